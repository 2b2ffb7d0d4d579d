/*
 * Checks AppParcelCreator for ids 0 to 29: each id reads one type, round trips it through a Parcel
 * and makes arrays of that type. Ids below 20 get their first value by reading bytes from a
 * matching seed, and ids 20 to 29 start from a constructed object. Every value then goes through
 * roundTrip, and assertSame compares the original with the copy. The second test builds parcels by
 * hand with SegmentPool to check what the reader rejects, skips or leaves null.
 */
package app.intra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.intra.ui.settings.AppParcelCreator;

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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import okio.SegmentPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static Object read(int id, Parcel parcel) {
        // Rewinds first, because writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        return new AppParcelCreator(id).createFromParcel(parcel);
    }

    private static Object roundTrip(int id, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        Object back = read(id, parcel);
        // Reading must consume exactly what was written; a reader that stops short or reads past
        // the end fails here, and the message names the id.
        assertEquals("id " + id, parcel.dataSize(), parcel.dataPosition());
        return back;
    }

    /** Field by field, into the project's and the stand-ins' own types. */
    private static void assertSame(String where, Object a, Object b) throws Exception {
        // Nulls and simple values compare with equals, so a null on only one side fails.
        if (a == null || b == null || a instanceof String || a instanceof Number || a instanceof Boolean) {
            assertEquals(where, a, b);
        } else if (a instanceof Object[]) {
            assertEquals(where, ((Object[]) a).length, ((Object[]) b).length);
            for (int i = 0; i < ((Object[]) a).length; i++) {
                assertSame(where + "[" + i + "]", ((Object[]) a)[i], ((Object[]) b)[i]);
            }
        } else if (a instanceof Bundle) {
            ((Bundle) b).keySet();
            // The keySet() call above unparcels b, so both toString() results list entries rather
            // than parcel data; the test unparcels its source bundle the same way.
            assertEquals(where, a.toString(), b.toString());
        } else if (a instanceof Intent) {
            // Intents compare with filterEquals, which covers action, data, type, class and
            // categories but not extras.
            assertTrue(where, ((Intent) a).filterEquals((Intent) b));
        } else if (a instanceof byte[] || a.getClass().getName().startsWith("android.")) {
            // Byte arrays and platform objects rely on element-wise comparison or their own
            // equals.
            assertTrue(where, Objects.deepEquals(a, b));
        } else {
            // Other types must have the same class and are compared field by field, with the path
            // in the message, such as id 26.zzc.
            assertEquals(where, a.getClass(), b.getClass());
            for (Field field : a.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertSame(where + "." + field.getName(), field.get(a), field.get(b));
                }
            }
        }
    }

    @Test
    public void everyIdRoundTripsAndMakesArraysOfItsType() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("_cis", "referrer API");
        // Unparcels the bundle so that its toString() shows its entries when compared.
        bundle.keySet();
        Feature feature = new Feature("feature", 2, 3L);
        zzat event = new zzat("_cmp", new zzar(bundle), "app", 4L);
        zzkv attribute = new zzkv(1, "prop", 5L, 6L, null, "text", "app", 7.5);
        // Listed in id order from 20, so gms[i] is the value for id 20 + i.
        Object[] gms = {
            new Scope("scope", 1),
            new zzc(bundle, new Feature[] {feature, feature}, 2),
            new GetServiceRequest(1, 2, 3, "pkg", null, new Scope[] {new Scope("s", 4)}, bundle,
                    new Account("me", "type"), new Feature[] {feature}, new Feature[0], true, 5),
            new ConnectionResult(1, 2, null, "message"),
            feature,
            new zzj("name", null, true, false),
            new zzab("app", "origin", attribute, 1L, true, "trigger", event, 2L, event, 3L, event),
            new zzar(bundle),
            event,
            attribute,
        };
        // Seed i writes the bytes that id i reads, in the order its reader expects them.
        List<Consumer<Parcel>> seeds = List.of(
            p -> p.writeStringArray(new String[] {"App", "com.example"}),
            p -> {
                p.writeInt(3);
                p.writeTypedObject(new Intent("action"), 0);
            },
            p -> p.writeInt(7),
            p -> p.writeBoolean(true),
            p -> p.writeInt(8),
            p -> p.writeString("back"),
            p -> {
                p.writeString("who");
                p.writeInt(9);
            },
            p -> p.writeString("primary"),
            p -> p.writeString("class"),
            p -> p.writeString("text"),
            p -> p.writeString("value"),
            p -> p.writeStringArray(new String[] {"a", "b"}),
            p -> p.writeParcelable(new Intent("super"), 0),
            p -> p.writeInt(2),
            p -> p.writeInt(50),
            p -> p.writeBoolean(true),
            p -> {
                p.writeInt(1);
                p.writeInt(2);
            },
            p -> {
                p.writeInt(3);
                p.writeInt(4);
            },
            p -> {
                p.writeInt(5);
                p.writeInt(6);
            },
            p -> p.writeByteArray(new byte[] {1, 2}));
        // Each value must survive a write and read unchanged, and newArray(2) must return an array
        // whose component type is exactly the value's class.
        for (int id = 0; id < 30; id++) {
            Parcelable value;
            if (id < 20) {
                Parcel seed = Parcel.obtain();
                seeds.get(id).accept(seed);
                value = (Parcelable) read(id, seed);
            } else {
                value = (Parcelable) gms[id - 20];
            }
            assertSame("id " + id, value, roundTrip(id, value));
            assertEquals(value.getClass(), new AppParcelCreator(id).newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void formatRulesRejectBadObjectsAndKeepAbsentFieldsNull() {
        Parcel single = Parcel.obtain();
        single.writeStringArray(new String[] {"only"});
        // A string array with only one element is not enough for id 0, which then returns null
        // rather than throwing.
        assertNull(read(0, single));

        // Optional fields left null stay null after a round trip instead of turning into defaults.
        zzkv bare = (zzkv) roundTrip(29, new zzkv(1, "prop", 2L, null, null, null, "app", null));
        assertTrue(bare.zzd == null && bare.zzg == null && bare.zze == null);
        zzab empty = (zzab) roundTrip(26, new zzab("app", null, null, 0L, false, null, null, 0L, null, 0L, null));
        assertTrue(empty.zzc == null && empty.zzg == null && empty.zzi == null && empty.zzk == null);

        Parcel wrongLong = Parcel.obtain();
        // The handle from beginField is passed to finishField to close the object.
        int object = SegmentPool.beginField(wrongLong, 20293);
        SegmentPool.writeHeader(wrongLong, 4, 4);
        wrongLong.writeInt(1);
        SegmentPool.finishField(wrongLong, object);
        // Id 29 rejects field 4 when it is written with a size of 4.
        assertThrows(BadParcelableException.class, () -> read(29, wrongLong));

        Parcel unknown = Parcel.obtain();
        object = SegmentPool.beginField(unknown, 20293);
        // Id 20 skips a field number it does not know and still reads field 2.
        SegmentPool.writeString(unknown, 99, "skipped");
        SegmentPool.writeString(unknown, 2, "kept");
        SegmentPool.finishField(unknown, object);
        assertEquals("kept", ((Scope) read(20, unknown)).zzb);

        Parcel shortObject = Parcel.obtain();
        // An object that ends right after its two hand-written header ints must be rejected.
        shortObject.writeInt(0xFFFF0000 | 20293);
        shortObject.writeInt(64);
        assertThrows(BadParcelableException.class, () -> read(20, shortObject));

        Parcel overrun = Parcel.obtain();
        // The field after this hand-written start overruns the object, which must also be
        // rejected.
        overrun.writeInt(0xFFFF0000 | 20293);
        overrun.writeInt(4);
        SegmentPool.writeHeader(overrun, 1, 4);
        overrun.writeInt(5);
        assertThrows(BadParcelableException.class, () -> read(20, overrun));
    }
}
