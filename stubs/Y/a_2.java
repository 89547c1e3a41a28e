// Stand-in for androidx.loader's LoaderViewModel under its obfuscated name: the loaders by id.
package Y;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.K_2;

public final class a_2 extends K_2 {
    public final SparseArrayCompat c = new SparseArrayCompat();
}
