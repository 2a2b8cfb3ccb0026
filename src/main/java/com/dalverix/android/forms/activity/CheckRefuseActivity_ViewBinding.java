/*
 * Extends BaseActivity's binding. super fills the inherited toolbar and title fields, then this
 * constructor binds CheckRefuseActivity's own fields, including its same-named toolbar and title
 * fields, so both copies point to the same views. The send row gets a debounced listener that
 * calls onViewClicked and is kept in view2 for unbind. unbind clears this class's fields and
 * listener before calling super.unbind, which clears the inherited ones.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class CheckRefuseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckRefuseActivity target;

  private View view2;

  public CheckRefuseActivity_ViewBinding(final CheckRefuseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etHawbNo = Utils.findRequiredViewAsType(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.etMemo, "field 'etMemo'", EditText.class);
    // target is typed CheckRefuseActivity, so these assignments reach the subclass's hiding
    // fields, not the ones the super constructor set.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the btnStatusN field and its click listener; castView fails if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btnStatusN, "field 'btnStatusN' and method 'onViewClicked'");
    target.btnStatusN = Utils.castView(view, R.id.btnStatusN, "field 'btnStatusN'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refuseGroup = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse, "field 'refuseGroup'", RadioGroup.class);
    target.rgRefuse1 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse1, "field 'rgRefuse1'", RadioButton.class);
    target.rgRefuse2 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse2, "field 'rgRefuse2'", RadioButton.class);
    target.rgRefuse3 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse3, "field 'rgRefuse3'", RadioButton.class);
    target.rgRefuse4 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse4, "field 'rgRefuse4'", RadioButton.class);
    target.rgRefuse5 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse5, "field 'rgRefuse5'", RadioButton.class);
    target.rgRefuse6 = Utils.findRequiredViewAsType(source, R.id.appoint_rgRefuse6, "field 'rgRefuse6'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CheckRefuseActivity target = this.target;
    // A second call throws here, before super.unbind runs, because this.target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHawbNo = null;
    target.etMemo = null;
    target.tvHeadTitle = null;
    target.toolbar = null;
    target.btnStatusN = null;
    target.refuseGroup = null;
    target.rgRefuse1 = null;
    target.rgRefuse2 = null;
    target.rgRefuse3 = null;
    target.rgRefuse4 = null;
    target.rgRefuse5 = null;
    target.rgRefuse6 = null;
    view2.setOnClickListener(null);
    view2 = null;
    // Called last. The parent keeps its own target field, which is still set, so its check passes.
    super.unbind();
  }
}
