/*
 * Pairs two ints with an owning MemoryOwner and a mutable reference count.
 */
package ixravio;

public final class IndexedEntry extends IntPair {
   public final MemoryOwner owner;
   public int referenceCount;

   public IndexedEntry(int a, int b, MemoryOwner registry) {
      super(a, b);
      this.owner = registry;
   }
}
