/*
 * Holds typed references to the views of the activity_register_country layout so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind, which looks up every required id under that root and stops at the first one that is
 * absent. When all lookups succeed, bind passes the views to the private constructor, and the
 * result is final, non-null fields plus a getRoot accessor. When a lookup fails, bind throws a
 * NullPointerException naming the missing id, so no partially filled binding is ever returned.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is what makes every field's non-null annotation hold, since bind checks each view before
 * construction.
 */
public final class ActivityRegisterCountryBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * was given to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCertificateOther;

  @NonNull
  public final LinearLayout btnCertificateResident;

  @NonNull
  public final ImageView btnConfirmSend;

  /**
   * Despite the btn prefix, this is a ConstraintLayout Guideline, an invisible positioning helper
   * that views are constrained to, not something the user taps.
   */
  @NonNull
  public final Guideline btnEnd;

  @NonNull
  public final LinearLayout btnHkNo;

  @NonNull
  public final LinearLayout btnHkYes;

  @NonNull
  public final LinearLayout btnRegisterOther;

  @NonNull
  public final LinearLayout btnRegisterROC;

  /**
   * Also a Guideline rather than a clickable view; it pairs with btnEnd in the layout.
   */
  @NonNull
  public final Guideline btnStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view the
   * Group references in the layout, so callers can show or hide a set of views with one call.
   */
  @NonNull
  public final Group groupHkType;

  /**
   * A second Group, working the same way as groupHkType for its own set of referenced views.
   */
  @NonNull
  public final Group groupIdnoType;

  /**
   * The two guidelineHkType fields and the two guidelineType fields are Guidelines, so they
   * position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineHkTypeEnd;

  @NonNull
  public final Guideline guidelineHkTypeStart;

  @NonNull
  public final Guideline guidelineTypeEnd;

  @NonNull
  public final Guideline guidelineTypeStart;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCertificateOther;

  @NonNull
  public final ImageView imgCertificateResident;

  @NonNull
  public final ImageView imgHkNo;

  @NonNull
  public final ImageView imgHkYes;

  @NonNull
  public final ImageView imgRegisterOther;

  @NonNull
  public final ImageView imgRegisterROC;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutHkType;

  @NonNull
  public final ConstraintLayout layoutIdnoType;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final TextView registerTitle;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textCertificateOther;

  @NonNull
  public final TextView textCertificateResident;

  @NonNull
  public final TextView textHkNo;

  @NonNull
  public final TextView textHkYes;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textRegisterOther;

  @NonNull
  public final TextView textRegisterROC;

  @NonNull
  public final TextView textRegisterTip;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleHkType;

  @NonNull
  public final TextView titleIdnoType;

  /**
   * Only stores each argument in its field, with no checks of its own; it relies on bind having
   * already confirmed that every view exists.
   */
  private ActivityRegisterCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCertificateOther, @NonNull LinearLayout btnCertificateResident,
      @NonNull ImageView btnConfirmSend, @NonNull Guideline btnEnd, @NonNull LinearLayout btnHkNo,
      @NonNull LinearLayout btnHkYes, @NonNull LinearLayout btnRegisterOther,
      @NonNull LinearLayout btnRegisterROC, @NonNull Guideline btnStart,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Group groupHkType, @NonNull Group groupIdnoType, @NonNull Guideline guidelineHkTypeEnd,
      @NonNull Guideline guidelineHkTypeStart, @NonNull Guideline guidelineTypeEnd,
      @NonNull Guideline guidelineTypeStart, @NonNull ImageView imgBg,
      @NonNull ImageView imgCertificateOther, @NonNull ImageView imgCertificateResident,
      @NonNull ImageView imgHkNo, @NonNull ImageView imgHkYes,
      @NonNull ImageView imgRegisterOther, @NonNull ImageView imgRegisterROC,
      @NonNull ConstraintLayout layoutCountry, @NonNull ConstraintLayout layoutHkType,
      @NonNull ConstraintLayout layoutIdnoType, @NonNull ImageView registerBack,
      @NonNull TextView registerTitle, @NonNull Space space2,
      @NonNull TextView textCertificateOther, @NonNull TextView textCertificateResident,
      @NonNull TextView textHkNo, @NonNull TextView textHkYes, @NonNull TextView textNote,
      @NonNull TextView textRegisterOther, @NonNull TextView textRegisterROC,
      @NonNull TextView textRegisterTip, @NonNull TextView titleCountry,
      @NonNull TextView titleHkType, @NonNull TextView titleIdnoType) {
    this.rootView = rootView;
    this.btnCertificateOther = btnCertificateOther;
    this.btnCertificateResident = btnCertificateResident;
    this.btnConfirmSend = btnConfirmSend;
    this.btnEnd = btnEnd;
    this.btnHkNo = btnHkNo;
    this.btnHkYes = btnHkYes;
    this.btnRegisterOther = btnRegisterOther;
    this.btnRegisterROC = btnRegisterROC;
    this.btnStart = btnStart;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupHkType = groupHkType;
    this.groupIdnoType = groupIdnoType;
    this.guidelineHkTypeEnd = guidelineHkTypeEnd;
    this.guidelineHkTypeStart = guidelineHkTypeStart;
    this.guidelineTypeEnd = guidelineTypeEnd;
    this.guidelineTypeStart = guidelineTypeStart;
    this.imgBg = imgBg;
    this.imgCertificateOther = imgCertificateOther;
    this.imgCertificateResident = imgCertificateResident;
    this.imgHkNo = imgHkNo;
    this.imgHkYes = imgHkYes;
    this.imgRegisterOther = imgRegisterOther;
    this.imgRegisterROC = imgRegisterROC;
    this.layoutCountry = layoutCountry;
    this.layoutHkType = layoutHkType;
    this.layoutIdnoType = layoutIdnoType;
    this.registerBack = registerBack;
    this.registerTitle = registerTitle;
    this.space2 = space2;
    this.textCertificateOther = textCertificateOther;
    this.textCertificateResident = textCertificateResident;
    this.textHkNo = textHkNo;
    this.textHkYes = textHkYes;
    this.textNote = textNote;
    this.textRegisterOther = textRegisterOther;
    this.textRegisterROC = textRegisterROC;
    this.textRegisterTip = textRegisterTip;
    this.titleCountry = titleCountry;
    this.titleHkType = titleHkType;
    this.titleIdnoType = titleIdnoType;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what a caller passes to
   * setContentView or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the returned root
   * has no parent until the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityRegisterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; a failed lookup in bind
   * surfaces here as the same NullPointerException.
   */
  @NonNull
  public static ActivityRegisterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps the inflater from attaching the view itself; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_register_country, parent, false);
    // If attachToParent is true, parent must be non-null, or calling addView on it throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups search only the freshly inflated tree
    // rooted at root, not the parent's other children.
    return bind(root);
  }

  /**
   * Looks up each required id with findViewById, which searches rootView and its descendants, in a
   * fixed order, and only builds the binding once all of them are found.
   */
  @NonNull
  public static ActivityRegisterCountryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the message below.
    int id;
    // A labeled block, not a loop: any failed lookup uses break to jump past the return to the
    // error code after the block, and falling out of the block is only possible that way.
    missingId: {
      // Each step assigns id before the lookup; if the assignment came after, a failure would
      // report the previous view's id instead of the missing one.
      id = R.id.btn_certificate_other;
      LinearLayout btnCertificateOther = rootView.findViewById(id);
      if (btnCertificateOther == null) {
        break missingId;
      }

      id = R.id.btn_certificate_resident;
      LinearLayout btnCertificateResident = rootView.findViewById(id);
      if (btnCertificateResident == null) {
        break missingId;
      }

      id = R.id.btn_confirm_send;
      ImageView btnConfirmSend = rootView.findViewById(id);
      if (btnConfirmSend == null) {
        break missingId;
      }

      id = R.id.btn_end;
      // findViewById is generic, so the result is cast to the declared type here; a view with this
      // id but a different class throws ClassCastException instead of reaching the null check.
      Guideline btnEnd = rootView.findViewById(id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_hk_no;
      LinearLayout btnHkNo = rootView.findViewById(id);
      if (btnHkNo == null) {
        break missingId;
      }

      id = R.id.btn_hk_yes;
      LinearLayout btnHkYes = rootView.findViewById(id);
      if (btnHkYes == null) {
        break missingId;
      }

      id = R.id.btn_register_other;
      LinearLayout btnRegisterOther = rootView.findViewById(id);
      if (btnRegisterOther == null) {
        break missingId;
      }

      id = R.id.btn_register_ROC;
      LinearLayout btnRegisterROC = rootView.findViewById(id);
      if (btnRegisterROC == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Guideline btnStart = rootView.findViewById(id);
      if (btnStart == null) {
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

      // Groups are found by id like ordinary views.
      id = R.id.group_hk_type;
      Group groupHkType = rootView.findViewById(id);
      if (groupHkType == null) {
        break missingId;
      }

      id = R.id.group_idno_type;
      Group groupIdnoType = rootView.findViewById(id);
      if (groupIdnoType == null) {
        break missingId;
      }

      id = R.id.guideline_hk_type_end;
      Guideline guidelineHkTypeEnd = rootView.findViewById(id);
      if (guidelineHkTypeEnd == null) {
        break missingId;
      }

      id = R.id.guideline_hk_type_start;
      Guideline guidelineHkTypeStart = rootView.findViewById(id);
      if (guidelineHkTypeStart == null) {
        break missingId;
      }

      id = R.id.guideline_type_end;
      Guideline guidelineTypeEnd = rootView.findViewById(id);
      if (guidelineTypeEnd == null) {
        break missingId;
      }

      id = R.id.guideline_type_start;
      Guideline guidelineTypeStart = rootView.findViewById(id);
      if (guidelineTypeStart == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_certificate_other;
      ImageView imgCertificateOther = rootView.findViewById(id);
      if (imgCertificateOther == null) {
        break missingId;
      }

      id = R.id.img_certificate_resident;
      ImageView imgCertificateResident = rootView.findViewById(id);
      if (imgCertificateResident == null) {
        break missingId;
      }

      id = R.id.img_hk_no;
      ImageView imgHkNo = rootView.findViewById(id);
      if (imgHkNo == null) {
        break missingId;
      }

      id = R.id.img_hk_yes;
      ImageView imgHkYes = rootView.findViewById(id);
      if (imgHkYes == null) {
        break missingId;
      }

      id = R.id.img_register_other;
      ImageView imgRegisterOther = rootView.findViewById(id);
      if (imgRegisterOther == null) {
        break missingId;
      }

      id = R.id.img_register_ROC;
      ImageView imgRegisterROC = rootView.findViewById(id);
      if (imgRegisterROC == null) {
        break missingId;
      }

      // The three layout fields are separate ConstraintLayouts nested under the root, each
      // required like every other view.
      id = R.id.layout_country;
      ConstraintLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_hk_type;
      ConstraintLayout layoutHkType = rootView.findViewById(id);
      if (layoutHkType == null) {
        break missingId;
      }

      id = R.id.layout_idno_type;
      ConstraintLayout layoutIdnoType = rootView.findViewById(id);
      if (layoutIdnoType == null) {
        break missingId;
      }

      id = R.id.registerBack;
      ImageView registerBack = rootView.findViewById(id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_certificate_other;
      TextView textCertificateOther = rootView.findViewById(id);
      if (textCertificateOther == null) {
        break missingId;
      }

      id = R.id.text_certificate_resident;
      TextView textCertificateResident = rootView.findViewById(id);
      if (textCertificateResident == null) {
        break missingId;
      }

      id = R.id.text_hk_no;
      TextView textHkNo = rootView.findViewById(id);
      if (textHkNo == null) {
        break missingId;
      }

      id = R.id.text_hk_yes;
      TextView textHkYes = rootView.findViewById(id);
      if (textHkYes == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = rootView.findViewById(id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.text_register_other;
      TextView textRegisterOther = rootView.findViewById(id);
      if (textRegisterOther == null) {
        break missingId;
      }

      id = R.id.text_register_ROC;
      TextView textRegisterROC = rootView.findViewById(id);
      if (textRegisterROC == null) {
        break missingId;
      }

      id = R.id.text_register_tip;
      TextView textRegisterTip = rootView.findViewById(id);
      if (textRegisterTip == null) {
        break missingId;
      }

      id = R.id.title_country;
      TextView titleCountry = rootView.findViewById(id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.title_hk_type;
      TextView titleHkType = rootView.findViewById(id);
      if (titleHkType == null) {
        break missingId;
      }

      id = R.id.title_idno_type;
      TextView titleIdnoType = rootView.findViewById(id);
      if (titleIdnoType == null) {
        break missingId;
      }

      // Reached only when all 41 lookups passed; the cast to ConstraintLayout means a layout whose
      // root is another class fails here with ClassCastException rather than with the missing-id
      // error.
      return new ActivityRegisterCountryBinding((ConstraintLayout) rootView, btnCertificateOther,
          btnCertificateResident, btnConfirmSend, btnEnd, btnHkNo, btnHkYes, btnRegisterOther,
          btnRegisterROC, btnStart, constraintLayout, constraintLayout3, groupHkType, groupIdnoType,
          guidelineHkTypeEnd, guidelineHkTypeStart, guidelineTypeEnd, guidelineTypeStart, imgBg,
          imgCertificateOther, imgCertificateResident, imgHkNo, imgHkYes, imgRegisterOther,
          imgRegisterROC, layoutCountry, layoutHkType, layoutIdnoType, registerBack, registerTitle,
          space2, textCertificateOther, textCertificateResident, textHkNo, textHkYes, textNote,
          textRegisterOther, textRegisterROC, textRegisterTip, titleCountry, titleHkType,
          titleIdnoType);
    }
    // Turns the numeric id into its resource name, in package:type/entry form; this local variable
    // shares the label's name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both btn_hk_no and text_note
    // were absent, id would still hold btn_hk_no, since that lookup breaks out first, and the
    // message would end in id/btn_hk_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
