/*
 * A list of strings whose backing ArrayList may hold each element as a String, a ByteString or a
 * byte array, decoding UTF-8 only when an element is read. get replaces a decoded element with its
 * String when the bytes are valid UTF-8, so later reads skip decoding, while remove and set decode
 * the outgoing element without storing it. Every mutator first calls ensureMutable, and
 * toImmutable wraps a mutable list in a read-only view.
 */
package ixravio;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ByteOrStringList extends AbstractList2 implements ReadOnlyStringList, RandomAccess {
    /**
     * Raw elements; getRaw and asUnmodifiableList expose them undecoded.
     */
    public final ArrayList list;

    static {
        new ByteOrStringList(10).isMutable = false;
    }

    public ByteOrStringList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public final ReadOnlyStringList toImmutable() {
        // A list already marked immutable is returned as itself instead of being wrapped again.
        if (this.isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(int i, Object obj) {
        // Only Strings are accepted; another type throws ClassCastException even before the
        // mutability check.
        String string = (String) obj;
        ensureMutable();
        this.list.add(i, string);
        ((AbstractList2) this).modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        ((AbstractList2) this).modCount++;
    }

    @Override
    public final Object get(int i) {
        Object objStringUtf8;
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            byteString.getClass();
            Charset charset = CharsetHolder.UTF_8;
            if (byteString.size() == 0) {
                objStringUtf8 = "";
            } else {
                // Every non-empty ByteString is taken to be a LiteralByteString, whose bytes start
                // at leftOffset; any other subclass fails this cast.
                LiteralByteString literal = (LiteralByteString) byteString;
                objStringUtf8 = new String(literal.bytes, literal.leftOffset(), literal.size(), charset);
            }
            // Keep the decoded string only when the bytes are valid UTF-8.
            LiteralByteString literalByteString = (LiteralByteString) byteString;
            int iLeftOffset = literalByteString.leftOffset();
            // The checked range is offset up to offset plus size, and a result of 0 counts as
            // valid. Invalid bytes are still returned decoded, with replacement characters, but
            // the raw element stays, so each later get decodes again. The in-place set does not
            // change modCount.
            if (Utf8Holder.processor.isValidUtf8Range(iLeftOffset, literalByteString.size() + iLeftOffset, literalByteString.bytes) == 0) {
                list.set(i, objStringUtf8);
            }
        } else {
            byte[] bArr = (byte[]) obj;
            Charset charset2 = CharsetHolder.UTF_8;
            objStringUtf8 = new String(bArr, charset2);
            UiHelper uiHelper = Utf8Holder.processor;
            int length = bArr.length;
            // For example, the bytes of "hi" pass the check and are replaced by "hi", so the next
            // get returns the String directly.
            if (Utf8Holder.processor.isValidUtf8Range(0, length, bArr) == 0) {
                list.set(i, objStringUtf8);
            }
        }
        return objStringUtf8;
    }

    @Override
    public final MutableStringList mutableCopyWithCapacity(int i) {
        List list = this.list;
        // The capacity cannot be smaller than the current size; a 5-element list asked for
        // capacity 3 throws IllegalArgumentException. The copy shares the element objects, still
        // in their raw forms.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new ByteOrStringList(arrayList);
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureMutable();
        this.list.add(byteString);
        ((AbstractList2) this).modCount++;
    }

    @Override
    public final Object remove(int i) {
        Object objStringUtf8;
        ensureMutable();
        Object objRemove = this.list.remove(i);
        ((AbstractList2) this).modCount++;
        // The removed element is decoded for the return value but, unlike get, nothing is written
        // back since it has left the list.
        if (objRemove instanceof String) {
            objStringUtf8 = (String) objRemove;
        } else {
            if (objRemove instanceof ByteString) {
                ByteString byteString = (ByteString) objRemove;
                byteString.getClass();
                Charset charset = CharsetHolder.UTF_8;
                if (byteString.size() == 0) {
                    return "";
                }
                LiteralByteString literal = (LiteralByteString) byteString;
                return new String(literal.bytes, literal.leftOffset(), literal.size(), charset);
            }
            byte[] bArr = (byte[]) objRemove;
            Charset charset2 = CharsetHolder.UTF_8;
            objStringUtf8 = new String(bArr, charset2);
        }
        return objStringUtf8;
    }

    @Override
    public final List asUnmodifiableList() {
        // A read-only view over the raw elements, so callers may see ByteString or byte array
        // entries, and later changes to this list show through it.
        return DesugarCollections.unmodifiableList(this.list);
    }

    @Override
    public final Object set(int i, Object obj) {
        String stringUtf8;
        String string = (String) obj;
        ensureMutable();
        // Like ArrayList.set, replacing an element does not bump modCount; the previous element is
        // returned decoded to a String.
        Object objSet = this.list.set(i, string);
        if (objSet instanceof String) {
            stringUtf8 = (String) objSet;
        } else {
            if (objSet instanceof ByteString) {
                ByteString byteString = (ByteString) objSet;
                byteString.getClass();
                Charset charset = CharsetHolder.UTF_8;
                if (byteString.size() == 0) {
                    return "";
                }
                LiteralByteString literal = (LiteralByteString) byteString;
                return new String(literal.bytes, literal.leftOffset(), literal.size(), charset);
            }
            byte[] bArr = (byte[]) objSet;
            Charset charset2 = CharsetHolder.UTF_8;
            stringUtf8 = new String(bArr, charset2);
        }
        return stringUtf8;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public ByteOrStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A read-only string list source is copied through its raw view, so byte-form elements
        // move over without being decoded.
        if (collection instanceof ReadOnlyStringList) {
            collection = ((ReadOnlyStringList) collection).asUnmodifiableList();
        }
        boolean zAddAll = this.list.addAll(i, collection);
        ((AbstractList2) this).modCount++;
        return zAddAll;
    }
}
