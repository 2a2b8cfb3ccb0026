package ixravio

import android.widget.TextView
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity
import com.dalverix.android.forms.util.DeclarationType

/**
 * Content descriptions of DeclarationPersonInfoActivity's accessibility delegates, picked by kind:
 * 3 and 5 the "same as applicant" checkbox, 4 and 6 the signature (3 and 4 read the UPS layout's
 * binding, 5 and 6 the other), 7 the non-human type button and 8 the NCC type button.
 */
class PersonInfoActions(val activity: DeclarationPersonInfoActivity, val kind: Int) : ValueSupplier {

    override fun invoke(): Any {
        val binding = if (kind == 3 || kind == 4) activity.upsBinding else activity.binding
        return when (kind) {
            3, 5 -> {
                val label = binding?.nccBinding?.root?.findViewById<TextView>(ViewIds2.declaration_applicant_same)?.text ?: ""
                val checked = binding?.nccBinding?.agreeCheckBox?.isChecked == true
                "$label " + activity.getString(if (checked) StringIds2.accessibility_reg_checked else StringIds2.accessibility_reg_checked_close)
            }
            4, 6 -> activity.getString(if (activity.signaturePath == null) StringIds2.accessibility_appoint_sign else StringIds2.accessibility_appoint_sign_re)
            // A type button is announced as selected when its type is the current one.
            else -> {
                val button = if (kind == 7) binding?.btnDeclarationNonHuman else binding?.btnDeclarationNcc
                val type = if (kind == 7) DeclarationType.NONHUMAN else DeclarationType.NCC
                val text = button?.text ?: ""
                if (activity.declarationType == type) activity.getString(StringIds2.accessibility_selected, text) else text
            }
        }
    }
}
