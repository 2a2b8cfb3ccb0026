/*
 * Builds a query screen from the activity_query layout and routes taps on three of its views to
 * QueryClickListener instances. onCreate inflates the layout and confirms, in a fixed order, that
 * ten required child views exist. It keeps the back button, goods area and order area in a
 * ComponentHolder, and only then sets the content view and attaches listeners tagged 0, 1 and 2. A
 * missing view aborts creation with a NullPointerException that names it, and onPause sets both
 * transition animations to AnimR.anim_no.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.AnimR;
import ixravio.ComponentHolder;
import ixravio.QueryClickListener;
import ixravio.ResourceIdConstants;
import ixravio.TaskCallback;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

public final class QueryActivity extends BaseActivity {
   /**
    * Null until onCreate finds every required view; each later read re-checks it, so a use before
    * that point fails instead of dereferencing null.
    */
   public ComponentHolder binding;
   public final TaskCallback transitionState = new TaskCallback(20, false);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attachToRoot false, so the tree stays detached until
      // setContentView below.
      View rootView = this.getLayoutInflater().inflate(ResourceIdConstants.activity_query, null, false);
      // Every required child view is checked in turn; viewId holds the first one that is missing
      int viewId = ViewIds2.constraintLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
         viewId = ViewIds2.imageView6;
         if ((ImageView) ViewBindings.findChildViewById(rootView, viewId) != null) {
            viewId = ViewIds2.imageView7;
            if ((ImageView) ViewBindings.findChildViewById(rootView, viewId) != null) {
               viewId = ViewIds2.linearLayout13;
               if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                  viewId = ViewIds2.query_back;
                  // Only the back button, goods area and order area are kept in locals for the
                  // binding; the other seven views are checked for presence and then dropped.
                  ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                  if (backButton != null) {
                     viewId = ViewIds2.query_goods;
                     if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = ViewIds2.query_goods_area;
                        ConstraintLayout goodsArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (goodsArea != null) {
                           viewId = ViewIds2.query_order;
                           if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                              viewId = ViewIds2.query_order_area;
                              ConstraintLayout orderArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                              if (orderArea != null) {
                                 viewId = ViewIds2.query_title;
                                 if ((TextView) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout, otherwise a ClassCastException is thrown
                                    // here.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    // Positions matter: the listeners below read second, third and
                                    // fourth, which hold the back button, goods area and order
                                    // area; 7 is passed as given.
                                    this.binding = new ComponentHolder(root, backButton, goodsArea, orderArea, 7);
                                    this.setContentView(root);

                                    ComponentHolder currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       // If throwUninitialized ever returns, the throw null that
                                       // follows raises a NullPointerException, so the code never
                                       // runs on with a null binding.
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    ((ImageView) currentBinding.second).setOnClickListener(new QueryClickListener(this, 0));

                                    // The back button now has listener 0; the goods area gets 1
                                    // and the order area 2, each built with this activity.
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    ((ConstraintLayout) currentBinding.third).setOnClickListener(new QueryClickListener(this, 1));

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       VerifyUtilsKt.throwUninitialized("binding");
                                       throw null;
                                    }

                                    ((ConstraintLayout) currentBinding.fourth).setOnClickListener(new QueryClickListener(this, 2));
                                    // Returning here means the NullPointerException below is
                                    // reached only when one of the checks failed.
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // viewId still holds the id of the failed lookup, e.g. if query_order_area is absent the
      // message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Called after super.onPause, so anim_no is used for both enter and exit of the transition
      // that caused this pause.
      this.overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
   }
}
