// Stand-in for Play Core's AppUpdateManagerFactory; the manager it makes is w1.e_2 (Play Core's
// AppUpdateManager under its obfuscated name), which reports no update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static w1.e_2 create(Context context) {
        return new w1.e_2();
    }
}
