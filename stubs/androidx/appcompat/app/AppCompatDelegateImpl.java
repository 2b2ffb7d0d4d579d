// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: only its night mode manager.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.PowerManager;

public final class AppCompatDelegateImpl {
    /** Night mode follows battery saver. */
    public static final class AutoNightModeManager {
        public final Context context;

        public AutoNightModeManager(Context context) {
            this.context = context;
        }

        // Re-applies the night bit of the context's configuration: night while battery saver is on.
        public void onChange() {
            // Unlike AppCompat, whose onChange re-applies the delegate's night mode, this sets the
            // resources' night bit directly.
            boolean night = context.getSystemService(PowerManager.class).isPowerSaveMode();
            Resources res = context.getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
