/*
 * Immutable payment option pairing a title with an optional icon. equals, hashCode and toString
 * all use both fields.
 */
package ixravio;

import android.graphics.drawable.Drawable;

public final class PaymentType2 {
   public final Drawable icon;
   public final String title;

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof PaymentType2)) {
         return false;
      } else {
         PaymentType2 other = (PaymentType2)object;
         Drawable otherIcon = other.icon;
         if (!VerifyUtilsKt.equalsSafe(this.icon, otherIcon)) {
            return false;
         } else {
            return VerifyUtilsKt.equalsSafe(this.title, other.title);
         }
      }
   }

   @Override
   public int hashCode() {
      Drawable icon = this.icon;
      int iconHash;
      if (icon == null) {
         iconHash = 0;
      } else {
         iconHash = icon.hashCode();
      }

      // The title must be non-null here or hashCode throws. A null icon contributes 0, so new
      // PaymentType2("Card") hashes to "Card".hashCode().
      return (iconHash * 31) + this.title.hashCode();
   }

   @Override
   public String toString() {
      return "PaymentTypeObj(icon=" + this.icon + ", title=" + this.title + ")";
   }

   /**
    * Leaves icon null, which hashCode treats as 0.
    */
   public PaymentType2(String title) {
      this.icon = null;
      this.title = title;
   }

   public PaymentType2(String title, Drawable icon) {
      this.icon = icon;
      this.title = title;
   }
}
