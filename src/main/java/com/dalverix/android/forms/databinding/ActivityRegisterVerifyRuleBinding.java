/*
 * Binds the views of the activity_register_verify_rule layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree from
 * that layout resource and hands its root to bind. bind looks up twenty-five child views by ID and
 * passes them, with the root, to the private constructor. If any child is missing, bind throws
 * rather than returning a half-filled object, so every field of a returned binding is non-null.
 * The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRegisterVerifyRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToMemberInfo;

  @NonNull
  public final Button btnCheckWifi;

  @NonNull
  public final Button btnRegisterCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView nextToIdCard;

  @NonNull
  public final CheckBox phoneCheckAgree;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final ConstraintLayout registerProgress3;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView registerVerifyByPhoneTips;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget, yet it is
   * required here just like the other children.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout verifyRuleNextArea;

  @NonNull
  public final ConstraintLayout verifyRuleWifiArea;

  @NonNull
  public final LinearLayout wifiMessage;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It stores each reference
   * unchanged, so a binding holds no state beyond these views.
   */
  private ActivityRegisterVerifyRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToMemberInfo, @NonNull Button btnCheckWifi,
      @NonNull Button btnRegisterCancel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView nextToIdCard,
      @NonNull CheckBox phoneCheckAgree, @NonNull TextView registerPhoneTips,
      @NonNull ConstraintLayout registerProgress3, @NonNull TextView registerTitle,
      @NonNull TextView registerVerifyByPhoneTips, @NonNull Guideline stepText,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull ConstraintLayout verifyRuleNextArea, @NonNull ConstraintLayout verifyRuleWifiArea,
      @NonNull LinearLayout wifiMessage) {
    this.rootView = rootView;
    this.backToMemberInfo = backToMemberInfo;
    this.btnCheckWifi = btnCheckWifi;
    this.btnRegisterCancel = btnRegisterCancel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.nextToIdCard = nextToIdCard;
    this.phoneCheckAgree = phoneCheckAgree;
    this.registerPhoneTips = registerPhoneTips;
    this.registerProgress3 = registerProgress3;
    this.registerTitle = registerTitle;
    this.registerVerifyByPhoneTips = registerVerifyByPhoneTips;
    this.stepText = stepText;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.verifyRuleNextArea = verifyRuleNextArea;
    this.verifyRuleWifiArea = verifyRuleWifiArea;
    this.wifiMessage = wifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container.
   * This suits a view that becomes an activity's content.
   */
  @NonNull
  public static ActivityRegisterVerifyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When LayoutInflater.inflate attaches, it returns
    // the parent instead of the new root, and bind needs the layout's own root. Passing parent
    // still lets the root's layout parameters be generated for that container type.
    View root = inflater.inflate(R.layout.activity_register_verify_rule, parent, false);
    // Attaching by hand keeps the returned root correct. When attachToParent is true, parent must
    // be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an already inflated tree, which may come from these inflate methods or
   * from elsewhere. findViewById searches that view and all of its descendants.
   */
  @NonNull
  public static ActivityRegisterVerifyRuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single failure exit. Every failed lookup breaks out with id still
    // holding the ID it was looking for, and only the all-found path returns from inside the
    // block.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view just tried. Checking
      // stops at the first missing view, so views listed after it are never looked up.
      id = R.id.backToMemberInfo;
      // findViewById is generic, so assigning its result casts it to the field type. If the XML
      // element has this ID but a different class, the cast throws ClassCastException instead of
      // taking the missing-view path.
      ImageView backToMemberInfo = rootView.findViewById(id);
      if (backToMemberInfo == null) {
        break missingId;
      }

      id = 2131296453;
      Button btnCheckWifi = rootView.findViewById(id);
      if (btnCheckWifi == null) {
        break missingId;
      }

      id = 2131296541;
      Button btnRegisterCancel = rootView.findViewById(id);
      if (btnRegisterCancel == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nextToIdCard;
      ImageView nextToIdCard = rootView.findViewById(id);
      if (nextToIdCard == null) {
        break missingId;
      }

      id = R.id.phoneCheckAgree;
      CheckBox phoneCheckAgree = rootView.findViewById(id);
      if (phoneCheckAgree == null) {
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

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.verifyRuleNextArea;
      ConstraintLayout verifyRuleNextArea = rootView.findViewById(id);
      if (verifyRuleNextArea == null) {
        break missingId;
      }

      id = R.id.verifyRuleWifiArea;
      ConstraintLayout verifyRuleWifiArea = rootView.findViewById(id);
      if (verifyRuleWifiArea == null) {
        break missingId;
      }

      id = R.id.wifi_message;
      LinearLayout wifiMessage = rootView.findViewById(id);
      if (wifiMessage == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the top element to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after all the
      // lookups have already run.
      return new ActivityRegisterVerifyRuleBinding((ConstraintLayout) rootView, backToMemberInfo,
          btnCheckWifi, btnRegisterCancel, constraintLayout, constraintLayout3, linearLayout3,
          linearLayout4, nextToIdCard, phoneCheckAgree, registerPhoneTips, registerProgress3,
          registerTitle, registerVerifyByPhoneTips, stepText, textView10, textView12, textView2,
          textView3, textView4, textView5, textView7, textView8, verifyRuleNextArea,
          verifyRuleWifiArea, wifiMessage);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message is
    // readable. For example, a missing phoneCheckAgree gives a name ending in id/phoneCheckAgree.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
