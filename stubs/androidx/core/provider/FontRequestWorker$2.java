// Stand-in for androidx.core.provider.FontRequestWorker$2: hands a font request's result to the callbacks waiting for it.
package androidx.core.provider;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class FontRequestWorker$2 implements Consumer<FontRequestWorker.TypefaceResult> {
    public final List<Consumer<FontRequestWorker.TypefaceResult>> replies = new ArrayList<>();

    // Each waiting callback gets the result once.
    @Override
    public void accept(FontRequestWorker.TypefaceResult result) {
        for (Consumer<FontRequestWorker.TypefaceResult> reply : replies) {
            reply.accept(result);
        }
        replies.clear();
    }
}
