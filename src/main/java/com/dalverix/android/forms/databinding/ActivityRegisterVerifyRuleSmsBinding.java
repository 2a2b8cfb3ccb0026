/*
 * Binds the activity_register_verify_rule_sms layout's views to typed fields, following the same
 * inflate-then-bind path as the other register binding. inflate builds the tree and passes its
 * root to bind. bind finds nineteen child views by ID in a fixed order and hands them to the
 * private constructor. A missing child stops the lookups and raises an exception naming that ID.
 * The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityRegisterVerifyRuleSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView nextToIdCard;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final ConstraintLayout registerProgress3;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView registerVerifyByPhoneTips;

  @NonNull
  public final ImageView smsCancel;

  /**
   * A CheckBox, unlike smsCheckSimText, which is a separate TextView. The two are looked up
   * independently.
   */
  @NonNull
  public final CheckBox smsCheckSim;

  @NonNull
  public final TextView smsCheckSimText;

  @NonNull
  public final CheckBox smsReceiveAgree;

  /**
   * A ConstraintLayout Guideline used for positioning, not a visible widget. It is still required,
   * and binding fails without it.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Called only from bind after all nineteen lookups have succeeded. Each reference is stored as
   * given.
   */
  private ActivityRegisterVerifyRuleSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView image1, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView nextToIdCard, @NonNull TextView registerPhoneTips,
      @NonNull ConstraintLayout registerProgress3, @NonNull TextView registerTitle,
      @NonNull TextView registerVerifyByPhoneTips, @NonNull ImageView smsCancel,
      @NonNull CheckBox smsCheckSim, @NonNull TextView smsCheckSimText,
      @NonNull CheckBox smsReceiveAgree, @NonNull Guideline stepText, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.image1 = image1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.nextToIdCard = nextToIdCard;
    this.registerPhoneTips = registerPhoneTips;
    this.registerProgress3 = registerProgress3;
    this.registerTitle = registerTitle;
    this.registerVerifyByPhoneTips = registerVerifyByPhoneTips;
    this.smsCancel = smsCancel;
    this.smsCheckSim = smsCheckSim;
    this.smsCheckSimText = smsCheckSimText;
    this.smsReceiveAgree = smsReceiveAgree;
    this.stepText = stepText;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout, the view to set as content or to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifyRuleSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyRuleSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater.inflate returns the parent when it
    // attaches, and bind needs the layout's root. The parent argument still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_register_verify_rule_sms, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these IDs. Matching IDs such as register_title or
   * step_text, which another layout also uses, are found only inside this rootView's tree.
   */
  @NonNull
  public static ActivityRegisterVerifyRuleSmsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left at the ID that was
    // not found. Success returns from inside, so the throw is reached only on failure.
    missingId: {
      // id is updated before every findViewById so it is accurate at the break. Any lookup after
      // the first missing view is skipped.
      id = R.id.constraintLayout;
      // The result is cast to the declared type on assignment. An element with this ID but of
      // another class throws ClassCastException rather than reporting a missing view.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.nextToIdCard;
      ImageView nextToIdCard = rootView.findViewById(id);
      if (nextToIdCard == null) {
        break missingId;
      }

      id = R.id.register_phone_tips;
      TextView registerPhoneTips = rootView.findViewById(id);
      if (registerPhoneTips == null) {
        break missingId;
      }

      id = R.id.register_progress_3;
      ConstraintLayout registerProgress3 = rootView.findViewById(id);
      if (registerProgress3 == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.register_verifyByPhone_tips;
      TextView registerVerifyByPhoneTips = rootView.findViewById(id);
      if (registerVerifyByPhoneTips == null) {
        break missingId;
      }

      id = R.id.smsCancel;
      ImageView smsCancel = rootView.findViewById(id);
      if (smsCancel == null) {
        break missingId;
      }

      id = R.id.smsCheckSim;
      CheckBox smsCheckSim = rootView.findViewById(id);
      if (smsCheckSim == null) {
        break missingId;
      }

      id = R.id.sms_check_sim_text;
      TextView smsCheckSimText = rootView.findViewById(id);
      if (smsCheckSimText == null) {
        break missingId;
      }

      id = R.id.smsReceiveAgree;
      CheckBox smsReceiveAgree = rootView.findViewById(id);
      if (smsReceiveAgree == null) {
        break missingId;
      }

      id = R.id.step_text;
      Guideline stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Runs only when all views are present. The cast to ConstraintLayout throws
      // ClassCastException if rootView is some other type.
      return new ActivityRegisterVerifyRuleSmsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout3, image1, linearLayout3, linearLayout5, linearLayout6, nextToIdCard,
          registerPhoneTips, registerProgress3, registerTitle, registerVerifyByPhoneTips, smsCancel,
          smsCheckSim, smsCheckSimText, smsReceiveAgree, stepText, textView5, textView6, textView7);
    }
    // Resolves the ID to its package:type/entry name. For example, a missing smsReceiveAgree
    // yields a name ending in id/smsReceiveAgree.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a returned binding never contains null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
