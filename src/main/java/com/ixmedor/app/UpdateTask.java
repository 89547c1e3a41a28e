/*
 * Runnable behind the self-update flow; mode chooses the branch. Mode 1 fetches update info with a
 * session cookie and classifies it. When there is an update, it posts a UiDispatchTask (code 16)
 * with the info and the WebView. Any mode other than 0 or 1 downloads the APK for an UpdateInfo
 * and verifies it, reporting progress and errors to the WebView. On success it posts a
 * UiDispatchTask (code 18) with the file. Mode 0 passes two strings to notify on a new
 * MainActivity Bridge.
 */
package com.ixmedor.app;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;

import dispatch.UiDispatchTask;
import app.selfupdate.UpdateHelper;

public final class UpdateTask implements Runnable {
    public final Activity activity;
    public final int mode;
    public final Object payload;
    public final Object target;

    /**
     * In run, payload and target are cast to two strings for mode 0, or to UpdateInfo and WebView
     * for modes other than 0 and 1. The activity must be a MainActivity for modes 0 and 1.
     */
    public UpdateTask(Activity activity, Object payload, Object target, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always mode 1: payload is the session cookie, target is the WebView that receives results.
     */
    public UpdateTask(String sessionCookie, MainActivity mainActivity, WebView webView) {
        this.mode = 1;
        this.payload = sessionCookie;
        this.activity = mainActivity;
        this.target = webView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                String first = (String) payload;
                String second = (String) target;
                ((MainActivity) activity).new Bridge().notify(first, second);
                return;
            }
            case 1: {
                UpdateInfo info = UpdateChecker.fetchUpdateInfo((String) payload);
                UpdateStatus kind = UpdateChecker.getUpdateStatus(info);
                // Nothing is posted when the status is NONE or the fetch returned null.
                if (kind != UpdateStatus.NONE && info != null) {
                    MainActivity mainActivity = (MainActivity) activity;
                    WebView webView = (WebView) target;
                    mainActivity.runOnUiThread(new UiDispatchTask(info, mainActivity, kind, webView, 16));
                }
                return;
            }
            default: {
                UpdateInfo info = (UpdateInfo) payload;
                WebView webView = (WebView) target;
                try {
                    // Each stage is logged and shown on the WebView as progress text before it
                    // starts, so the page moves from downloading to verifying.
                    UpdateChecker.logUpdateAttempt(activity, "downloading ".concat(info.versionName));
                    UpdateChecker.updateProgress(webView, "progress", "Downloading update\u2026");
                    File file = UpdateHelper.downloadUpdateApk(activity, info);
                    // A null file means the download failed; the user sees a connection message
                    // and no verification runs.
                    if (file == null) {
                        UpdateHelper.reportInstallError(activity, webView, "Couldn't download the update. Check your connection and try again.");
                    } else {
                        UpdateChecker.logUpdateAttempt(activity, "verifying ".concat(info.versionName));
                        UpdateChecker.updateProgress(webView, "progress", "Verifying\u2026");
                        String error = UpdateHelper.verifyDownloadedUpdate(activity, file, info);
                        // A non-null result is the error text to show. The downloaded file is
                        // deleted first, and any failure to delete is ignored.
                        if (error != null) {
                            try {
                                file.delete();
                            } catch (Exception ignored) {}
                            UpdateHelper.reportInstallError(activity, webView, error);
                        } else {
                            // Only a file that passed verification reaches the UI-thread step
                            // (code 18).
                            activity.runOnUiThread(new UiDispatchTask(webView, activity, file, info, 18));
                        }
                    }
                } catch (Exception e) {
                    Log.w("IxmeDorUpdate", "self-update failed: ".concat(e.getClass().getSimpleName()));
                    UpdateHelper.reportInstallError(activity, webView, "Update failed (" + e.getClass().getSimpleName() + ").");
                }
                return;
            }
        }
    }
}
