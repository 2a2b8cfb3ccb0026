/*
 * Key built from two IntPair values and an optional MemoryOwner, compared slot by slot; any of the
 * three slots may be null.
 */
package ixravio;

public final class EntryKey {
   public final IntPair left;
   public final IntPair right;
   public final MemoryOwner extra;

   public EntryKey(IntPair left, IntPair right, MemoryOwner extra) {
      this.left = left;
      this.right = right;
      this.extra = extra;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof EntryKey) {
         EntryKey key = (EntryKey)other;
         // Each slot is compared null-safely: null matches only null, otherwise that slot's own
         // equals decides, and the first mismatch returns false.
         IntPair pair = this.left;
         if (pair == null) {
            if (key.left != null) {
               return false;
            }
         } else if (!pair.equals(key.left)) {
            return false;
         }

         pair = this.right;
         if (pair == null) {
            if (key.right != null) {
               return false;
            }
         } else if (!pair.equals(key.right)) {
            return false;
         }

         MemoryOwner owner = this.extra;
         if (owner == null) {
            if (key.extra == null) {
               return true;
            }
         } else if (owner.equals(key.extra)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int leftHash;
      if (this.left == null) {
         leftHash = 0;
      } else {
         leftHash = this.left.hashCode();
      }

      int rightHash;
      if (this.right == null) {
         rightHash = 0;
      } else {
         rightHash = this.right.hashCode();
      }

      int extraHash;
      if (this.extra == null) {
         extraHash = 0;
      } else {
         extraHash = this.extra.hashCode();
      }

      // XOR makes the hash symmetric in left and right, so [a, b] and [b, a] collide. When left
      // and right hash alike, for example both 7, they cancel to 0 and only extraHash remains.
      return leftHash ^ rightHash ^ extraHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[ ");
      builder.append(this.left);
      builder.append(" , ");
      builder.append(this.right);
      builder.append(" : ");
      String extraText;
      if (this.extra == null) {
         extraText = "null";
      } else {
         // Only the owner's id is printed, not its toString, giving text such as "[ <left> ,
         // <right> : 5 ]" for id 5 or ": null ]" when no owner is set.
         extraText = String.valueOf(this.extra.id);
      }

      builder.append(extraText);
      builder.append(" ]");
      return builder.toString();
   }
}
