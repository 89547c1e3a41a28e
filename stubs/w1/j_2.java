// Stand-in for Play Core's in-app update service client under its obfuscated name, built from the app
// context and its settings.
package w1;

import android.content.Context;

public final class j_2 {
    public final Context a;
    public final k_2 b;

    public j_2(Context context, k_2 settings) {
        this.a = context.getApplicationContext();
        this.b = settings;
    }
}
