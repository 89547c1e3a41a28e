// Stand-in for appcompat's AppCompatDelegate statics: the app-locale state and the live delegates.
package compat;

import elteren.LocaleListCompat;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CompatDelegate {
    public static boolean localesSynced;
    public static LocaleListCompat requestedLocales;
    /** Weak references to the live delegates. */
    public static final Set<WeakReference<CompatDelegate>> activeDelegates = new LinkedHashSet<>();
}
