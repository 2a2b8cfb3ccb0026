/*
 * Holds typed references to the views of the register-info layout so callers can reach each one
 * without doing their own lookups. The static inflate methods inflate that layout and pass the
 * resulting tree to bind. bind looks up each required view by id in a fixed order and throws,
 * naming the id, at the first one that is absent. Only when every view is found does it call the
 * private constructor, which stores those views and then looks up a further set of views on the
 * same root. The object keeps nothing but these final references, so an instance stays tied to the
 * one view tree it was built from.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate methods
 * that call it; every field is final and is set exactly once during construction.
 */
public final class LayoutRegisterInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind passes in the same view object that it
   * also stores as layoutInfo, so the two references are identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field from here down to titleSettingNhiTip comes from a lookup that bind checked for
   * null, so these references are non-null whenever an instance exists. The declared type must
   * match the class of the view in the layout. findViewById is generic, so a mismatch passes the
   * null check and then fails with a ClassCastException when the result is assigned, not with the
   * missing-id message.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnNameCamera;

  @NonNull
  public final LinearLayout btnPreCancel;

  @NonNull
  public final LinearLayout btnPreConfirm;

  @NonNull
  public final LinearLayout btnRegisterDiffId;

  @NonNull
  public final LinearLayout btnRegisterHkNo;

  @NonNull
  public final LinearLayout btnRegisterHkYes;

  @NonNull
  public final LinearLayout btnRegisterIdMrz;

  @NonNull
  public final LinearLayout btnRegisterIdOther;

  @NonNull
  public final LinearLayout btnRegisterOther;

  @NonNull
  public final LinearLayout btnRegisterROC;

  @NonNull
  public final LinearLayout btnRegisterSameId;

  @NonNull
  public final EditText edRegisterAccount;

  @NonNull
  public final EditText edRegisterAddress;

  @NonNull
  public final EditText edRegisterBirth;

  @NonNull
  public final EditText edRegisterEmail;

  @NonNull
  public final EditText edRegisterIdNumber;

  @NonNull
  public final EditText edRegisterMrzDate;

  @NonNull
  public final EditText edRegisterName;

  @NonNull
  public final EditText edRegisterNameEn;

  @NonNull
  public final EditText edRegisterPhone;

  @NonNull
  public final EditText edSettingNhi1;

  @NonNull
  public final EditText edSettingNhi2;

  @NonNull
  public final EditText edSettingNhi3;

  /**
   * A ConstraintLayout Group draws nothing itself; it references other views by id, and setting
   * the Group's visibility applies that visibility to each view it references.
   */
  @NonNull
  public final Group groupForeign;

  @NonNull
  public final Group groupHk;

  @NonNull
  public final Group groupNhi;

  @NonNull
  public final Group groupReal;

  @NonNull
  public final Group groupRoc;

  /**
   * A Guideline is an invisible anchor that other views in the ConstraintLayout are constrained
   * to; moving one at run time shifts every view attached to it.
   */
  @NonNull
  public final Guideline guidelineCirizenEnd;

  @NonNull
  public final Guideline guidelineCirizenStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineIdCheckEnd;

  @NonNull
  public final Guideline guidelineIdCheckStart;

  @NonNull
  public final Guideline guidelinePreEnd;

  @NonNull
  public final Guideline guidelinePreStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final ImageView imgPreCancel;

  @NonNull
  public final ImageView imgPreConfirm;

  @NonNull
  public final ImageView imgRegisterDiffId;

  @NonNull
  public final ImageView imgRegisterHkNo;

  @NonNull
  public final ImageView imgRegisterHkYes;

  @NonNull
  public final ImageView imgRegisterIdMrz;

  @NonNull
  public final ImageView imgRegisterIdOther;

  @NonNull
  public final ImageView imgRegisterOther;

  @NonNull
  public final ImageView imgRegisterROC;

  @NonNull
  public final ImageView imgRegisterSameId;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivMrzDate;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRePassword;

  @NonNull
  public final LinearLayout layoutCheckAgress;

  @NonNull
  public final LinearLayout layoutCheckCustomReleased;

  @NonNull
  public final LinearLayout layoutCheckIdAgree;

  @NonNull
  public final ConstraintLayout layoutCitizen;

  @NonNull
  public final ConstraintLayout layoutHkType;

  @NonNull
  public final ConstraintLayout layoutIdCheck;

  @NonNull
  public final ConstraintLayout layoutIdType;

  /**
   * Unlike the other layout fields, this one is not found by id: bind sets it to the root itself,
   * so it is the same object as rootView and the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNameE;

  @NonNull
  public final ConstraintLayout layoutPreConfirm;

  @NonNull
  public final ConstraintLayout layoutSecret;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final CheckBox phoneCheckAgree;

  @NonNull
  public final TextView registerCheckCustomDesc;

  @NonNull
  public final CheckBox registerCheckCustomReleased;

  @NonNull
  public final CheckBox registerCheckIdAgree;

  @NonNull
  public final TextView registerCheckIdDesc;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final TextView registerPasswordTip;

  @NonNull
  public final EditText registerRePassword;

  @NonNull
  public final TextView textCitizen;

  @NonNull
  public final TextView textHkType;

  @NonNull
  public final TextView textIdType;

  @NonNull
  public final TextView textMrzTip;

  @NonNull
  public final TextView textNameEnTip;

  @NonNull
  public final TextView textNameTip;

  @NonNull
  public final TextView textPreCancel;

  @NonNull
  public final TextView textPreConfirm;

  @NonNull
  public final TextView textRecognizeBirthDate;

  @NonNull
  public final TextView textRecognizeMrz;

  @NonNull
  public final TextView textRecognizeMrzDate;

  @NonNull
  public final TextView textRecognizeName;

  @NonNull
  public final TextView textRecognizeNameEn;

  @NonNull
  public final TextView textRegisterDiffId;

  @NonNull
  public final TextView textRegisterHkNo;

  @NonNull
  public final TextView textRegisterHkYes;

  @NonNull
  public final TextView textRegisterIdMrz;

  @NonNull
  public final TextView textRegisterIdOther;

  @NonNull
  public final TextView textRegisterOther;

  @NonNull
  public final TextView textRegisterROC;

  @NonNull
  public final TextView textRegisterSameId;

  @NonNull
  public final TextView textRegisterTip;

  @NonNull
  public final TextView titlePreConfirm;

  @NonNull
  public final TextView titlePreConfirmTip;

  @NonNull
  public final TextView titleRegisterAccount;

  @NonNull
  public final TextView titleRegisterAddress;

  @NonNull
  public final TextView titleRegisterBirth;

  @NonNull
  public final TextView titleRegisterEmail;

  @NonNull
  public final TextView titleRegisterIdNumber;

  @NonNull
  public final TextView titleRegisterMrzDate;

  @NonNull
  public final TextView titleRegisterName;

  @NonNull
  public final TextView titleRegisterNameEn;

  @NonNull
  public final TextView titleRegisterPassword;

  @NonNull
  public final TextView titleRegisterPhone;

  @NonNull
  public final TextView titleRegisterRepassword;

  @NonNull
  public final TextView titleRegisterTip;

  @NonNull
  public final TextView titleSettingNhi;

  @NonNull
  public final TextView titleSettingNhiTip;

  /*
   * Views of the form's later version (the SMS or TWID phone check, the show/hide eye of each
   * field, the tip groups), which the register screens use; found on the same root by the
   * constructor.
   */
  @NonNull
  public final LinearLayout btnRegisterAuthSms;

  @NonNull
  public final LinearLayout btnRegisterAuthTwid;

  @NonNull
  public final Group groupAuthTip;

  @NonNull
  public final Group groupIdTip;

  @NonNull
  public final Group groupPreConfirm;

  @NonNull
  public final ImageView imgRegisterAuthSms;

  @NonNull
  public final ImageView imgRegisterAuthTwid;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivIdNumber;

  @NonNull
  public final ImageView ivMrz;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivNameEn;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView textRegisterAuthSms;

  @NonNull
  public final TextView textRegisterAuthTwid;

  @NonNull
  public final TextView textSmsValue;

  @NonNull
  public final TextView textTwidValue;

  /**
   * Takes one argument per checked view, in the same order as the field declarations. Many
   * adjacent parameters share a type, so a swapped pair in bind's argument list would still
   * compile but store the wrong views. The two lists must be kept in step by position.
   */
  private LayoutRegisterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnNameCamera, @NonNull LinearLayout btnPreCancel,
      @NonNull LinearLayout btnPreConfirm, @NonNull LinearLayout btnRegisterDiffId,
      @NonNull LinearLayout btnRegisterHkNo, @NonNull LinearLayout btnRegisterHkYes,
      @NonNull LinearLayout btnRegisterIdMrz, @NonNull LinearLayout btnRegisterIdOther,
      @NonNull LinearLayout btnRegisterOther, @NonNull LinearLayout btnRegisterROC,
      @NonNull LinearLayout btnRegisterSameId, @NonNull EditText edRegisterAccount,
      @NonNull EditText edRegisterAddress, @NonNull EditText edRegisterBirth,
      @NonNull EditText edRegisterEmail, @NonNull EditText edRegisterIdNumber,
      @NonNull EditText edRegisterMrzDate, @NonNull EditText edRegisterName,
      @NonNull EditText edRegisterNameEn, @NonNull EditText edRegisterPhone,
      @NonNull EditText edSettingNhi1, @NonNull EditText edSettingNhi2,
      @NonNull EditText edSettingNhi3, @NonNull Group groupForeign, @NonNull Group groupHk,
      @NonNull Group groupNhi, @NonNull Group groupReal, @NonNull Group groupRoc,
      @NonNull Guideline guidelineCirizenEnd, @NonNull Guideline guidelineCirizenStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelineIdCheckEnd, @NonNull Guideline guidelineIdCheckStart,
      @NonNull Guideline guidelinePreEnd, @NonNull Guideline guidelinePreStart,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull ImageView imgPreCancel, @NonNull ImageView imgPreConfirm,
      @NonNull ImageView imgRegisterDiffId, @NonNull ImageView imgRegisterHkNo,
      @NonNull ImageView imgRegisterHkYes, @NonNull ImageView imgRegisterIdMrz,
      @NonNull ImageView imgRegisterIdOther, @NonNull ImageView imgRegisterOther,
      @NonNull ImageView imgRegisterROC, @NonNull ImageView imgRegisterSameId,
      @NonNull ImageView ivDate, @NonNull ImageView ivMrzDate, @NonNull ImageView ivPassword,
      @NonNull ImageView ivRePassword, @NonNull LinearLayout layoutCheckAgress,
      @NonNull LinearLayout layoutCheckCustomReleased, @NonNull LinearLayout layoutCheckIdAgree,
      @NonNull ConstraintLayout layoutCitizen, @NonNull ConstraintLayout layoutHkType,
      @NonNull ConstraintLayout layoutIdCheck, @NonNull ConstraintLayout layoutIdType,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutNameE, @NonNull ConstraintLayout layoutPreConfirm,
      @NonNull ConstraintLayout layoutSecret, @NonNull TextView line, @NonNull TextView line2,
      @NonNull CheckBox phoneCheckAgree, @NonNull TextView registerCheckCustomDesc,
      @NonNull CheckBox registerCheckCustomReleased, @NonNull CheckBox registerCheckIdAgree,
      @NonNull TextView registerCheckIdDesc, @NonNull EditText registerPassword,
      @NonNull TextView registerPasswordTip, @NonNull EditText registerRePassword,
      @NonNull TextView textCitizen, @NonNull TextView textHkType, @NonNull TextView textIdType,
      @NonNull TextView textMrzTip, @NonNull TextView textNameEnTip, @NonNull TextView textNameTip,
      @NonNull TextView textPreCancel, @NonNull TextView textPreConfirm,
      @NonNull TextView textRecognizeBirthDate, @NonNull TextView textRecognizeMrz,
      @NonNull TextView textRecognizeMrzDate, @NonNull TextView textRecognizeName,
      @NonNull TextView textRecognizeNameEn, @NonNull TextView textRegisterDiffId,
      @NonNull TextView textRegisterHkNo, @NonNull TextView textRegisterHkYes,
      @NonNull TextView textRegisterIdMrz, @NonNull TextView textRegisterIdOther,
      @NonNull TextView textRegisterOther, @NonNull TextView textRegisterROC,
      @NonNull TextView textRegisterSameId, @NonNull TextView textRegisterTip,
      @NonNull TextView titlePreConfirm, @NonNull TextView titlePreConfirmTip,
      @NonNull TextView titleRegisterAccount, @NonNull TextView titleRegisterAddress,
      @NonNull TextView titleRegisterBirth, @NonNull TextView titleRegisterEmail,
      @NonNull TextView titleRegisterIdNumber, @NonNull TextView titleRegisterMrzDate,
      @NonNull TextView titleRegisterName, @NonNull TextView titleRegisterNameEn,
      @NonNull TextView titleRegisterPassword, @NonNull TextView titleRegisterPhone,
      @NonNull TextView titleRegisterRepassword, @NonNull TextView titleRegisterTip,
      @NonNull TextView titleSettingNhi, @NonNull TextView titleSettingNhiTip) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnNameCamera = btnNameCamera;
    this.btnPreCancel = btnPreCancel;
    this.btnPreConfirm = btnPreConfirm;
    this.btnRegisterDiffId = btnRegisterDiffId;
    this.btnRegisterHkNo = btnRegisterHkNo;
    this.btnRegisterHkYes = btnRegisterHkYes;
    this.btnRegisterIdMrz = btnRegisterIdMrz;
    this.btnRegisterIdOther = btnRegisterIdOther;
    this.btnRegisterOther = btnRegisterOther;
    this.btnRegisterROC = btnRegisterROC;
    this.btnRegisterSameId = btnRegisterSameId;
    this.edRegisterAccount = edRegisterAccount;
    this.edRegisterAddress = edRegisterAddress;
    this.edRegisterBirth = edRegisterBirth;
    this.edRegisterEmail = edRegisterEmail;
    this.edRegisterIdNumber = edRegisterIdNumber;
    this.edRegisterMrzDate = edRegisterMrzDate;
    this.edRegisterName = edRegisterName;
    this.edRegisterNameEn = edRegisterNameEn;
    this.edRegisterPhone = edRegisterPhone;
    this.edSettingNhi1 = edSettingNhi1;
    this.edSettingNhi2 = edSettingNhi2;
    this.edSettingNhi3 = edSettingNhi3;
    this.groupForeign = groupForeign;
    this.groupHk = groupHk;
    this.groupNhi = groupNhi;
    this.groupReal = groupReal;
    this.groupRoc = groupRoc;
    this.guidelineCirizenEnd = guidelineCirizenEnd;
    this.guidelineCirizenStart = guidelineCirizenStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineIdCheckEnd = guidelineIdCheckEnd;
    this.guidelineIdCheckStart = guidelineIdCheckStart;
    this.guidelinePreEnd = guidelinePreEnd;
    this.guidelinePreStart = guidelinePreStart;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.imgPreCancel = imgPreCancel;
    this.imgPreConfirm = imgPreConfirm;
    this.imgRegisterDiffId = imgRegisterDiffId;
    this.imgRegisterHkNo = imgRegisterHkNo;
    this.imgRegisterHkYes = imgRegisterHkYes;
    this.imgRegisterIdMrz = imgRegisterIdMrz;
    this.imgRegisterIdOther = imgRegisterIdOther;
    this.imgRegisterOther = imgRegisterOther;
    this.imgRegisterROC = imgRegisterROC;
    this.imgRegisterSameId = imgRegisterSameId;
    this.ivDate = ivDate;
    this.ivMrzDate = ivMrzDate;
    this.ivPassword = ivPassword;
    this.ivRePassword = ivRePassword;
    this.layoutCheckAgress = layoutCheckAgress;
    this.layoutCheckCustomReleased = layoutCheckCustomReleased;
    this.layoutCheckIdAgree = layoutCheckIdAgree;
    this.layoutCitizen = layoutCitizen;
    this.layoutHkType = layoutHkType;
    this.layoutIdCheck = layoutIdCheck;
    this.layoutIdType = layoutIdType;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutNameE = layoutNameE;
    this.layoutPreConfirm = layoutPreConfirm;
    this.layoutSecret = layoutSecret;
    this.line = line;
    this.line2 = line2;
    this.phoneCheckAgree = phoneCheckAgree;
    this.registerCheckCustomDesc = registerCheckCustomDesc;
    this.registerCheckCustomReleased = registerCheckCustomReleased;
    this.registerCheckIdAgree = registerCheckIdAgree;
    this.registerCheckIdDesc = registerCheckIdDesc;
    this.registerPassword = registerPassword;
    this.registerPasswordTip = registerPasswordTip;
    this.registerRePassword = registerRePassword;
    this.textCitizen = textCitizen;
    this.textHkType = textHkType;
    this.textIdType = textIdType;
    this.textMrzTip = textMrzTip;
    this.textNameEnTip = textNameEnTip;
    this.textNameTip = textNameTip;
    this.textPreCancel = textPreCancel;
    this.textPreConfirm = textPreConfirm;
    this.textRecognizeBirthDate = textRecognizeBirthDate;
    this.textRecognizeMrz = textRecognizeMrz;
    this.textRecognizeMrzDate = textRecognizeMrzDate;
    this.textRecognizeName = textRecognizeName;
    this.textRecognizeNameEn = textRecognizeNameEn;
    this.textRegisterDiffId = textRegisterDiffId;
    this.textRegisterHkNo = textRegisterHkNo;
    this.textRegisterHkYes = textRegisterHkYes;
    this.textRegisterIdMrz = textRegisterIdMrz;
    this.textRegisterIdOther = textRegisterIdOther;
    this.textRegisterOther = textRegisterOther;
    this.textRegisterROC = textRegisterROC;
    this.textRegisterSameId = textRegisterSameId;
    this.textRegisterTip = textRegisterTip;
    this.titlePreConfirm = titlePreConfirm;
    this.titlePreConfirmTip = titlePreConfirmTip;
    this.titleRegisterAccount = titleRegisterAccount;
    this.titleRegisterAddress = titleRegisterAddress;
    this.titleRegisterBirth = titleRegisterBirth;
    this.titleRegisterEmail = titleRegisterEmail;
    this.titleRegisterIdNumber = titleRegisterIdNumber;
    this.titleRegisterMrzDate = titleRegisterMrzDate;
    this.titleRegisterName = titleRegisterName;
    this.titleRegisterNameEn = titleRegisterNameEn;
    this.titleRegisterPassword = titleRegisterPassword;
    this.titleRegisterPhone = titleRegisterPhone;
    this.titleRegisterRepassword = titleRegisterRepassword;
    this.titleRegisterTip = titleRegisterTip;
    this.titleSettingNhi = titleSettingNhi;
    this.titleSettingNhiTip = titleSettingNhiTip;
    // These fields are not constructor parameters. Each one is filled here by findViewById on
    // rootView, which searches the root and its descendants and returns null when no view carries
    // the id. bind checks none of these ids before construction. A view of a different class under
    // one of these ids raises a ClassCastException at this point.
    this.btnRegisterAuthSms = rootView.findViewById(R.id.btn_register_auth_sms);
    this.btnRegisterAuthTwid = rootView.findViewById(R.id.btn_register_auth_twid);
    this.groupAuthTip = rootView.findViewById(R.id.group_auth_tip);
    this.groupIdTip = rootView.findViewById(R.id.group_id_tip);
    this.groupPreConfirm = rootView.findViewById(R.id.group_pre_confirm);
    this.imgRegisterAuthSms = rootView.findViewById(R.id.img_register_auth_sms);
    this.imgRegisterAuthTwid = rootView.findViewById(R.id.img_register_auth_twid);
    this.ivAccount = rootView.findViewById(R.id.iv_account);
    this.ivAddress = rootView.findViewById(R.id.iv_address);
    this.ivBirthday = rootView.findViewById(R.id.iv_birthday);
    this.ivEmail = rootView.findViewById(R.id.iv_email);
    this.ivIdNumber = rootView.findViewById(R.id.iv_idNumber);
    this.ivMrz = rootView.findViewById(R.id.iv_mrz);
    this.ivName = rootView.findViewById(R.id.iv_name);
    this.ivNameEn = rootView.findViewById(R.id.iv_name_en);
    this.ivPhone = rootView.findViewById(R.id.iv_phone);
    this.textRegisterAuthSms = rootView.findViewById(R.id.text_register_auth_sms);
    this.textRegisterAuthTwid = rootView.findViewById(R.id.text_register_auth_twid);
    this.textSmsValue = rootView.findViewById(R.id.text_sms_value);
    this.textTwidValue = rootView.findViewById(R.id.text_twid_value);
  }

  /**
   * Implements ViewBinding; returns the view that was passed to bind, which is the top of the
   * inflated layout when the instance was created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): it inflates with no parent, skips addView and
   * binds. With no parent, LayoutInflater cannot build LayoutParams for the root, so the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static LayoutRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. That way
    // LayoutInflater returns the new layout's root rather than the parent. A non-null parent still
    // lets the root's LayoutParams be generated for that parent's type.
    View root = inflater.inflate(R.layout.layout_register_info, parent, false);
    // Attachment is done by hand so that root stays the inflated view handed to bind. With
    // attachToParent true and a null parent, parent.addView throws a NullPointerException before
    // any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown
    // after the tree has already been added to parent, and the tree stays attached.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the tree contains every checked
   * id and its root is a ConstraintLayout. A missing view is reported by throwing; bind never
   * returns null.
   */
  @NonNull
  public static LayoutRegisterInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each findViewById so that, when
    // a break leaves the block, it still holds the id of the view that was not found.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out to the throw after
    // the block. The block's own normal exit is the return at its end, so reaching the code after
    // it always means a view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several ids are absent
      // only the earliest one in this sequence is reported. For example, with both
      // ed_register_name and title_register_tip missing, the message carries the resource name of
      // ed_register_name.
      id = R.id.btn_camera;
      // findViewById searches rootView and every descendant, so views nested inside inner
      // LinearLayout or ConstraintLayout containers are found by this single root-level call.
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_name_camera;
      ImageView btnNameCamera = rootView.findViewById(id);
      if (btnNameCamera == null) {
        break missingId;
      }

      id = R.id.btn_pre_cancel;
      LinearLayout btnPreCancel = rootView.findViewById(id);
      if (btnPreCancel == null) {
        break missingId;
      }

      id = R.id.btn_pre_confirm;
      LinearLayout btnPreConfirm = rootView.findViewById(id);
      if (btnPreConfirm == null) {
        break missingId;
      }

      id = R.id.btn_register_diff_id;
      LinearLayout btnRegisterDiffId = rootView.findViewById(id);
      if (btnRegisterDiffId == null) {
        break missingId;
      }

      id = R.id.btn_register_hk_no;
      LinearLayout btnRegisterHkNo = rootView.findViewById(id);
      if (btnRegisterHkNo == null) {
        break missingId;
      }

      id = R.id.btn_register_hk_yes;
      LinearLayout btnRegisterHkYes = rootView.findViewById(id);
      if (btnRegisterHkYes == null) {
        break missingId;
      }

      id = R.id.btn_register_id_mrz;
      LinearLayout btnRegisterIdMrz = rootView.findViewById(id);
      if (btnRegisterIdMrz == null) {
        break missingId;
      }

      id = R.id.btn_register_id_other;
      LinearLayout btnRegisterIdOther = rootView.findViewById(id);
      if (btnRegisterIdOther == null) {
        break missingId;
      }

      id = R.id.btn_register_other;
      LinearLayout btnRegisterOther = rootView.findViewById(id);
      if (btnRegisterOther == null) {
        break missingId;
      }

      // Resource ids keep the exact spelling used in the layout, including upper-case parts such
      // as ROC. A rename in the layout must be matched here as well as in the field and the
      // constructor parameter.
      id = R.id.btn_register_ROC;
      LinearLayout btnRegisterROC = rootView.findViewById(id);
      if (btnRegisterROC == null) {
        break missingId;
      }

      id = R.id.btn_register_same_id;
      LinearLayout btnRegisterSameId = rootView.findViewById(id);
      if (btnRegisterSameId == null) {
        break missingId;
      }

      // The EditText lookups assign straight into EditText variables. A view of another class
      // under one of these ids would pass the null check below and fail earlier, at this
      // assignment, with a ClassCastException.
      id = R.id.ed_register_account;
      EditText edRegisterAccount = rootView.findViewById(id);
      if (edRegisterAccount == null) {
        break missingId;
      }

      id = R.id.ed_register_address;
      EditText edRegisterAddress = rootView.findViewById(id);
      if (edRegisterAddress == null) {
        break missingId;
      }

      id = R.id.ed_register_birth;
      EditText edRegisterBirth = rootView.findViewById(id);
      if (edRegisterBirth == null) {
        break missingId;
      }

      id = R.id.ed_register_email;
      EditText edRegisterEmail = rootView.findViewById(id);
      if (edRegisterEmail == null) {
        break missingId;
      }

      // Mixed-case ids such as ed_register_idNumber must be written exactly as in the layout; the
      // field name edRegisterIdNumber is formed differently and cannot be used to search for the
      // id.
      id = R.id.ed_register_idNumber;
      EditText edRegisterIdNumber = rootView.findViewById(id);
      if (edRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_register_mrz_date;
      EditText edRegisterMrzDate = rootView.findViewById(id);
      if (edRegisterMrzDate == null) {
        break missingId;
      }

      id = R.id.ed_register_name;
      EditText edRegisterName = rootView.findViewById(id);
      if (edRegisterName == null) {
        break missingId;
      }

      id = R.id.ed_register_name_en;
      EditText edRegisterNameEn = rootView.findViewById(id);
      if (edRegisterNameEn == null) {
        break missingId;
      }

      id = R.id.ed_register_phone;
      EditText edRegisterPhone = rootView.findViewById(id);
      if (edRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi1;
      EditText edSettingNhi1 = rootView.findViewById(id);
      if (edSettingNhi1 == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi2;
      EditText edSettingNhi2 = rootView.findViewById(id);
      if (edSettingNhi2 == null) {
        break missingId;
      }

      id = R.id.ed_setting_nhi3;
      EditText edSettingNhi3 = rootView.findViewById(id);
      if (edSettingNhi3 == null) {
        break missingId;
      }

      // A Group found here is a child view of the layout like any other. bind only confirms that
      // it exists and does not check which views the Group references.
      id = R.id.group_foreign;
      Group groupForeign = rootView.findViewById(id);
      if (groupForeign == null) {
        break missingId;
      }

      id = R.id.group_hk;
      Group groupHk = rootView.findViewById(id);
      if (groupHk == null) {
        break missingId;
      }

      id = R.id.group_nhi;
      Group groupNhi = rootView.findViewById(id);
      if (groupNhi == null) {
        break missingId;
      }

      id = R.id.group_real;
      Group groupReal = rootView.findViewById(id);
      if (groupReal == null) {
        break missingId;
      }

      id = R.id.group_roc;
      Group groupRoc = rootView.findViewById(id);
      if (groupRoc == null) {
        break missingId;
      }

      // Guidelines are checked like visible views, so removing an unused guideline from the layout
      // makes bind throw, unless this block, its field and its constructor parameter are removed
      // with it.
      id = R.id.guideline_cirizen_end;
      Guideline guidelineCirizenEnd = rootView.findViewById(id);
      if (guidelineCirizenEnd == null) {
        break missingId;
      }

      id = R.id.guideline_cirizen_start;
      Guideline guidelineCirizenStart = rootView.findViewById(id);
      if (guidelineCirizenStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // The id ends in _1 while the field is guidelineEnd1. When searching for where a view is
      // bound, use the id as written here, not the field name.
      id = R.id.guideline_end_1;
      Guideline guidelineEnd1 = rootView.findViewById(id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guideline_id_check_end;
      Guideline guidelineIdCheckEnd = rootView.findViewById(id);
      if (guidelineIdCheckEnd == null) {
        break missingId;
      }

      id = R.id.guideline_id_check_start;
      Guideline guidelineIdCheckStart = rootView.findViewById(id);
      if (guidelineIdCheckStart == null) {
        break missingId;
      }

      id = R.id.guideline_pre_end;
      Guideline guidelinePreEnd = rootView.findViewById(id);
      if (guidelinePreEnd == null) {
        break missingId;
      }

      id = R.id.guideline_pre_start;
      Guideline guidelinePreStart = rootView.findViewById(id);
      if (guidelinePreStart == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_1;
      Guideline guidelineStart1 = rootView.findViewById(id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.img_pre_cancel;
      ImageView imgPreCancel = rootView.findViewById(id);
      if (imgPreCancel == null) {
        break missingId;
      }

      id = R.id.img_pre_confirm;
      ImageView imgPreConfirm = rootView.findViewById(id);
      if (imgPreConfirm == null) {
        break missingId;
      }

      id = R.id.img_register_diff_id;
      ImageView imgRegisterDiffId = rootView.findViewById(id);
      if (imgRegisterDiffId == null) {
        break missingId;
      }

      id = R.id.img_register_hk_no;
      ImageView imgRegisterHkNo = rootView.findViewById(id);
      if (imgRegisterHkNo == null) {
        break missingId;
      }

      id = R.id.img_register_hk_yes;
      ImageView imgRegisterHkYes = rootView.findViewById(id);
      if (imgRegisterHkYes == null) {
        break missingId;
      }

      id = R.id.img_register_id_mrz;
      ImageView imgRegisterIdMrz = rootView.findViewById(id);
      if (imgRegisterIdMrz == null) {
        break missingId;
      }

      id = R.id.img_register_id_other;
      ImageView imgRegisterIdOther = rootView.findViewById(id);
      if (imgRegisterIdOther == null) {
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

      id = R.id.img_register_same_id;
      ImageView imgRegisterSameId = rootView.findViewById(id);
      if (imgRegisterSameId == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_mrz_date;
      ImageView ivMrzDate = rootView.findViewById(id);
      if (ivMrzDate == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_rePassword;
      ImageView ivRePassword = rootView.findViewById(id);
      if (ivRePassword == null) {
        break missingId;
      }

      id = R.id.layout_check_agress;
      LinearLayout layoutCheckAgress = rootView.findViewById(id);
      if (layoutCheckAgress == null) {
        break missingId;
      }

      id = R.id.layout_check_custom_released;
      LinearLayout layoutCheckCustomReleased = rootView.findViewById(id);
      if (layoutCheckCustomReleased == null) {
        break missingId;
      }

      id = R.id.layout_check_id_agree;
      LinearLayout layoutCheckIdAgree = rootView.findViewById(id);
      if (layoutCheckIdAgree == null) {
        break missingId;
      }

      // layout_citizen and the other ConstraintLayout lookups find containers nested inside the
      // root. Their children are found by the same root-level search, so whether a container is
      // looked up before or after its children makes no difference.
      id = R.id.layout_citizen;
      ConstraintLayout layoutCitizen = rootView.findViewById(id);
      if (layoutCitizen == null) {
        break missingId;
      }

      id = R.id.layout_hk_type;
      ConstraintLayout layoutHkType = rootView.findViewById(id);
      if (layoutHkType == null) {
        break missingId;
      }

      id = R.id.layout_id_check;
      ConstraintLayout layoutIdCheck = rootView.findViewById(id);
      if (layoutIdCheck == null) {
        break missingId;
      }

      id = R.id.layout_id_type;
      ConstraintLayout layoutIdType = rootView.findViewById(id);
      if (layoutIdType == null) {
        break missingId;
      }

      // layoutInfo is not searched for; the root itself is taken as that view. If the root is not
      // a ConstraintLayout, a ClassCastException is thrown here, after all the lookups above have
      // succeeded, and this case does not produce the missing-id message.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      // The remaining lookups follow the constructor's parameter order. layoutInfo is the only
      // position filled without a findViewById call.
      id = R.id.layout_name;
      ConstraintLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_name_e;
      ConstraintLayout layoutNameE = rootView.findViewById(id);
      if (layoutNameE == null) {
        break missingId;
      }

      id = R.id.layout_pre_confirm;
      ConstraintLayout layoutPreConfirm = rootView.findViewById(id);
      if (layoutPreConfirm == null) {
        break missingId;
      }

      id = R.id.layout_secret;
      ConstraintLayout layoutSecret = rootView.findViewById(id);
      if (layoutSecret == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The id phoneCheck_agree mixes camel case and underscores, so it must be matched character
      // for character against the layout.
      id = R.id.phoneCheck_agree;
      CheckBox phoneCheckAgree = rootView.findViewById(id);
      if (phoneCheckAgree == null) {
        break missingId;
      }

      id = R.id.register_check_custom_desc;
      TextView registerCheckCustomDesc = rootView.findViewById(id);
      if (registerCheckCustomDesc == null) {
        break missingId;
      }

      id = R.id.register_check_custom_released;
      CheckBox registerCheckCustomReleased = rootView.findViewById(id);
      if (registerCheckCustomReleased == null) {
        break missingId;
      }

      id = R.id.register_check_id_agree;
      CheckBox registerCheckIdAgree = rootView.findViewById(id);
      if (registerCheckIdAgree == null) {
        break missingId;
      }

      id = R.id.register_check_id_desc;
      TextView registerCheckIdDesc = rootView.findViewById(id);
      if (registerCheckIdDesc == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = rootView.findViewById(id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_password_tip;
      TextView registerPasswordTip = rootView.findViewById(id);
      if (registerPasswordTip == null) {
        break missingId;
      }

      id = R.id.register_rePassword;
      EditText registerRePassword = rootView.findViewById(id);
      if (registerRePassword == null) {
        break missingId;
      }

      id = R.id.text_citizen;
      TextView textCitizen = rootView.findViewById(id);
      if (textCitizen == null) {
        break missingId;
      }

      id = R.id.text_hk_type;
      TextView textHkType = rootView.findViewById(id);
      if (textHkType == null) {
        break missingId;
      }

      id = R.id.text_id_type;
      TextView textIdType = rootView.findViewById(id);
      if (textIdType == null) {
        break missingId;
      }

      id = R.id.text_mrz_tip;
      TextView textMrzTip = rootView.findViewById(id);
      if (textMrzTip == null) {
        break missingId;
      }

      id = R.id.text_name_en_tip;
      TextView textNameEnTip = rootView.findViewById(id);
      if (textNameEnTip == null) {
        break missingId;
      }

      id = R.id.text_name_tip;
      TextView textNameTip = rootView.findViewById(id);
      if (textNameTip == null) {
        break missingId;
      }

      id = R.id.text_pre_cancel;
      TextView textPreCancel = rootView.findViewById(id);
      if (textPreCancel == null) {
        break missingId;
      }

      id = R.id.text_pre_confirm;
      TextView textPreConfirm = rootView.findViewById(id);
      if (textPreConfirm == null) {
        break missingId;
      }

      id = R.id.text_recognize_birth_date;
      TextView textRecognizeBirthDate = rootView.findViewById(id);
      if (textRecognizeBirthDate == null) {
        break missingId;
      }

      id = R.id.text_recognize_mrz;
      TextView textRecognizeMrz = rootView.findViewById(id);
      if (textRecognizeMrz == null) {
        break missingId;
      }

      id = R.id.text_recognize_mrz_date;
      TextView textRecognizeMrzDate = rootView.findViewById(id);
      if (textRecognizeMrzDate == null) {
        break missingId;
      }

      id = R.id.text_recognize_name;
      TextView textRecognizeName = rootView.findViewById(id);
      if (textRecognizeName == null) {
        break missingId;
      }

      id = R.id.text_recognize_name_en;
      TextView textRecognizeNameEn = rootView.findViewById(id);
      if (textRecognizeNameEn == null) {
        break missingId;
      }

      id = R.id.text_register_diff_id;
      TextView textRegisterDiffId = rootView.findViewById(id);
      if (textRegisterDiffId == null) {
        break missingId;
      }

      id = R.id.text_register_hk_no;
      TextView textRegisterHkNo = rootView.findViewById(id);
      if (textRegisterHkNo == null) {
        break missingId;
      }

      id = R.id.text_register_hk_yes;
      TextView textRegisterHkYes = rootView.findViewById(id);
      if (textRegisterHkYes == null) {
        break missingId;
      }

      id = R.id.text_register_id_mrz;
      TextView textRegisterIdMrz = rootView.findViewById(id);
      if (textRegisterIdMrz == null) {
        break missingId;
      }

      id = R.id.text_register_id_other;
      TextView textRegisterIdOther = rootView.findViewById(id);
      if (textRegisterIdOther == null) {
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

      id = R.id.text_register_same_id;
      TextView textRegisterSameId = rootView.findViewById(id);
      if (textRegisterSameId == null) {
        break missingId;
      }

      id = R.id.text_register_tip;
      TextView textRegisterTip = rootView.findViewById(id);
      if (textRegisterTip == null) {
        break missingId;
      }

      id = R.id.title_pre_confirm;
      TextView titlePreConfirm = rootView.findViewById(id);
      if (titlePreConfirm == null) {
        break missingId;
      }

      id = R.id.title_pre_confirm_tip;
      TextView titlePreConfirmTip = rootView.findViewById(id);
      if (titlePreConfirmTip == null) {
        break missingId;
      }

      id = R.id.title_register_account;
      TextView titleRegisterAccount = rootView.findViewById(id);
      if (titleRegisterAccount == null) {
        break missingId;
      }

      id = R.id.title_register_address;
      TextView titleRegisterAddress = rootView.findViewById(id);
      if (titleRegisterAddress == null) {
        break missingId;
      }

      id = R.id.title_register_birth;
      TextView titleRegisterBirth = rootView.findViewById(id);
      if (titleRegisterBirth == null) {
        break missingId;
      }

      id = R.id.title_register_email;
      TextView titleRegisterEmail = rootView.findViewById(id);
      if (titleRegisterEmail == null) {
        break missingId;
      }

      id = R.id.title_register_idNumber;
      TextView titleRegisterIdNumber = rootView.findViewById(id);
      if (titleRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.title_register_mrz_date;
      TextView titleRegisterMrzDate = rootView.findViewById(id);
      if (titleRegisterMrzDate == null) {
        break missingId;
      }

      id = R.id.title_register_name;
      TextView titleRegisterName = rootView.findViewById(id);
      if (titleRegisterName == null) {
        break missingId;
      }

      id = R.id.title_register_name_en;
      TextView titleRegisterNameEn = rootView.findViewById(id);
      if (titleRegisterNameEn == null) {
        break missingId;
      }

      id = R.id.title_register_password;
      TextView titleRegisterPassword = rootView.findViewById(id);
      if (titleRegisterPassword == null) {
        break missingId;
      }

      id = R.id.title_register_phone;
      TextView titleRegisterPhone = rootView.findViewById(id);
      if (titleRegisterPhone == null) {
        break missingId;
      }

      id = R.id.title_register_repassword;
      TextView titleRegisterRepassword = rootView.findViewById(id);
      if (titleRegisterRepassword == null) {
        break missingId;
      }

      id = R.id.title_register_tip;
      TextView titleRegisterTip = rootView.findViewById(id);
      if (titleRegisterTip == null) {
        break missingId;
      }

      id = R.id.title_setting_nhi;
      TextView titleSettingNhi = rootView.findViewById(id);
      if (titleSettingNhi == null) {
        break missingId;
      }

      // Last checked lookup. To add another checked view, write a block like this one, a field, a
      // constructor parameter and an argument in the return below, all in matching positions.
      id = R.id.title_setting_nhi_tip;
      TextView titleSettingNhiTip = rootView.findViewById(id);
      if (titleSettingNhiTip == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast again for the rootView
      // parameter; this cast cannot fail here, because the same cast already succeeded for
      // layoutInfo.
      return new LayoutRegisterInfoBinding((ConstraintLayout) rootView, btnCamera, btnNameCamera,
          btnPreCancel, btnPreConfirm, btnRegisterDiffId, btnRegisterHkNo, btnRegisterHkYes,
          btnRegisterIdMrz, btnRegisterIdOther, btnRegisterOther, btnRegisterROC, btnRegisterSameId,
          edRegisterAccount, edRegisterAddress, edRegisterBirth, edRegisterEmail, edRegisterIdNumber,
          edRegisterMrzDate, edRegisterName, edRegisterNameEn, edRegisterPhone, edSettingNhi1,
          edSettingNhi2, edSettingNhi3, groupForeign, groupHk, groupNhi, groupReal, groupRoc,
          guidelineCirizenEnd, guidelineCirizenStart, guidelineEnd, guidelineEnd1,
          guidelineIdCheckEnd, guidelineIdCheckStart, guidelinePreEnd, guidelinePreStart,
          guidelineStart, guidelineStart1, imgPreCancel, imgPreConfirm, imgRegisterDiffId,
          imgRegisterHkNo, imgRegisterHkYes, imgRegisterIdMrz, imgRegisterIdOther, imgRegisterOther,
          imgRegisterROC, imgRegisterSameId, ivDate, ivMrzDate, ivPassword, ivRePassword,
          layoutCheckAgress, layoutCheckCustomReleased, layoutCheckIdAgree, layoutCitizen,
          layoutHkType, layoutIdCheck, layoutIdType, layoutInfo, layoutName, layoutNameE,
          layoutPreConfirm, layoutSecret, line, line2, phoneCheckAgree, registerCheckCustomDesc,
          registerCheckCustomReleased, registerCheckIdAgree, registerCheckIdDesc, registerPassword,
          registerPasswordTip, registerRePassword, textCitizen, textHkType, textIdType, textMrzTip,
          textNameEnTip, textNameTip, textPreCancel, textPreConfirm, textRecognizeBirthDate,
          textRecognizeMrz, textRecognizeMrzDate, textRecognizeName, textRecognizeNameEn,
          textRegisterDiffId, textRegisterHkNo, textRegisterHkYes, textRegisterIdMrz,
          textRegisterIdOther, textRegisterOther, textRegisterROC, textRegisterSameId,
          textRegisterTip, titlePreConfirm, titlePreConfirmTip, titleRegisterAccount,
          titleRegisterAddress, titleRegisterBirth, titleRegisterEmail, titleRegisterIdNumber,
          titleRegisterMrzDate, titleRegisterName, titleRegisterNameEn, titleRegisterPassword,
          titleRegisterPhone, titleRegisterRepassword, titleRegisterTip, titleSettingNhi,
          titleSettingNhiTip);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows which view is absent. Every value assigned to id
    // above comes from R.id, so the name lookup can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException, and no partly filled binding object
    // is produced; a caller that wants to carry on must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
