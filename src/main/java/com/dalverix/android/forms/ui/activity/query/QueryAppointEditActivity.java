/*
 * Shows the activity_query_appoint_edit layout and nothing else: onCreate inflates it without a
 * parent, throws a NullPointerException if inflation yields null, and sets the root, cast to
 * ConstraintLayout, as the content view.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ResourceIdConstants;

public final class QueryAppointEditActivity extends BaseActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(ResourceIdConstants.activity_query_appoint_edit, null, false);
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      this.setContentView((ConstraintLayout) rootView);
   }
}
