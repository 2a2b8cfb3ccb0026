/*
 * Pairs one character with an index kept by the ValueHolder4 superclass.
 */
package ixravio;

public final class IndexedChar extends ValueHolder4 {
   public final char character;
   public IndexedChar(int index, char character) {
      super(index);
      this.character = character;
   }
}
