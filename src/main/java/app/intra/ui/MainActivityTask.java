/*
 * Runs one of many small deferred actions, chosen by classId, as a single Runnable that can be
 * posted to a Handler or executor. The constructor stores up to three untyped arguments. run()
 * switches on classId and casts each argument to the type that branch expects. The branches update
 * UI (recent query count, font and typeface delivery, badge placement, layout params) and drive
 * measurement work (app instance id lookup, an install-referrer binder request, storing and
 * sending default event parameters, event logging). Case 3 chains into case 2 by posting a new
 * task. Each classId must be built with its arguments in the order its branch casts them, or run()
 * throws ClassCastException.
 */
package app.intra.ui;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.provider.FontRequestWorker$2;
import androidx.core.provider.FontRequestWorker.TypefaceResult;
import androidx.core.util.Consumer;
import androidx.loader.app.LoaderManager;

import app.intra.net.doh.Race;
import app.intra.net.go.GoProber;
import app.intra.sys.QueryTracker;
import app.intra.sys.VpnController;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.internal.measurement.zzbp;
import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzdy;
import com.google.android.gms.measurement.internal.zzeb;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzek;
import com.google.android.gms.measurement.internal.zzel;
import com.google.android.gms.measurement.internal.zzfa;
import com.google.android.gms.measurement.internal.zzfc;
import com.google.android.gms.measurement.internal.zzfd;
import com.google.android.gms.measurement.internal.zzfm;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjt;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.material.appbar.HeaderBehavior;
import com.google.android.material.badge.BadgeDrawable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okio.SegmentPool;

/**
 * Runnable whose body is selected by {@code classId}.
 */
public final class MainActivityTask implements Runnable {

  /**
   * Picks the branch in run(): 0 to 15 have their own cases, and any other value falls to the
   * default layout-params branch.
   */
  public final int classId;
  /**
   * First payload, whose type depends on classId: a TextView for case 0, a Callable for case 3, a
   * consumer for case 2.
   */
  public final Object qpmView;
  /**
   * Second payload; for case 3 it is the Consumer, and in the case 2 task that case 3 posts it
   * carries the call result.
   */
  public final Object tracker;
  /**
   * Third payload, usually the object that owns the work, such as the Handler in case 3 or the
   * zzgn or zzjo host in the measurement cases.
   */
  public final Object host;

  /**
   * Chosen over the other constructor when the third argument is statically Parcelable, being the
   * more specific overload; its argument order differs, with the first argument becoming qpmView
   * and the third becoming host.
   */
  public MainActivityTask(Object qpmView, Object tracker, Parcelable host, int classId) {
    this.classId = classId;
    this.qpmView = qpmView;
    this.tracker = tracker;
    this.host = host;
  }

  /**
   * Takes host first; case 3 uses this overload because its result argument is a plain Object, so
   * the new task gets host = this task, qpmView = consumer, tracker = result.
   */
  public MainActivityTask(Object host, Object qpmView, Object tracker, int classId) {
    this.classId = classId;
    this.host = host;
    this.qpmView = qpmView;
    this.tracker = tracker;
  }

