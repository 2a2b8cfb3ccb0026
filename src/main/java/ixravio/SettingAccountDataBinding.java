/*
 * Holds direct references to the views of one account-settings layout so callers can read and
 * change them without looking up ids. Each field is assigned once in the constructor from the
 * matching parameter and never changes afterwards, and getRoot returns the top ConstraintLayout.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class SettingAccountDataBinding
  implements ViewBinding
{
  /**
   * Top of the view tree; getRoot hands out this reference.
   */
  public final ConstraintLayout rootView;
  /**
   * Image views that act as buttons; click handling is attached by the code that uses this
   * binding.
   */
  public final ImageView btnCamera;
  public final ImageView btnCancelReason;
  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  public final View btnChangeName;
  public final ImageView btnNameCamera;
  /**
   * Clickable rows, each of which pairs with an img and text field of the same suffix below.
   */
  public final LinearLayout btnPreCancel;
  public final LinearLayout btnPreConfirm;
  public final LinearLayout btnSettingHkNo;
  public final LinearLayout btnSettingHkYes;
  public final LinearLayout btnSettingIdMrz;
  public final LinearLayout btnSettingIdOther;
  public final LinearLayout btnSettingOther;
  public final LinearLayout btnSettingROC;
  /**
   * Text inputs for the account details; their current text is read from these references when the
   * form is used.
   */
  public final EditText edSettingAccount;
  public final EditText edSettingAddress;
  public final EditText edSettingBirth;
  public final EditText edSettingEmail;
  public final EditText edSettingIdNumber;
  public final EditText edSettingMrzDate;
  public final EditText edSettingName;
  public final EditText edSettingNameEn;
  /**
   * Three separate inputs that share the Nhi prefix.
   */
  public final EditText edSettingNhi1;
  public final EditText edSettingNhi2;
  public final EditText edSettingNhi3;
  public final EditText edSettingPhone;
  /**
   * ConstraintLayout Group helpers; setting visibility on one applies it to every view the group
   * references.
   */
  public final Group groupChangeName;
  public final Group groupForeign;
  public final Group groupHk;
  public final Group groupPreConfirm;
  public final Group groupReal;
  public final Group groupRoc;
  /**
   * Image parts of the selectable rows, in the same order as the btn and text fields with matching
   * suffixes.
   */
  public final ImageView imgPreCancel;
  public final ImageView imgPreConfirm;
  public final ImageView imgSettingHkNo;
  public final ImageView imgSettingHkYes;
  public final ImageView imgSettingIdMrz;
  public final ImageView imgSettingIdOther;
  public final ImageView imgSettingOther;
  public final ImageView imgSettingROC;
  /**
   * Icons placed beside the matching input fields.
   */
  public final ImageView ivAccount;
  public final ImageView ivAddress;
  public final ImageView ivBirthday;
  public final ImageView ivEmail;
  public final ImageView ivIdNumber;
  public final ImageView ivMrz;
  public final ImageView ivName;
  public final ImageView ivNameEn;
  public final ImageView ivNhi;
  public final ImageView ivPhone;
  public final LinearLayout layoutCheckCustomReleased;
  public final LinearLayout layoutCheckIdAgree;
  /**
   * Typed as a plain View with no subclass methods.
   */
  public final View layoutSpace;
  /**
   * A nested binding rather than a View; its own views are reached through its fields.
   */
  public final TextCustomBlockBinding layoutUpdateName;
  public final TextView messageReleasRem;
  /**
   * Checkboxes whose checked state is read through these references.
   */
  public final CheckBox registerCheckCustomReleased;
  public final CheckBox registerCheckIdAgree;
  public final TextView registerCheckIdDesc;
  /**
   * Container for the cancel-reason display, alongside settingVerifyCancelReasonArea, which is a
   * ConstraintLayout.
   */
  public final LinearLayout settingVerifyCancelArea;
  public final TextView settingVerifyCancelReason;
  public final ConstraintLayout settingVerifyCancelReasonArea;
  /**
   * Text views for status, tips and row labels, set by the code that uses this binding.
   */
  public final TextView textAccountStatus;
  public final TextView textNameEnTip;
  public final TextView textNameTip;
  public final TextView textPreCancel;
  public final TextView textPreConfirm;
  public final TextView textSettingHkNo;
  public final TextView textSettingHkYes;
  public final TextView textSettingIdMrz;
  public final TextView textSettingIdOther;
  public final TextView textSettingOther;
  public final TextView textSettingROC;
  public final TextView textSettingTip;
  /**
   * Section headings for the status and field areas.
   */
  public final TextView titlePreConfirmStatus;
  public final TextView titleSettingCancelState;
  public final TextView titleSettingIdNumber;
  public final TextView titleSettingMrzDate;
  public final TextView titleSettingName;
  public final TextView titleSettingNameEn;
  public final TextView titleSettingVerifyState;
  /**
   * Clickable row for verifying again.
   */
  public final LinearLayout verifyAgain;
  
  /**
   * Parameters are stored in the same order as the fields are declared, with no null checks, so a
   * missing view reaches callers as a null field.
   */
  public SettingAccountDataBinding(ConstraintLayout rootView, ImageView btnCamera, ImageView btnCancelReason, View btnChangeName, ImageView btnNameCamera, LinearLayout btnPreCancel, LinearLayout btnPreConfirm, LinearLayout btnSettingHkNo, LinearLayout btnSettingHkYes, LinearLayout btnSettingIdMrz, LinearLayout btnSettingIdOther, LinearLayout btnSettingOther, LinearLayout btnSettingROC, EditText edSettingAccount, EditText edSettingAddress, EditText edSettingBirth, EditText edSettingEmail, EditText edSettingIdNumber, EditText edSettingMrzDate, EditText edSettingName, EditText edSettingNameEn, EditText edSettingNhi1, EditText edSettingNhi2, EditText edSettingNhi3, EditText edSettingPhone, Group groupChangeName, Group groupForeign, Group groupHk, Group groupPreConfirm, Group groupReal, Group groupRoc, ImageView imgPreCancel, ImageView imgPreConfirm, ImageView imgSettingHkNo, ImageView imgSettingHkYes, ImageView imgSettingIdMrz, ImageView imgSettingIdOther, ImageView imgSettingOther, ImageView imgSettingROC, ImageView ivAccount, ImageView ivAddress, ImageView ivBirthday, ImageView ivEmail, ImageView ivIdNumber, ImageView ivMrz, ImageView ivName, ImageView ivNameEn, ImageView ivNhi, ImageView ivPhone, LinearLayout layoutCheckCustomReleased, LinearLayout layoutCheckIdAgree, View layoutSpace, TextCustomBlockBinding layoutUpdateName, TextView messageReleasRem, CheckBox registerCheckCustomReleased, CheckBox registerCheckIdAgree, TextView registerCheckIdDesc, LinearLayout settingVerifyCancelArea, TextView settingVerifyCancelReason, ConstraintLayout settingVerifyCancelReasonArea, TextView textAccountStatus, TextView textNameEnTip, TextView textNameTip, TextView textPreCancel, TextView textPreConfirm, TextView textSettingHkNo, TextView textSettingHkYes, TextView textSettingIdMrz, TextView textSettingIdOther, TextView textSettingOther, TextView textSettingROC, TextView textSettingTip, TextView titlePreConfirmStatus, TextView titleSettingCancelState, TextView titleSettingIdNumber, TextView titleSettingMrzDate, TextView titleSettingName, TextView titleSettingNameEn, TextView titleSettingVerifyState, LinearLayout verifyAgain)
  {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancelReason = btnCancelReason;
    this.btnChangeName = btnChangeName;
    this.btnNameCamera = btnNameCamera;
    this.btnPreCancel = btnPreCancel;
    this.btnPreConfirm = btnPreConfirm;
    this.btnSettingHkNo = btnSettingHkNo;
    this.btnSettingHkYes = btnSettingHkYes;
    this.btnSettingIdMrz = btnSettingIdMrz;
    this.btnSettingIdOther = btnSettingIdOther;
    this.btnSettingOther = btnSettingOther;
    this.btnSettingROC = btnSettingROC;
    this.edSettingAccount = edSettingAccount;
    this.edSettingAddress = edSettingAddress;
    this.edSettingBirth = edSettingBirth;
    this.edSettingEmail = edSettingEmail;
    this.edSettingIdNumber = edSettingIdNumber;
    this.edSettingMrzDate = edSettingMrzDate;
    this.edSettingName = edSettingName;
    this.edSettingNameEn = edSettingNameEn;
    this.edSettingNhi1 = edSettingNhi1;
    this.edSettingNhi2 = edSettingNhi2;
    this.edSettingNhi3 = edSettingNhi3;
    this.edSettingPhone = edSettingPhone;
    this.groupChangeName = groupChangeName;
    this.groupForeign = groupForeign;
    this.groupHk = groupHk;
    this.groupPreConfirm = groupPreConfirm;
    this.groupReal = groupReal;
    this.groupRoc = groupRoc;
    this.imgPreCancel = imgPreCancel;
    this.imgPreConfirm = imgPreConfirm;
    this.imgSettingHkNo = imgSettingHkNo;
    this.imgSettingHkYes = imgSettingHkYes;
    this.imgSettingIdMrz = imgSettingIdMrz;
    this.imgSettingIdOther = imgSettingIdOther;
    this.imgSettingOther = imgSettingOther;
    this.imgSettingROC = imgSettingROC;
    this.ivAccount = ivAccount;
    this.ivAddress = ivAddress;
    this.ivBirthday = ivBirthday;
    this.ivEmail = ivEmail;
    this.ivIdNumber = ivIdNumber;
    this.ivMrz = ivMrz;
    this.ivName = ivName;
    this.ivNameEn = ivNameEn;
    this.ivNhi = ivNhi;
    this.ivPhone = ivPhone;
    this.layoutCheckCustomReleased = layoutCheckCustomReleased;
    this.layoutCheckIdAgree = layoutCheckIdAgree;
    this.layoutSpace = layoutSpace;
    this.layoutUpdateName = layoutUpdateName;
    this.messageReleasRem = messageReleasRem;
    this.registerCheckCustomReleased = registerCheckCustomReleased;
    this.registerCheckIdAgree = registerCheckIdAgree;
    this.registerCheckIdDesc = registerCheckIdDesc;
    this.settingVerifyCancelArea = settingVerifyCancelArea;
    this.settingVerifyCancelReason = settingVerifyCancelReason;
    this.settingVerifyCancelReasonArea = settingVerifyCancelReasonArea;
    this.textAccountStatus = textAccountStatus;
    this.textNameEnTip = textNameEnTip;
    this.textNameTip = textNameTip;
    this.textPreCancel = textPreCancel;
    this.textPreConfirm = textPreConfirm;
    this.textSettingHkNo = textSettingHkNo;
    this.textSettingHkYes = textSettingHkYes;
    this.textSettingIdMrz = textSettingIdMrz;
    this.textSettingIdOther = textSettingIdOther;
    this.textSettingOther = textSettingOther;
    this.textSettingROC = textSettingROC;
    this.textSettingTip = textSettingTip;
    this.titlePreConfirmStatus = titlePreConfirmStatus;
    this.titleSettingCancelState = titleSettingCancelState;
    this.titleSettingIdNumber = titleSettingIdNumber;
    this.titleSettingMrzDate = titleSettingMrzDate;
    this.titleSettingName = titleSettingName;
    this.titleSettingNameEn = titleSettingNameEn;
    this.titleSettingVerifyState = titleSettingVerifyState;
    this.verifyAgain = verifyAgain;
  }
  
  /**
   * Returns the same root on every call.
   */
  @Override
  public final View getRoot()
  {
    return rootView;
  }
}
