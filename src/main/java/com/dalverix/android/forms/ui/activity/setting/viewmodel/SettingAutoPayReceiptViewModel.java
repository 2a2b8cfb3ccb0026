/*
 * Holds the receipt choice for an auto-pay account and turns it into request fields. The choice is
 * two values: a ReceiptStatus and, for DUPLICATE only, a DuplicateVehicle. Each choice has its own
 * text fields bound to the UI. updateData must run first: it stores the DataAutoPay that every
 * request method reads, and it maps a stored invoice type back onto the status, vehicle and
 * fields. checkParams validates the current choice and posts messages. authorizeAccount and
 * insertEACHAccount build a parameter map from the stored data, then generateParams adds
 * invoiceType, code and title.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.repository.ApiResponse;
import com.dalverix.android.forms.repository.ApiViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import ixravio.StringIds2;
import ixravio.Validators;

public final class SettingAutoPayReceiptViewModel extends ApiViewModel {
    /**
     * Localized messages from checkParams; it is written only when errors exist, so old messages
     * stay after a later success.
     */
    private final MutableLiveData<List<String>> errorMsg = new MutableLiveData<>();
    /**
     * Starts at DUPLICATE; status below is the read-only view of it.
     */
    private final MutableLiveData<ReceiptStatus> receiptStatus = new MutableLiveData<>(ReceiptStatus.DUPLICATE);
    private final LiveData<ReceiptStatus> status = receiptStatus;
    /**
     * Turned true by updateData when a stored invoice type exists; nothing here sets it back to
     * false.
     */
    private final ObservableField<Boolean> isUpdate = new ObservableField<>(false);
    private final ObservableField<Boolean> isCustom = new ObservableField<>(false);
    /**
     * Starts at MEMBER and is read only while the status is DUPLICATE.
     */
    private final MutableLiveData<DuplicateVehicle> duplicateVehicle = new MutableLiveData<>(DuplicateVehicle.MEMBER);
    private final LiveData<List<String>> msg = errorMsg;
    private final LiveData<DuplicateVehicle> vehicle = duplicateVehicle;
    /**
     * Set only by updateData; authorizeAccount, eddyApply, insertEACHAccount and
     * generateEachPaymentAccount dereference it.
     */
    private DataAutoPay data;
    /**
     * Pre-filled with the slash that the phone-carrier pattern requires as its first character.
     */
    private final ObservableField<String> codePhone = new ObservableField<>("/");
    private final ObservableField<String> codeCert = new ObservableField<>();
    private final ObservableField<String> companyName = new ObservableField<>();
    private final ObservableField<String> companyId = new ObservableField<>();
    private final ObservableField<String> codeDonate = new ObservableField<>();
    /**
     * Snapshot built by authorizeAccount, or supplied through the setter.
     */
    private ResponseEACHPaymentAccount eachPaymentAccount;

    /**
     * Keys go into a LinkedHashMap in insertion order, with agreeEach fixed at "Y". The receipt
     * fields are added before the map is sent.
     */
    public final MutableLiveData<ApiResponse> authorizeAccount(String token, String userId, String transactionId) {
        Pair userIdPair = new Pair("userId", userId);
        Pair transactionIdPair = new Pair("transactionId", transactionId);
        Pair agreePair = new Pair("agreeEach", "Y");
        String bankCode = this.data.getBankCode();
        Pair bankCodePair = new Pair("bankCode", bankCode);
        String account = this.data.getAccount();
        Pair accountPair = new Pair("bankAccount", account);
        String limit = this.data.getLimit();
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{userIdPair, transactionIdPair, agreePair, bankCodePair, accountPair, new Pair("maxAmount", limit)});
        // generateParams must run before the snapshot, or invoiceType, code and title would read
        // back as null.
        this.generateParams(params);
        this.generateEachPaymentAccount(params);
        return super.authorizeAccount(token, params);
    }

    /**
     * Reads the finished map back. Keys that the choice did not add come back null: MEMBER gives a
     * null code and title, and only TRIPLE gives a title. For PHONE with "/ABC1234" it yields
     * invoiceType "03", code "/ABC1234" and title null.
     */
    private final void generateEachPaymentAccount(Map<String, String> param) {
        String bank = param.get("bankCode");
        String account = param.get("bankAccount");
        String maxAmount = param.get("maxAmount");
        String invoiceType = param.get("invoiceType");
        String code = param.get("code");
        String title = param.get("title");
        // Same key as bank above, so both constructor slots get the bank code.
        String bankCode = param.get("bankCode");

        this.eachPaymentAccount = new ResponseEACHPaymentAccount(bank, account, maxAmount, invoiceType, code, title, bankCode, this.data.getBankDesc());
    }

    /**
     * Gathers every problem for the current choice and returns true only if there are none. A null
     * status adds nothing and passes.
     */
    public final boolean checkParams(Context context) {
        ArrayList<String> errors = new ArrayList<>();
        ReceiptStatus current = this.receiptStatus.getValue();
        if (current != null) {
            String value;
            String code;
            switch (current.ordinal()) {
                case 0:
                    value = this.codePhone.get();
                    String phone = value != null ? value : "";
                    value = this.codeCert.get();
                    String cert = value != null ? value : "";
                    // MEMBER matches neither branch, so it passes with no check.
                    if (this.duplicateVehicle.getValue() == DuplicateVehicle.PHONE) {
                        // A value that is blank after trimming gets the "incomplete" message;
                        // anything else goes on to the format check.
                        if (StringsKt.trim((CharSequence) phone).toString().length() == 0) {
                            errors.add(context.getString(StringIds2.payment_receipt_incomplete, context.getString(StringIds2.payment_receipt_person_code)));
                        } else {
                            // The trimmed value is checked. "/AB+1.-9" passes, while "/ab12345"
                            // fails because lower-case letters are outside the class.
                            code = StringsKt.trim((CharSequence) phone).toString();
                            // mobile carrier: '/' followed by 7 characters
                            if (code.length() != 8 || !Pattern.compile("[/]+[0-9A-Z+\\-.]{7}").matcher(code).matches()) {
                                // The class must take exactly 7 characters, so a length of 8
                                // leaves room for just one slash even though [/]+ allows more. For
                                // example, "//ABCDEF" fails.
                                errors.add(context.getString(StringIds2.payment_receipt_fail, context.getString(StringIds2.payment_receipt_person_code)));
                            }
                        }
                    } else if (this.duplicateVehicle.getValue() == DuplicateVehicle.CERT) {
                        if (StringsKt.trim((CharSequence) cert).toString().length() == 0) {
                            errors.add(context.getString(StringIds2.payment_receipt_incomplete, context.getString(StringIds2.payment_receipt_person_cert)));
                        } else {
                            // The trimmed value is checked: "AB12345678901234" (16 characters)
                            // passes, while "ab12345678901234" fails.
                            code = StringsKt.trim((CharSequence) cert).toString();
                            // certificate carrier: 2 upper-case letters followed by 14 digits
                            if (code.length() != 16 || !Pattern.compile("[A-Z]{2}+[0-9]{14}").matcher(code).matches()) {
                                errors.add(context.getString(StringIds2.payment_receipt_fail, context.getString(StringIds2.payment_receipt_person_cert)));
                            }
                        }
                    }
                    break;
                case 1:
                    value = this.companyName.get();
                    String name = value != null ? value : "";
                    value = this.companyId.get();
                    String id = value != null ? value : "";
                    // Neither value is trimmed here, so a single space counts as filled in. The
                    // tax-id check runs only when both values are non-empty.
                    if (name.length() == 0 || id.length() == 0) {
                        errors.add(context.getString(StringIds2.payment_receipt_incomplete, context.getString(StringIds2.payment_receipt_company)));
                    } else if (!Validators.isValidTaxId(id)) {
                        errors.add(context.getString(StringIds2.payment_receipt_fail, context.getString(StringIds2.payment_receipt_company)));
                    }
                    break;
                case 2:
                    value = this.codeDonate.get();
                    if (value == null) {
                        value = "";
                    }

                    code = value;
                    // donation code: 3 to 7 digits
                    boolean valid = false;
                    // The value is not trimmed. "123" passes; "12", "12345678" and " 123" fail,
                    // the last because a space is not a digit.
                    int length = code.length();
                    if (length >= 3 && length < 8) {
                        valid = true;
                        for (int i = 0; i < length; i++) {
                            if (!Character.isDigit(code.charAt(i))) {
                                valid = false;
                                break;
                            }
                        }
                    }

                    // Donation uses one message for both an empty and a malformed code.
                    if (!valid) {
                        errors.add(context.getString(StringIds2.payment_receipt_msg_donate));
                    }
            }
        }

        // errorMsg is updated only on failure, so observers see no change when validation passes.
        boolean isValid = errors.isEmpty();
        if (!isValid) {
            this.errorMsg.setValue(errors);
        }

        return isValid;
    }

    /**
     * Sends only the bank code, account and userId from the stored data; the receipt choice takes
     * no part.
     */
    public final MutableLiveData<ApiResponse> eddyApply(String token, String userId) {
        String bankCode = this.data.getBankCode();
        Pair bankCodePair = new Pair("bankCode", bankCode);
        String account = this.data.getAccount();
        return super.eddyApply(token, MapsKt.mapOf(new Pair[]{bankCodePair, new Pair("bankAccount", account), new Pair("userId", userId)}));
    }

    /**
     * Adds to the caller's map in place, inverting updateData. DUPLICATE gives "02" (MEMBER, no
     * code), "03" (PHONE) or "04" (CERT); TRIPLE gives "05" with the company id as code and the
     * company name as title; DONATE gives "01". A null status or vehicle adds nothing.
     */
    private final void generateParams(Map<String, String> param) {
        ReceiptStatus current = this.receiptStatus.getValue();
        if (current != null) {
            String value;
            switch (current.ordinal()) {
                case 0:
                    DuplicateVehicle currentVehicle = this.duplicateVehicle.getValue();
                    if (currentVehicle != null) {
                        switch (currentVehicle.ordinal()) {
                            case 0:
                                param.put("invoiceType", "02");
                                break;
                            case 1:
                                param.put("invoiceType", "03");
                                value = this.codePhone.get();
                                if (value == null) {
                                    value = "";
                                }

                                // Trimmed, matching the value that checkParams validated.
                                param.put("code", StringsKt.trim((CharSequence) value).toString());
                                break;
                            case 2:
                                param.put("invoiceType", "04");
                                value = this.codeCert.get();
                                if (value == null) {
                                    value = "";
                                }

                                param.put("code", StringsKt.trim((CharSequence) value).toString());
                        }
                    }
                    break;
                case 1:
                    param.put("invoiceType", "05");
                    value = this.companyId.get();
                    if (value == null) {
                        value = "";
                    }

                    // Company id and name are sent exactly as typed, without trimming.
                    param.put("code", value);
                    value = this.companyName.get();
                    if (value == null) {
                        value = "";
                    }

                    param.put("title", value);
                    break;
                case 2:
                    param.put("invoiceType", "01");
                    value = this.codeDonate.get();
                    if (value == null) {
                        value = "";
                    }

                    param.put("code", value);
            }
        }

    }

    public final LiveData<List<String>> getMsg() {
        return this.msg;
    }

    public final LiveData<ReceiptStatus> getStatus() {
        return this.status;
    }

    public final ObservableField<Boolean> isUpdate() {
        return this.isUpdate;
    }

    public final ObservableField<Boolean> isCustom() {
        return this.isCustom;
    }

    /**
     * Switching the status does not clear the fields of the other choices; their values remain.
     */
    public final void onStatus(ReceiptStatus status) {
        this.receiptStatus.setValue(status);
    }

    public final LiveData<DuplicateVehicle> getVehicle() {
        return this.vehicle;
    }

    public final void onVehicle(DuplicateVehicle status) {
        this.duplicateVehicle.setValue(status);
    }

    public final ObservableField<String> getCodePhone() {
        return this.codePhone;
    }

    public final ObservableField<String> getCodeCert() {
        return this.codeCert;
    }

    public final ObservableField<String> getCompanyName() {
        return this.companyName;
    }

    public final ObservableField<String> getCompanyId() {
        return this.companyId;
    }

    public final ObservableField<String> getCodeDonate() {
        return this.codeDonate;
    }

    /**
     * Like authorizeAccount but without transactionId or agreeEach, with status "Y" or "N" from
     * the data, and with no snapshot stored.
     */
    public final MutableLiveData<ApiResponse> insertEACHAccount(String token, String userId) {
        Pair userIdPair = new Pair("userId", userId);
        String bankCode = this.data.getBankCode();
        Pair bankCodePair = new Pair("bankCode", bankCode);
        String account = this.data.getAccount();
        Pair accountPair = new Pair("bankAccount", account);
        String limit = this.data.getLimit();
        Pair limitPair = new Pair("maxAmount", limit);
        String active = this.data.isActive() ? "Y" : "N";
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{userIdPair, bankCodePair, accountPair, limitPair, new Pair("status", active)});
        this.generateParams(params);
        return super.insertEACHAccount(token, params);
    }

    public final ResponseEACHPaymentAccount getEachPaymentAccount() {
        return this.eachPaymentAccount;
    }

    public final void setEachPaymentAccount(ResponseEACHPaymentAccount eachPaymentAccount) {
        this.eachPaymentAccount = eachPaymentAccount;
    }

    /**
     * Stores data for later requests and restores the UI from the stored invoice type. For
     * example, "03" selects DUPLICATE with PHONE and replaces the "/" default with the stored
     * code.
     */
    public final void updateData(DataAutoPay data) {
        this.data = data;
        if (StringsKt.trim((CharSequence) data.getInvoiceType()).toString().length() > 0) {
            this.isUpdate.set(true);
        }

        switch (data.getInvoiceType()) {
            case "01":
                this.receiptStatus.setValue(ReceiptStatus.DONATE);
                this.codeDonate.set(data.getCode());
                break;
            case "02":
                this.receiptStatus.setValue(ReceiptStatus.DUPLICATE);
                this.duplicateVehicle.setValue(DuplicateVehicle.MEMBER);
                break;
            case "03":
                this.receiptStatus.setValue(ReceiptStatus.DUPLICATE);
                this.duplicateVehicle.setValue(DuplicateVehicle.PHONE);
                this.codePhone.set(data.getCode());
                break;
            case "04":
                this.receiptStatus.setValue(ReceiptStatus.DUPLICATE);
                this.duplicateVehicle.setValue(DuplicateVehicle.CERT);
                this.codeCert.set(data.getCode());
                break;
            case "05":
                this.receiptStatus.setValue(ReceiptStatus.TRIPLE);
                this.companyName.set(data.getTitle());
                this.companyId.set(data.getCode());
                break;
            // An unknown or blank type leaves the status, vehicle and fields as they were.
            default:
                break;
        }

    }

    public SettingAutoPayReceiptViewModel() {
        super(null, 1, null);
    }
}
