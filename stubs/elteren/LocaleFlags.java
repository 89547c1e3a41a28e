// Stand-in for appcompat's version gate: app locales live in the platform LocaleManager from API 33.
package elteren;

import android.os.Build;

public final class LocaleFlags {
    private LocaleFlags() {}

    public static boolean useLocaleManager() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
