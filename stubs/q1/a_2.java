// Stand-in for Play Core's context provider module under its obfuscated name: holds the context holder.
package q1;

import androidx.emoji2.text.l_2;

public final class a_2 {
    public final l_2 a;

    public a_2(l_2 holder) {
        this.a = holder;
    }
}
