// Stand-in for gms measurement's trigger-registration service under its obfuscated name: a queue of
// trigger URIs registered one at a time, with a log, a store of dropped triggers and a retry delay.
package r1;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class B0_2 {
    public final Object a;
    /** A registration is in flight. */
    public boolean i;
    /** The last failure was a background restriction. */
    public boolean m;
    /** The next retry delay, in seconds. */
    public int j = 1;
    /** The retry scheduler, made on the first backoff. */
    public F0_2 k;
    /** The trigger being registered. */
    public g1_2 l;
    private final ArrayDeque<g1_2> queue = new ArrayDeque<>();
    private final Logger logger = new Logger();
    private final Store store = new Store();

    public B0_2(i0_2 scion) {
        this.a = scion;
    }

    /** The worker-thread check; this stand-in runs on the caller's thread. */
    public void O0() {}

    /** Starts registering the next queued trigger, if none is in flight. */
    public void o1() {
        if (i || queue.isEmpty()) return;
        l = queue.poll();
        i = true;
    }

    public Logger zzj() {
        return logger;
    }

    public Store M0() {
        return store;
    }

    public Collection<g1_2> j1() {
        return queue;
    }

    public static final class Logger {
        /** f: errors; i: warnings. */
        public final Channel f = new Channel(Log.ERROR), i = new Channel(Log.WARN);
    }

    /** A log level; keeps each line it writes. */
    public static final class Channel {
        private final int level;
        public final List<String> lines = new ArrayList<>();

        Channel(int level) {
            this.level = level;
        }

        public void a(Object x, Object y, String message) {
            write(message + ": " + x + ", " + y);
        }

        public void b(Object x, String message) {
            write(message + ": " + x);
        }

        public void d(String message, Object x, Object y, Object z) {
            write(message + ": " + x + ", " + y + ", " + z);
        }

        private void write(String line) {
            lines.add(line);
            Log.println(level, "FA", line);
        }
    }

    /** The dropped triggers' timestamps by source, as saved. */
    public static final class Store {
        private final HashMap<Integer, Long> saved = new HashMap<>();

        public HashMap<Integer, Long> X0() {
            return new HashMap<>(saved);
        }

        public void S0(HashMap<Integer, Long> map) {
            saved.clear();
            saved.putAll(map);
        }
    }
}
