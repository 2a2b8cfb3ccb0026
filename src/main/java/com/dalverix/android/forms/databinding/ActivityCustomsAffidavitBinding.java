/*
 * Binds the views of the customs affidavit screen layout to typed fields so callers can reach them
 * without repeated lookups. The inflate methods create the layout and hand its root to bind, which
 * finds every required child by id and either returns a filled binding or throws naming the first
 * missing view. The binding only holds references and adds no state or behaviour of its own.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every field is set once by the private constructor, and only bind calls it, so all fields are
 * non-null after construction.
 */
public final class ActivityCustomsAffidavitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding over the views of an included layout, not a raw view, so callers reach those
   * inner views through its own fields.
   */
  @NonNull
  public final LayoutCustomsAffidavitBinding constraintLayout3;

  @NonNull
  public final ImageView customsConfirmBack;

  @NonNull
  public final TextView customsConfirmTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityCustomsAffidavitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayoutCustomsAffidavitBinding constraintLayout3,
      @NonNull ImageView customsConfirmBack, @NonNull TextView customsConfirmTitle,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.customsConfirmBack = customsConfirmBack;
    this.customsConfirmTitle = customsConfirmTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCustomsAffidavitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached, so the caller must
    // place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsAffidavitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params; attaching happens
    // explicitly below, which adds the view exactly once. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_customs_affidavit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsAffidavitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the failed id; for example, if btn_confirm is absent the message
    // names btn_confirm, and later views are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // Looked up as a plain View because LayoutCustomsAffidavitBinding.bind builds the nested
      // binding from it on the next line.
      View constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }
      LayoutCustomsAffidavitBinding binding_constraintLayout3 = LayoutCustomsAffidavitBinding.bind(constraintLayout3);

      id = R.id.customs_confirm_back;
      ImageView customsConfirmBack = rootView.findViewById(id);
      if (customsConfirmBack == null) {
        break missingId;
      }

      id = R.id.customs_confirm_title;
      TextView customsConfirmTitle = rootView.findViewById(id);
      if (customsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception below.
      return new ActivityCustomsAffidavitBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, constraintLayout, binding_constraintLayout3, customsConfirmBack,
          customsConfirmTitle, textView2, textView3, textView4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
