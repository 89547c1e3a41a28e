/*
 * Shows a toast pointing the user to the install-unknown-apps setting in mode 0, or restarts the
 * activity in any other mode. On Android P and later the restart is a plain recreate(). Earlier
 * versions try a path built from the reflected fields, method and handler held by RecreateHelper.
 * That path registers RecreateCallbacks and posts DeferredCall tasks around the restart. When a
 * piece it needs is missing, or the reflection throws, it falls back to recreate().
 */
package com.ixmedor.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Method;

import recreation.RecreateCallbacks;
import recreation.RecreateHelper;
import tasks.DeferredCall;

public final class ActivityRestartTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityRestartTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Toast.makeText(activity, "Open Settings → Apps → IxmeDor → Install unknown apps", Toast.LENGTH_LONG).show();
                return;
            default:
                // A finishing activity gets no restart at all, not even the recreate() fallback.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                // Oreo means API 26 or 27. The reflected method is only invoked there, so a
                // missing method on those versions rules out the reflective path.
                boolean isOreo = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                Method method = RecreateHelper.transactMethod;
                if (isOreo && method == null) {
                    activity.recreate();
                    return;
                }
                // If neither alternate hook was resolved, the reflective path cannot run, whatever
                // the version.
                if (RecreateHelper.altField == null && RecreateHelper.altHandle == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // Token and record are read reflectively from the activity. If either is null,
                    // there is nothing to call through, so plain recreate() is used.
                    Object token = RecreateHelper.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object record = RecreateHelper.recordField.get(activity);
                    if (record == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The callbacks are registered, and the first DeferredCall (code 3, carrying
                    // the token) is posted, before the restart starts. This way both are in place
                    // for the lifecycle events the restart triggers.
                    RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(recreateCallbacks);
                    Handler handler = RecreateHelper.handler;
                    handler.post(new DeferredCall(recreateCallbacks, false, token, 3));
                    try {
                        // Only API 26 to 27 invoke the reflected method on the record, with the
                        // token and fixed null, zero and false arguments. Older versions call
                        // recreate() here while the callbacks are registered.
                        if (isOreo) {
                            method.invoke(record, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        } else {
                            activity.recreate();
                        }
                    } finally {
                        // Posting from finally makes sure the second DeferredCall (code 4, with
                        // the application and callbacks) is queued even when the invoke throws.
                        handler.post(new DeferredCall(application, false, recreateCallbacks, 4));
                    }
                } catch (Throwable ignored) {
                    activity.recreate();
                }
                return;
        }
    }
}
