/*
 * Binds the account-settings layout to typed Java fields so callers can reach its views without
 * searching the tree themselves. Either inflate overload builds the tree from
 * R.layout.layout_setting_account_info and passes its root to bind, or a caller passes bind a root
 * it inflated itself. bind looks up each required child by resource ID, in the same order as the
 * field declarations, and hands every reference to the private constructor. Each field is final
 * and assigned once there, so an instance is a fixed set of references into one inflated tree.
 * bind has no partial result: it either returns an instance whose fields are all non-null or
 * throws, naming the first ID it could not find.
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
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well. Implementing ViewBinding lets generic code that holds only the
 * interface ask any binding for its root through getRoot.
 */
public final class LayoutSettingAccountInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It holds the same object as layoutInfo,
   * because bind casts the rootView argument for both and does not look either of them up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnCancelReason;

  /**
   * Typed as plain View rather than a button or image class, so only View methods such as
   * setOnClickListener or setVisibility are available without a cast. The matching lookup in bind
   * accepts any view class under that ID.
   */
  @NonNull
  public final View btnChangeName;

  @NonNull
  public final ImageView btnNameCamera;

  /**
   * These controls are LinearLayout containers, not Button widgets. A click listener set on one
   * receives taps anywhere inside the container that a child view does not consume first.
   */
  @NonNull
  public final LinearLayout btnPreCancel;

  @NonNull
  public final LinearLayout btnPreConfirm;

  @NonNull
  public final LinearLayout btnSettingHkNo;

  @NonNull
  public final LinearLayout btnSettingHkYes;

  @NonNull
  public final LinearLayout btnSettingIdMrz;

  @NonNull
  public final LinearLayout btnSettingIdOther;

  @NonNull
  public final LinearLayout btnSettingOther;

  @NonNull
  public final LinearLayout btnSettingROC;

  /**
   * Input boxes for the account form. Their content is read through getText, which returns an
   * Editable rather than a String, so callers convert it with toString before comparing or sending
   * the value.
   */
  @NonNull
  public final EditText edSettingAccount;

  @NonNull
  public final EditText edSettingAddress;

  @NonNull
  public final EditText edSettingBirth;

  @NonNull
  public final EditText edSettingEmail;

  @NonNull
  public final EditText edSettingIdNumber;

  @NonNull
  public final EditText edSettingMrzDate;

  @NonNull
  public final EditText edSettingName;

  @NonNull
  public final EditText edSettingNameEn;

  /**
   * Three separate input boxes, each bound to its own ID (ed_setting_nhi1, ed_setting_nhi2,
   * ed_setting_nhi3). Nothing in this class joins or checks them together, so any rule that spans
   * all three belongs to the caller.
   */
  @NonNull
  public final EditText edSettingNhi1;

  @NonNull
  public final EditText edSettingNhi2;

  @NonNull
  public final EditText edSettingNhi3;

  @NonNull
  public final EditText edSettingPhone;

  /**
   * ConstraintLayout Group helpers. Setting a Group's visibility applies it to every view the
   * Group references in the layout. Toggling one of these five fields therefore shows or hides a
   * whole set of views at once, and a later setVisibility call on a single member can be
   * overridden the next time its Group is updated.
   */
  @NonNull
  public final Group groupChangeName;

  @NonNull
  public final Group groupForeign;

  @NonNull
  public final Group groupHk;

  @NonNull
  public final Group groupReal;

  @NonNull
  public final Group groupRoc;

  /**
   * Guidelines are invisible anchors that other views in a ConstraintLayout are constrained to.
   * Moving one at runtime, for example through setGuidelinePercent, shifts every view attached to
   * it. They still take part in the ID lookups, so each must exist in the layout for bind to
   * succeed.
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
  public final Guideline guidelinePreEnd;

  @NonNull
  public final Guideline guidelinePreStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final ImageView imgChangeName;

  @NonNull
  public final ImageView imgPreCancel;

  @NonNull
  public final ImageView imgPreConfirm;

  @NonNull
  public final ImageView imgSettingHkNo;

  @NonNull
  public final ImageView imgSettingHkYes;

  @NonNull
  public final ImageView imgSettingIdMrz;

  @NonNull
  public final ImageView imgSettingIdOther;

  @NonNull
  public final ImageView imgSettingOther;

  @NonNull
  public final ImageView imgSettingROC;

  /**
   * Plain ImageViews bound separately from edSettingBirth and edSettingMrzDate. No listener or
   * link between an icon and its input box is created here, so any such wiring must be set up by
   * the code that uses the binding.
   */
  @NonNull
  public final ImageView ivBirth;

  @NonNull
  public final ImageView ivMrzDate;

  @NonNull
  public final LinearLayout layoutCheckCustomReleased;

  @NonNull
  public final LinearLayout layoutCheckIdAgree;

  /**
   * Nested ConstraintLayouts inside the root. Their own children are still bound as fields of this
   * class, because bind searches the whole subtree under the root and not only its direct
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutCitizen;

  @NonNull
  public final ConstraintLayout layoutHkType;

  @NonNull
  public final ConstraintLayout layoutIdType;

  /**
   * Not found by ID. bind fills it by casting the root view itself, so it is the same object as
   * rootView and the value of getRoot, and changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNameE;

  @NonNull
  public final ConstraintLayout layoutPreConfirm;

  /**
   * Typed as plain View, so the lookup accepts whatever class the layout declares under
   * layout_space.
   */
  @NonNull
  public final View layoutSpace;

  /**
   * Both are TextView references, so text and TextView styling methods can be called on them
   * directly.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView messageReleasRem;

  @NonNull
  public final TextView registerCheckCustomDesc;

  /**
   * Checkbox state is read with isChecked and changed with setChecked. Calling setChecked in code
   * also fires any listener already registered on the box.
   */
  @NonNull
  public final CheckBox registerCheckCustomReleased;

  @NonNull
  public final CheckBox registerCheckIdAgree;

  @NonNull
  public final TextView registerCheckIdDesc;

  /**
   * The two cancel areas have different container types: settingVerifyCancelArea is a LinearLayout
   * and settingVerifyCancelReasonArea is a ConstraintLayout. If either container's class changes
   * in the layout, the field, the constructor parameter and the local variable in bind must all
   * change with it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout settingVerifyCancelArea;

  @NonNull
  public final TextView settingVerifyCancelReason;

  @NonNull
  public final ConstraintLayout settingVerifyCancelReasonArea;

  @NonNull
  public final TextView settingVerifyState;

  @NonNull
  public final TextView textAccountStatus;

  @NonNull
  public final TextView textChangeName;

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
  public final TextView textRecognizeMrz;

  @NonNull
  public final TextView textRecognizeMrzDate;

  @NonNull
  public final TextView textRecognizeName;

  @NonNull
  public final TextView textRecognizeNameEn;

  @NonNull
  public final TextView textSettingHkNo;

  @NonNull
  public final TextView textSettingHkYes;

  @NonNull
  public final TextView textSettingIdMrz;

  @NonNull
  public final TextView textSettingIdOther;

  @NonNull
  public final TextView textSettingOther;

  @NonNull
  public final TextView textSettingROC;

  @NonNull
  public final TextView textSettingTip;

  @NonNull
  public final TextView titlePreConfirm;

  @NonNull
  public final TextView titlePreConfirmStatus;

  @NonNull
  public final TextView titlePreConfirmTip;

  @NonNull
  public final TextView titleSettingAccount;

  @NonNull
  public final TextView titleSettingAddress;

  @NonNull
  public final TextView titleSettingBase;

  @NonNull
  public final TextView titleSettingBirth;

  @NonNull
  public final TextView titleSettingCancelState;

  @NonNull
  public final TextView titleSettingEmail;

  @NonNull
  public final TextView titleSettingIdNumber;

  @NonNull
  public final TextView titleSettingMemberInfo;

  @NonNull
  public final TextView titleSettingMrzDate;

  @NonNull
  public final TextView titleSettingName;

  @NonNull
  public final TextView titleSettingNameEn;

  @NonNull
  public final TextView titleSettingNhi;

  @NonNull
  public final TextView titleSettingNhiTip;

  @NonNull
  public final TextView titleSettingPhone;

  @NonNull
  public final TextView titleSettingVerifyState;

  @NonNull
  public final TextView titleStatus;

  /**
   * Last declared field and the last ID that bind checks before building the instance.
   */
  @NonNull
  public final LinearLayout verifyAgain;

  /**
   * Stores each argument in the field of the same name and does nothing else. Many parameters
   * share a type, such as the long runs of TextView, so the argument order in bind's call must
   * match this parameter list exactly. A swap of two same-typed arguments still compiles but
   * silently binds one field to the wrong view.
   */
  private LayoutSettingAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnCancelReason, @NonNull View btnChangeName,
      @NonNull ImageView btnNameCamera, @NonNull LinearLayout btnPreCancel,
      @NonNull LinearLayout btnPreConfirm, @NonNull LinearLayout btnSettingHkNo,
      @NonNull LinearLayout btnSettingHkYes, @NonNull LinearLayout btnSettingIdMrz,
      @NonNull LinearLayout btnSettingIdOther, @NonNull LinearLayout btnSettingOther,
      @NonNull LinearLayout btnSettingROC, @NonNull EditText edSettingAccount,
      @NonNull EditText edSettingAddress, @NonNull EditText edSettingBirth,
      @NonNull EditText edSettingEmail, @NonNull EditText edSettingIdNumber,
      @NonNull EditText edSettingMrzDate, @NonNull EditText edSettingName,
      @NonNull EditText edSettingNameEn, @NonNull EditText edSettingNhi1,
      @NonNull EditText edSettingNhi2, @NonNull EditText edSettingNhi3,
      @NonNull EditText edSettingPhone, @NonNull Group groupChangeName, @NonNull Group groupForeign,
      @NonNull Group groupHk, @NonNull Group groupReal, @NonNull Group groupRoc,
      @NonNull Guideline guidelineCirizenEnd, @NonNull Guideline guidelineCirizenStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd1,
      @NonNull Guideline guidelinePreEnd, @NonNull Guideline guidelinePreStart,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull ImageView imgChangeName, @NonNull ImageView imgPreCancel,
      @NonNull ImageView imgPreConfirm, @NonNull ImageView imgSettingHkNo,
      @NonNull ImageView imgSettingHkYes, @NonNull ImageView imgSettingIdMrz,
      @NonNull ImageView imgSettingIdOther, @NonNull ImageView imgSettingOther,
      @NonNull ImageView imgSettingROC, @NonNull ImageView ivBirth, @NonNull ImageView ivMrzDate,
      @NonNull LinearLayout layoutCheckCustomReleased, @NonNull LinearLayout layoutCheckIdAgree,
      @NonNull ConstraintLayout layoutCitizen, @NonNull ConstraintLayout layoutHkType,
      @NonNull ConstraintLayout layoutIdType, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutNameE,
      @NonNull ConstraintLayout layoutPreConfirm, @NonNull View layoutSpace, @NonNull TextView line,
      @NonNull TextView line2, @NonNull TextView messageReleasRem,
      @NonNull TextView registerCheckCustomDesc, @NonNull CheckBox registerCheckCustomReleased,
      @NonNull CheckBox registerCheckIdAgree, @NonNull TextView registerCheckIdDesc,
      @NonNull LinearLayout settingVerifyCancelArea,
      @NonNull TextView settingVerifyCancelReason,
      @NonNull ConstraintLayout settingVerifyCancelReasonArea,
      @NonNull TextView settingVerifyState, @NonNull TextView textAccountStatus,
      @NonNull TextView textChangeName, @NonNull TextView textCitizen,
      @NonNull TextView textHkType, @NonNull TextView textIdType, @NonNull TextView textMrzTip,
      @NonNull TextView textNameEnTip, @NonNull TextView textNameTip,
      @NonNull TextView textPreCancel, @NonNull TextView textPreConfirm,
      @NonNull TextView textRecognizeMrz, @NonNull TextView textRecognizeMrzDate,
      @NonNull TextView textRecognizeName, @NonNull TextView textRecognizeNameEn,
      @NonNull TextView textSettingHkNo, @NonNull TextView textSettingHkYes,
      @NonNull TextView textSettingIdMrz, @NonNull TextView textSettingIdOther,
      @NonNull TextView textSettingOther, @NonNull TextView textSettingROC,
      @NonNull TextView textSettingTip, @NonNull TextView titlePreConfirm,
      @NonNull TextView titlePreConfirmStatus, @NonNull TextView titlePreConfirmTip,
      @NonNull TextView titleSettingAccount, @NonNull TextView titleSettingAddress,
      @NonNull TextView titleSettingBase, @NonNull TextView titleSettingBirth,
      @NonNull TextView titleSettingCancelState, @NonNull TextView titleSettingEmail,
      @NonNull TextView titleSettingIdNumber, @NonNull TextView titleSettingMemberInfo,
      @NonNull TextView titleSettingMrzDate, @NonNull TextView titleSettingName,
      @NonNull TextView titleSettingNameEn, @NonNull TextView titleSettingNhi,
      @NonNull TextView titleSettingNhiTip, @NonNull TextView titleSettingPhone,
      @NonNull TextView titleSettingVerifyState, @NonNull TextView titleStatus,
      @NonNull LinearLayout verifyAgain) {
    // Plain reference assignments: the binding and the view tree share the same view objects. A
    // change made through a field, such as new text or a new visibility, shows on screen directly,
    // and the binding keeps the whole tree reachable for as long as the binding itself is
    // referenced.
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
    this.groupReal = groupReal;
    this.groupRoc = groupRoc;
    this.guidelineCirizenEnd = guidelineCirizenEnd;
    this.guidelineCirizenStart = guidelineCirizenStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelinePreEnd = guidelinePreEnd;
    this.guidelinePreStart = guidelinePreStart;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.imgChangeName = imgChangeName;
    this.imgPreCancel = imgPreCancel;
    this.imgPreConfirm = imgPreConfirm;
    this.imgSettingHkNo = imgSettingHkNo;
    this.imgSettingHkYes = imgSettingHkYes;
    this.imgSettingIdMrz = imgSettingIdMrz;
    this.imgSettingIdOther = imgSettingIdOther;
    this.imgSettingOther = imgSettingOther;
    this.imgSettingROC = imgSettingROC;
    this.ivBirth = ivBirth;
    this.ivMrzDate = ivMrzDate;
    this.layoutCheckCustomReleased = layoutCheckCustomReleased;
    this.layoutCheckIdAgree = layoutCheckIdAgree;
    this.layoutCitizen = layoutCitizen;
    this.layoutHkType = layoutHkType;
    this.layoutIdType = layoutIdType;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutNameE = layoutNameE;
    this.layoutPreConfirm = layoutPreConfirm;
    this.layoutSpace = layoutSpace;
    this.line = line;
    this.line2 = line2;
    this.messageReleasRem = messageReleasRem;
    this.registerCheckCustomDesc = registerCheckCustomDesc;
    this.registerCheckCustomReleased = registerCheckCustomReleased;
    this.registerCheckIdAgree = registerCheckIdAgree;
    this.registerCheckIdDesc = registerCheckIdDesc;
    this.settingVerifyCancelArea = settingVerifyCancelArea;
    this.settingVerifyCancelReason = settingVerifyCancelReason;
    this.settingVerifyCancelReasonArea = settingVerifyCancelReasonArea;
    this.settingVerifyState = settingVerifyState;
    this.textAccountStatus = textAccountStatus;
    this.textChangeName = textChangeName;
    this.textCitizen = textCitizen;
    this.textHkType = textHkType;
    this.textIdType = textIdType;
    this.textMrzTip = textMrzTip;
    this.textNameEnTip = textNameEnTip;
    this.textNameTip = textNameTip;
    this.textPreCancel = textPreCancel;
    this.textPreConfirm = textPreConfirm;
    this.textRecognizeMrz = textRecognizeMrz;
    this.textRecognizeMrzDate = textRecognizeMrzDate;
    this.textRecognizeName = textRecognizeName;
    this.textRecognizeNameEn = textRecognizeNameEn;
    this.textSettingHkNo = textSettingHkNo;
    this.textSettingHkYes = textSettingHkYes;
    this.textSettingIdMrz = textSettingIdMrz;
    this.textSettingIdOther = textSettingIdOther;
    this.textSettingOther = textSettingOther;
    this.textSettingROC = textSettingROC;
    this.textSettingTip = textSettingTip;
    this.titlePreConfirm = titlePreConfirm;
    this.titlePreConfirmStatus = titlePreConfirmStatus;
    this.titlePreConfirmTip = titlePreConfirmTip;
    this.titleSettingAccount = titleSettingAccount;
    this.titleSettingAddress = titleSettingAddress;
    this.titleSettingBase = titleSettingBase;
    this.titleSettingBirth = titleSettingBirth;
    this.titleSettingCancelState = titleSettingCancelState;
    this.titleSettingEmail = titleSettingEmail;
    this.titleSettingIdNumber = titleSettingIdNumber;
    this.titleSettingMemberInfo = titleSettingMemberInfo;
    this.titleSettingMrzDate = titleSettingMrzDate;
    this.titleSettingName = titleSettingName;
    this.titleSettingNameEn = titleSettingNameEn;
    this.titleSettingNhi = titleSettingNhi;
    this.titleSettingNhiTip = titleSettingNhiTip;
    this.titleSettingPhone = titleSettingPhone;
    this.titleSettingVerifyState = titleSettingVerifyState;
    this.titleStatus = titleStatus;
    this.verifyAgain = verifyAgain;
  }

  /**
   * Returns the ConstraintLayout stored at construction. The return type is narrower than the View
   * required by ViewBinding, so callers get layout-specific methods without casting. It is the
   * view to pass to setContentView or to return from a fragment's view-creation method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so the root element's own layout_width and layout_height attributes
   * have no effect until the root is added to a container.
   */
  @NonNull
  public static LayoutSettingAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent, so both inflate paths run the
    // same inflation and the same bind.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for two separate purposes: it supplies LayoutParams during inflation, and
   * it receives the root only when attachToParent is true. A true flag requires a non-null parent.
   */
  @NonNull
  public static LayoutSettingAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. With true, LayoutInflater.inflate returns
    // the parent rather than the inflated root, and bind would then cast and search the wrong
    // view. Passing the parent here still lets the root get LayoutParams that match the parent's
    // type.
    View root = inflater.inflate(R.layout.layout_setting_account_info, parent, false);
    // Attaching happens only after inflation succeeds. If attachToParent is true and parent is
    // null, addView throws a NullPointerException after the tree has already been inflated, and no
    // binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. bind searches only the subtree under root, so adding the root
    // to a parent does not change which views are found.
    return bind(root);
  }

  /**
   * Builds a binding from a root the caller already has, for example one inflated by a fragment or
   * an adapter. The root must be a ConstraintLayout inflated from this layout. Each field costs
   * one search of the tree, so a caller that needs the views again should keep the returned
   * instance rather than call bind repeatedly.
   */
  @NonNull
  public static LayoutSettingAccountInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block, not a loop. Each failed lookup runs break missingId, which skips the rest
    // of the block, including the return, and continues at the exception code after the closing
    // brace. The label and the String local named missingId further down do not conflict, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is updated before each lookup so that, when a break fires, it still holds the ID that
      // failed. For example, if btn_camera is found but btn_cancel_reason is not, id equals
      // R.id.btn_cancel_reason at the break, the message names that ID, and the btnCamera
      // reference already found is discarded.
      id = R.id.btn_camera;
      // The generic findViewById returns the view with a cast to the declared type. If the layout
      // has a view with this ID but of an unrelated class, this assignment throws a
      // ClassCastException instead of reaching the missing-ID message below.
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel_reason;
      ImageView btnCancelReason = rootView.findViewById(id);
      if (btnCancelReason == null) {
        break missingId;
      }

      id = R.id.btn_change_name;
      // The only button-named lookup stored as plain View, so any widget class placed under
      // btn_change_name passes the type check.
      View btnChangeName = rootView.findViewById(id);
      if (btnChangeName == null) {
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

      id = R.id.btn_setting_hk_no;
      LinearLayout btnSettingHkNo = rootView.findViewById(id);
      if (btnSettingHkNo == null) {
        break missingId;
      }

      id = R.id.btn_setting_hk_yes;
      LinearLayout btnSettingHkYes = rootView.findViewById(id);
      if (btnSettingHkYes == null) {
        break missingId;
      }

      id = R.id.btn_setting_id_mrz;
      LinearLayout btnSettingIdMrz = rootView.findViewById(id);
      if (btnSettingIdMrz == null) {
        break missingId;
      }

      id = R.id.btn_setting_id_other;
      LinearLayout btnSettingIdOther = rootView.findViewById(id);
      if (btnSettingIdOther == null) {
        break missingId;
      }

      id = R.id.btn_setting_other;
      LinearLayout btnSettingOther = rootView.findViewById(id);
      if (btnSettingOther == null) {
        break missingId;
      }

      id = R.id.btn_setting_ROC;
      LinearLayout btnSettingROC = rootView.findViewById(id);
      if (btnSettingROC == null) {
        break missingId;
      }

      id = R.id.ed_setting_account;
      EditText edSettingAccount = rootView.findViewById(id);
      if (edSettingAccount == null) {
        break missingId;
      }

      id = R.id.ed_setting_address;
      EditText edSettingAddress = rootView.findViewById(id);
      if (edSettingAddress == null) {
        break missingId;
      }

      id = R.id.ed_setting_birth;
      EditText edSettingBirth = rootView.findViewById(id);
      if (edSettingBirth == null) {
        break missingId;
      }

      id = R.id.ed_setting_email;
      EditText edSettingEmail = rootView.findViewById(id);
      if (edSettingEmail == null) {
        break missingId;
      }

      id = R.id.ed_setting_id_number;
      EditText edSettingIdNumber = rootView.findViewById(id);
      if (edSettingIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_setting_mrz_date;
      EditText edSettingMrzDate = rootView.findViewById(id);
      if (edSettingMrzDate == null) {
        break missingId;
      }

      id = R.id.ed_setting_name;
      EditText edSettingName = rootView.findViewById(id);
      if (edSettingName == null) {
        break missingId;
      }

      id = R.id.ed_setting_name_en;
      EditText edSettingNameEn = rootView.findViewById(id);
      if (edSettingNameEn == null) {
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

      id = R.id.ed_setting_phone;
      EditText edSettingPhone = rootView.findViewById(id);
      if (edSettingPhone == null) {
        break missingId;
      }

      // Group and Guideline are View subclasses in ConstraintLayout, so they are found by ID and
      // null-checked like any widget. A Group draws nothing itself; its visibility is applied to
      // the views it references.
      id = R.id.group_change_name;
      Group groupChangeName = rootView.findViewById(id);
      if (groupChangeName == null) {
        break missingId;
      }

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

      // Guidelines are checked with the same rule as the widgets. Removing a guideline from the
      // layout makes bind throw, even if no code ever reads the field.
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

      id = R.id.guideline_end_1;
      Guideline guidelineEnd1 = rootView.findViewById(id);
      if (guidelineEnd1 == null) {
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

      id = R.id.img_change_name;
      ImageView imgChangeName = rootView.findViewById(id);
      if (imgChangeName == null) {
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

      id = R.id.img_setting_hk_no;
      ImageView imgSettingHkNo = rootView.findViewById(id);
      if (imgSettingHkNo == null) {
        break missingId;
      }

      id = R.id.img_setting_hk_yes;
      ImageView imgSettingHkYes = rootView.findViewById(id);
      if (imgSettingHkYes == null) {
        break missingId;
      }

      id = R.id.img_setting_id_mrz;
      ImageView imgSettingIdMrz = rootView.findViewById(id);
      if (imgSettingIdMrz == null) {
        break missingId;
      }

      id = R.id.img_setting_id_other;
      ImageView imgSettingIdOther = rootView.findViewById(id);
      if (imgSettingIdOther == null) {
        break missingId;
      }

      id = R.id.img_setting_other;
      ImageView imgSettingOther = rootView.findViewById(id);
      if (imgSettingOther == null) {
        break missingId;
      }

      id = R.id.img_setting_ROC;
      ImageView imgSettingROC = rootView.findViewById(id);
      if (imgSettingROC == null) {
        break missingId;
      }

      id = R.id.iv_birth;
      ImageView ivBirth = rootView.findViewById(id);
      if (ivBirth == null) {
        break missingId;
      }

      id = R.id.iv_mrz_date;
      ImageView ivMrzDate = rootView.findViewById(id);
      if (ivMrzDate == null) {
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

      // Nested containers are looked up under the same root. Their IDs must be present somewhere
      // in the tree, but their position inside it does not matter to findViewById.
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

      id = R.id.layout_id_type;
      ConstraintLayout layoutIdType = rootView.findViewById(id);
      if (layoutIdType == null) {
        break missingId;
      }

      // No lookup and no null check, because this is the root itself. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here, after all the earlier lookups have
      // already succeeded, and the missing-ID message is never produced. The constructor call
      // below applies the same cast to rootView.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      // From here on, the lookups resume in field-declaration order, so the first missing view
      // reported is always the earliest one in that order, not the earliest in the layout file.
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

      id = R.id.layout_space;
      View layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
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

      id = R.id.message_releas_rem;
      TextView messageReleasRem = rootView.findViewById(id);
      if (messageReleasRem == null) {
        break missingId;
      }

      id = R.id.register_check_custom_desc;
      TextView registerCheckCustomDesc = rootView.findViewById(id);
      if (registerCheckCustomDesc == null) {
        break missingId;
      }

      // The two checkbox lookups require real CheckBox widgets (or subclasses) under these IDs;
      // any other class fails at the cast with a ClassCastException.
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

      id = R.id.setting_verify_cancel_area;
      LinearLayout settingVerifyCancelArea = rootView.findViewById(id);
      if (settingVerifyCancelArea == null) {
        break missingId;
      }

      id = R.id.setting_verify_cancel_reason;
      TextView settingVerifyCancelReason = rootView.findViewById(id);
      if (settingVerifyCancelReason == null) {
        break missingId;
      }

      id = R.id.setting_verify_cancel_reason_area;
      ConstraintLayout settingVerifyCancelReasonArea = rootView.findViewById(id);
      if (settingVerifyCancelReasonArea == null) {
        break missingId;
      }

      id = R.id.setting_verify_state;
      TextView settingVerifyState = rootView.findViewById(id);
      if (settingVerifyState == null) {
        break missingId;
      }

      id = R.id.text_account_status;
      TextView textAccountStatus = rootView.findViewById(id);
      if (textAccountStatus == null) {
        break missingId;
      }

      id = R.id.text_change_name;
      TextView textChangeName = rootView.findViewById(id);
      if (textChangeName == null) {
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

      id = R.id.text_setting_hk_no;
      TextView textSettingHkNo = rootView.findViewById(id);
      if (textSettingHkNo == null) {
        break missingId;
      }

      id = R.id.text_setting_hk_yes;
      TextView textSettingHkYes = rootView.findViewById(id);
      if (textSettingHkYes == null) {
        break missingId;
      }

      id = R.id.text_setting_id_mrz;
      TextView textSettingIdMrz = rootView.findViewById(id);
      if (textSettingIdMrz == null) {
        break missingId;
      }

      id = R.id.text_setting_id_other;
      TextView textSettingIdOther = rootView.findViewById(id);
      if (textSettingIdOther == null) {
        break missingId;
      }

      id = R.id.text_setting_other;
      TextView textSettingOther = rootView.findViewById(id);
      if (textSettingOther == null) {
        break missingId;
      }

      id = R.id.text_setting_ROC;
      TextView textSettingROC = rootView.findViewById(id);
      if (textSettingROC == null) {
        break missingId;
      }

      id = R.id.text_setting_tip;
      TextView textSettingTip = rootView.findViewById(id);
      if (textSettingTip == null) {
        break missingId;
      }

      id = R.id.title_pre_confirm;
      TextView titlePreConfirm = rootView.findViewById(id);
      if (titlePreConfirm == null) {
        break missingId;
      }

      id = R.id.title_pre_confirm_status;
      TextView titlePreConfirmStatus = rootView.findViewById(id);
      if (titlePreConfirmStatus == null) {
        break missingId;
      }

      id = R.id.title_pre_confirm_tip;
      TextView titlePreConfirmTip = rootView.findViewById(id);
      if (titlePreConfirmTip == null) {
        break missingId;
      }

      id = R.id.title_setting_account;
      TextView titleSettingAccount = rootView.findViewById(id);
      if (titleSettingAccount == null) {
        break missingId;
      }

      id = R.id.title_setting_address;
      TextView titleSettingAddress = rootView.findViewById(id);
      if (titleSettingAddress == null) {
        break missingId;
      }

      id = R.id.title_setting_base;
      TextView titleSettingBase = rootView.findViewById(id);
      if (titleSettingBase == null) {
        break missingId;
      }

      id = R.id.title_setting_birth;
      TextView titleSettingBirth = rootView.findViewById(id);
      if (titleSettingBirth == null) {
        break missingId;
      }

      id = R.id.title_setting_cancel_state;
      TextView titleSettingCancelState = rootView.findViewById(id);
      if (titleSettingCancelState == null) {
        break missingId;
      }

      id = R.id.title_setting_email;
      TextView titleSettingEmail = rootView.findViewById(id);
      if (titleSettingEmail == null) {
        break missingId;
      }

      id = R.id.title_setting_id_number;
      TextView titleSettingIdNumber = rootView.findViewById(id);
      if (titleSettingIdNumber == null) {
        break missingId;
      }

      id = R.id.title_setting_member_info;
      TextView titleSettingMemberInfo = rootView.findViewById(id);
      if (titleSettingMemberInfo == null) {
        break missingId;
      }

      id = R.id.title_setting_mrz_date;
      TextView titleSettingMrzDate = rootView.findViewById(id);
      if (titleSettingMrzDate == null) {
        break missingId;
      }

      id = R.id.title_setting_name;
      TextView titleSettingName = rootView.findViewById(id);
      if (titleSettingName == null) {
        break missingId;
      }

      id = R.id.title_setting_name_en;
      TextView titleSettingNameEn = rootView.findViewById(id);
      if (titleSettingNameEn == null) {
        break missingId;
      }

      id = R.id.title_setting_nhi;
      TextView titleSettingNhi = rootView.findViewById(id);
      if (titleSettingNhi == null) {
        break missingId;
      }

      id = R.id.title_setting_nhi_tip;
      TextView titleSettingNhiTip = rootView.findViewById(id);
      if (titleSettingNhiTip == null) {
        break missingId;
      }

      id = R.id.title_setting_phone;
      TextView titleSettingPhone = rootView.findViewById(id);
      if (titleSettingPhone == null) {
        break missingId;
      }

      id = R.id.title_setting_verify_state;
      TextView titleSettingVerifyState = rootView.findViewById(id);
      if (titleSettingVerifyState == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = rootView.findViewById(id);
      if (titleStatus == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every ID in the list was found with a
      // compatible type.
      id = R.id.verify_again;
      LinearLayout verifyAgain = rootView.findViewById(id);
      if (verifyAgain == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which mirrors the field declarations.
      // A new field needs a matching lookup above, a new parameter and assignment, and a new
      // argument here, all in the same position.
      return new LayoutSettingAccountInfoBinding((ConstraintLayout) rootView, btnCamera,
          btnCancelReason, btnChangeName, btnNameCamera, btnPreCancel, btnPreConfirm,
          btnSettingHkNo, btnSettingHkYes, btnSettingIdMrz, btnSettingIdOther, btnSettingOther,
          btnSettingROC, edSettingAccount, edSettingAddress, edSettingBirth, edSettingEmail,
          edSettingIdNumber, edSettingMrzDate, edSettingName, edSettingNameEn, edSettingNhi1,
          edSettingNhi2, edSettingNhi3, edSettingPhone, groupChangeName, groupForeign, groupHk,
          groupReal, groupRoc, guidelineCirizenEnd, guidelineCirizenStart, guidelineEnd,
          guidelineEnd1, guidelinePreEnd, guidelinePreStart, guidelineStart, guidelineStart1,
          imgChangeName, imgPreCancel, imgPreConfirm, imgSettingHkNo, imgSettingHkYes,
          imgSettingIdMrz, imgSettingIdOther, imgSettingOther, imgSettingROC, ivBirth, ivMrzDate,
          layoutCheckCustomReleased, layoutCheckIdAgree, layoutCitizen, layoutHkType, layoutIdType,
          layoutInfo, layoutName, layoutNameE, layoutPreConfirm, layoutSpace, line, line2,
          messageReleasRem, registerCheckCustomDesc, registerCheckCustomReleased,
          registerCheckIdAgree, registerCheckIdDesc, settingVerifyCancelArea,
          settingVerifyCancelReason, settingVerifyCancelReasonArea, settingVerifyState,
          textAccountStatus, textChangeName, textCitizen, textHkType, textIdType, textMrzTip,
          textNameEnTip, textNameTip, textPreCancel, textPreConfirm, textRecognizeMrz,
          textRecognizeMrzDate, textRecognizeName, textRecognizeNameEn, textSettingHkNo,
          textSettingHkYes, textSettingIdMrz, textSettingIdOther, textSettingOther, textSettingROC,
          textSettingTip, titlePreConfirm, titlePreConfirmStatus, titlePreConfirmTip,
          titleSettingAccount, titleSettingAddress, titleSettingBase, titleSettingBirth,
          titleSettingCancelState, titleSettingEmail, titleSettingIdNumber, titleSettingMemberInfo,
          titleSettingMrzDate, titleSettingName, titleSettingNameEn, titleSettingNhi,
          titleSettingNhiTip, titleSettingPhone, titleSettingVerifyState, titleStatus, verifyAgain);
    }
    // Reached only through a break, with id naming the view that was not found. getResourceName
    // returns the full "package:type/entry" form of that ID, so the message points at the exact
    // layout ID, for example one ending in id/verify_again.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended by concat. Callers that
    // catch this exception type around bind or inflate will see the missing-ID message;
    // wrong-typed views surface instead as the ClassCastException described above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
