// Stand-in for Play services' IMessengerCompat proxy under its obfuscated name: keeps the binder it talks to.
package W0;

import android.os.IBinder;

public final class f_2 {
    public final IBinder a;

    public f_2(IBinder binder) {
        this.a = binder;
    }
}
