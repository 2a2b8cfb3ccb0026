/*
 * Binds MessageActivity's four view fields to their layout ids and routes taps on the order field
 * to onViewClicked, with the parent binding covering whatever the base activity binds. unbind
 * clears those references and the listener, then delegates to the parent; a second call throws.
 */
package com.dalverix.android.forms.activity;

import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  private View viewEtOrder;

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // etOrder is looked up once as a plain View so the same reference can be cast for the field
    // and kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.etOrder, "field 'etOrder' and method 'onViewClicked'");
    target.etOrder = Utils.castView(view, R.id.etOrder, "field 'etOrder'", EditText.class);
    viewEtOrder = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens only one sort
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A null target means unbind already ran; throwing keeps a second pass from touching the
    // already nulled viewEtOrder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.list = null;
    target.etOrder = null;
    viewEtOrder.setOnClickListener(null);
    viewEtOrder = null;
    super.unbind();
  }
}