  /**
   * Fetches the app instance id into the shared reference and wakes up the thread waiting on it.
   */
  private final void runAppInstanceIdFetch() {
    AtomicReference reference = (AtomicReference) this.qpmView;
    // Holding the reference's monitor lets the waiting thread read the value only after notify,
    // and the finally block runs before the lock is released.
    synchronized (reference) {
      try {
        zzjo zzjo = (zzjo) this.host;
        zzfa zzl = ((zzfv) zzjo.mInternalScopeRef).zzl;
        zzfv.zzP(zzl);
        // A false check is the consent-denied path below, which clears both stored copies of the
        // id and sets the reference to null.
        if (zzl.zzc().zzk()) {
          zzeb zzeb = zzjo.zzb;
          // With no service handle, the method returns leaving the reference untouched, though
          // finally still wakes the waiter.
          if (zzeb == null) {
            zzel zzm = ((zzfv) zzjo.mInternalScopeRef).zzm;
            zzfv.zzR(zzm);
            zzm.zzd.zza("Failed to get app instance id");
            return;
          }
          zzp zzp = (zzp) this.tracker;
          SegmentPool.checkNotNull(zzp);
          // The id is published to the waiter before it is cached, and a null id is published but
          // not cached.
          reference.set(zzeb.zzd(zzp));
          String appInstanceId = (String) reference.get();
          if (appInstanceId != null) {
            zzia zzt = ((zzfv) zzjo.mInternalScopeRef).zzt;
            zzfv.zzQ(zzt);
            zzt.zzg.set(appInstanceId);
            zzfa zzl1 = ((zzfv) zzjo.mInternalScopeRef).zzl;
            zzfv.zzP(zzl1);
            zzl1.zze.zzb(appInstanceId);
          }
          zzjo.zzQ();
          return;
        }
        zzel zzm = ((zzfv) zzjo.mInternalScopeRef).zzm;
        zzfv.zzR(zzm);
        zzm.zzi.zza("Analytics storage consent denied; will not get app instance id");
        zzia zzt = ((zzfv) zzjo.mInternalScopeRef).zzt;
        zzfv.zzQ(zzt);
        zzt.zzg.set(null);
        zzfa zzl1 = ((zzfv) zzjo.mInternalScopeRef).zzl;
        zzfv.zzP(zzl1);
        zzl1.zze.zzb(null);
        reference.set(null);
      } catch (RemoteException e) {
        zzel zzm = ((zzfv) ((zzjo) this.host).mInternalScopeRef).zzm;
        zzfv.zzR(zzm);
        zzm.zzd.zzb("Failed to get app instance id", e);
      } finally {
        // Runs on every exit, including the early returns and a RemoteException, so a waiter is
        // never left blocked.
        reference.notify();
      }
    }
  }

