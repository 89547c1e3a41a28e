// Stand-in for androidx core's ViewCompat.isAttachedToWindow under its obfuscated name.
package I;

import android.view.View;

public final class B_2 {
    private B_2() {}

    public static boolean b(View view) {
        return view.isAttachedToWindow();
    }
}
