// Stand-in for appcompat's AppCompatDelegate statics: the app-locale state and the live delegates.
package compat;

import collection.SetIterator;
import elteren.LocaleListCompat;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CompatDelegate {
    public static boolean localesSynced;
    public static LocaleListCompat requestedLocales;
    /** Weak references to the live delegates; iterated through a SetIterator, as androidx's ArraySet is. */
    public static final Set<WeakReference<CompatDelegate>> activeDelegates = new LinkedHashSet<WeakReference<CompatDelegate>>() {
        @Override
        public Iterator<WeakReference<CompatDelegate>> iterator() {
            return new SetIterator<>(super.iterator());
        }
    };
}
