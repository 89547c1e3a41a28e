// Stand-in for androidx core's ViewCompat unhandled-key dispatch under its obfuscated name; the
// captured-key manager in UpdateHelper decides (it leaves everything to the platform from API 28).
package I;

import android.view.KeyEvent;
import android.view.View;
import app.selfupdate.UpdateHelper;

public final class O_2 {
    private O_2() {}

    public static boolean b(View view, KeyEvent event) {
        return UpdateHelper.consumeKeyForViewTag(view, event);
    }
}
