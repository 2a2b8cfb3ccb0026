/*
 * Gives typed, non-null references to the views of the activity_declaration_person_info layout,
 * including two included sub-layouts that are wrapped in their own binding objects. The inflate
 * methods build the view tree and pass its root to bind. bind looks up 33 ids in a fixed order,
 * then either builds the object through the private constructor or throws, naming the first id it
 * could not find. For layout_ncc and layout_non_human, bind first finds the included view here and
 * then hands it to ItemDeclarationContactBinding.bind or ItemDeclarationNonHumanBinding.bind, so
 * both nested objects exist before the outer one is built. All fields are final and are set once,
 * in the constructor.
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
 * Implements ViewBinding, so code that holds any binding can reach the root through getRoot.
 */
public final class ActivityDeclarationPersonInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeclarationNcc;

  @NonNull
  public final Button btnDeclarationNonHuman;

  /**
   * Typed as Guideline rather than Button, as is btnRight; a Guideline is a ConstraintLayout
   * positioning helper that draws nothing and only gives other views a line to constrain to.
   */
  @NonNull
  public final Guideline btnLeft;

  @NonNull
  public final Guideline btnRight;

  /**
   * A ConstraintLayout, not a Button, as is btnSendDeclarationNonHuman, so any tap handling has to
   * be attached to this container view itself.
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

  @NonNull
  public final ImageView declarationBack;

  @NonNull
  public final ImageView declarationCancel;

  @NonNull
  public final ImageView declarationNext;

  /**
   * An ImageView here, whereas ActivityDeclarationNccUpsBinding types declaration_send as a
   * Button; each binding's field type follows the view in its own layout.
   */
  @NonNull
  public final ImageView declarationSend;

  @NonNull
  public final TextView declarationTitle;

  /**
   * Like the other four EditText fields, it reads live user input: its text is whatever the field
   * holds when read, not a value captured at bind time.
   */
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
   * A ConstraintLayout Group references other views by id so their visibility can be changed
   * together; it is not their parent, and those views stay children of their own layouts.
   */
  @NonNull
  public final Group groupNcc;

  @NonNull
  public final ImageView ivPassword;

  /**
   * Holds a nested binding rather than a View. It is built from the view found under
   * R.id.layout_ncc, and views inside that sub-layout are reached through this object's fields,
   * not through fields of this class.
   */
  @NonNull
  public final ItemDeclarationContactBinding layoutNcc;

  /**
   * Built the same way as layoutNcc, from the view found under R.id.layout_non_human.
   */
  @NonNull
  public final ItemDeclarationNonHumanBinding layoutNonHuman;

  /**
   * A Guideline, so like btnLeft it gives only a position and shows no text.
   */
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
   * Private, so the only way to get an instance is bind, which supplies every argument after
   * checking it for null; the body only copies references.
   */
  private ActivityDeclarationPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeclarationNcc, @NonNull Button btnDeclarationNonHuman,
      @NonNull Guideline btnLeft, @NonNull Guideline btnRight,
      @NonNull ConstraintLayout btnSendDeclarationNcc,
      @NonNull ConstraintLayout btnSendDeclarationNonHuman, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView declarationBack, @NonNull ImageView declarationCancel,
      @NonNull ImageView declarationNext, @NonNull ImageView declarationSend,
      @NonNull TextView declarationTitle, @NonNull EditText edDeclarationBirth,
      @NonNull EditText edDeclarationBroker, @NonNull EditText edDeclarationHawbNo,
      @NonNull EditText edDeclarationIdNumber, @NonNull EditText edDeclarationName,
      @NonNull Group groupNcc, @NonNull ImageView ivPassword,
      @NonNull ItemDeclarationContactBinding layoutNcc,
      @NonNull ItemDeclarationNonHumanBinding layoutNonHuman, @NonNull Guideline stepText,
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
   * Returns the root that bind received, which is the view to pass to setContentView or to add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so a given parent only supplies
    // layout parameters; the actual attachment happens through addView below, before bind runs on
    // the same root.
    View root = inflater.inflate(R.layout.activity_declaration_person_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationPersonInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step records its id before searching, so leaving the block on a null result leaves id
    // naming the missing view. Example: if ed_declaration_HAWBNO is absent, the sixteen lookups
    // before it succeed, id holds R.id.ed_declaration_HAWBNO, and no later view, including either
    // included sub-layout, is looked up.
    missingId: {
      id = R.id.btn_declaration_ncc;
      Button btnDeclarationNcc = rootView.findViewById(id);
      if (btnDeclarationNcc == null) {
        break missingId;
      }

      id = R.id.btn_declaration_non_human;
      Button btnDeclarationNonHuman = rootView.findViewById(id);
      if (btnDeclarationNonHuman == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Guideline btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Guideline btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_send_declaration_ncc;
      ConstraintLayout btnSendDeclarationNcc = rootView.findViewById(id);
      if (btnSendDeclarationNcc == null) {
        break missingId;
      }

      id = R.id.btn_send_declaration_non_human;
      ConstraintLayout btnSendDeclarationNonHuman = rootView.findViewById(id);
      if (btnSendDeclarationNonHuman == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.declaration_back;
      ImageView declarationBack = rootView.findViewById(id);
      if (declarationBack == null) {
        break missingId;
      }

      id = R.id.declaration_cancel;
      ImageView declarationCancel = rootView.findViewById(id);
      if (declarationCancel == null) {
        break missingId;
      }

      id = R.id.declaration_next;
      ImageView declarationNext = rootView.findViewById(id);
      if (declarationNext == null) {
        break missingId;
      }

      id = R.id.declaration_send;
      ImageView declarationSend = rootView.findViewById(id);
      if (declarationSend == null) {
        break missingId;
      }

      id = R.id.declaration_title;
      TextView declarationTitle = rootView.findViewById(id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.ed_declaration_birth;
      EditText edDeclarationBirth = rootView.findViewById(id);
      if (edDeclarationBirth == null) {
        break missingId;
      }

      id = R.id.ed_declaration_broker;
      EditText edDeclarationBroker = rootView.findViewById(id);
      if (edDeclarationBroker == null) {
        break missingId;
      }

      id = R.id.ed_declaration_HAWBNO;
      EditText edDeclarationHawbNo = rootView.findViewById(id);
      if (edDeclarationHawbNo == null) {
        break missingId;
      }

      id = R.id.ed_declaration_idNumber;
      EditText edDeclarationIdNumber = rootView.findViewById(id);
      if (edDeclarationIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_declaration_name;
      EditText edDeclarationName = rootView.findViewById(id);
      if (edDeclarationName == null) {
        break missingId;
      }

      id = R.id.group_ncc;
      Group groupNcc = rootView.findViewById(id);
      if (groupNcc == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layout_ncc;
      // Looked up as a plain View because only the nested binding needs its concrete type. A null
      // result breaks out like the other lookups, with id naming layout_ncc.
      View layoutNcc = rootView.findViewById(id);
      if (layoutNcc == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this call throws, the exception leaves bind
      // directly, and the message built at the end of this method is never produced.
      ItemDeclarationContactBinding binding_layoutNcc = ItemDeclarationContactBinding.bind(layoutNcc);

      id = R.id.layout_non_human;
      View layoutNonHuman = rootView.findViewById(id);
      if (layoutNonHuman == null) {
        break missingId;
      }
      // Same order rule as for layout_ncc: the nested bind runs here, before step_text and the
      // title views are looked up.
      ItemDeclarationNonHumanBinding binding_layoutNonHuman = ItemDeclarationNonHumanBinding.bind(layoutNonHuman);

      id = R.id.step_text;
      Guideline stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_declaration_applicant;
      TextView titleDeclarationApplicant = rootView.findViewById(id);
      if (titleDeclarationApplicant == null) {
        break missingId;
      }

      id = R.id.title_declaration_birth;
      TextView titleDeclarationBirth = rootView.findViewById(id);
      if (titleDeclarationBirth == null) {
        break missingId;
      }

      id = R.id.title_declaration_broker;
      TextView titleDeclarationBroker = rootView.findViewById(id);
      if (titleDeclarationBroker == null) {
        break missingId;
      }

      id = R.id.title_declaration_hawbNo;
      TextView titleDeclarationHawbNo = rootView.findViewById(id);
      if (titleDeclarationHawbNo == null) {
        break missingId;
      }

      id = R.id.title_declaration_idNumber;
      TextView titleDeclarationIdNumber = rootView.findViewById(id);
      if (titleDeclarationIdNumber == null) {
        break missingId;
      }

      id = R.id.title_declaration_name;
      TextView titleDeclarationName = rootView.findViewById(id);
      if (titleDeclarationName == null) {
        break missingId;
      }

      id = R.id.title_declaration_type;
      TextView titleDeclarationType = rootView.findViewById(id);
      if (titleDeclarationType == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException unless the
      // view passed to bind is a ConstraintLayout, so only a tree whose top view is one can be
      // bound.
      return new ActivityDeclarationPersonInfoBinding((ConstraintLayout) rootView,
          btnDeclarationNcc, btnDeclarationNonHuman, btnLeft, btnRight, btnSendDeclarationNcc,
          btnSendDeclarationNonHuman, constraintLayout, constraintLayout2, constraintLayout3,
          declarationBack, declarationCancel, declarationNext, declarationSend, declarationTitle,
          edDeclarationBirth, edDeclarationBroker, edDeclarationHawbNo, edDeclarationIdNumber,
          edDeclarationName, groupNcc, ivPassword, binding_layoutNcc, binding_layoutNonHuman,
          stepText, textView10, textView7, titleDeclarationApplicant, titleDeclarationBirth,
          titleDeclarationBroker, titleDeclarationHawbNo, titleDeclarationIdNumber,
          titleDeclarationName, titleDeclarationType);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/name
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the view's name, replaces a later null field access that would not say
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
