/*
 * Lists goods items passed in as JSON under the intentObject extra. onCreate binds the layout
 * through data binding, clips the root to its outline and posts an ActionRunnable to the separator
 * view. When the extra is non-empty it parses the list, hands its size to the binding and shows
 * the items in a vertical RecyclerView with a divider decoration. The icon image gets a
 * NavigationClickListener, and onPause sets both transition animations to anim_no.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ixravio.ActionRunnable;
import ixravio.AnimR;
import ixravio.DrawableIds2;
import ixravio.GoodsAdapter;
import ixravio.GoodsItem;
import ixravio.DividerItemDecoration;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.ResponseListTypeToken;
import ixravio.SettingFormBinding;
import ixravio.VerifyUtilsKt;

/**
 * Activity displaying the detailed breakdown of goods items.
 */
public final class QueryOrderDetailGoodsActivity extends BaseActivity {
   /**
    * Assigned in onCreate from DataBindingUtil; every read after that re-checks it for null.
    */
   public SettingFormBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // DataBindingUtil.setContentView inflates and installs the layout in one step, so no
      // separate setContentView call follows.
      ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, ResourceIdConstants.activity_query_order_detail_goods);
      // On the next line the returned binding is cast to SettingFormBinding and given this
      // activity as lifecycle owner, so bound LiveData expressions follow its lifecycle.
      VerifyUtilsKt.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
      (this.binding = (SettingFormBinding) dataBinding).setLifecycleOwner(this);

      SettingFormBinding currentBinding = this.binding;
      if (currentBinding == null) {
         VerifyUtilsKt.throwUninitialized("binding");
         throw null;
      }

      // setClipToOutline makes the root draw only inside its outline, such as a rounded background
      // shape.
      currentBinding.rootLayout.setClipToOutline(true);

      currentBinding = this.binding;
      if (currentBinding == null) {
         VerifyUtilsKt.throwUninitialized("binding");
         throw null;
      }

      ActionRunnable action = new ActionRunnable(this, 3);
      // post queues the runnable on the view's message queue, so it runs after onCreate returns
      // rather than immediately.
      currentBinding.separatorView.post(action);

      // A missing extra or an empty string skips the whole list setup; the RecyclerView then gets
      // no adapter, and only the icon listener below is attached.
      String requestParam = this.getIntent().getStringExtra("intentObject");
      if (requestParam != null && requestParam.length() != 0) {
         // A JSON literal null yields null and fails checkNotNull, and malformed JSON makes Gson
         // throw. The last element is marked checked (its row draws no divider) before the
         // adapter gets the list.
         List result = (List) new Gson().fromJson(requestParam, new ResponseListTypeToken().getType());
         VerifyUtilsKt.checkNotNull(result);
         if (!result.isEmpty()) {
            ((GoodsItem) CollectionsKt.last(result)).checked = true;
         }

         currentBinding = this.binding;
         if (currentBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }

         // The binding receives the item count, e.g. a three-element JSON array passes 3 and an
         // empty array passes 0.
         currentBinding.setValue(result.size());
         // The adapter gets the same list on which the last item was just flagged.
         GoodsAdapter adapter = new GoodsAdapter(result);

         currentBinding = this.binding;
         if (currentBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }

         currentBinding.recyclerView.setAdapter(adapter);

         currentBinding = this.binding;
         if (currentBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }

         // A LinearLayoutManager built with only a context lays rows out vertically.
         LinearLayoutManager layoutManager = new LinearLayoutManager(this);
         currentBinding.recyclerView.setLayoutManager(layoutManager);

         currentBinding = this.binding;
         if (currentBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }

         currentBinding.recyclerView.setClipToOutline(true);

         Drawable dividerDrawable = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider);
         // checkNotNull rejects a null drawable before it reaches DividerItemDecoration.
         VerifyUtilsKt.checkNotNull(dividerDrawable);
         DividerItemDecoration itemDecoration = new DividerItemDecoration(dividerDrawable);

         currentBinding = this.binding;
         if (currentBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }

         currentBinding.recyclerView.addItemDecoration(itemDecoration);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         VerifyUtilsKt.throwUninitialized("binding");
         throw null;
      }

      // Set on both paths, whether or not a goods list was supplied.
      currentBinding.iconImage.setOnClickListener(new NavigationClickListener(this, 12));
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
   }
}
