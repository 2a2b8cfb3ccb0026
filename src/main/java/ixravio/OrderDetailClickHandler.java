/*
 * Click listener for the order detail screen whose kind picks the action. Kinds 0 and 1 both close
 * the activity. Any other kind opens the goods screen, carrying the view model's JSON.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderDetailViewModel;

public final class OrderDetailClickHandler implements View.OnClickListener {
   public final QueryOrderDetailActivity activity;
   public final int kind;

   public OrderDetailClickHandler(QueryOrderDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      QueryOrderDetailActivity activity = this.activity;
      QueryOrderDetailViewModel viewModel;
      Class goodsActivityClass;
      Intent intent;
      switch(this.kind) {
         case 0:
            activity.finish();
            return;
         case 1:
            activity.finish();
            return;
         default:
            // The goods screen gets the detail as a JSON string under the extra key intentObject,
            // so the receiving activity has to read that same key.
            goodsActivityClass = QueryOrderDetailGoodsActivity.class;
            intent = new Intent(activity, goodsActivityClass);
            viewModel = activity.getViewModel();
            intent.putExtra("intentObject", viewModel.getJson());
            activity.startActivityWithAnim(intent);
      }
   }
}
