/*
 * Carries four untyped arguments whose meaning depends on type. For 16, a is the UpdateInfo, b the
 * MainActivity, c the UpdateStatus and d the WebView given to the button's listener. For 18, a is
 * the WebView, b the activity, c the downloaded file and d the UpdateInfo, all passed to
 * UpdateHelper.installUpdate.
 */
package dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;

import java.io.File;

import app.selfupdate.UpdateHelper;
import com.ixmedor.app.DialogClickListener;
import com.ixmedor.app.MainActivity;
import com.ixmedor.app.UpdateChecker;
import com.ixmedor.app.UpdateInfo;
import com.ixmedor.app.UpdateStatus;

/**
 * Update steps that run on the UI thread. 16: a check found an update; it is recorded as the latest
 * and offered in a native prompt whose button downloads it. 18: the verified APK is installed.
 */
public final class UiDispatchTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int type;

    public UiDispatchTask(Object a, Object b, Object c, Object d, int type) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 16) {
            UpdateInfo info = (UpdateInfo) a;
            MainActivity activity = (MainActivity) b;
            // Stored before the finishing check, so the latest info is recorded even when no
            // prompt can be shown.
            UpdateChecker.INSTANCE.setLatestInfo(info);
            if (activity.isFinishing() || activity.isDestroyed()) return;
            // Only MANDATORY makes the prompt mandatory; any other status, null included, gives an
            // optional one.
            boolean mandatory = c == UpdateStatus.MANDATORY;
            // A mandatory prompt can't be dismissed and has no Later button, so Update now is the
            // only way out; notes follow a blank line only when non-empty.
            AlertDialog.Builder prompt = new AlertDialog.Builder(activity)
                    .setTitle(mandatory ? "Update required" : "Update available")
                    .setMessage("IxmeDor " + info.versionName + (info.notes.isEmpty() ? "" : "\n\n" + info.notes))
                    .setPositiveButton("Update now", new DialogClickListener(activity, info, (WebView) d))
                    .setCancelable(!mandatory);
            if (!mandatory) prompt.setNegativeButton("Later", null);
            prompt.show();
        } else if (type == 18) {
            UpdateHelper.installUpdate((Activity) b, (WebView) a, (File) c, (UpdateInfo) d);
        }
    }
}
