/*
 * Growable list backed by an Object array, where the first size slots hold the elements and the
 * rest is spare capacity. Every mutator calls ensureMutable first and increments modCount after
 * the change. EMPTY is marked not mutable in the static block once it is built.
 */
package ixravio;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);

    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Returns a new list over a copy of the array resized to newCapacity. A capacity below size
     * would drop elements, so it is refused.
     */
    @Override
    public final MutableStringList withCapacity(int newCapacity) {
        if (newCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, newCapacity), this.size);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object element = array[index];
        // Shifts the tail left by one: removing index 1 of 5 moves the 3 elements at 2 to 4 down
        // to 1 to 3.
        if (index < this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        this.size -= 1;
        this.modCount += 1;
        return element;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Unlike checkIndex, this allows index to equal size, which appends.
        if ((index < 0) || (index > this.size)) {
            throw new IndexOutOfBoundsException(
                    Strings.prefixed(index, "Index:", ", Size:").append(this.size).toString());
        }
        Object[] elements = this.elements;
        if (this.size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
        } else {
            // When the array is full, the elements before and after index are copied into a new
            // array sized by ProviderUtils.scaleOffset, leaving slot index free.
            Object[] newArray = new Object[ProviderUtils.scaleOffset(this.size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
            this.elements = newArray;
        }
        this.elements[index] = element;
        this.size += 1;
        this.modCount += 1;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object oldValue = array[index];
        array[index] = element;
        modCount += 1;
        return oldValue;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int size = this.size;
        Object[] array = elements;
        if (size == array.length) {
            // Grows to size * 3 / 2 + 1, so 0 becomes 1, 4 becomes 7 and 10 becomes 16; the + 1
            // lets an empty array grow.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        elements = array;
        array[size] = element;
        this.size += 1;
        modCount += 1;
        return true;
    }

    @Override
    public final int size() {
        return size;
    }

    public final void checkIndex(int index) {
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException(
                    Strings.prefixed(index, "Index:", ", Size:").append(size).toString());
        }
    }

    static {
        EMPTY.isMutable = false;
    }
}
