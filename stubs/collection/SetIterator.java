// Stand-in for androidx.collection's ArraySet iterator: walks the set's elements.
package collection;

import java.util.Iterator;

public final class SetIterator<E> implements Iterator<E> {
    private final Iterator<E> elements;

    public SetIterator(Iterator<E> elements) {
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public E next() {
        return elements.next();
    }
}
