// Stand-in for gms measurement's Gservices content observer under its obfuscated name: a change asks the cache to reset.
package M;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.A1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 extends ContentObserver {
    private final A1.Cache cache;

    public a_2(int kind, A1.Cache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) cache.b).set(true);
    }
}
