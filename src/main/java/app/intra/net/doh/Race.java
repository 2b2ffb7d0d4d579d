/*
 * Races DNS-over-HTTPS probes and reports a single winner index through an IntConsumer. It also
 * provides static readers for the parcel field format whose writer half lives in SegmentPool.
 * Callers read each field's header int themselves and pass it to a typed reader or to
 * skipUnknownField, bracketed by validateObjectHeader and ensureAtEnd. Every reader advances the
 * shared Parcel position, so fields must be read in the order they were written.
 */
package app.intra.net.doh;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.intra.net.go.GoProber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.IntConsumer;

/**
 * Races DNS-over-HTTPS probes against several servers. Also holds the reader half of the parcel
 * field format (a header int: low 16 bits the field id, high 16 bits the size, 0xFFFF meaning the
 * size follows as the next int), the log helper and the analytics event name table.
 */
public final class Race {
    /** Short analytics event names; LONG_EVENT_NAMES holds the long name at the same index. */
    public static final String[] SHORT_EVENT_NAMES = {"_cmp", "_cmpx"};
    /**
     * Kept index-aligned with SHORT_EVENT_NAMES for SegmentPool.mapName, so "_cmpx" maps to
     * "campaign_details_filtered".
     */
    public static final String[] LONG_EVENT_NAMES = {"campaign_details", "campaign_details_filtered"};

    private Race() {
    }

    /**
     * Probes every url at once, each on its own thread, and reports exactly once: the index of the
     * first url whose probe succeeds, or -1 when all of them fail.
     */
    public static void start(GoProber prober, String[] urls, IntConsumer listener) {
        // Only the first thread to flip this calls the listener, so it runs exactly once even when
        // several probes succeed together.
        AtomicBoolean reported = new AtomicBoolean(false);
        // Every probe decrements this except the one that wins the report, so it reaches zero only
        // when none succeeded: three failing urls take it 3, 2, 1, 0, and the last thread reports
        // -1.
        AtomicInteger remaining = new AtomicInteger(urls.length);
        // With an empty array no thread starts and the listener is never called.
        for (int i = 0; i < urls.length; i++) {
            final int index = i;
            // One plain thread per url, so the listener runs on a worker thread, not on the
            // caller's thread.
            new Thread(() -> {
                boolean success = prober.probe(urls[index]);
                if (success && reported.compareAndSet(false, true)) {
                    listener.accept(index);
                } else if (remaining.decrementAndGet() == 0 && reported.compareAndSet(false, true)) {
                    listener.accept(-1);
                }
            }).start();
        }
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    /** Reads an object header (field id 20293) and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // readSize runs before the id check, so it also consumes the extended size int when the
        // header's high half is 0xFFFF.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 65535) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // Example: start 8 and size 40 give end 48, which throws if the parcel holds only 44
        // bytes; a negative size puts end below start and also throws.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00040007 gives size 4 for field 7, while an all-ones high half reads
        // the size from the next int instead; the unsigned shift keeps inline sizes positive.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    public static void ensureFieldSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // Fixed-size fields must declare exactly 4 bytes, as writeHeader(parcel, id, 4) produces;
        // any other size throws before the value is read.
        ensureFieldSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureFieldSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int counts as true.
        return readInt(parcel, header) != 0;
    }

    /** Reads a variable-size field with read, then moves to its end; size 0 means null. */
    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0 yields null without calling read; the position is then already at the
        // field's end.
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        // Jumping to start + size, rather than trusting how far read went, keeps the next header
        // aligned even when read consumed less than the field holds.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readBundle);
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(parcel, header, p -> (Parcelable) creator.createFromParcel(p));
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return readField(parcel, header, p -> p.createTypedArray(creator));
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Works for both header forms because readSize has already consumed the extended size int
        // when one is present.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** An object must end exactly where its header said; reading short or past it is an error. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
