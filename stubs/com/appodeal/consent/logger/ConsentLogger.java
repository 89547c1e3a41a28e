// Stand-in for the Appodeal consent SDK's logger: debug lines to logcat.
package com.appodeal.consent.logger;

import android.util.Log;

public final class ConsentLogger {
    private ConsentLogger() {}

    public static void log(String message) {
        Log.d("ConsentManager", message);
    }
}
