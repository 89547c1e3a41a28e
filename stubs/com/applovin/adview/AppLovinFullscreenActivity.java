// Stand-in for AppLovin's fullscreen ad activity (plain: no ad is shown); d() is a step it posts.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void d(AppLovinFullscreenActivity activity) {}
}
