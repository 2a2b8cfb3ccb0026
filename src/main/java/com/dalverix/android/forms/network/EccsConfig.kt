/*
 * Builds the full address of each server endpoint the app calls by joining one shared base address
 * with a fixed relative path. The companion object holds the base and every relative path as
 * private compile-time constants. Callers can reach them only through the public getters. Each
 * getter returns the base plus one path, with no arguments and no state, so the getters can be
 * called on the class itself in any order. Paths that end in a slash give a prefix ready for one
 * more segment; the other paths give complete addresses.
 */
package com.dalverix.android.forms.network

/**
 * 各 API 網址
 */
class EccsConfig {

    /**
     * The class has no instance members, so all constants and getters live in this companion
     * object. Callers use them as EccsConfig.getLogInUrl() without creating an instance, and every
     * caller reads the same constants.
     */
    companion object {

        /**
         * Shared base for every getter except getCheckTveccsWebUrl, which returns its own literal.
         * The base ends in a slash and no relative path below starts with one, so plain
         * concatenation gives exactly one separator. Adding a leading slash to a path, or dropping
         * this trailing slash, would double or lose that separator in every address.
         */
        private const val eccsUrl = "https://gateway.example/APECCS/"
        /**
         * Relative paths are stored exactly as they are appended. The version segment after
         * "ezway/", such as v1 or v7, is part of each constant, so moving one endpoint to another
         * version means editing only that constant. Example: getLogInUrl returns the base followed
         * by "ezway/login".
         */
        private const val loginUrl = "ezway/login"
        private const val tokenUrl = "ezway/auth/token"
        /**
         * Ends in a slash, like several paths below, so getCheckVersionUrl returns a prefix ready
         * for one more segment rather than a finished endpoint.
         */
        private const val checkVersionUrl = "ezway/v1/system/ezway-version/"
        /**
         * The only relative path not under "ezway/", so getCheckConnectUrl resolves to a different
         * branch beneath the same base.
         */
        private const val checkConnectUrl = "op/connect"
        private const val adsUrl = "ezway/v3/system/ads"
        private const val adsLogUrl = "ezway/v1/system/ads-log"
        private const val apiLogUrl = "ezway/v1/system/api-log"
        private const val checkIdNoUrl = "ezway/v1/user/id-no"
        private const val checkIdNoWarnUrl = "ezway/v1/user/abnormal-number"
        private const val checkAccountUrl = "ezway/v1/user/user-id"
        private const val checkNameUrl = "ezway/v1/user/whitelist"
        private const val registerUrl = "ezway/v7/user"
        private const val notifyUrl = "ezway/v1/user/test-notification"
        private const val forgetAccountUrl = "ezway/v1/user/secret/user-id"
        private const val forgetSecretUrl = "ezway/v1/user/secret/ver-code"
        private const val verifyCodeUrl = "ezway/v1/realname/sms/ver-code"
        private const val checkVerifyCodeUrl = "ezway/v1/realname/sms/check"
        private const val setNewSecretUrl = "ezway/v1/user/secret/reset"
        private const val userInfoUrl = "ezway/v4/user/userdtl"
        private const val updateUserInfoUrl = "ezway/v5/user/update"
        /**
         * saveDocUrl and downloadIdImageUrl hold identical text. getSaveDocUrl and
         * getDownloadIdImageUrl therefore return the same address, and the URL alone does not tell
         * the two uses apart.
         */
        private const val saveDocUrl = "ezway/v1/user/id-img"
        private const val downloadIdImageUrl = "ezway/v1/user/id-img"
        private const val customsUrl = "ezway/v1/system/customs-url"
        private const val customsVerifiedUrl = "ezway/v1/realname/verify"
        /**
         * Differs from customsVerifiedUrl only by its version segment (v2 instead of v1).
         * updateCustomsVerifiedUrl extends this v2 path with one more segment.
         */
        private const val customsVerifiedDetailUrl = "ezway/v2/realname/verify"
        private const val updateCustomsVerifiedUrl = "ezway/v2/realname/verify/verify-dtl"
        private const val customsPreVerifiedUrl = "ezway/v1/realname/preverify"
        private const val customsProcessUrl = "ezway/v1/realname/process"
        private const val customsAllProcessUrl = "ezway/v1/realname/allprocess"
        private const val brokerUrl = "ezway/v1/broker/attorney"
        private const val allBrokerUrl = "ezway/v1/broker"
        private const val insertAppointUrl = "ezway/v1/attorney"
        private const val updateAppointUrl = "ezway/v1/attorney/update"
        /**
         * Ends in a slash, so getUploadDocUrl yields a prefix. This differs from saveDocUrl, which
         * has no trailing slash.
         */
        private const val uploadDocUrl = "ezway/v1/attorney/id-img/"
        /**
         * queryAppointmentUrl and queryAppointmentDetailUrl differ only by the trailing slash. The
         * list getter returns a complete path, while the detail getter returns a prefix for one
         * more segment.
         */
        private const val queryAppointmentUrl = "ezway/v2/attorney"
        private const val queryAppointmentDetailUrl = "ezway/v2/attorney/"
        private const val confirmAppointUrl = "ezway/v2/attorney/confirm/"
        private const val downloadAppointPDFUrl = "ezway/v2/attorney/download-pdf/"
        private const val downloadUrl = "ezway/v2/attorney/att-pdf/"
        private const val updateCustomsAffidavitUrl = "ezway/v1/realname/verify/declaration"
        /**
         * The confirm, pdf and download-pdf affidavit paths all end in a slash, so their getters
         * return prefixes. queryAffidavitUrl has no trailing slash and is complete.
         */
        private const val confirmAffidavitUrl = "ezway/v1/affidavit/confirm/"
        private const val getAffidavitUrl = "ezway/v1/affidavit/pdf/"
        private const val downloadAffidavitUrl = "ezway/v1/affidavit/download-pdf/"
        private const val queryAffidavitUrl = "ezway/v1/affidavit"
        private const val affidavitNccUrl = "ezway/v1/affidavit/affidavit-ncc"
        private const val affidavitHumanUrl = "ezway/v1/affidavit/affidavit-human"
        /**
         * The two "-dtl/" paths end in a slash and their getters yield prefixes. The plain
         * affidavitNccUrl and affidavitHumanUrl paths, and the two update paths, have no trailing
         * slash.
         */
        private const val queryAffidavitNccUrl = "ezway/v1/affidavit/affidavit-ncc-dtl/"
        private const val queryAffidavitHumanUrl = "ezway/v1/affidavit/affidavit-human-dtl/"
        private const val updateAffidavitNccUrl = "ezway/v1/affidavit/update/affidavit-ncc"
        private const val updateAffidavitHumanUrl = "ezway/v1/affidavit/update/affidavit-human"
        private const val payUrl = "ezway/v1/payment/TSPG-payment"
        private const val payResultUrl = "ezway/v1/payment/result"
        private const val paymentLimitUrl = "ezway/v1/payment/count"
        private const val jkoPayUrl = "ezway/v1/payment/jko-payments"
        private const val jkoResultUrl = "ezway/v2/payment/jko/result"
        private const val jkoUpdateUrl = "ezway/v1/payment/jko-update"
        private const val twPayUrl = "ezway/v1/payment/taiwanpay-payments"
        private const val twPayRedirectUrl = "ezway/v1/payment/taiwanpay-redirect"
        private const val twResultUrl = "ezway/v1/payment/taiwanpay-result"
        private const val twUpdateUrl = "ezway/v1/payment/taiwanpay-update"
        private const val achPayUrl = "ezway/v1/payment/ach-payments"
        private const val achPayResultUrl = "ezway/v1/payment/ach-result"
        private const val mppPayUrl = "ezway/v1/payment/mpp-payments"
        private const val queryCodeListUrl = "ezway/v1/payment/code-list"
        private const val bankUrl = "ezway/v1/payment/bank"
        /**
         * Ends in a slash, and changeNameUrl extends the same "changename/" directory with
         * "insert". The status query and the insert therefore share one prefix.
         */
        private const val queryChangeNameStatusUrl = "ezway/v1/changename/"
        private const val changeNameUrl = "ezway/v1/changename/insert"
        private const val queryGoodsUrl = "ezway/v1/tracking"
        /**
         * The same text as queryGoodsUrl plus a trailing slash, so the detail getter returns a
         * prefix, not a second complete endpoint.
         */
        private const val queryGoodsDetailUrl = "ezway/v1/tracking/"
        private const val contactBrokerUrl = "ezway/v1/broker/contact"
        private const val queryDeliveryUrl = "ezway/v1/broker/send"
        private const val contactUrl = "ezway/v1/setting/contact"
        private const val queryPaymentUrl = "ezway/v2/payment"
        private const val queryPaymentToolUrl = "ezway/v2/payment/payment_tool"
        private const val queryPaymentDetailUrl = "ezway/v1/payment/paymentDtl"
        private const val payAccountUrl = "ezway/v1/user/account"
        private const val insertPayAccountUrl = "ezway/v1/user/account/insert"
        private const val updatePayAccountUrl = "ezway/v1/user/account/update"
        private const val eachBankUrl = "ezway/v1/payment/eACH-bank"
        /**
         * Read by two getters, getEACHPayAccountUrl and getInsertEACHPayAccountUrl, so both return
         * one identical address.
         */
        private const val payEACHUrl = "ezway/v1/user/eACH"
        private const val eddaApplyUrl = "ezway/v1/payment/edda-apply"
        /**
         * autopayEACHUrl and insertAutoPayEACHUrl hold the same text. getEACHAutoPayAccountUrl and
         * getInsertEACHAutoPayAccountUrl therefore return one address, while the delete getter
         * uses its own path.
         */
        private const val autopayEACHUrl = "ezway/v1/user/eACH-account"
        private const val insertAutoPayEACHUrl = "ezway/v1/user/eACH-account"
        private const val deleteAutoPayEACHUrl = "ezway/v1/user/eACH-deleAccount"
        private const val publishUrl = "ezway/v1/system/announcement"
        private const val queryNotificationUrl = "ezway/v1/notification"
        private const val queryNotificationCountUrl = "ezway/v1/notification/notification-num"
        private const val updateNotificationUrl = "ezway/v2/notification/update"
        private const val systemCodeUrl = "ezway/v1/system/system-code"
        private const val systemDeviceUrl = "ezway/v1/system/device"
        private const val invoiceInfoUrl = "ezway/v1/payment/invoice_info"
        private const val faqUrl = "ezway/v1/setting/faq"
        private const val customerServiceUrl = "ezway/v2/customer-service/cs-info"
        private const val loginTWIDUrl = "ezway/v1/realname/telecom"
        /**
         * Ends in a slash, so getTaxDetailUrl returns a prefix under the realname verify path.
         */
        private const val taxDetailUrl = "ezway/v1/realname/verify/tax/"
        /**
         * This constant has the same name as the public function getCustomsAffidavitUrl(). Kotlin
         * allows a property and a zero-argument function to share a name, and inside that function
         * the bare name without parentheses means this constant. getTaxPDFUrl, getSmsWhiteListUrl,
         * getTaxPDFMail and getRealNameErrorMessageUrl follow the same pattern.
         */
        private const val getCustomsAffidavitUrl = "ezway/v1/realname/declaration/"
        private const val changeSecretUrl = "ezway/v2/user/secret"
        /**
         * deleteAccount, deleteAccountMsg and unDelete lack the Url suffix but are relative paths
         * used exactly like the others.
         */
        private const val deleteAccount = "ezway/v1/user/delete"
        private const val deleteAccountMsg = "ezway/v1/user/delete_msg"
        private const val unDelete = "ezway/v1/user/undelete"
        private const val telecomLogUrl = "ezway/v1/realname/telecom/log"
        private const val recognitionUrl = "ezway/v1/realname/card-recognition"
        private const val checkAgreeEachUrl = "ezway/v1/realname/checkAgreeEach"
        private const val agreeEachLogUrl = "ezway/v1/realname/verify/agreeEach-log"
        private const val authorizeAccountUrl = "ezway/v1/realname/verify/authorize-account"
        private const val getSmsWhiteListUrl = "ezway/v1/realname/whitelist"
        /**
         * Ends in a slash, so getTaxPDFUrl returns a prefix. getTaxPDFMail further down has no
         * slash and is complete.
         */
        private const val getTaxPDFUrl = "ezway/v1/realname/taxpdfaddr/"
        private const val verifyTypeUrl = "ezway/v2/realname/verify-type"
        private const val checkVerifyResultUrl = "ezway/v1/realname/telecom/verify-result"
        private const val getTaxPDFMail = "ezway/v1/realname/taxpdfMail"
        private const val getRealNameErrorMessageUrl = "ezway/v1/realname/telecom/err-msg"

        /**
         * Each getter returns eccsUrl followed by one constant. None takes arguments, checks input
         * or encodes anything, so any further segment or query string must be added by the caller.
         */
        fun getLogInUrl(): String {
            return eccsUrl + loginUrl
        }

        fun getTokenUrl(): String {
            return eccsUrl + tokenUrl
        }

        fun getCheckVersionUrl(): String {
            return eccsUrl + checkVersionUrl
        }

        /**
         * Leaves the "ezway/" branch because checkConnectUrl does, although it still starts from
         * the same base.
         */
        fun getCheckConnectUrl(): String {
            return eccsUrl + checkConnectUrl
        }

        fun getAdsUrl(): String {
            return eccsUrl + adsUrl
        }

        fun getAdsLogUrl(): String {
            return eccsUrl + adsLogUrl
        }

        fun getApiLogUrl(): String {
            return eccsUrl + apiLogUrl
        }

        fun getCheckIdNoUrl(): String {
            return eccsUrl + checkIdNoUrl
        }

        fun getCheckIdNoWarnUrl(): String {
            return eccsUrl + checkIdNoWarnUrl
        }

        fun getCheckAccountUrl(): String {
            return eccsUrl + checkAccountUrl
        }

        fun getCheckNameUrl(): String {
            return eccsUrl + checkNameUrl
        }

        fun getRegisterUrl(): String {
            return eccsUrl + registerUrl
        }

        fun getNotifyUrl(): String {
            return eccsUrl + notifyUrl
        }

        fun getForgetAccountUrl(): String {
            return eccsUrl + forgetAccountUrl
        }

        fun getForgetSecretUrl(): String {
            return eccsUrl + forgetSecretUrl
        }

        fun getVerifyCodeUrl(): String {
            return eccsUrl + verifyCodeUrl
        }

        fun getCheckVerifyCodeUrl(): String {
            return eccsUrl + checkVerifyCodeUrl
        }

        /**
         * The function says Password but reads setNewSecretUrl, the "user/secret/reset" path. This
         * path is separate from forgetSecretUrl, which getForgetSecretUrl uses.
         */
        fun getSetNewPasswordUrl(): String {
            return eccsUrl + setNewSecretUrl
        }

        fun getUserInfoUrl(): String {
            return eccsUrl + userInfoUrl
        }

        fun getUpdateUserInfoUrl(): String {
            return eccsUrl + updateUserInfoUrl
        }

        /**
         * Reads changeSecretUrl, the v2 "user/secret" path. This path differs from the
         * "secret/reset" path behind getSetNewPasswordUrl, so the two password getters return
         * different addresses.
         */
        fun getChangePasswordUrl(): String {
            return eccsUrl + changeSecretUrl
        }

        /**
         * These three account getters read constants without the Url suffix: deleteAccount,
         * deleteAccountMsg and unDelete.
         */
        fun getDeleteAccountUrl(): String {
            return eccsUrl + deleteAccount
        }

        fun getDeleteAccountMsgUrl(): String {
            return eccsUrl + deleteAccountMsg
        }

        fun getUnDeleteAccountUrl(): String {
            return eccsUrl + unDelete
        }

        /**
         * Returns the same address as getDownloadIdImageUrl because both constants hold identical
         * text.
         */
        fun getSaveDocUrl(): String {
            return eccsUrl + saveDocUrl
        }

        fun getDownloadIdImageUrl(): String {
            return eccsUrl + downloadIdImageUrl
        }

        fun getCustomsUrl(): String {
            return eccsUrl + customsUrl
        }

        fun getCustomsVerifiedUrl(): String {
            return eccsUrl + customsVerifiedUrl
        }

        fun getCustomsVerifiedDetailUrl(): String {
            return eccsUrl + customsVerifiedDetailUrl
        }

        fun getUpdateCustomsVerifiedUrl(): String {
            return eccsUrl + updateCustomsVerifiedUrl
        }

        fun getCustomsPreVerifiedUrl(): String {
            return eccsUrl + customsPreVerifiedUrl
        }

        fun getCustomsProcessUrl(): String {
            return eccsUrl + customsProcessUrl
        }

        fun getCustomsAllProcessUrl(): String {
            return eccsUrl + customsAllProcessUrl
        }

        fun getBrokerUrl(): String {
            return eccsUrl + brokerUrl
        }

        fun getAllBrokerUrl(): String {
            return eccsUrl + allBrokerUrl
        }

        fun getInsertAppointUrl(): String {
            return eccsUrl + insertAppointUrl
        }

        fun getUpdateAppointUrl(): String {
            return eccsUrl + updateAppointUrl
        }

        fun getUploadDocUrl(): String {
            return eccsUrl + uploadDocUrl
        }

        fun getQueryAppointmentUrl(): String {
            return eccsUrl + queryAppointmentUrl
        }

        /**
         * Returns a prefix ending in a slash. The bare list address comes from
         * getQueryAppointmentUrl.
         */
        fun getQueryAppointmentDetailUrl(): String {
            return eccsUrl + queryAppointmentDetailUrl
        }

        fun getConfirmAppointUrl(): String {
            return eccsUrl + confirmAppointUrl
        }

        fun getDownloadAppointPDFUrl(): String {
            return eccsUrl + downloadAppointPDFUrl
        }

        /**
         * Reads downloadUrl, the "att-pdf/" path, not downloadAppointPDFUrl. Both are prefixes
         * ending in a slash under the v2 attorney path, but they differ in their last segment.
         */
        fun getDownloadUrl(): String {
            return eccsUrl + downloadUrl
        }

        /**
         * The bare name here is the private constant of the same name, so the result ends in the
         * "declaration/" prefix.
         */
        fun getCustomsAffidavitUrl(): String {
            return eccsUrl + getCustomsAffidavitUrl
        }

        fun getUpdateCustomsAffidavitUrl(): String {
            return eccsUrl + updateCustomsAffidavitUrl
        }

        fun getConfirmAffidavitUrl(): String {
            return eccsUrl + confirmAffidavitUrl
        }

        /**
         * The function name says PDF, but it reads the constant getAffidavitUrl. The result is a
         * prefix ending in "pdf/".
         */
        fun getAffidavitPDFUrl(): String {
            return eccsUrl + getAffidavitUrl
        }

        fun getDownloadAffidavitPDFUrl(): String {
            return eccsUrl + downloadAffidavitUrl
        }

        fun getQueryAffidavitUrl(): String {
            return eccsUrl + queryAffidavitUrl
        }

        fun getAffidavitNCCUrl(): String {
            return eccsUrl + affidavitNccUrl
        }

        fun getAffidavitHumanUrl(): String {
            return eccsUrl + affidavitHumanUrl
        }

        fun getQueryAffidavitNccUrl(): String {
            return eccsUrl + queryAffidavitNccUrl
        }

        fun getQueryAffidavitHumanUrl(): String {
            return eccsUrl + queryAffidavitHumanUrl
        }

        fun getUpdateAffidavitNccUrl(): String {
            return eccsUrl + updateAffidavitNccUrl
        }

        fun getUpdateAffidavitHumanUrl(): String {
            return eccsUrl + updateAffidavitHumanUrl
        }

        fun getPayUrl(): String {
            return eccsUrl + payUrl
        }

        fun getPayResultUrl(): String {
            return eccsUrl + payResultUrl
        }

        fun getPaymentLimitUrl(): String {
            return eccsUrl + paymentLimitUrl
        }

        fun getJkoPayUrl(): String {
            return eccsUrl + jkoPayUrl
        }

        fun getJkoResultUrl(): String {
            return eccsUrl + jkoResultUrl
        }

        fun getJkoUpdateUrl(): String {
            return eccsUrl + jkoUpdateUrl
        }

        fun getTwPayUrl(): String {
            return eccsUrl + twPayUrl
        }

        fun getTwPayRedirectUrl(): String {
            return eccsUrl + twPayRedirectUrl
        }

        fun getTwResultUrl(): String {
            return eccsUrl + twResultUrl
        }

        fun getTwUpdateUrl(): String {
            return eccsUrl + twUpdateUrl
        }

        fun getAchPayUrl(): String {
            return eccsUrl + achPayUrl
        }

        fun getAchPayResultUrl(): String {
            return eccsUrl + achPayResultUrl
        }

        fun getMppPayUrl(): String {
            return eccsUrl + mppPayUrl
        }

        fun getQueryCodeListUrl(): String {
            return eccsUrl + queryCodeListUrl
        }

        fun getBankUrl(): String {
            return eccsUrl + bankUrl
        }

        fun getQueryChangeNameStatusUrl(): String {
            return eccsUrl + queryChangeNameStatusUrl
        }

        fun getChangeNameUrl(): String {
            return eccsUrl + changeNameUrl
        }

        fun getQueryGoodsUrl(): String {
            return eccsUrl + queryGoodsUrl
        }

        /**
         * Returns the tracking path plus a trailing slash, ready for one more segment.
         * getQueryGoodsUrl returns the same path without the slash.
         */
        fun getQueryGoodsDetailUrl(): String {
            return eccsUrl + queryGoodsDetailUrl
        }

        fun getContactBrokerUrl(): String {
            return eccsUrl + contactBrokerUrl
        }

        fun getQueryDeliveryUrl(): String {
            return eccsUrl + queryDeliveryUrl
        }

        fun getContactUrl(): String {
            return eccsUrl + contactUrl
        }

        fun getQueryPaymentUrl(): String {
            return eccsUrl + queryPaymentUrl
        }

        fun getQueryPaymentToolUrl(): String {
            return eccsUrl + queryPaymentToolUrl
        }

        fun getQueryPaymentDetailUrl(): String {
            return eccsUrl + queryPaymentDetailUrl
        }

        fun getPayAccountUrl(): String {
            return eccsUrl + payAccountUrl
        }

        fun getInsertPayAccountUrl(): String {
            return eccsUrl + insertPayAccountUrl
        }

        fun getUpdatePayAccountUrl(): String {
            return eccsUrl + updatePayAccountUrl
        }

        fun getEACHBankUrl(): String {
            return eccsUrl + eachBankUrl
        }

        /**
         * Returns the same address as getInsertEACHPayAccountUrl, since both read payEACHUrl.
         */
        fun getEACHPayAccountUrl(): String {
            return eccsUrl + payEACHUrl
        }

        /**
         * Reads payEACHUrl, not a constant of its own, so the insert address equals the lookup
         * address above.
         */
        fun getInsertEACHPayAccountUrl(): String {
            return eccsUrl + payEACHUrl
        }

        fun getEddaApplyUrl(): String {
            return eccsUrl + eddaApplyUrl
        }

        /**
         * Returns the same address as getInsertEACHAutoPayAccountUrl, since the two constants hold
         * identical text.
         */
        fun getEACHAutoPayAccountUrl(): String {
            return eccsUrl + autopayEACHUrl
        }

        fun getInsertEACHAutoPayAccountUrl(): String {
            return eccsUrl + insertAutoPayEACHUrl
        }

        fun getDeleteEACHAutoPayAccountUrl(): String {
            return eccsUrl + deleteAutoPayEACHUrl
        }

        fun getPublishUrl(): String {
            return eccsUrl + publishUrl
        }

        fun getQueryNotificationUrl(): String {
            return eccsUrl + queryNotificationUrl
        }

        fun getQueryNotificationCountUrl(): String {
            return eccsUrl + queryNotificationCountUrl
        }

        fun getUpdateNotificationUrl(): String {
            return eccsUrl + updateNotificationUrl
        }

        fun getSystemCodeUrl(): String {
            return eccsUrl + systemCodeUrl
        }

        /**
         * The function name says CheckDevice but it reads systemDeviceUrl.
         */
        fun getCheckDeviceUrl(): String {
            return eccsUrl + systemDeviceUrl
        }

        /**
         * The only getter that ignores eccsUrl and every constant in this object. It returns a
         * fixed absolute literal, so changing the base address leaves this result unchanged.
         */
        fun getCheckTveccsWebUrl(): String {
            return "https://site.example/view/home"
        }

        fun getInvoiceInfoUrl(): String {
            return eccsUrl + invoiceInfoUrl
        }

        /**
         * The function name says QA but it reads faqUrl.
         */
        fun getQAUrl(): String {
            return eccsUrl + faqUrl
        }

        fun getCustomerServiceUrl(): String {
            return eccsUrl + customerServiceUrl
        }

        /**
         * Reads the private constant of the same name, under the realname telecom path.
         */
        fun getRealNameErrorMessageUrl(): String {
            return eccsUrl + getRealNameErrorMessageUrl
        }

        fun getLoginTWIDUrl(): String {
            return eccsUrl + loginTWIDUrl
        }

        /**
         * Reads the same-named constant, which ends in a slash, so the result is a prefix.
         */
        fun getTaxPDFUrl(): String {
            return eccsUrl + getTaxPDFUrl
        }

        fun getTaxDetailUrl(): String {
            return eccsUrl + taxDetailUrl
        }

        /**
         * The function name says RealNameLog but it reads telecomLogUrl.
         */
        fun getRealNameLogUrl(): String {
            return eccsUrl + telecomLogUrl
        }

        fun getRecognitionUrl(): String {
            return eccsUrl + recognitionUrl
        }

        fun getCheckAgreeEachUrl(): String {
            return eccsUrl + checkAgreeEachUrl
        }

        fun getAgreeEachLogUrl(): String {
            return eccsUrl + agreeEachLogUrl
        }

        fun getAuthorizeAccountUrl(): String {
            return eccsUrl + authorizeAccountUrl
        }

        /**
         * Reads the same-named constant, which points to the realname whitelist. This is separate
         * from checkNameUrl, which is a user whitelist path.
         */
        fun getSmsWhiteListUrl(): String {
            return eccsUrl + getSmsWhiteListUrl
        }

        fun getVerifyTypeUrl(): String {
            return eccsUrl + verifyTypeUrl
        }

        fun getCheckVerifyResultUrl(): String {
            return eccsUrl + checkVerifyResultUrl
        }

        /**
         * Reads the same-named constant. Unlike getTaxPDFUrl, it returns a complete path with no
         * trailing slash.
         */
        fun getTaxPDFMail(): String {
            return eccsUrl + getTaxPDFMail
        }

    }
}
