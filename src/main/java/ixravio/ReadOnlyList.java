/*
 * Base for immutable List implementations: subclasses supply count() and element access, and this
 * class builds the query methods on top of them by iteration. Each mutator, positional or not,
 * throws UnsupportedOperationException. iterator, listIterator and subList hand this list to
 * ReadOnlyIterator, ReadOnlyListIterator and ReadOnlySubList. equals and hashCode follow the
 * java.util.List contract, so an instance equals any List that holds the same elements in the same
 * order.
 */
package ixravio;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList implements List, Collection, ProtoMarker {
    @Override
    public final void add(int i, Object obj) {
        // Every mutator in this class throws this same exception; only reads are supported.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Element count; size() and isEmpty() both read it.
     */
    public abstract int count();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Linear scan from the front that stops at the first equal element; an empty list returns
     * false without iterating.
     */
    @Override
    public boolean contains(Object obj) {
        boolean z;
        if (isEmpty()) {
            z = false;
        } else {
            Iterator it = iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                } else if (VerifyUtilsKt.equalsSafe(it.next(), obj)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean z;
        VerifyUtilsKt.checkParameterNotNull(collection, "elements");
        Collection collection2 = collection;
        // An empty argument counts as contained in any list, even an empty one.
        if (((Collection) collection).isEmpty()) {
            z = true;
        } else {
            Iterator it = collection2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                } else if (!contains(it.next())) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any List type qualifies, not only ReadOnlyList.
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        VerifyUtilsKt.checkParameterNotNull(collection, "other");
        // Sizes are compared first, which also ensures otherIterator never runs out during the
        // paired walk.
        if (size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
            Iterator ownIterator = iterator();
            while (true) {
                if (!ownIterator.hasNext()) {
                    return z;
                } else if (!VerifyUtilsKt.equalsSafe(ownIterator.next(), otherIterator.next())) {
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // The same formula as java.util.List: start at 1, multiply by 31 and add each
            // element's hash, with 0 for null. For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    /**
     * i counts the elements passed, so on a match it holds that element's index, and a full walk
     * with no match gives -1.
     */
    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (VerifyUtilsKt.equalsSafe(it.next(), obj)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    @Override
    public boolean isEmpty() {
        // Overridable, unlike size(), which is final and always returns count().
        return count() == 0;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator on each call, so separate iterations do not share a position.
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backward; after previous() returns a match,
        // nextIndex() equals that match's index. For [a, b, a], searching for a returns 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (VerifyUtilsKt.equalsSafe(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CoreUtils.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        VerifyUtilsKt.checkParameterNotNull(objArr, "array");
        return CoreUtils.collectionToTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Bracketed and separated by ", ", with each element passed through ActivityCallback2
        // first.
        return CollectionJoiner.join(this, ", ", "[", "]", new ActivityCallback2(this, 0), 24);
    }
}
