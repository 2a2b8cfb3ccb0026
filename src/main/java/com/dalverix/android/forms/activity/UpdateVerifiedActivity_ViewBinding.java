/*
 * Connects UpdateVerifiedActivity's annotated fields to the views found by id in the given source
 * view, and sends taps on both status buttons to onViewClicked with the tapped view. The base
 * class bindings are set up first through the super constructor and cleared last in unbind. The
 * two button views are also kept in their own fields so that unbind can detach their listeners
 * after the activity's references are nulled.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class UpdateVerifiedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateVerifiedActivity target;

  private View btnStatusNView;
  private View btnStatusYView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails here during
   * binding. The buttons get DebouncingOnClickListener, which drops a click that arrives while
   * another click is still being dispatched.
   */
  public UpdateVerifiedActivity_ViewBinding(final UpdateVerifiedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etDeclDate = Utils.findRequiredViewAsType(source, R.id.etDeclDate, "field 'etDeclDate'", EditText.class);
    target.etHawbNo = Utils.findRequiredViewAsType(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
    target.etBroker = Utils.findRequiredViewAsType(source, R.id.etBroker, "field 'etBroker'", EditText.class);
    target.etBrokerMsg = Utils.findRequiredViewAsType(source, R.id.etBrokerMsg, "field 'etBrokerMsg'", EditText.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.etDeclNo = Utils.findRequiredViewAsType(source, R.id.etDeclNo, "field 'etDeclNo'", EditText.class);
    target.etTotCustomsAmt = Utils.findRequiredViewAsType(source, R.id.etTotCustomsAmt, "field 'etTotCustomsAmt'", EditText.class);
    target.etGoodsDescField = Utils.findRequiredViewAsType(source, R.id.etGoodsDescField, "field 'etGoodsDescField'", TextView.class);
    target.etGoodsDescLayout = Utils.findRequiredViewAsType(source, R.id.etGoodsDescLayout, "field 'etGoodsDescLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStatusN, "field 'btnStatusN' and method 'onViewClicked'");
    target.btnStatusN = Utils.castView(view, R.id.btnStatusN, "field 'btnStatusN'", LinearLayout.class);
    btnStatusNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStatusY, "field 'btnStatusY' and method 'onViewClicked'");
    target.btnStatusY = Utils.castView(view, R.id.btnStatusY, "field 'btnStatusY'", LinearLayout.class);
    btnStatusYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine is typed as a plain View, so it is looked up without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.IVline, "field 'viewLine'");
  }

  /**
   * A second call throws, because target is nulled on the first call. Fields are cleared first,
   * then the button listeners, then the base bindings through super.unbind.
   */
  @Override
  public void unbind() {
    UpdateVerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeclDate = null;
    target.etHawbNo = null;
    target.etBroker = null;
    target.etBrokerMsg = null;
    target.tvHeadTitle = null;
    target.toolbar = null;
    target.llbtn = null;
    target.etDeclNo = null;
    target.etTotCustomsAmt = null;
    target.etGoodsDescField = null;
    target.etGoodsDescLayout = null;
    target.btnStatusN = null;
    target.btnStatusY = null;
    target.viewLine = null;
    btnStatusNView.setOnClickListener(null);
    btnStatusNView = null;
    btnStatusYView.setOnClickListener(null);
    btnStatusYView = null;
    super.unbind();
  }
}
