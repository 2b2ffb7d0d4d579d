/*
 * Static helpers: url defaulting, argument checks that return their argument for chaining, a
 * lookup across two index-aligned tables, and the writer half of the parcel format Race reads. A
 * variable-size field needs beginField, then the value's own writes, then finishField, in that
 * order. finishField patches the size slot that beginField left just before the data.
 */
package okio;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.seven.p2p.R;

/**
 * Small shared helpers: the default server url, argument checks, the writer half of the parcel
 * field format that Race reads, and the event name table lookup.
 */
public final class SegmentPool {

    private SegmentPool() {
    }

    /** An empty or missing url means the default server, the first of R.array.urls. */
    public static String expandUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return context.getResources().getStringArray(R.array.urls)[0];
        }
        return url;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** Opens a variable-size field and returns where its data starts; finishField fills in the size. */
    public static int beginField(Parcel parcel, int id) {
        // The all-ones high half marks the size as following in the next int, which holds 0 until
        // finishField knows the real size.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: data starting at 8 and ending at 28 writes size 20 into the slot at 4, then
        // returns to 28 so writing continues after the field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a fixed-size field; the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // id must fit in the low 16 bits and size must stay below 0xFFFF; writeHeader(parcel, 3,
        // 4) gives 0x00040003, which Race.readSize reads as size 4.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes no field at all, so readers find the field absent rather than a
        // size-0 null.
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    /** Returns to[i] for the i where from[i] equals name, or null when name is not listed. */
    public static String mapName(String name, String[] from, String[] to) {
        // Stops at the shorter array; mapName("_cmp", Race.SHORT_EVENT_NAMES,
        // Race.LONG_EVENT_NAMES) returns "campaign_details".
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