  @Override
  public final void run() {
    // Each case reads the three fields under a different cast, and the cast types are the only
    // record of which arguments a classId needs.
    switch (this.classId) {
      case 0: {
        // Count the queries made during the last minute.
        long cutoff = SystemClock.elapsedRealtime() - 60000L;
        TextView view = (TextView) this.qpmView;
        Locale locale = Locale.getDefault();
        QueryTracker queryTracker = (QueryTracker) this.tracker;
        int count;
        // Locks the tracker so the list cannot change between taking its size and walking its
        // oldest entries.
        synchronized (queryTracker) {
          count = queryTracker.recentActivity.size();
          Iterator iterator = queryTracker.recentActivity.iterator();
          // Stops at the first entry not older than the cutoff, so the count is right only if
          // timestamps are stored oldest first; for example, five entries whose first two are
          // older than sixty seconds give 5 - 2 = 3.
          while (iterator.hasNext() && (Long) iterator.next() < cutoff) {
            count--;
          }
        }
        // Formats with the default locale, so digits follow the user's locale.
        view.setText(String.format(locale, "%d", count));
        return;
      }
      case 1: {
        CountryMap countryMap = (CountryMap) this.qpmView;
        Typeface result = (Typeface) this.tracker;
        LoaderManager listener = (LoaderManager) countryMap.db;
        // With no listener stored, the typeface is dropped and nothing is reported.
        if (listener != null) {
          listener.onFontRetrieved(result);
        }
        return;
      }
      case 2: {
        TypefaceResult typefaceResult = (TypefaceResult) this.tracker;
        FontRequestWorker$2 consumer = (FontRequestWorker$2) this.qpmView;
        // Delivers the typeface result to the consumer on whatever thread runs this task; case 3
        // posts it to a Handler.
        consumer.accept(typefaceResult);
        return;
      }
      case 3: {
        Object result = null;
        try {
          // The call runs on the thread executing this task, before anything is posted.
          result = ((Callable) this.qpmView).call();
        } catch (Exception e) {
          // A failed call is delivered as a null result.
        }
        // The result, null when the call threw, travels with the consumer in a classId 2 task
        // posted to the handler, so delivery happens on the handler's thread.
        Consumer consumer = (Consumer) this.tracker;
        ((Handler) this.host).post(new MainActivityTask(this, consumer, result, 2));
        return;
      }
      case 4: {
        zzfc zzfc = (zzfc) this.host;
        zzfd zzd = zzfc.zza;
        zzbr zzq = (zzbr) this.qpmView;
        zzfv measurement = zzd.zza;
        zzfs zzn = measurement.zzn;
        zzfv.zzR(zzn);
        zzn.zzg();
        Bundle request = new Bundle();
        // The request carries only the package name stored on zzfc.
        request.putString("package_name", zzfc.zzb);
        try {
          zzb binder = (zzbp) zzq;
          // The request Parcel comes from the binder wrapper, is filled with the bundle, and is
          // sent as transaction code 1; the reply is then read back as a Bundle.
          Parcel data = binder.zza();
          zzbo.zzd(data, request);
          Parcel reply = binder.zzb(data, 1);
          Bundle response = (Bundle) zzbo.zza(reply, Bundle.CREATOR);
          // The reply Parcel is recycled straight after the Bundle is read from it.
          reply.recycle();
          // A null reply is only logged; any exception from the transaction, including a failed
          // read, is caught below and logged with its message.
          if (response == null) {
            zzel zzm = measurement.zzm;
            zzfv.zzR(zzm);
            zzm.zzd.zza("Install Referrer Service returned a null response");
          }
        } catch (Exception e) {
          zzel zzm2 = measurement.zzm;
          zzfv.zzR(zzm2);
          String exceptionMessage = e.getMessage();
          zzm2.zzd.zzb("Exception occurred while retrieving the Install Referrer", exceptionMessage);
        }
        // zzn.zzg() runs again after both the success and the failure path.
        zzn = measurement.zzn;
        zzfv.zzR(zzn);
        zzn.zzg();
        // Done once the response is read or its failure logged.
        return;
      }
      case 5: {
        zzgn zzgn = (zzgn) this.qpmView;
        String appId = (String) this.tracker;
        Bundle bundle = (Bundle) this.host;
        zzaj zze = zzgn.zza.zze;
        zzks.zzak(zze);
        zze.zzg();
        zze.zzY();
        zzfv measurement = (zzfv) zze.mInternalScopeRef;
        // Both arguments must be non-empty; an empty appId fails here before anything is stored.
        SegmentPool.checkNotEmpty(appId);
        SegmentPool.checkNotEmpty("dep");
        zzar zzar;
        // A null or empty bundle skips filtering and saves an empty parameter set.
        if (bundle != null && !bundle.isEmpty()) {
          // Filtering runs on a copy, so removals never touch the caller's bundle.
          Bundle params = new Bundle(bundle);
          Iterator<String> iterator = params.keySet().iterator();
          // Keep only parameters with a name and a storable value.
          while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
              zzel zzm = measurement.zzm;
              zzfv.zzR(zzm);
              zzm.zzd.zza("Param name can't be null");
            } else {
              zzkz zzp1 = measurement.zzp;
              zzfv.zzP(zzp1);
              // zzA converts the value to a storable form; a non-null result is written back under
              // the same key and the entry is kept.
              Object value = zzp1.zzA(key, params.get(key));
              if (value != null) {
                zzkz zzp2 = measurement.zzp;
                zzfv.zzP(zzp2);
                zzp2.zzN(params, key, value);
                continue;
              }
              zzel zzm = measurement.zzm;
              zzfv.zzR(zzm);
              String paramName = measurement.zzq.zze(key);
              zzm.zzg.zzb("Param value can't be null", paramName);
            }
            // Reached for a null key or a value zzA rejects; removing through the iterator keeps
            // the walk over keySet valid.
            iterator.remove();
          }
          zzar = new zzar(params);
        } else {
          zzar = new zzar(new Bundle());
        }
        zzif zzif = zze.zzf.zzi;
        zzks.zzak(zzif);
        zzfn zzf = zzfo.zze();
        // When the zzb flag is set, zzaE runs and the flag is cleared before the builder is
        // changed.
        if (zzf.zzb) {
          zzf.zzaE();
          zzf.zzb = false;
        }
        zzfo.zzr(0L, (zzfo) zzf.zza);
        // Each kept parameter becomes one named entry in the builder, with its value set by
        // zzif.zzu.
        for (String key : zzar.zza.keySet()) {
          zzfr zza2 = com.google.android.gms.internal.measurement.zzfs.zze();
          zza2.zzj(key);
          Object value = zzar.zza.get(key);
          SegmentPool.checkNotNull(value);
          zzif.zzu(zza2, value);
          zzf.zze(zza2);
        }
        // The built message is serialized to bytes, and the byte count is what the log line
        // reports.
        byte[] data = ((zzfo) zzf.zzaA()).zzbs();
        zzel zzl = measurement.zzm;
        zzfv.zzR(zzl);
        String appIdLabel = measurement.zzq.zzd(appId);
        Integer dataSize = data.length;
        zzl.zzl.zzc(appIdLabel, dataSize, "Saving default event parameters, appId, data size");
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", data);
        try {
          SQLiteDatabase database = zze.zzh();
          // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a unique
          // key is replaced; insertWithOnConflict returns -1 on failure, which is logged, and
          // SQLiteException is logged separately.
          if (database.insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
            zzl = ((zzfv) zze.mInternalScopeRef).zzm;
            zzfv.zzR(zzl);
            zzek appIdValue = zzel.zzn(appId);
            zzl.zzd.zzb("Failed to insert default event parameters (got -1). appId", appIdValue);
          }
        } catch (SQLiteException e) {
          zzl = ((zzfv) zze.mInternalScopeRef).zzm;
          zzfv.zzR(zzl);
          zzek appIdValue = zzel.zzn(appId);
          zzl.zzd.zzc(appIdValue, e, "Error storing default event parameters. appId");
        }
        return;
      }
      case 6: {
        zzgn zzgn = (zzgn) this.host;
        zzgn.zza.zzA();
        zzab zzab = (zzab) this.qpmView;
        Object value = zzab.zzc.zza();
        zzp zzp = (zzp) this.tracker;
        // A null value from zzab.zzc.zza() sends the entry to zzN, and any other value to zzS.
        if (value == null) {
          zzgn.zza.zzN(zzab, zzp);
        } else {
          zzgn.zza.zzS(zzab, zzp);
        }
        return;
      }
      case 7: {
        zzgn zzgn = (zzgn) this.host;
        zzat zzat = (zzat) this.qpmView;
        // Only a "_cmp" event whose non-empty params carry "_cis" equal to "referrer broadcast" or
        // "referrer API" is rewritten below.
        if ("_cmp".equals(zzat.zza)) {
          zzar zzar = zzat.zzb;
          boolean hasParams = zzar != null && zzar.zza.size() != 0;
          if (hasParams) {
            String source = zzar.zza.getString("_cis");
            boolean fromReferrer = "referrer broadcast".equals(source) || "referrer API".equals(source);
            if (fromReferrer) {
              zzel zzel = zzgn.zza.zzay();
              String eventDescription = zzat.toString();
              zzel.zzj.zzb("Event has been filtered ", eventDescription);
              // The rewrite changes only the name to "_cmpx" and keeps the params and the other
              // fields of the original event.
              zzat = new zzat("_cmpx", zzat.zzb, zzat.zzc, zzat.zzd);
            }
          }
        }
        String eventName = zzat.zza;
        zzpo.zzc();
        zzaf zzaf = zzgn.zza.zzg();
        zzdx zzav = zzdy.zzav;
        // With the zzav flag off, the event goes straight to zzD in the else branch below.
        boolean zzs = zzaf.zzs(null, zzav);
        zzp zzp = (zzp) this.tracker;
        if (zzs) {
          zzks zzks = zzgn.zza;
          zzfm zzfm = zzks.zzc;
          zzif zzif = zzks.zzi;
          zzks.zzak(zzfm);
          // Without a config for this appId the EES step is skipped and the event is logged at the
          // end of the branch.
          if (zzfm.zzl(zzp.zza)) {
            zzej logger = zzks.zzay().zzl;
            String appId = zzp.zza;
            logger.zzb("EES config found for", appId);
            zzfm zzfm2 = zzks.zzc;
            zzks.zzak(zzfm2);
            zzpo.zzc();
            zzc zzc2 = null;
            boolean eesEnabled = ((zzfv) zzfm2.mInternalScopeRef).zzk.zzs(null, zzav);
            // An empty appId or a disabled flag leaves zzc2 null, which takes the "EES not loaded"
            // path.
            if (eesEnabled && !TextUtils.isEmpty(appId)) {
              zzc2 = (zzc) zzfm2.zza.get(appId);
            }
            if (zzc2 != null) {
              VpnController evaluation = null;
              boolean applied;
              try {
                evaluation = zzc2.zzc;
                zzks.zzak(zzif);
                HashMap params = zzif.zzt(zzat.zzb.zzc(), true);
                // The event name is mapped between the two Race name tables, and the original name
                // is kept when mapName finds no match.
                String mappedName = SegmentPool.mapName(eventName, Race.SHORT_EVENT_NAMES, Race.LONG_EVENT_NAMES);
                mappedName = mappedName == null ? eventName : mappedName;
                zzaa zzaa = new zzaa(mappedName, zzat.zzd, params);
                applied = zzc2.zze(zzaa);
              } catch (zzd e) {
                // An evaluation error counts as not applied, so the event is still logged
                // unchanged below.
                zzks.zzay().zzd.zzc(zzp.zzb, eventName, "EES error. appId, eventName");
                applied = false;
              }
              if (applied) {
                VpnController afterEvaluation = zzc2.zzc;
                // The event is replaced only when the two evaluation fields differ; otherwise the
                // current zzat is logged as is.
                if (!((zzaa) afterEvaluation.connectionState).equals((zzaa) afterEvaluation.intraVpnService)) {
                  zzks.zzay().zzl.zzb("EES edited event", eventName);
                  zzks.zzak(zzif);
                  zzat = zzif.zzi((zzaa) evaluation.connectionState);
                }
                zzks zzks3 = zzgn.zza;
                zzks3.zzA();
                // The applied path logs the event once, then each created event, and returns so
                // the fallback call below does not log it twice.
                zzks3.zzD(zzat, zzp);
                List list = (List) zzc2.zzc.tracker;
                boolean hasCreatedEvents = !list.isEmpty();
                // Each created event is converted by zzif.zzi and logged through zzD with the same
                // zzp.
                if (hasCreatedEvents) {
                  for (zzaa zzaa2 : (List<zzaa>) evaluation.tracker) {
                    zzej createdLogger = zzks.zzay().zzl;
                    String createdName = zzaa2.zza;
                    createdLogger.zzb("EES logging created event", createdName);
                    zzks.zzak(zzif);
                    zzat createdEvent = zzif.zzi(zzaa2);
                    zzks zzks2 = zzgn.zza;
                    zzks2.zzA();
                    zzks2.zzD(createdEvent, zzp);
                  }
                }
                return;
              }
              zzks.zzay().zzl.zzb("EES was not applied to event", eventName);
            } else {
              zzks.zzay().zzl.zzb("EES not loaded for", appId);
            }
          }
          // Reached when there is no config, no loaded zzc2, or evaluation was not applied; every
          // path through case 7 calls zzD exactly once for the main event.
          zzks zzks2 = zzgn.zza;
          zzks2.zzA();
          zzks2.zzD(zzat, zzp);
        } else {
          zzks zzks = zzgn.zza;
          zzks.zzA();
          zzks.zzD(zzat, zzp);
        }
        return;
      }
      case 8: {
        zzgn zzgn = (zzgn) this.host;
        zzgn.zza.zzA();
        zzat zzat = (zzat) this.qpmView;
        String string = (String) this.tracker;
        zzks zzks = zzgn.zza;
        // zzA runs first, then zzE receives the event and the string argument.
        zzks.zzE(zzat, string);
        return;
      }
      case 9: {
        zzgn zzgn = (zzgn) this.host;
        zzgn.zza.zzA();
        zzkv zzkv = (zzkv) this.qpmView;
        Object value = zzkv.zza();
        zzp zzp = (zzp) this.tracker;
        // A null value from zzkv.zza() goes to zzO, and any other value to zzU.
        if (value == null) {
          zzgn.zza.zzO(zzkv, zzp);
        } else {
          zzgn.zza.zzU(zzkv, zzp);
        }
        return;
      }
      case 10:
        // The fetch reports through the shared AtomicReference and wakes the thread waiting on it.
        this.runAppInstanceIdFetch();
        return;
      case 11: {
        zzjo zzjo = (zzjo) this.host;
        // Stays null on consent denial, with no service handle, or on a RemoteException, and that
        // null is what the finally block passes on.
        String appInstanceId = null;
        try {
          zzfa zzl = ((zzfv) zzjo.mInternalScopeRef).zzl;
          zzfv.zzP(zzl);
          // Repeats the consent and service checks of runAppInstanceIdFetch, but the result goes
          // to a callback instead of a waiting thread.
          if (!zzl.zzc().zzk()) {
            zzel zzm = ((zzfv) zzjo.mInternalScopeRef).zzm;
            zzfv.zzR(zzm);
            zzm.zzi.zza("Analytics storage consent denied; will not get app instance id");
            zzia zzt = ((zzfv) zzjo.mInternalScopeRef).zzt;
            zzfv.zzQ(zzt);
            zzt.zzg.set(null);
            zzfa zzl1 = ((zzfv) zzjo.mInternalScopeRef).zzl;
            zzfv.zzP(zzl1);
            zzl1.zze.zzb(null);
          } else {
            zzeb zzeb = zzjo.zzb;
            if (zzeb == null) {
              zzel zzm = ((zzfv) zzjo.mInternalScopeRef).zzm;
              zzfv.zzR(zzm);
              zzm.zzd.zza("Failed to get app instance id");
            } else {
              zzp zzp = (zzp) this.qpmView;
              SegmentPool.checkNotNull(zzp);
              appInstanceId = zzeb.zzd(zzp);
              if (appInstanceId != null) {
                zzia zzt = ((zzfv) zzjo.mInternalScopeRef).zzt;
                zzfv.zzQ(zzt);
                zzt.zzg.set(appInstanceId);
                zzfa zzl1 = ((zzfv) zzjo.mInternalScopeRef).zzl;
                zzfv.zzP(zzl1);
                zzl1.zze.zzb(appInstanceId);
              }
              zzjo.zzQ();
            }
          }
        } catch (RemoteException remoteException) {
          zzel zzm = ((zzfv) zzjo.mInternalScopeRef).zzm;
          zzfv.zzR(zzm);
          zzm.zzd.zzb("Failed to get app instance id", remoteException);
        } finally {
          zzkz zzp1 = ((zzfv) zzjo.mInternalScopeRef).zzp;
          zzfv.zzP(zzp1);
          // The finally block hands the id to the zzcf callback on every path, so the caller gets
          // a reply even after a failure.
          zzp1.zzU(appInstanceId, (zzcf) this.tracker);
        }
        return;
      }
      case 12: {
        zzjo zzjo = (zzjo) this.host;
        zzeb zzeb = zzjo.zzb;
        // With no service handle, the parameters are not sent and only a log entry records it.
        if (zzeb == null) {
          zzfv zzfv2 = (zzfv) zzjo.mInternalScopeRef;
          zzel zzel = zzfv2.zzm;
          zzfv.zzR(zzel);
          zzel.zzd.zza("Failed to send default event parameters to service");
        } else {
          try {
            zzp zzp = (zzp) this.qpmView;
            SegmentPool.checkNotNull(zzp);
            Bundle bundle2 = (Bundle) this.tracker;
            // The Bundle from tracker is passed to the service with zzp, and a RemoteException is
            // logged rather than thrown.
            zzeb.zzr(bundle2, zzp);
          } catch (RemoteException remoteException) {
            zzfv zzfv3 = (zzfv) zzjo.mInternalScopeRef;
            zzel zzel2 = zzfv3.zzm;
            zzfv.zzR(zzel2);
            zzel2.zzd.zzb("Failed to send default event parameters to service", remoteException);
          }
        }
        return;
      }
      case 13: {
        GoProber prober = (GoProber) this.qpmView;
        zzel zzel = (zzel) this.tracker;
        JobParameters jobParameters = (JobParameters) this.host;
        zzel.zzl.zza("AppMeasurementJobService processed last upload request.");
        zzjt zzjt = (zzjt) prober.context;
        // Logs completion first, then calls zzjt.zzb with the job parameters.
        zzjt.zzb(jobParameters);
        return;
      }
      case 14: {
        View prev = (View) this.tracker;
        // A null view skips the branch entirely.
        if (prev != null) {
          ((HeaderBehavior) this.host).getClass();
        }
        return;
      }
      // Recomputes the badge position from the anchor view and its frame layout.
      case 15:
        ((BadgeDrawable) this.host).updateBadgeCoordinates((View) this.qpmView, (FrameLayout) this.tracker);
        return;
      // Any classId not matched above applies the stored layout params to the view.
      default:
        ((View) this.qpmView).setLayoutParams((ViewGroup.LayoutParams) this.tracker);
        return;
    }
  }
}
