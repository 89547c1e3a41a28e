// Stand-in for appcompat's AppCompatDelegateImpl: a delegate for a context, listed among the
// active delegates when made.
package compat;

import android.content.Context;
import java.lang.ref.WeakReference;

public final class CompatDelegateImpl extends CompatDelegate {
    public final Context context;

    public CompatDelegateImpl(Context context) {
        this.context = context;
        activeDelegates.add(new WeakReference<>(this));
    }
}
