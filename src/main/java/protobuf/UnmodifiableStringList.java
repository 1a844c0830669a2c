/*
 * A read-only List<String> view over a LazyStringList. Every read, including get, size,
 * getByteString and both iterators, goes to the delegate on each call, so the view always shows
 * the delegate's current contents. Every mutator throws UnsupportedOperationException, and the
 * add, set and remove methods not overridden here come from AbstractList, which throws the same
 * exception. unmodifiableView returns this object because it already refuses changes.
 */
package protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, LazyStringList {
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteString getByteString(int index) {
        return this.delegate.getByteString(index);
    }

    @Override
    public final List<?> getUnderlyingList() {
        return this.delegate.getUnderlyingList();
    }

    @Override
    public final String get(int i) {
        // The delegate's element is cast to String, and an out-of-range index raises whatever the
        // delegate's get throws.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        // Wraps the delegate's iterator so that hasNext and next pass through while remove always
        // throws.
        return new Iterator<String>() {
            public Iterator<String> iterator;

            {
                this.iterator = delegate.iterator();
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final String next() {
                return (String) this.iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        // The starting index goes straight to the delegate's listIterator. Navigation and index
        // queries pass through, while add, set and remove throw.
        return new ListIterator<String>() {
            public ListIterator<String> iterator;

            {
                this.iterator = delegate.listIterator(index);
            }

            @Override
            public final void add(String obj) {
                String value = (String) obj;
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.iterator.hasPrevious();
            }

            @Override
            public final String next() {
                return (String) this.iterator.next();
            }

            @Override
            public final int nextIndex() {
                return this.iterator.nextIndex();
            }

            @Override
            public final String previous() {
                return (String) this.iterator.previous();
            }

            @Override
            public final int previousIndex() {
                return this.iterator.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String obj) {
                String value = (String) obj;
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addAllByteStrings(ByteStringCollection collection) {
        // Adding byte strings is refused like every other change.
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableStringList unmodifiableView() {
        // No new wrapper is needed, since this view already rejects every change.
        return this;
    }
}
