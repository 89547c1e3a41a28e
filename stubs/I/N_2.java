// Stand-in for androidx core's ViewCompat.UnhandledKeyEventManager (pre-API-28 key capture state)
// under its obfuscated name.
package I;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;

public final class N_2 {
    public Object a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
