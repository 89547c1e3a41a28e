// Stand-in for androidx core's KeyEventDispatcher.Component under its obfuscated name.
package I;

import android.view.KeyEvent;

public interface k_2 {
    /** Dispatches the key event through the component's own super implementation. */
    boolean a(KeyEvent event);
}
