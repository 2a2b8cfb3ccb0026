package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MainActionLambda extends Lambda<Object> implements ValueSupplier {

   public final int id;
   public final MainActivity activity;
   
   public MainActionLambda(MainActivity activity, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
   }
   
   /**
    * id 0 dismisses retryPolicy (that case waits in MainActionLambda.2.java, with retryPolicy).
    * Every other id opens QueryDeclActivity through the animated start. Both paths return the unit
    * value.
    */
   public Object invoke() {
   
      BaseActivity baseClass = this.activity;
      Intent intent = new Intent(baseClass, QueryDeclActivity.class);
      baseClass.startActivityWithAnim(intent);
      return Unit.INSTANCE;

   }
}
