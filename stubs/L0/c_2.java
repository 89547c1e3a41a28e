// Stand-in for a Google library's Application holder (module) under its obfuscated name.
package L0;

import android.app.Application;

public final class c_2 {
    public final Application a;

    public c_2(Application application) {
        this.a = application;
    }
}
