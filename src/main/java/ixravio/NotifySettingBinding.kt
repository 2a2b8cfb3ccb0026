/*
 * Gives SettingNotifyActivity one set of accessors over two layouts, so its code works the same
 * whichever layout is inflated. SettingNotifyViews hands back the typed fields of the generated
 * binding directly. SettingNotifyBinding maps the same roles onto generic ContentBinding slots and
 * casts each one, so a slot that holds another view type throws ClassCastException when its
 * accessor is first called, not at construction.
 */
package ixravio

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalverix.android.forms.databinding.ActivitySettingNotifyBinding

/**
 * The views SettingNotifyActivity reads, from either of its layouts: activity_setting_notify
 * ([SettingNotifyViews]) or, on the alert screen, activity_setting_notify_alert ([SettingNotifyBinding]).
 */
interface NotifySettingBinding : ViewBinding {
    fun notifyButton(): Button
    fun notifyImage(): ImageView
    fun notifyMessage(): TextView
    fun notifyState(): TextView
    fun notifyTip(): TextView
    fun backButton(): ImageView
    fun notifyText(): TextView
}

/** activity_setting_notify's views. */
class SettingNotifyViews(private val views: ActivitySettingNotifyBinding) : NotifySettingBinding {
    /**
     * getRoot satisfies ViewBinding. The other accessors map one-to-one onto generated fields
     * whose types already match, so none needs a cast.
     */
    override fun getRoot(): View = views.root
    override fun notifyButton(): Button = views.btnNotify
    override fun notifyImage(): ImageView = views.imgNotify
    override fun notifyMessage(): TextView = views.notifyMessage
    override fun notifyState(): TextView = views.notifyState
    override fun notifyTip(): TextView = views.notifyTip
    override fun backButton(): ImageView = views.settingNotifyBack
    override fun notifyText(): TextView = views.textNotify
}

/** activity_setting_notify_alert's views, as ContentBinding variant 3 holds them. */
class SettingNotifyBinding(private val views: ContentBinding) : NotifySettingBinding {
    override fun getRoot(): View = views.rootView
    override fun notifyButton(): Button = views.primaryButton as Button
    override fun notifyImage(): ImageView = views.imageView as ImageView
    override fun notifyMessage(): TextView = views.labelView as TextView
    override fun notifyState(): TextView = views.extraView as TextView
    /**
     * secondaryButton needs no cast, because its declared type is already a TextView or a subtype
     * of one.
     */
    override fun notifyTip(): TextView = views.secondaryButton
    override fun backButton(): ImageView = views.secondImageView as ImageView
    override fun notifyText(): TextView = views.inputView as TextView
}
