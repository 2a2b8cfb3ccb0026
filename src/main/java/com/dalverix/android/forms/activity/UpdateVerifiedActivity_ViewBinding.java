package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

/**
 * Binds UpdateVerifiedActivity's views; the superclass constructor binds the base fields first.
 */
public class UpdateVerifiedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateVerifiedActivity target;

  private View btnStatusNView;
  private View btnStatusYView;

  public UpdateVerifiedActivity_ViewBinding(final UpdateVerifiedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etDeclDate = Utils.a(source, R.id.etDeclDate, "field 'etDeclDate'", EditText.class);
    target.etHawbNo = Utils.a(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
    target.etBroker = Utils.a(source, R.id.etBroker, "field 'etBroker'", EditText.class);
    target.etBrokerMsg = Utils.a(source, R.id.etBrokerMsg, "field 'etBrokerMsg'", EditText.class);
    target.tvHeadTitle = Utils.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llbtn = Utils.a(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.etDeclNo = Utils.a(source, R.id.etDeclNo, "field 'etDeclNo'", EditText.class);
    target.etTotCustomsAmt = Utils.a(source, R.id.etTotCustomsAmt, "field 'etTotCustomsAmt'", EditText.class);
    target.etGoodsDescField = Utils.a(source, R.id.etGoodsDescField, "field 'etGoodsDescField'", TextView.class);
    target.etGoodsDescLayout = Utils.a(source, R.id.etGoodsDescLayout, "field 'etGoodsDescLayout'", LinearLayout.class);
    // The same view fills a field and receives clicks, so the lookup message names both.
    view = Utils.a(source, R.id.btnStatusN, "field 'btnStatusN' and method 'onViewClicked'");
    target.btnStatusN = Utils.b(view, R.id.btnStatusN, "field 'btnStatusN'", LinearLayout.class);
    btnStatusNView = view;
    // Both status buttons forward to the one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.a(source, R.id.btnStatusY, "field 'btnStatusY' and method 'onViewClicked'");
    target.btnStatusY = Utils.b(view, R.id.btnStatusY, "field 'btnStatusY'", LinearLayout.class);
    // The click views are kept in fields separate from the target's bound fields.
    btnStatusYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // IVline is bound as a plain View, with no cast.
    target.viewLine = Utils.a(source, R.id.IVline, "field 'viewLine'");
  }
}
