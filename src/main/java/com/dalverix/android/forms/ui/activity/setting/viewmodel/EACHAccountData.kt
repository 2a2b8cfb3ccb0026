/*
 * A plain value holder for one account entry with bank, account, maximum amount and invoice
 * details, where the donation code and company fields may be null.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

data class EACHAccountData(val bankCode: String,
                           val bankDesc: String,
                           val bankAccount: String,
                           val maxAmount: String,
                           val invoiceType: String,
                           val invoiceTypeDesc: String,
                           val donateCode: String?,
                           val companyId: String?,
                           val companyName: String?)
