// The rest of EccsApiClient (EccsApiClient.kt), not in the build: the account deletion request of
// its companion, which names SettingAccountDeleteActivity. It goes back into the companion, with
// its import below, when that screen is in the build.

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity

        /** 申請刪除帳戶 */
        fun deleteAccount(
            token: String,
            type: SettingAccountDeleteActivity.DeleteAccountType,
            params: Map<String, String>,
            callback: Callback,
        ) {
            // Exhaustive when over DeleteAccountType: DELETE maps to deleteAccountUrl and CANCEL
            // to unDeleteAccountUrl. A new DeleteAccountType value needs a URL here before this
            // compiles.
            val url = when(type) {
                SettingAccountDeleteActivity.DeleteAccountType.DELETE -> EccsConfig.getDeleteAccountUrl()
                SettingAccountDeleteActivity.DeleteAccountType.CANCEL -> EccsConfig.getUnDeleteAccountUrl()
            }
            EccsApiClientManager.httpRequest(token, null, url, "POST", params, callback)
        }

