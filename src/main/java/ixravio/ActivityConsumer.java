/*
 * Forwards each value given to this androidx Consumer into a static FragmentActivity hook; the
 * kind fixed at construction picks the hook and the cast.
 */
package ixravio;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
   public final FragmentActivity activity;
   public final int kind;

   public ActivityConsumer(FragmentActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      // Kind 0 expects a Configuration and every other kind an Intent, so a value of the wrong
      // type throws ClassCastException.
      switch(this.kind) {
         case 0:
            FragmentActivity.j(this.activity, (Configuration)value);
            break;
         default:
            FragmentActivity.l(this.activity, (Intent)value);
      }

   }
}
