/*
 * Reacts to values handed back to the auto-pay settings screen, acting as a one-argument function
 * whose branch is fixed by the actionId given at construction. Action 0 hands an account response
 * to TaskRunnable on the UI thread, 1 shows a chosen bank, 2 restyles the Yes/No pair, and 3 turns
 * a string resource id into text. Any other id joins a list of ids into one error message by
 * reusing an action-3 instance. Only action 3 returns a value of its own; the others return Unit.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.network.dataModule.ResponseBankId
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity

class AutoPayResultHandler
    (
    private val activity: SettingAutoPayActivity,
    private val actionId: Int
) : (Any?) -> Any
{
    override fun invoke(p1: Any?): Any
    {
        var settingAutoPayActivity = activity

        when (actionId)
        {
            0 ->
            {
                // The cast allows null, so a missing account response is passed on to TaskRunnable
                // as null rather than failing here.
                val eachAccount = p1 as ResponseEACHPaymentAccount?
                settingAutoPayActivity.runOnUiThread(TaskRunnable(26, settingAutoPayActivity, eachAccount))
            }

            1 ->
            {
                // Non-null cast: a null or differently typed argument throws here, before any UI
                // change is made.
                val bank = p1 as ResponseBankId

                settingAutoPayActivity.resetUi()
                settingAutoPayActivity.dismissDialog()

                // Code and name are joined by one space; for example code 012 and name Sample Bank
                // give "012 Sample Bank".
                settingAutoPayActivity.binding.edPaymentBank.setText(String.format("%s %s", bank.bankCode, bank.bankName))
            }

            2 ->
            {
                // The chosen side gets corners_ed, black text and a hidden image, while the other
                // side gets corners_btn, white text and a shown image; the else branch mirrors
                // this, so exactly one side is styled as chosen.
                val isEnabled = p1 as Boolean

                if (isEnabled)
                {
                    val tip = settingAutoPayActivity.getString(StringResources.accessibility_check_msg, settingAutoPayActivity.getString(StringResources.setting_auto_pay_field_active_yes))

                    val am = settingAutoPayActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // The announcement is built only while accessibility is on, and it goes out
                    // before the buttons are restyled.
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    settingAutoPayActivity.binding.btnAutopayYes.background = ContextCompat.getDrawable(settingAutoPayActivity, DrawableIds.corners_ed)
                    settingAutoPayActivity.binding.textRegisterHkYes.setTextColor(ContextCompat.getColor(settingAutoPayActivity, ColorIds.black))
                    settingAutoPayActivity.binding.imgRegisterHkYes.visibility = View.GONE

                    settingAutoPayActivity.binding.btnAutopayNo.background = ContextCompat.getDrawable(settingAutoPayActivity, DrawableIds.corners_btn)
                    settingAutoPayActivity.binding.textRegisterHkNo.setTextColor(ContextCompat.getColor(settingAutoPayActivity, ColorIds.white))
                    settingAutoPayActivity.binding.imgRegisterHkNo.visibility = View.VISIBLE
                } else
                {
                    val tip = settingAutoPayActivity.getString(StringResources.accessibility_check_msg, settingAutoPayActivity.getString(StringResources.setting_auto_pay_field_active_no))

                    val am = settingAutoPayActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled)
                    {
                        val event = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, tip, am, event)
                    }

                    settingAutoPayActivity.binding.btnAutopayNo.background = ContextCompat.getDrawable(settingAutoPayActivity, DrawableIds.corners_ed)
                    settingAutoPayActivity.binding.textRegisterHkNo.setTextColor(ContextCompat.getColor(settingAutoPayActivity, ColorIds.black))
                    settingAutoPayActivity.binding.imgRegisterHkNo.visibility = View.GONE

                    settingAutoPayActivity.binding.btnAutopayYes.background = ContextCompat.getDrawable(settingAutoPayActivity, DrawableIds.corners_btn)
                    settingAutoPayActivity.binding.textRegisterHkYes.setTextColor(ContextCompat.getColor(settingAutoPayActivity, ColorIds.white))
                    settingAutoPayActivity.binding.imgRegisterHkYes.visibility = View.VISIBLE
                }
            }

            3 ->
            {
                // Maps a string resource id to its text
                val id = (p1 as Number).toInt()

                // Returns early with the text, so this is the one branch that does not reach the
                // final return Unit.
                return settingAutoPayActivity.getString(id)
            }

            else ->
            {
                // Each element must be a Number, because the action-3 handler used as the
                // transform casts it that way.
                val listInt = p1 as List<*>

                @Suppress("UNCHECKED_CAST")
                val tips = listInt.joinToString(separator = "\n", transform = AutoPayResultHandler(settingAutoPayActivity, 3) as (Any?) -> CharSequence)
                settingAutoPayActivity.showErrorMessage(tips)
            }
        }
        return Unit
    }
}
