package ixravio

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

/**
 * The eye icon beside a personal-data field: the fields start masked; each tap shows or masks
 * them again, and the icon's description names what the next tap does.
 */
object MaskToggleHelper {
    @JvmStatic
    fun setupMaskToggle(showLabel: Int, hideLabel: Int, icon: ImageView, fields: List<EditText>) {
        var masked = true
        fun apply() {
            fields.forEach {
                it.transformationMethod = if (masked) PasswordTransformationMethod.getInstance()
                else HideReturnsTransformationMethod.getInstance()
            }
            icon.setImageResource(if (masked) DrawableIds.form_icon_eyeclose else DrawableIds.form_icon_eye)
            icon.contentDescription = icon.context.getString(if (masked) showLabel else hideLabel)
        }
        apply()
        icon.setOnClickListener {
            masked = !masked
            apply()
        }
    }
}
