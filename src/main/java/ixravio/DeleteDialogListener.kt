package ixravio

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity

/**
 * The answers of the delete-account question (MessageDialogTask type 0): kind 0, yes, closes it and
 * sends the request on to the verify screen; kind 1, no, only closes it.
 */
class DeleteDialogListener(private val activity: SettingAccountDeleteActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.dialogHolder.dialog?.dismiss()
        if (kind == 0) activity.submitDeleteRequest()
    }
}
