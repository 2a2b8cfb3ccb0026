/*
 * Binds the views of the message_dialog_view_nhi layout to typed fields, among them a CheckBox,
 * four EditTexts, two ConstraintLayout Groups, two ImageViews and many TextViews under a
 * RelativeLayout root. The static inflate methods build the tree and hand its root to bind, which
 * resolves 25 children by id in a fixed order, takes the root itself as messageDialogView, and
 * passes all of them with the root to the private constructor. If any id has no matching view,
 * bind throws naming the first such id and no binding is produced. Callers then read the public
 * final fields directly.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewNhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final TextView checkAgreeDesc;

  /**
   * A ConstraintLayout child distinct from messageArea, which in this layout is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * The four EditTexts are plain references into the view tree; reading or writing their text goes
   * straight to the on-screen fields.
   */
  @NonNull
  public final EditText edSettingBirth;

  @NonNull
  public final EditText edSettingNhi1;

  @NonNull
  public final EditText edSettingNhi2;

  @NonNull
  public final EditText edSettingNhi3;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so toggling this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupCustom;

  /**
   * Another Group; like groupCustom it drives the visibility of the views listed for it in the
   * layout, not of a single view.
   */
  @NonNull
  public final Group groupRegister;

  @NonNull
  public final ImageView imageMessageRight;

  @NonNull
  public final ImageView ivBirth;

  @NonNull
  public final LinearLayout layoutCheckAgree;

  /**
   * line and line2 are TextViews, so they expose TextView methods even if the layout uses them
   * only as separators.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  /**
   * Here message_area resolves to a ConstraintLayout, unlike the LinearLayout in the list, menu,
   * login and ok2 bindings, so code shared across them cannot treat it as one type.
   */
  @NonNull
  public final ConstraintLayout messageArea;

  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final Button messageLeft;

  @NonNull
  public final Button messageRight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleSetting;

  @NonNull
  public final TextView titleSettingBirth;

  @NonNull
  public final TextView titleSettingCustom;

  @NonNull
  public final TextView titleSettingNhi;

  @NonNull
  public final TextView titleSettingNhiTip;

  /**
   * 27 parameters in the exact order bind supplies them; many adjacent ones are TextViews or
   * EditTexts, so a reordering would compile and silently bind views to the wrong fields.
   */
  private MessageDialogViewNhiBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkAgree, @NonNull TextView checkAgreeDesc,
      @NonNull ConstraintLayout constraintLayout7, @NonNull EditText edSettingBirth,
      @NonNull EditText edSettingNhi1, @NonNull EditText edSettingNhi2,
      @NonNull EditText edSettingNhi3, @NonNull Group groupCustom, @NonNull Group groupRegister,
      @NonNull ImageView imageMessageRight, @NonNull ImageView ivBirth,
      @NonNull LinearLayout layoutCheckAgree, @NonNull TextView line, @NonNull TextView line2,
      @NonNull ConstraintLayout messageArea, @NonNull RelativeLayout messageDialogView,
      @NonNull Button messageLeft, @NonNull Button messageRight, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView titleSetting,
      @NonNull TextView titleSettingBirth, @NonNull TextView titleSettingCustom,
      @NonNull TextView titleSettingNhi, @NonNull TextView titleSettingNhiTip) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.checkAgreeDesc = checkAgreeDesc;
    this.constraintLayout7 = constraintLayout7;
    this.edSettingBirth = edSettingBirth;
    this.edSettingNhi1 = edSettingNhi1;
    this.edSettingNhi2 = edSettingNhi2;
    this.edSettingNhi3 = edSettingNhi3;
    this.groupCustom = groupCustom;
    this.groupRegister = groupRegister;
    this.imageMessageRight = imageMessageRight;
    this.ivBirth = ivBirth;
    this.layoutCheckAgree = layoutCheckAgree;
    this.line = line;
    this.line2 = line2;
    this.messageArea = messageArea;
    this.messageDialogView = messageDialogView;
    this.messageLeft = messageLeft;
    this.messageRight = messageRight;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleSetting = titleSetting;
    this.titleSettingBirth = titleSettingBirth;
    this.titleSettingCustom = titleSettingCustom;
    this.titleSettingNhi = titleSettingNhi;
    this.titleSettingNhiTip = titleSettingNhiTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewNhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewNhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the add below happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.message_dialog_view_nhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewNhiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before looking up, so the break exits with id set to the first view
    // that could not be found; with both line and title_setting absent, the error names line.
    missingId: {
      id = R.id.check_agree;
      // The generic findViewById result is cast on assignment, so a view with this id but of a
      // different class throws ClassCastException here.
      CheckBox checkAgree = rootView.findViewById(R.id.check_agree);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.check_agree_desc;
      TextView checkAgreeDesc = rootView.findViewById(R.id.check_agree_desc);
      if (checkAgreeDesc == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ed_setting_birth;
      EditText edSettingBirth = rootView.findViewById(R.id.ed_setting_birth);
      if (edSettingBirth == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi_1;
      EditText edSettingNhi1 = rootView.findViewById(R.id.ed_setting_nhi_1);
      if (edSettingNhi1 == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi_2;
      EditText edSettingNhi2 = rootView.findViewById(R.id.ed_setting_nhi_2);
      if (edSettingNhi2 == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi_3;
      EditText edSettingNhi3 = rootView.findViewById(R.id.ed_setting_nhi_3);
      if (edSettingNhi3 == null) {
        break missingId;
      }

      id = R.id.group_custom;
      // Group is a ConstraintLayout helper view, so it is found by id like any other child.
      Group groupCustom = rootView.findViewById(R.id.group_custom);
      if (groupCustom == null) {
        break missingId;
      }

      id = R.id.group_register;
      Group groupRegister = rootView.findViewById(R.id.group_register);
      if (groupRegister == null) {
        break missingId;
      }

      id = R.id.image_message_right;
      ImageView imageMessageRight = rootView.findViewById(R.id.image_message_right);
      if (imageMessageRight == null) {
        break missingId;
      }

      id = R.id.iv_birth;
      ImageView ivBirth = rootView.findViewById(R.id.iv_birth);
      if (ivBirth == null) {
        break missingId;
      }

      id = R.id.layout_check_agree;
      LinearLayout layoutCheckAgree = rootView.findViewById(R.id.layout_check_agree);
      if (layoutCheckAgree == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.message_area;
      ConstraintLayout messageArea = rootView.findViewById(R.id.message_area);
      if (messageArea == null) {
        break missingId;
      }

      // Not looked up: the root is reused as messageDialogView and throws ClassCastException if it
      // is not a RelativeLayout.
      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_left;
      Button messageLeft = rootView.findViewById(R.id.message_left);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_right;
      Button messageRight = rootView.findViewById(R.id.message_right);
      if (messageRight == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_setting;
      TextView titleSetting = rootView.findViewById(R.id.title_setting);
      if (titleSetting == null) {
        break missingId;
      }

      id = R.id.title_setting_birth;
      TextView titleSettingBirth = rootView.findViewById(R.id.title_setting_birth);
      if (titleSettingBirth == null) {
        break missingId;
      }

      id = R.id.title_setting_custom;
      TextView titleSettingCustom = rootView.findViewById(R.id.title_setting_custom);
      if (titleSettingCustom == null) {
        break missingId;
      }

      id = R.id.title_setting_nhi;
      TextView titleSettingNhi = rootView.findViewById(R.id.title_setting_nhi);
      if (titleSettingNhi == null) {
        break missingId;
      }

      id = R.id.title_setting_nhi_tip;
      TextView titleSettingNhiTip = rootView.findViewById(R.id.title_setting_nhi_tip);
      if (titleSettingNhiTip == null) {
        break missingId;
      }

      // Only reached when all 25 lookups found a view.
      return new MessageDialogViewNhiBinding((RelativeLayout) rootView, checkAgree, checkAgreeDesc,
          constraintLayout7, edSettingBirth, edSettingNhi1, edSettingNhi2, edSettingNhi3,
          groupCustom, groupRegister, imageMessageRight, ivBirth, layoutCheckAgree, line, line2,
          messageArea, messageDialogView, messageLeft, messageRight, textView2, textView3, textView4,
          titleSetting, titleSettingBirth, titleSettingCustom, titleSettingNhi, titleSettingNhiTip);
    }
    // getResourceName gives the package:id/name form of the failing id, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
