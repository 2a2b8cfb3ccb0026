/*
 * Binds a payment-receipt selection layout to typed fields so callers can reach its check boxes,
 * text inputs, ConstraintLayout helpers and labels without repeated lookups. The only way to get
 * an instance is through bind, or through inflate, which inflates the layout into a given parent
 * and then calls bind on that parent. bind looks up every view by id in a fixed order and builds
 * the object only when all of them are found. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id. After construction the fields never change.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

import java.util.Objects;

public final class LayoutPaymentSelectReceiptBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent ViewGroup the layout was inflated
   * into, not a view declared by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btnPaymentReceipt;

  @NonNull
  public final EditText edPaymentCert;

  @NonNull
  public final EditText edPaymentCode;

  @NonNull
  public final EditText edPaymentCompany;

  @NonNull
  public final EditText edPaymentDonate;

  @NonNull
  public final EditText edPaymentTaxid;

  /**
   * ConstraintLayout Group helpers apply their visibility to the views they reference, so hiding
   * one of these hides a whole set of views at once.
   */
  @NonNull
  public final Group groupCarrier;

  @NonNull
  public final Group groupCarrierInput;

  @NonNull
  public final Group groupDonate;

  @NonNull
  public final Group groupPaymentCertDetail;

  @NonNull
  public final Group groupPaymentCodeDetail;

  @NonNull
  public final Group groupReceipt;

  @NonNull
  public final Group groupTriple;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final AppCompatImageView imgPaymentCertDetail;

  @NonNull
  public final AppCompatImageView imgPaymentCodeDetail;

  @NonNull
  public final ImageView ivQueryDonate;

  /**
   * ConstraintLayout Barrier helpers take their position from the edges of the views they
   * reference; these fields are for reading or adjusting that set, not for showing content.
   */
  @NonNull
  public final Barrier layoutBottom;

  @NonNull
  public final Barrier layoutCarrierBottom;

  @NonNull
  public final LinearLayout layoutCheckDonate;

  @NonNull
  public final LinearLayout layoutCheckDonateOther;

  @NonNull
  public final LinearLayout layoutPaymentCarrier;

  @NonNull
  public final LinearLayout layoutPaymentCert;

  @NonNull
  public final LinearLayout layoutPaymentCertDetail;

  @NonNull
  public final LinearLayout layoutPaymentCode;

  @NonNull
  public final LinearLayout layoutPaymentCodeDetail;

  @NonNull
  public final LinearLayout layoutPaymentMember;

  @NonNull
  public final ConstraintLayout layoutPaymentReceipt;

  @NonNull
  public final ConstraintLayout layoutQueryDonate;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final TextView lineCarrierBottom;

  @NonNull
  public final CheckBox paymentCarrierCheck;

  @NonNull
  public final TextView paymentCarrierDesc;

  @NonNull
  public final CheckBox paymentCertCheck;

  @NonNull
  public final TextView paymentCertDesc;

  @NonNull
  public final CheckBox paymentCodeCheck;

  @NonNull
  public final TextView paymentCodeDesc;

  @NonNull
  public final TextView paymentDonate;

  @NonNull
  public final CheckBox paymentMemberCheck;

  @NonNull
  public final TextView paymentMemberDesc;

  @NonNull
  public final TextView paymentReceipt;

  /**
   * Typed as plain View, so bind accepts any view class with these ids and no cast can fail for
   * them.
   */
  @NonNull
  public final View spaceCarrier;

  @NonNull
  public final View spaceDonate;

  @NonNull
  public final View spaceTriple;

  @NonNull
  public final TextView textPaymentCertTip;

  @NonNull
  public final TextView textPaymentCodeTip;

  @NonNull
  public final TextView textPaymentReceipt;

  /**
   * Private, so the only caller is bind, and only after every lookup has returned non-null.
   * Arguments are positional, and many share a type (EditText, Group, TextView, LinearLayout).
   * Swapping two of the same type still compiles but wires the wrong view to the field.
   */
  private LayoutPaymentSelectReceiptBinding(@NonNull View rootView,
      @NonNull ConstraintLayout btnPaymentReceipt, @NonNull EditText edPaymentCert,
      @NonNull EditText edPaymentCode, @NonNull EditText edPaymentCompany,
      @NonNull EditText edPaymentDonate, @NonNull EditText edPaymentTaxid,
      @NonNull Group groupCarrier, @NonNull Group groupCarrierInput, @NonNull Group groupDonate,
      @NonNull Group groupPaymentCertDetail, @NonNull Group groupPaymentCodeDetail,
      @NonNull Group groupReceipt, @NonNull Group groupTriple, @NonNull ImageView imageArrow,
      @NonNull AppCompatImageView imgPaymentCertDetail,
      @NonNull AppCompatImageView imgPaymentCodeDetail, @NonNull ImageView ivQueryDonate,
      @NonNull Barrier layoutBottom, @NonNull Barrier layoutCarrierBottom,
      @NonNull LinearLayout layoutCheckDonate, @NonNull LinearLayout layoutCheckDonateOther,
      @NonNull LinearLayout layoutPaymentCarrier, @NonNull LinearLayout layoutPaymentCert,
      @NonNull LinearLayout layoutPaymentCertDetail, @NonNull LinearLayout layoutPaymentCode,
      @NonNull LinearLayout layoutPaymentCodeDetail, @NonNull LinearLayout layoutPaymentMember,
      @NonNull ConstraintLayout layoutPaymentReceipt,
      @NonNull ConstraintLayout layoutQueryDonate, @NonNull TextView lineBottom,
      @NonNull TextView lineCarrierBottom, @NonNull CheckBox paymentCarrierCheck,
      @NonNull TextView paymentCarrierDesc, @NonNull CheckBox paymentCertCheck,
      @NonNull TextView paymentCertDesc, @NonNull CheckBox paymentCodeCheck,
      @NonNull TextView paymentCodeDesc, @NonNull TextView paymentDonate,
      @NonNull CheckBox paymentMemberCheck, @NonNull TextView paymentMemberDesc,
      @NonNull TextView paymentReceipt, @NonNull View spaceCarrier, @NonNull View spaceDonate,
      @NonNull View spaceTriple, @NonNull TextView textPaymentCertTip,
      @NonNull TextView textPaymentCodeTip, @NonNull TextView textPaymentReceipt) {
    this.rootView = rootView;
    this.btnPaymentReceipt = btnPaymentReceipt;
    this.edPaymentCert = edPaymentCert;
    this.edPaymentCode = edPaymentCode;
    this.edPaymentCompany = edPaymentCompany;
    this.edPaymentDonate = edPaymentDonate;
    this.edPaymentTaxid = edPaymentTaxid;
    this.groupCarrier = groupCarrier;
    this.groupCarrierInput = groupCarrierInput;
    this.groupDonate = groupDonate;
    this.groupPaymentCertDetail = groupPaymentCertDetail;
    this.groupPaymentCodeDetail = groupPaymentCodeDetail;
    this.groupReceipt = groupReceipt;
    this.groupTriple = groupTriple;
    this.imageArrow = imageArrow;
    this.imgPaymentCertDetail = imgPaymentCertDetail;
    this.imgPaymentCodeDetail = imgPaymentCodeDetail;
    this.ivQueryDonate = ivQueryDonate;
    this.layoutBottom = layoutBottom;
    this.layoutCarrierBottom = layoutCarrierBottom;
    this.layoutCheckDonate = layoutCheckDonate;
    this.layoutCheckDonateOther = layoutCheckDonateOther;
    this.layoutPaymentCarrier = layoutPaymentCarrier;
    this.layoutPaymentCert = layoutPaymentCert;
    this.layoutPaymentCertDetail = layoutPaymentCertDetail;
    this.layoutPaymentCode = layoutPaymentCode;
    this.layoutPaymentCodeDetail = layoutPaymentCodeDetail;
    this.layoutPaymentMember = layoutPaymentMember;
    this.layoutPaymentReceipt = layoutPaymentReceipt;
    this.layoutQueryDonate = layoutQueryDonate;
    this.lineBottom = lineBottom;
    this.lineCarrierBottom = lineCarrierBottom;
    this.paymentCarrierCheck = paymentCarrierCheck;
    this.paymentCarrierDesc = paymentCarrierDesc;
    this.paymentCertCheck = paymentCertCheck;
    this.paymentCertDesc = paymentCertDesc;
    this.paymentCodeCheck = paymentCodeCheck;
    this.paymentCodeDesc = paymentCodeDesc;
    this.paymentDonate = paymentDonate;
    this.paymentMemberCheck = paymentMemberCheck;
    this.paymentMemberDesc = paymentMemberDesc;
    this.paymentReceipt = paymentReceipt;
    this.spaceCarrier = spaceCarrier;
    this.spaceDonate = spaceDonate;
    this.spaceTriple = spaceTriple;
    this.textPaymentCertTip = textPaymentCertTip;
    this.textPaymentCodeTip = textPaymentCodeTip;
    this.textPaymentReceipt = textPaymentReceipt;
  }

  /**
   * Returns whatever view bind was given. Through inflate, that is the caller's parent, so this is
   * a container shared with other children and not a view owned by this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is mandatory here because there is no detached overload. The layout is always attached
   * as it is inflated, and lookups run against the parent.
   */
  @NonNull
  public static LayoutPaymentSelectReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of failing later inside the inflater or in
    // bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent and
    // returns parent, so the returned view is not needed here.
    inflater.inflate(R.layout.layout_payment_select_receipt, parent);
    // bind searches the whole parent subtree. If parent already holds views with the same ids, for
    // example from an earlier call, findViewById may return those earlier views instead of the
    // newly inflated ones.
    return bind(parent);
  }

  /**
   * Looks up each required view under rootView, always in the same order as the fields. The first
   * null stops the search, and that id is reported. For example, if btn_payment_receipt is present
   * but ed_payment_cert is absent, id still holds R.id.ed_payment_cert when the break happens. The
   * exception then names that view, and no later lookups run.
   */
  @NonNull
  public static LayoutPaymentSelectReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block and skips the return, so control reaches the throw below only when
    // a lookup failed. The successful path always returns from inside the block.
    missingId: {
      id = R.id.btn_payment_receipt;
      // findViewById checks rootView itself and then its descendants. The assignment infers the
      // cast, so a view with the right id but the wrong class raises ClassCastException instead of
      // taking the missing-view path.
      ConstraintLayout btnPaymentReceipt = rootView.findViewById(id);
      if (btnPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.ed_payment_cert;
      EditText edPaymentCert = rootView.findViewById(id);
      if (edPaymentCert == null) {
        break missingId;
      }

      id = R.id.ed_payment_code;
      EditText edPaymentCode = rootView.findViewById(id);
      if (edPaymentCode == null) {
        break missingId;
      }

      id = R.id.ed_payment_company;
      EditText edPaymentCompany = rootView.findViewById(id);
      if (edPaymentCompany == null) {
        break missingId;
      }

      id = R.id.ed_payment_donate;
      EditText edPaymentDonate = rootView.findViewById(id);
      if (edPaymentDonate == null) {
        break missingId;
      }

      id = R.id.ed_payment_taxid;
      EditText edPaymentTaxid = rootView.findViewById(id);
      if (edPaymentTaxid == null) {
        break missingId;
      }

      // The Group and Barrier lookups follow the same null check. A helper declared in the layout
      // but stripped from a variant of it still counts as missing.
      id = R.id.group_carrier;
      Group groupCarrier = rootView.findViewById(id);
      if (groupCarrier == null) {
        break missingId;
      }

      id = R.id.group_carrier_input;
      Group groupCarrierInput = rootView.findViewById(id);
      if (groupCarrierInput == null) {
        break missingId;
      }

      id = R.id.group_donate;
      Group groupDonate = rootView.findViewById(id);
      if (groupDonate == null) {
        break missingId;
      }

      id = R.id.group_payment_cert_detail;
      Group groupPaymentCertDetail = rootView.findViewById(id);
      if (groupPaymentCertDetail == null) {
        break missingId;
      }

      id = R.id.group_payment_code_detail;
      Group groupPaymentCodeDetail = rootView.findViewById(id);
      if (groupPaymentCodeDetail == null) {
        break missingId;
      }

      id = R.id.group_receipt;
      Group groupReceipt = rootView.findViewById(id);
      if (groupReceipt == null) {
        break missingId;
      }

      id = R.id.group_triple;
      Group groupTriple = rootView.findViewById(id);
      if (groupTriple == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.img_payment_cert_detail;
      AppCompatImageView imgPaymentCertDetail = rootView.findViewById(id);
      if (imgPaymentCertDetail == null) {
        break missingId;
      }

      id = R.id.img_payment_code_detail;
      AppCompatImageView imgPaymentCodeDetail = rootView.findViewById(id);
      if (imgPaymentCodeDetail == null) {
        break missingId;
      }

      id = R.id.iv_query_donate;
      ImageView ivQueryDonate = rootView.findViewById(id);
      if (ivQueryDonate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      Barrier layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_carrier_bottom;
      Barrier layoutCarrierBottom = rootView.findViewById(id);
      if (layoutCarrierBottom == null) {
        break missingId;
      }

      id = R.id.layout_check_donate;
      LinearLayout layoutCheckDonate = rootView.findViewById(id);
      if (layoutCheckDonate == null) {
        break missingId;
      }

      id = R.id.layout_check_donate_other;
      LinearLayout layoutCheckDonateOther = rootView.findViewById(id);
      if (layoutCheckDonateOther == null) {
        break missingId;
      }

      id = R.id.layout_payment_carrier;
      LinearLayout layoutPaymentCarrier = rootView.findViewById(id);
      if (layoutPaymentCarrier == null) {
        break missingId;
      }

      id = R.id.layout_payment_cert;
      LinearLayout layoutPaymentCert = rootView.findViewById(id);
      if (layoutPaymentCert == null) {
        break missingId;
      }

      id = R.id.layout_payment_cert_detail;
      LinearLayout layoutPaymentCertDetail = rootView.findViewById(id);
      if (layoutPaymentCertDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_code;
      LinearLayout layoutPaymentCode = rootView.findViewById(id);
      if (layoutPaymentCode == null) {
        break missingId;
      }

      id = R.id.layout_payment_code_detail;
      LinearLayout layoutPaymentCodeDetail = rootView.findViewById(id);
      if (layoutPaymentCodeDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_member;
      LinearLayout layoutPaymentMember = rootView.findViewById(id);
      if (layoutPaymentMember == null) {
        break missingId;
      }

      id = R.id.layout_payment_receipt;
      ConstraintLayout layoutPaymentReceipt = rootView.findViewById(id);
      if (layoutPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.layout_query_donate;
      ConstraintLayout layoutQueryDonate = rootView.findViewById(id);
      if (layoutQueryDonate == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      TextView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_carrier_bottom;
      TextView lineCarrierBottom = rootView.findViewById(id);
      if (lineCarrierBottom == null) {
        break missingId;
      }

      id = R.id.payment_carrier_check;
      CheckBox paymentCarrierCheck = rootView.findViewById(id);
      if (paymentCarrierCheck == null) {
        break missingId;
      }

      id = R.id.payment_carrier_desc;
      TextView paymentCarrierDesc = rootView.findViewById(id);
      if (paymentCarrierDesc == null) {
        break missingId;
      }

      id = R.id.payment_cert_check;
      CheckBox paymentCertCheck = rootView.findViewById(id);
      if (paymentCertCheck == null) {
        break missingId;
      }

      id = R.id.payment_cert_desc;
      TextView paymentCertDesc = rootView.findViewById(id);
      if (paymentCertDesc == null) {
        break missingId;
      }

      id = R.id.payment_code_check;
      CheckBox paymentCodeCheck = rootView.findViewById(id);
      if (paymentCodeCheck == null) {
        break missingId;
      }

      id = R.id.payment_code_desc;
      TextView paymentCodeDesc = rootView.findViewById(id);
      if (paymentCodeDesc == null) {
        break missingId;
      }

      id = R.id.payment_donate;
      TextView paymentDonate = rootView.findViewById(id);
      if (paymentDonate == null) {
        break missingId;
      }

      id = R.id.payment_member_check;
      CheckBox paymentMemberCheck = rootView.findViewById(id);
      if (paymentMemberCheck == null) {
        break missingId;
      }

      id = R.id.payment_member_desc;
      TextView paymentMemberDesc = rootView.findViewById(id);
      if (paymentMemberDesc == null) {
        break missingId;
      }

      id = R.id.payment_receipt;
      TextView paymentReceipt = rootView.findViewById(id);
      if (paymentReceipt == null) {
        break missingId;
      }

      // The spacer lookups cannot fail on type, because they are stored as View, but they still
      // fail if the id is absent.
      id = R.id.space_carrier;
      View spaceCarrier = rootView.findViewById(id);
      if (spaceCarrier == null) {
        break missingId;
      }

      id = R.id.space_donate;
      View spaceDonate = rootView.findViewById(id);
      if (spaceDonate == null) {
        break missingId;
      }

      id = R.id.space_triple;
      View spaceTriple = rootView.findViewById(id);
      if (spaceTriple == null) {
        break missingId;
      }

      id = R.id.text_payment_cert_tip;
      TextView textPaymentCertTip = rootView.findViewById(id);
      if (textPaymentCertTip == null) {
        break missingId;
      }

      id = R.id.text_payment_code_tip;
      TextView textPaymentCodeTip = rootView.findViewById(id);
      if (textPaymentCodeTip == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means all lookups above returned
      // non-null views.
      id = R.id.text_payment_receipt;
      TextView textPaymentReceipt = rootView.findViewById(id);
      if (textPaymentReceipt == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Adding a view
      // means adding a lookup above, a constructor parameter, an assignment and an argument here,
      // all in matching positions.
      return new LayoutPaymentSelectReceiptBinding(rootView, btnPaymentReceipt, edPaymentCert,
          edPaymentCode, edPaymentCompany, edPaymentDonate, edPaymentTaxid, groupCarrier,
          groupCarrierInput, groupDonate, groupPaymentCertDetail, groupPaymentCodeDetail,
          groupReceipt, groupTriple, imageArrow, imgPaymentCertDetail, imgPaymentCodeDetail,
          ivQueryDonate, layoutBottom, layoutCarrierBottom, layoutCheckDonate,
          layoutCheckDonateOther, layoutPaymentCarrier, layoutPaymentCert, layoutPaymentCertDetail,
          layoutPaymentCode, layoutPaymentCodeDetail, layoutPaymentMember, layoutPaymentReceipt,
          layoutQueryDonate, lineBottom, lineCarrierBottom, paymentCarrierCheck, paymentCarrierDesc,
          paymentCertCheck, paymentCertDesc, paymentCodeCheck, paymentCodeDesc, paymentDonate,
          paymentMemberCheck, paymentMemberDesc, paymentReceipt, spaceCarrier, spaceDonate,
          spaceTriple, textPaymentCertTip, textPaymentCodeTip, textPaymentReceipt);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
