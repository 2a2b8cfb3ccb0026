/*
 * Binds the signature screen's layout to fifteen typed fields, including a SignaturePad, three pen
 * ImageViews and the clear and save buttons. The inflate overloads build
 * R.layout.activity_signature and pass the root to bind. bind checks each id in declaration order
 * and builds the binding only when all of them are present. Otherwise it throws, naming the first
 * one that is absent. The binding only holds references; it does not configure the pad, the pens
 * or any listener.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dalverix.android.forms.R;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignatureClear;

  @NonNull
  public final Button btnSignatureSave;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivSignatureSave;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ImageView penBlack;

  @NonNull
  public final ImageView penBlue;

  @NonNull
  public final ImageView penRed;

  @NonNull
  public final ImageView signatureBack;

  /**
   * Typed as the library's SignaturePad. If the layout puts a view of another class under
   * R.id.signaturePad, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signatureTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private and unchecked. Its non-null guarantee rests entirely on bind having resolved every
   * argument first.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignatureClear, @NonNull Button btnSignatureSave,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivSignatureSave, @NonNull LinearLayout linearLayout12,
      @NonNull ImageView penBlack, @NonNull ImageView penBlue, @NonNull ImageView penRed,
      @NonNull ImageView signatureBack, @NonNull SignaturePad signaturePad,
      @NonNull TextView signatureTitle, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnSignatureClear = btnSignatureClear;
    this.btnSignatureSave = btnSignatureSave;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivSignatureSave = ivSignatureSave;
    this.linearLayout12 = linearLayout12;
    this.penBlack = penBlack;
    this.penBlue = penBlue;
    this.penRed = penRed;
    this.signatureBack = signatureBack;
    this.signaturePad = signaturePad;
    this.signatureTitle = signatureTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, so bind receives the
    // tree it expects. Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The block is left by break at the first null result. The order of the checks below decides
    // which id the error message reports when several views are missing.
    missingId: {
      // Each result is cast to its declared type on assignment, so a wrong class under an id fails
      // with ClassCastException, not with the missing-view message.
      id = R.id.btnSignatureClear;
      Button btnSignatureClear = rootView.findViewById(id);
      if (btnSignatureClear == null) {
        break missingId;
      }

      id = R.id.btnSignatureSave;
      Button btnSignatureSave = rootView.findViewById(id);
      if (btnSignatureSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_signature_save;
      ImageView ivSignatureSave = rootView.findViewById(id);
      if (ivSignatureSave == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.pen_black;
      ImageView penBlack = rootView.findViewById(id);
      if (penBlack == null) {
        break missingId;
      }

      id = R.id.pen_blue;
      ImageView penBlue = rootView.findViewById(id);
      if (penBlue == null) {
        break missingId;
      }

      id = R.id.pen_red;
      ImageView penRed = rootView.findViewById(id);
      if (penRed == null) {
        break missingId;
      }

      id = R.id.signature_back;
      ImageView signatureBack = rootView.findViewById(id);
      if (signatureBack == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signature_title;
      TextView signatureTitle = rootView.findViewById(id);
      if (signatureTitle == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, btnSignatureClear,
          btnSignatureSave, constraintLayout, constraintLayout3, ivSignatureSave, linearLayout12,
          penBlack, penBlue, penRed, signatureBack, signaturePad, signatureTitle, textView2,
          textView3, textView4);
    }
    // For example, if every view through signature_title is found but textView2 is missing, id
    // holds R.id.textView2. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
