/*
 * Keeps typed references to every view the person-info declaration screen needs, so callers reach
 * them as fields instead of looking them up by id each time. An instance comes from inflate, which
 * builds the view tree and passes its root to bind, or from bind alone when the tree already
 * exists. bind looks up each required view in a fixed order and builds the two included sections
 * through their own binding classes. It throws on the first id it cannot find, so a returned
 * instance has passed every lookup. getRoot returns the root ConstraintLayout for the caller to
 * place on screen.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every field is final and set once in the private constructor, and only bind calls that
 * constructor, so instances come only from bind or inflate.
 */
public final class ActivityDeclarationPersonInfoUpsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeclarationNcc;

  @NonNull
  public final Button btnDeclarationNonHuman;

  /**
   * Despite its name, btnLeft is a Guideline, a positioning helper that draws nothing and takes no
   * clicks; btnRight and stepText are Guidelines too.
   */
  @NonNull
  public final Guideline btnLeft;

  @NonNull
  public final Guideline btnRight;

  /**
   * Typed as a ConstraintLayout container rather than a Button, as is btnSendDeclarationNonHuman.
   */
  @NonNull
  public final ConstraintLayout btnSendDeclarationNcc;

  @NonNull
  public final ConstraintLayout btnSendDeclarationNonHuman;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * declarationBack, declarationCancel and declarationNext are ImageViews, while declarationSend
   * is a Button, so code touching them must use the matching view type.
   */
  @NonNull
  public final ImageView declarationBack;

  @NonNull
  public final ImageView declarationCancel;

  @NonNull
  public final ImageView declarationNext;

  @NonNull
  public final Button declarationSend;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final EditText edDeclarationBirth;

  @NonNull
  public final EditText edDeclarationBroker;

  @NonNull
  public final EditText edDeclarationHawbNo;

  @NonNull
  public final EditText edDeclarationIdNumber;

  @NonNull
  public final EditText edDeclarationName;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group groupNcc;

  @NonNull
  public final ImageView ivPassword;

  /**
   * Holds the included section's binding rather than a View, because bind wraps the view found
   * under layoutNcc; the section's inner views are reached through this object.
   */
  @NonNull
  public final ItemDeclarationContactUpsBinding layoutNcc;

  /**
   * Same arrangement as layoutNcc, built from the view found under layoutNonHuman.
   */
  @NonNull
  public final ItemDeclarationNonHumanUpsBinding layoutNonHuman;

  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleDeclarationApplicant;

  @NonNull
  public final TextView titleDeclarationBirth;

  @NonNull
  public final TextView titleDeclarationBroker;

  @NonNull
  public final TextView titleDeclarationHawbNo;

  @NonNull
  public final TextView titleDeclarationIdNumber;

  @NonNull
  public final TextView titleDeclarationName;

  @NonNull
  public final TextView titleDeclarationType;

  /**
   * Only stores references; all lookups and null checks have already happened in bind before this
   * runs.
   */
  private ActivityDeclarationPersonInfoUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeclarationNcc, @NonNull Button btnDeclarationNonHuman,
      @NonNull Guideline btnLeft, @NonNull Guideline btnRight,
      @NonNull ConstraintLayout btnSendDeclarationNcc,
      @NonNull ConstraintLayout btnSendDeclarationNonHuman,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView declarationBack,
      @NonNull ImageView declarationCancel, @NonNull ImageView declarationNext,
      @NonNull Button declarationSend, @NonNull TextView declarationTitle,
      @NonNull EditText edDeclarationBirth, @NonNull EditText edDeclarationBroker,
      @NonNull EditText edDeclarationHawbNo, @NonNull EditText edDeclarationIdNumber,
      @NonNull EditText edDeclarationName, @NonNull Group groupNcc, @NonNull ImageView ivPassword,
      @NonNull ItemDeclarationContactUpsBinding layoutNcc,
      @NonNull ItemDeclarationNonHumanUpsBinding layoutNonHuman, @NonNull Guideline stepText,
      @NonNull TextView textView10, @NonNull TextView textView7,
      @NonNull TextView titleDeclarationApplicant, @NonNull TextView titleDeclarationBirth,
      @NonNull TextView titleDeclarationBroker, @NonNull TextView titleDeclarationHawbNo,
      @NonNull TextView titleDeclarationIdNumber, @NonNull TextView titleDeclarationName,
      @NonNull TextView titleDeclarationType) {
    this.rootView = rootView;
    this.btnDeclarationNcc = btnDeclarationNcc;
    this.btnDeclarationNonHuman = btnDeclarationNonHuman;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSendDeclarationNcc = btnSendDeclarationNcc;
    this.btnSendDeclarationNonHuman = btnSendDeclarationNonHuman;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.declarationBack = declarationBack;
    this.declarationCancel = declarationCancel;
    this.declarationNext = declarationNext;
    this.declarationSend = declarationSend;
    this.declarationTitle = declarationTitle;
    this.edDeclarationBirth = edDeclarationBirth;
    this.edDeclarationBroker = edDeclarationBroker;
    this.edDeclarationHawbNo = edDeclarationHawbNo;
    this.edDeclarationIdNumber = edDeclarationIdNumber;
    this.edDeclarationName = edDeclarationName;
    this.groupNcc = groupNcc;
    this.ivPassword = ivPassword;
    this.layoutNcc = layoutNcc;
    this.layoutNonHuman = layoutNonHuman;
    this.stepText = stepText;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.titleDeclarationApplicant = titleDeclarationApplicant;
    this.titleDeclarationBirth = titleDeclarationBirth;
    this.titleDeclarationBroker = titleDeclarationBroker;
    this.titleDeclarationHawbNo = titleDeclarationHawbNo;
    this.titleDeclarationIdNumber = titleDeclarationIdNumber;
    this.titleDeclarationName = titleDeclarationName;
    this.titleDeclarationType = titleDeclarationType;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get constraint
   * APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params from, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityDeclarationPersonInfoUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDeclarationPersonInfoUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns this layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_declaration_person_info_ups, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind throws, the inflated tree stays attached to
      // parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups start at this layout's root.
    return bind(root);
  }

  /**
   * Each lookup casts to the field's declared type, so a view of another type under a matching id
   * throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityDeclarationPersonInfoUpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the id that
    // failed. For example, a null from the btn_left lookup leaves id equal to R.id.btn_left, and
    // the message names that entry.
    missingId: {
      id = R.id.btnDeclarationNcc;
      Button btnDeclarationNcc = (Button) rootView.findViewById(id);
      if (btnDeclarationNcc == null) {
        break missingId;
      }

      id = R.id.btnDeclarationNonHuman;
      Button btnDeclarationNonHuman = (Button) rootView.findViewById(id);
      if (btnDeclarationNonHuman == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Guideline btnLeft = (Guideline) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Guideline btnRight = (Guideline) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSendDeclarationNcc;
      ConstraintLayout btnSendDeclarationNcc = (ConstraintLayout) rootView.findViewById(id);
      if (btnSendDeclarationNcc == null) {
        break missingId;
      }

      id = R.id.btnSendDeclarationNonHuman;
      ConstraintLayout btnSendDeclarationNonHuman = (ConstraintLayout) rootView.findViewById(id);
      if (btnSendDeclarationNonHuman == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.declaration_back;
      ImageView declarationBack = (ImageView) rootView.findViewById(id);
      if (declarationBack == null) {
        break missingId;
      }

      id = R.id.declaration_cancel;
      ImageView declarationCancel = (ImageView) rootView.findViewById(id);
      if (declarationCancel == null) {
        break missingId;
      }

      id = R.id.declaration_next;
      ImageView declarationNext = (ImageView) rootView.findViewById(id);
      if (declarationNext == null) {
        break missingId;
      }

      id = R.id.declaration_send;
      Button declarationSend = (Button) rootView.findViewById(id);
      if (declarationSend == null) {
        break missingId;
      }

      id = R.id.declaration_title;
      TextView declarationTitle = (TextView) rootView.findViewById(id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.ed_declarationBirth;
      EditText edDeclarationBirth = (EditText) rootView.findViewById(id);
      if (edDeclarationBirth == null) {
        break missingId;
      }

      id = R.id.ed_declarationBroker;
      EditText edDeclarationBroker = (EditText) rootView.findViewById(id);
      if (edDeclarationBroker == null) {
        break missingId;
      }

      id = R.id.ed_declarationHawbNo;
      EditText edDeclarationHawbNo = (EditText) rootView.findViewById(id);
      if (edDeclarationHawbNo == null) {
        break missingId;
      }

      id = R.id.ed_declarationIdNumber;
      EditText edDeclarationIdNumber = (EditText) rootView.findViewById(id);
      if (edDeclarationIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_declarationName;
      EditText edDeclarationName = (EditText) rootView.findViewById(id);
      if (edDeclarationName == null) {
        break missingId;
      }

      id = R.id.groupNcc;
      Group groupNcc = (Group) rootView.findViewById(id);
      if (groupNcc == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = (ImageView) rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layoutNcc;
      // Kept as a plain View without a cast, because only the binding built from it is stored.
      View layoutNcc = rootView.findViewById(id);
      if (layoutNcc == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later required
      // view turns out to be missing.
      ItemDeclarationContactUpsBinding binding_layoutNcc = ItemDeclarationContactUpsBinding.bind(layoutNcc);

      id = R.id.layoutNonHuman;
      View layoutNonHuman = rootView.findViewById(id);
      if (layoutNonHuman == null) {
        break missingId;
      }
      // Same pattern as layoutNcc; this View is used only to build the nested binding.
      ItemDeclarationNonHumanUpsBinding binding_layoutNonHuman = ItemDeclarationNonHumanUpsBinding.bind(layoutNonHuman);

      id = R.id.step_text;
      Guideline stepText = (Guideline) rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_declaration_applicant;
      TextView titleDeclarationApplicant = (TextView) rootView.findViewById(id);
      if (titleDeclarationApplicant == null) {
        break missingId;
      }

      id = R.id.title_declaration_birth;
      TextView titleDeclarationBirth = (TextView) rootView.findViewById(id);
      if (titleDeclarationBirth == null) {
        break missingId;
      }

      id = R.id.title_declaration_broker;
      TextView titleDeclarationBroker = (TextView) rootView.findViewById(id);
      if (titleDeclarationBroker == null) {
        break missingId;
      }

      id = R.id.title_declaration_hawbNo;
      TextView titleDeclarationHawbNo = (TextView) rootView.findViewById(id);
      if (titleDeclarationHawbNo == null) {
        break missingId;
      }

      id = R.id.title_declaration_idNumber;
      TextView titleDeclarationIdNumber = (TextView) rootView.findViewById(id);
      if (titleDeclarationIdNumber == null) {
        break missingId;
      }

      id = R.id.title_declaration_name;
      TextView titleDeclarationName = (TextView) rootView.findViewById(id);
      if (titleDeclarationName == null) {
        break missingId;
      }

      id = R.id.title_declaration_type;
      TextView titleDeclarationType = (TextView) rootView.findViewById(id);
      if (titleDeclarationType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. This is the one place the root is cast to
      // ConstraintLayout, after all finds.
      return new ActivityDeclarationPersonInfoUpsBinding((ConstraintLayout) rootView,
          btnDeclarationNcc, btnDeclarationNonHuman, btnLeft, btnRight, btnSendDeclarationNcc,
          btnSendDeclarationNonHuman, constraintLayout, constraintLayout2, constraintLayout3,
          declarationBack, declarationCancel, declarationNext, declarationSend, declarationTitle,
          edDeclarationBirth, edDeclarationBroker, edDeclarationHawbNo, edDeclarationIdNumber,
          edDeclarationName, groupNcc, ivPassword, binding_layoutNcc, binding_layoutNonHuman,
          stepText, textView10, textView7, titleDeclarationApplicant, titleDeclarationBirth,
          titleDeclarationBroker, titleDeclarationHawbNo, titleDeclarationIdNumber,
          titleDeclarationName, titleDeclarationType);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.dalverix.android.forms:id/groupNcc".
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the failing one in the lookup order are not checked, so fixing one id can reveal
    // the next missing one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
