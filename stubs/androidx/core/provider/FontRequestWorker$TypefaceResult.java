// Stand-in for androidx.core.provider.FontRequestWorker$TypefaceResult: a font request's typeface and status.
package androidx.core.provider;

import android.graphics.Typeface;

public final class FontRequestWorker$TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public FontRequestWorker$TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
