/*
 * Backs the auto-pay form: bank, account, limit and an active switch. updateAccountData fills the
 * form from a server response and keeps that response. checkParams requires a bank and an account.
 * generateFormData packs the form, plus the receipt fields of the kept response, into a
 * DataAutoPay, the type SettingAutoPayReceiptViewModel.updateData takes.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.repository.ApiViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;

public final class SettingAutoPayViewModel extends ApiViewModel {
    private ResponseEACHPaymentAccount responseData;
    /**
     * Holds string resource ids rather than text, and is written only when checkParams fails.
     */
    private final MutableLiveData<List<Integer>> errorMsg = new MutableLiveData<>();
    /**
     * Defaults to true until a response says otherwise.
     */
    private final MutableLiveData<Boolean> isAutoPayActive = new MutableLiveData<>(true);
    private final LiveData<List<Integer>> msg = errorMsg;
    private final LiveData<Boolean> isActive = isAutoPayActive;
    private final ObservableField<String> limit = new ObservableField<>();
    private final ObservableField<String> bankCode = new ObservableField<>();
    private final ObservableField<String> account = new ObservableField<>();
    private final ObservableField<Boolean> showActive = new ObservableField<>(false);

    /**
     * Only bank and account are required, and both errors can be reported together; the limit is
     * not checked.
     */
    public final boolean checkParams() {
        ArrayList<Integer> errors = new ArrayList<>();
        String value = this.bankCode.get();
        String bank = value != null ? value : "";
        value = this.account.get();
        String accountNumber = value != null ? value : "";
        if (StringsKt.trim((CharSequence) bank).toString().length() == 0) {
            errors.add(StringIds2.hint_bank_id);
        }

        if (StringsKt.trim((CharSequence) accountNumber).toString().length() == 0) {
            errors.add(StringIds2.hint_account);
        }

        boolean isValid = errors.isEmpty();
        if (!isValid) {
            this.errorMsg.setValue(errors);
        }

        return isValid;
    }

    public final DataAutoPay generateFormData() {
        Boolean active = this.isActive().getValue();
        // An unset switch counts as active.
        boolean isActive = active != null ? active : true;

        String value = this.bankCode.get();
        // The full bank text is kept as the description.
        String bankDesc = value != null ? value : "";

        // the bank code is the first word of the bank description
        value = this.bankCode.get();
        String bankCode = null;
        if (value != null) {
            // Splits on spaces and takes the first piece: "004 Some Bank" gives "004", text with
            // no space gives the whole text, and " 004" gives an empty string.
            bankCode = (String) StringsKt.split((CharSequence) value, new String[]{" "}, false, 0).get(0);
        }
        if (bankCode == null) {
            bankCode = "";
        }

        value = this.account.get();
        String accountNumber = value != null ? value : "";

        value = this.limit.get();
        String maxAmount = value != null ? value : "";

        // Without a kept response, for example a new account, invoiceType, code and title are all
        // empty strings.
        String invoiceType = null;
        if (this.responseData != null) {
            invoiceType = this.responseData.getInvoiceType();
        }
        if (invoiceType == null) {
            invoiceType = "";
        }

        String code = null;
        if (this.responseData != null) {
            code = this.responseData.getCode();
        }
        if (code == null) {
            code = "";
        }

        String title = null;
        if (this.responseData != null) {
            title = this.responseData.getTitle();
        }
        if (title == null) {
            title = "";
        }

        return new DataAutoPay(isActive, bankCode, bankDesc, accountNumber, maxAmount, invoiceType, code, title);
    }

    public final void onAutoPayActive(boolean status) {
        this.isAutoPayActive.setValue(status);
    }

    public final LiveData<List<Integer>> getMsg() {
        return this.msg;
    }

    public final LiveData<Boolean> isActive() {
        return this.isActive;
    }

    public final ObservableField<String> getLimit() {
        return this.limit;
    }

    public final ObservableField<String> getBankCode() {
        return this.bankCode;
    }

    public final ObservableField<String> getAccount() {
        return this.account;
    }

    public final ObservableField<Boolean> getShowActive() {
        return this.showActive;
    }

    /**
     * A null response leaves the form and the kept response unchanged but still sets showActive.
     * Active is true only when the status compares equal to "Y". The bank field receives the
     * description, which generateFormData later splits for the code.
     */
    public final void updateAccountData(ResponseEACHPaymentAccount data, boolean update) {
        if (data != null) {
            this.responseData = data;
            this.isAutoPayActive.setValue(VerifyUtilsKt.equalsSafe(data.getStatus(), "Y"));
            this.bankCode.set(data.getBankDesc());
            this.account.set(data.getBankAccount());
            this.limit.set(data.getMaxAmount());
        }

        this.showActive.set(update);
    }

    public SettingAutoPayViewModel() {
        super(null, 1, null);
    }
}
