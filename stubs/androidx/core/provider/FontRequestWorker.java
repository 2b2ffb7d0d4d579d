// Stand-in for androidx.core.provider.FontRequestWorker: only its result type.
package androidx.core.provider;

import android.graphics.Typeface;

public final class FontRequestWorker {
    /** A font request's typeface and status. */
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int result;

        public TypefaceResult(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }
    }
}
