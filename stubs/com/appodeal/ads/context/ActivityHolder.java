// Stand-in for the Appodeal SDK's shared holder of the tracked activity and the tracking flag.
package com.appodeal.ads.context;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
    public final PollStatus status;
    public WeakReference<Activity> activity;
    public boolean enabled;

    public ActivityHolder(PollStatus status) {
        this.status = status;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
