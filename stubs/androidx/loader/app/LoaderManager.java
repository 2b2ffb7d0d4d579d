// Stand-in for androidx.loader.app.LoaderManager: keeps the last font retrieved for it.
package androidx.loader.app;

import android.graphics.Typeface;

public final class LoaderManager {
    public Typeface typeface;

    public void onFontRetrieved(Typeface typeface) {
        this.typeface = typeface;
    }
}
