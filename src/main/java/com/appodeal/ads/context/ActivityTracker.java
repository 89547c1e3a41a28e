/*
 * Singleton that sets the current activity and toggles the enabled flag on the shared
 * ActivityHolder taken from ActivityHolderFactory.
 */
package com.appodeal.ads.context;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker {

    public static final ActivityTracker instance = new ActivityTracker();

    public final ActivityHolder holder = (ActivityHolder) ActivityHolderFactory.holderLazy.getValue();

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Held weakly, so the holder does not keep a finished activity alive.
        this.holder.activity = new WeakReference(activity);
    }

    public final void setEnabled(boolean enabled) {
        this.holder.setEnabled(enabled);
    }
}
