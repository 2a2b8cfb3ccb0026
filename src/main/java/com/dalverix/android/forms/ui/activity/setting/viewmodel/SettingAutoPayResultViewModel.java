/*
 * Holds display fields for the result screen of an auto-pay setup. updateData copies the fields
 * from an EACHAccountData into observable fields for data binding; the getters only expose them.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel;

import androidx.databinding.ObservableField;

import com.dalverix.android.forms.repository.ApiViewModel;

public final class SettingAutoPayResultViewModel extends ApiViewModel {
    private EACHAccountData eachData;
    private final ObservableField<Boolean> status = new ObservableField<>(false);

	/**
	 * Despite its name, it receives the bank description, not the code.
	 */
	private final ObservableField<java.lang.String> bankCode;

	private final ObservableField<java.lang.String> bankAccount;

	private final ObservableField<java.lang.String> maxAmount;

	private final ObservableField<java.lang.String> invoiceType;

	/**
	 * Receives the donation code, not a name.
	 */
	private final ObservableField<java.lang.String> donateName;

	private final ObservableField<java.lang.String> companyId;

	private final ObservableField<java.lang.String> companyName;

	private final ObservableField<java.lang.String> errorMsg;

	private final ObservableField<java.lang.Boolean> isCustom;

    public final ObservableField<Boolean> getStatus() {
        return this.status;
    }

	/**
	 * Bank, account, amount and invoice description are always overwritten. The three optional
	 * values change only when non-null, so a null keeps whatever was shown before.
	 */
	public final void updateData(EACHAccountData data) {
        this.eachData = data;
        this.bankCode.set(data.getBankDesc());
        this.bankAccount.set(data.getBankAccount());
        this.maxAmount.set(data.getMaxAmount());
        this.invoiceType.set(data.getInvoiceTypeDesc());
        String value = data.getDonateCode();
        if (value != null) {
            this.donateName.set(value);
        }

        value = data.getCompanyId();
        if (value != null) {
            this.companyId.set(value);
        }

        value = data.getCompanyName();
        if (value != null) {
            this.companyName.set(value);
        }

	}

	public final ObservableField<String> getBankCode() {
		return this.bankCode;
	}

	public final ObservableField<String> getBankAccount() {
		return this.bankAccount;
	}

	public final ObservableField<String> getMaxAmount() {
		return this.maxAmount;
	}

	public final ObservableField<String> getInvoiceType() {
		return this.invoiceType;
	}

	public final ObservableField<String> getDonateName() {
		return this.donateName;
	}

	public final ObservableField<String> getCompanyId() {
		return this.companyId;
	}

	public final ObservableField<String> getCompanyName() {
		return this.companyName;
	}

	public final ObservableField<String> getErrorMsg() {
		return this.errorMsg;
	}

	public final ObservableField<Boolean> isCustom() {
		return this.isCustom;
	}

	/**
	 * Fields start empty, except isCustom, which starts false.
	 */
	public SettingAutoPayResultViewModel() {
        super(null, 1, null);
        this.bankCode = new ObservableField();
        this.bankAccount = new ObservableField();
        this.maxAmount = new ObservableField();
        this.invoiceType = new ObservableField();
        this.donateName = new ObservableField();
        this.companyId = new ObservableField();
        this.companyName = new ObservableField();
        this.errorMsg = new ObservableField();
        this.isCustom = new ObservableField(false);
    }
}
