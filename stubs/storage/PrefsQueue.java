// Stand-in for Firebase Messaging's shared-preferences queue: entries saved under key, each
// followed by the separator (ConstraintWorkerRunnable 8 writes it; the queue is the lock).
package storage;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public final class PrefsQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    /**
     * Starts with an empty queue, while Firebase's queue reloads saved entries from the
     * preferences when it is created.
     */
    public PrefsQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
