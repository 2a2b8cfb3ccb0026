/*
 * Read-only iterator over an UnmodifiableStringList's delegate that casts each element to String.
 */
package ixravio;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   
   public final Iterator iterator;

   public StringIterator(UnmodifiableStringList list) {
      this.iterator = list.delegate.iterator();
   }

   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   public Object next() {
      Object next = this.iterator.next();
        
      // A non-String element in the delegate causes a ClassCastException here.
      String value = (String) next;
      return value;
   }

   /**
    * Removal is always rejected, which keeps the list unmodifiable through this iterator.
    */
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
