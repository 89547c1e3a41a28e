// Stand-in for androidx.collection's SparseArrayCompat (unnamed in the code): keys a, values b, size c.
package androidx.collection;

public final class SparseArrayCompat {
    public int[] a = new int[0];
    public Object[] b = new Object[0];
    public int c;
}
