// Stand-in for an obfuscated context holder (androidx name, used by Play Core's provider): keeps a Context.
package androidx.emoji2.text;

import android.content.Context;

public final class l_2 {
    public final Context a;

    public l_2(Context context) {
        this.a = context;
    }
}
