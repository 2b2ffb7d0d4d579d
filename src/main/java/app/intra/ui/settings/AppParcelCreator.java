/*
 * Rebuilds objects from a Parcel, and writes two of the same record layouts into one. A single
 * creator class serves many types. The classId given at construction picks which type
 * createFromParcel and newArray build: ids 0 to 28 each map to one type, and every other id maps
 * to zzkv. Ids 1 to 19 pass the Parcel to the target type's own constructor, and id 0 reads a
 * string array. Ids 20 onward decode a tagged layout in which each field starts with an int header
 * whose low 16 bits carry the field number. writeEvent and writeUserAttribute produce that tagged
 * layout, using the field numbers that the readers for zzat and zzkv expect.
 */
package app.intra.ui.settings;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import app.intra.net.doh.Race;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.common.zzj;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkv;

import okio.SegmentPool;

public final class AppParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. Both createFromParcel and newArray switch on this same number, so a new
     * type must be added to both switches under the same id, or single objects and arrays for one
     * id would differ in type.
     */
    public final int classId;

    public AppParcelCreator(int classId) {
        this.classId = classId;
    }

    /**
     * Writes the layout that case 28 of createFromParcel reads: strings in fields 2 and 4, a
     * nested Parcelable in field 3 written with the caller's flags, and a long in field 5. No
     * field 1 is written.
     */
    public static void writeEvent(zzat event, Parcel parcel, int flags) {
        // The returned position is handed to finishField at the end, so every field must be written
        // between these two calls.
        int headerStart = SegmentPool.beginField(parcel, 20293);
        SegmentPool.writeString(parcel, 2, event.zza);
        SegmentPool.writeParcelable(parcel, 3, event.zzb, flags);
        SegmentPool.writeString(parcel, 4, event.zzc);
        // The header announces field 5 with an 8-byte payload, and the writeLong that follows must
        // supply exactly those 8 bytes. Readers take each field's size from its header to find
        // where the next field starts.
        SegmentPool.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.zzd);
        SegmentPool.finishField(parcel, headerStart);
    }

    /**
     * Writes the layout that the default branch of createFromParcel reads: an int in field 1, a
     * string in 2, a long in 3, an optional long in 4, strings in 6 and 7, and an optional double
     * in 8. Nothing is written under field 5, so reading this output back leaves the float value
     * null.
     */
    public static void writeUserAttribute(zzkv attribute, Parcel parcel) {
        int headerStart = SegmentPool.beginField(parcel, 20293);
        int firstField = attribute.zza;
        SegmentPool.writeHeader(parcel, 1, 4);
        parcel.writeInt(firstField);
        SegmentPool.writeString(parcel, 2, attribute.zzb);
        SegmentPool.writeHeader(parcel, 3, 8);
        parcel.writeLong(attribute.zzc);
        Long longValue = attribute.zzd;
        // A null Long writes no header at all rather than a zero, so the reader keeps its null
        // default. For example, a null zzd produces no field-4 entry and reads back as a null
        // Long.
        if (longValue != null) {
            SegmentPool.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        SegmentPool.writeString(parcel, 6, attribute.zze);
        SegmentPool.writeString(parcel, 7, attribute.zzf);
        Double doubleValue = attribute.zzg;
        // Same rule as field 4: only a non-null Double produces a field-8 entry.
        if (doubleValue != null) {
            SegmentPool.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        // Closes the block opened by beginField, using the start position saved at the top.
        // Anything written after this call lands outside the record.
        SegmentPool.finishField(parcel, headerStart);
    }

    /**
     * Decodes one object according to classId. For the tagged layouts, each loop reads headers
     * until the end position returned by validateObjectHeader. Fields may therefore arrive in any
     * order, a repeated field overwrites the earlier value, and a missing field keeps the default
     * set before the loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0: {
                String[] strings = parcel.createStringArray();
                // Only the first two strings are used. A null array, or one with fewer than two
                // entries, returns null instead of an AppInfo, and any extra entries are ignored.
                if (strings == null || strings.length < 2) {
                    return null;
                }
                return new AppInfo(strings[0], strings[1]);
            }
            // Ids 1 to 19 leave all reading to the target type's Parcel constructor, so the byte
            // layout is whatever that type writes.
            case 1:
                return new ActivityResult(parcel);
            case 2:
                return new ActionMenuPresenter.SavedState(parcel);
            case 3:
                return new AppCompatSpinner.SavedState(parcel);
            case 4:
                return new NestedScrollView.SavedState(parcel);
            case 5:
                return new BackStackState(parcel);
            case 6:
                return new FragmentManager.LaunchedFragmentInfo(parcel);
            case 7:
                return new FragmentManagerState(parcel);
            case 8:
                return new FragmentState(parcel);
            case 9:
                return new EditTextPreference.SavedState(parcel);
            case 10:
                return new ListPreference.SavedState(parcel);
            case 11:
                return new MultiSelectListPreference.SavedState(parcel);
            case 12:
                return new Preference.BaseSavedState(parcel);
            case 13:
                return new PreferenceGroup.SavedState(parcel);
            case 14:
                return new SeekBarPreference.SavedState(parcel);
            case 15:
                return new TwoStatePreference.SavedState(parcel);
            case 16:
                return new LinearLayoutManager.SavedState(parcel);
            case 17:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(parcel);
            case 18:
                return new StaggeredGridLayoutManager.SavedState(parcel);
            case 19:
                return new ParcelImpl(parcel);
            case 20: {
                // The returned end bounds the loop below, and ensureAtEnd checks the final
                // position against it once the loop finishes.
                int end = Race.validateObjectHeader(parcel);
                int intValue = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits select the field; for example, a header of 0x00040002 gives
                    // field 2. The full header is still passed to each reader, and readSize
                    // derives the field's size from it.
                    int fieldId = header & 65535;
                    if (fieldId == 1) {
                        intValue = Race.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unrecognised field numbers are skipped rather than rejected, so a record
                        // carrying extra fields still decodes.
                        Race.skipUnknownField(parcel, header);
                    } else {
                        text = Race.createString(parcel, header);
                    }
                }
                // Runs after the loop, so the final position is checked against end before the
                // object is built.
                Race.ensureAtEnd(parcel, end);
                return new Scope(text, intValue);
            }
            case 21: {
                int end = Race.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 65535;
                    if (fieldId == 1) {
                        bundle = Race.createBundle(parcel, header);
                    } else if (fieldId == 2) {
                        features = (Feature[]) Race.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId != 3) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        intValue = Race.readInt(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new zzc(bundle, features, intValue);
            }
            case 22: {
                int end = Race.validateObjectHeader(parcel);
                String text = null;
                IBinder binder = null;
                Scope[] scopes = null;
                Bundle extras = null;
                Account account = null;
                Feature[] features = null;
                Feature[] moreFeatures = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                boolean flag = false;
                int lastInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 1 to 8 and 10 to 13 map onto the GetServiceRequest constructor in
                    // field order.
                    switch (65535 & header) {
                        case 1:
                            firstInt = Race.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = Race.readInt(parcel, header);
                            break;
                        case 3:
                            thirdInt = Race.readInt(parcel, header);
                            break;
                        case 4:
                            text = Race.createString(parcel, header);
                            break;
                        case 5:
                            // A binder field is read by size: size 0 means no binder. Otherwise,
                            // after readStrongBinder the position is reset to the field's start
                            // plus its size, so the next header is found at the field's declared
                            // end however many bytes the binder read consumed.
                            int size = Race.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                binder = null;
                                break;
                            }
                        case 6:
                            scopes = (Scope[]) Race.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = Race.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) Race.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 9 shares the skip branch, so its contents are stepped over and
                        // never reach the constructor.
                        case 9:
                        default:
                            Race.skipUnknownField(parcel, header);
                            break;
                        case 10:
                            features = (Feature[]) Race.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            moreFeatures = (Feature[]) Race.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            flag = Race.readBoolean(parcel, header);
                            break;
                        case 13:
                            lastInt = Race.readInt(parcel, header);
                            break;
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new GetServiceRequest(firstInt, secondInt, thirdInt, text, binder, scopes, extras, account, features, moreFeatures, flag, lastInt);
            }
            case 23: {
                int end = Race.validateObjectHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int secondInt = 0;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 65535;
                    if (fieldId == 1) {
                        firstInt = Race.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = Race.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) Race.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        message = Race.createString(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new ConnectionResult(firstInt, secondInt, pendingIntent, message);
            }
            case 24: {
                int end = Race.validateObjectHeader(parcel);
                String name = null;
                int intValue = 0;
                // Defaults to -1 rather than 0, so a record without field 3 builds a Feature with
                // -1 in that slot.
                long longValue = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 65535;
                    if (fieldId == 1) {
                        name = Race.createString(parcel, header);
                    } else if (fieldId == 2) {
                        intValue = Race.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        longValue = Race.readLong(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new Feature(name, intValue, longValue);
            }
            case 25: {
                int end = Race.validateObjectHeader(parcel);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 65535;
                    if (fieldId == 1) {
                        text = Race.createString(parcel, header);
                    } else if (fieldId == 2) {
                        // Same size-based binder read as field 5 of GetServiceRequest: a zero size
                        // yields null, and otherwise the position moves to the field's declared
                        // end.
                        int size = Race.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            binder = null;
                        }
                    } else if (fieldId == 3) {
                        firstFlag = Race.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = Race.readBoolean(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new zzj(text, binder, firstFlag, secondFlag);
            }
            case 26: {
                int end = Race.validateObjectHeader(parcel);
                zzat firstEvent = null;
                String firstText = null;
                String secondText = null;
                zzkv attribute = null;
                long secondLong = 0;
                String thirdText = null;
                zzat secondEvent = null;
                zzat thirdEvent = null;
                long firstLong = 0;
                long thirdLong = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 has no branch and is skipped. The constructor takes fields 2 to 12
                    // in numeric order, though the local names don't follow it: firstLong holds
                    // field 5, and secondLong holds field 9.
                    switch (65535 & header) {
                        case 2:
                            firstText = Race.createString(parcel, header);
                            break;
                        case 3:
                            secondText = Race.createString(parcel, header);
                            break;
                        case 4:
                            attribute = (zzkv) Race.createParcelable(parcel, header, zzkv.CREATOR);
                            break;
                        case 5:
                            firstLong = Race.readLong(parcel, header);
                            break;
                        case 6:
                            flag = Race.readBoolean(parcel, header);
                            break;
                        case 7:
                            thirdText = Race.createString(parcel, header);
                            break;
                        case 8:
                            firstEvent = (zzat) Race.createParcelable(parcel, header, zzat.CREATOR);
                            break;
                        case 9:
                            secondLong = Race.readLong(parcel, header);
                            break;
                        case 10:
                            secondEvent = (zzat) Race.createParcelable(parcel, header, zzat.CREATOR);
                            break;
                        case 11:
                            thirdLong = Race.readLong(parcel, header);
                            break;
                        case 12:
                            thirdEvent = (zzat) Race.createParcelable(parcel, header, zzat.CREATOR);
                            break;
                        default:
                            Race.skipUnknownField(parcel, header);
                            break;
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new zzab(firstText, secondText, attribute, firstLong, flag, thirdText, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
            }
            case 27: {
                int end = Race.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is kept, and every other field, including 1, is skipped. A
                    // record without field 2 builds a zzar around a null Bundle.
                    if ((65535 & header) != 2) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        bundle = Race.createBundle(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new zzar(bundle);
            }
            case 28: {
                int end = Race.validateObjectHeader(parcel);
                String name = null;
                zzar params = null;
                String origin = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 65535;
                    // Reads what writeEvent writes: the name in field 2, a nested zzar in 3, the
                    // origin in 4 and a long in 5. Field 1 is skipped.
                    if (fieldId == 2) {
                        name = Race.createString(parcel, header);
                    } else if (fieldId == 3) {
                        params = (zzar) Race.createParcelable(parcel, header, zzar.CREATOR);
                    } else if (fieldId == 4) {
                        origin = Race.createString(parcel, header);
                    } else if (fieldId != 5) {
                        Race.skipUnknownField(parcel, header);
                    } else {
                        longValue = Race.readLong(parcel, header);
                    }
                }
                Race.ensureAtEnd(parcel, end);
                return new zzat(name, params, origin, longValue);
            }
            // Any classId outside 0 to 28, including negative ones, lands here and decodes a zzkv.
            // This branch reads the layout that writeUserAttribute writes.
            default: {
                int end = Race.validateObjectHeader(parcel);
                String name = null;
                String thirdText = null;
                Long longValue = null;
                Float floatValue = null;
                String secondText = null;
                Double doubleValue = null;
                int intValue = 0;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            intValue = Race.readInt(parcel, header);
                            break;
                        case 2:
                            name = Race.createString(parcel, header);
                            break;
                        case 3:
                            timestamp = Race.readLong(parcel, header);
                            break;
                        case 4:
                            // Optional numbers are boxed. A zero-size field gives null; otherwise
                            // ensureFieldSize is given the expected width, 8 bytes for a long,
                            // before the value is read.
                            int longSize = Race.readSize(parcel, header);
                            if (longSize != 0) {
                                Race.ensureFieldSize(parcel, longSize, 8);
                                longValue = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                longValue = null;
                                break;
                            }
                        case 5:
                            int floatSize = Race.readSize(parcel, header);
                            if (floatSize != 0) {
                                // A float is checked against a width of 4 rather than 8.
                                Race.ensureFieldSize(parcel, floatSize, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                floatValue = null;
                                break;
                            }
                        case 6:
                            secondText = Race.createString(parcel, header);
                            break;
                        case 7:
                            thirdText = Race.createString(parcel, header);
                            break;
                        case 8:
                            int doubleSize = Race.readSize(parcel, header);
                            if (doubleSize != 0) {
                                Race.ensureFieldSize(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleValue = null;
                                break;
                            }
                        default:
                            Race.skipUnknownField(parcel, header);
                            break;
                    }
                }
                Race.ensureAtEnd(parcel, end);
                // Arguments are passed in field order 1 to 8, even though the locals are declared
                // in a different order.
                return new zzkv(intValue, name, timestamp, longValue, floatValue, secondText, thirdText, doubleValue);
            }
        }
    }

    /**
     * Must list the same ids as createFromParcel. The default again maps every unlisted id to
     * zzkv, so an instance built with id 29 or -1 creates zzkv arrays. A negative i makes the
     * allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new AppInfo[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new ActionMenuPresenter.SavedState[i];
            case 3:
                return new AppCompatSpinner.SavedState[i];
            case 4:
                return new NestedScrollView.SavedState[i];
            case 5:
                return new BackStackState[i];
            case 6:
                return new FragmentManager.LaunchedFragmentInfo[i];
            case 7:
                return new FragmentManagerState[i];
            case 8:
                return new FragmentState[i];
            case 9:
                return new EditTextPreference.SavedState[i];
            case 10:
                return new ListPreference.SavedState[i];
            case 11:
                return new MultiSelectListPreference.SavedState[i];
            case 12:
                return new Preference.BaseSavedState[i];
            case 13:
                return new PreferenceGroup.SavedState[i];
            case 14:
                return new SeekBarPreference.SavedState[i];
            case 15:
                return new TwoStatePreference.SavedState[i];
            case 16:
                return new LinearLayoutManager.SavedState[i];
            case 17:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[i];
            case 18:
                return new StaggeredGridLayoutManager.SavedState[i];
            case 19:
                return new ParcelImpl[i];
            case 20:
                return new Scope[i];
            case 21:
                return new zzc[i];
            case 22:
                return new GetServiceRequest[i];
            case 23:
                return new ConnectionResult[i];
            case 24:
                return new Feature[i];
            case 25:
                return new zzj[i];
            case 26:
                return new zzab[i];
            case 27:
                return new zzar[i];
            case 28:
                return new zzat[i];
            default:
                return new zzkv[i];
        }
    }
}
