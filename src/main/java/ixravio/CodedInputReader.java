/*
 * Provides static zigzag and factory helpers, abstract protobuf-style read methods for concrete
 * decoders, and iterator bookkeeping over an IndexedMapStore held in map. Iteration keeps index on
 * the next slot to visit, and advanceIndex moves it past slots whose state is negative. remove
 * deletes the slot at lastReturned only while the store's modCount still equals expectedModCount,
 * then resyncs both fields.
 */
package ixravio;

import java.util.ConcurrentModificationException;

public abstract class CodedInputReader {
   /**
    * Position of the next slot to inspect; hasNext is true while it is below the store's size.
    */
   public int index;
   public Object map;
   /**
    * -1 means there is no element that remove may delete, both at start and right after a removal.
    */
   public int lastReturned;
   public int expectedModCount;

   public CodedInputReader() {
      lastReturned = -1;
      // Starts at Integer.MAX_VALUE, so checkForComodification throws unless this is set to the
      // store's modCount first or modCount happens to equal it.
      expectedModCount = Integer.MAX_VALUE;
   }

   /**
    * Maps the unsigned encoding back to a signed value: 4 gives 2 ^ 0 = 2, and 3 gives 1 ^ -1 =
    * -2.
    */
   public static int decodeZigZag32(int n) {
      return n >>> 1 ^ -(n & 1);
   }

   /**
    * Same mapping as decodeZigZag32 on 64 bits; the mask uses 1L so the negation yields all ones
    * for odd input.
    */
   public static long decodeZigZag64(long n) {
      return n >>> 1 ^ -(n & 1L);
   }

   public static ByteArrayCodedInput newCodedInput(byte[] buf, int off, int len, boolean bufferIsImmutable) {
      ByteArrayCodedInput result = new ByteArrayCodedInput(buf, off, len, bufferIsImmutable);
      try {
         // Restricts reads to the len bytes from off; an AppException3 from the limit is rethrown
         // unchecked as IllegalArgumentException.
         result.pushLimit(len);
         return result;
      } catch (AppException3 ex) {
         throw new IllegalArgumentException(ex);
      }
   }

   public void checkForComodification() {
      if (((IndexedMapStore) this.map).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void advanceIndex() {
      IndexedMapStore store = (IndexedMapStore) this.map;

      // Skip slots that no longer hold an entry
      while (this.index < store.size && store.states[this.index] < 0) {
         ++this.index;
      }
   }

   public boolean hasNext() {
      return this.index < ((IndexedMapStore) this.map).size;
   }

   /**
    * Removing twice in a row fails, because lastReturned is reset to -1 after each removal.
    */
   public void remove() {
      this.checkForComodification();
      if (this.lastReturned == -1) {
         String message = "Call next() before removing element from the iterator.".toString();
         throw new IllegalStateException(message);
      }
      else {
         IndexedMapStore store = (IndexedMapStore) this.map;
         store.ensureMutable();
         store.removeAt(this.lastReturned);
         this.lastReturned = -1;
         // Picks up the modCount change made by this removal, so the next check does not report it
         // as a concurrent modification.
         this.expectedModCount = store.modCount;
      }
   }

   public abstract int readInt32();
   public abstract long readInt64();
   public abstract void skipRawBytes(int size) throws AppException3;
   public abstract int readRawVarint32();
   public abstract boolean readBool();
   public abstract void popLimit(int oldLimit);
   public abstract int pushLimit(int byteLimit) throws AppException3;
   public abstract boolean isAtEnd();
   public abstract ByteStringValue readBytes();
   public abstract double readDouble();
   public abstract int readFixed32();
   public abstract int readSFixed32();
   public abstract long readFixed64();
   public abstract float readFloat();
   public abstract int readEnum();
   public abstract long readSInt64();
   public abstract int readSInt32();
   public abstract long readSFixed64();
   public abstract int readTag();
   public abstract long readRawVarint64();
   public abstract String readString();
   public abstract String readStringRequireUtf8();
   public abstract int readUInt32();

   /**
    * Leaves the fields at Java defaults, so lastReturned starts at 0 rather than -1 and
    * expectedModCount at 0.
    */
   public CodedInputReader(int capacity) {
   }
}
