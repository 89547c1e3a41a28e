// Stand-in for appcompat's app-locales storage: the locale tags the app stored for itself, or "".
package clients;

import android.content.Context;

public final class AppLocalesStorageHelper {
    private AppLocalesStorageHelper() {}

    public static String readMetadataLocales(Context context) {
        return context.getSharedPreferences("app_locales", Context.MODE_PRIVATE).getString("locales", "");
    }
}
