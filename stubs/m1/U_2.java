// Stand-in for a Google library's component built from the Application and its factory, under its obfuscated name.
package m1;

import android.app.Application;

public final class U_2 {
    public final Application a;
    public final f_2 b;

    public U_2(Application application, f_2 factory) {
        this.a = application;
        this.b = factory;
    }
}
