/*
 * Handles clicks on the person-info declaration screen, running one of several behaviours chosen
 * by the action code passed to the constructor, so one listener class can serve many buttons. Each
 * branch that touches views first chooses between the activity's upsBinding and binding by
 * comparing the broker string, then reads or writes fields on the chosen binding. The NCC branch
 * packs form values into an Intent for DeclarationNccActivity. The non-human branch instead
 * submits through the activity's sendAffidavitHuman or updateAffidavitHuman with an
 * AffidavitCallback. Both of these branches require validateInputs() to pass, and the non-human
 * branch also needs signaturePath, which the NCC branch clears.
 */
package ixravio

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.network.dataModule.RequestAffidavitDtl
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestAffidavitNCC
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitNCC
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.ui.activity.SignatureActivity
import com.dalverix.android.forms.util.DeclarationType
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The listener keeps no state of its own beyond the activity and the action code. Codes outside 0
 * to 8 fall to the final else branch, which clicks the agreement check box of the activity's
 * binding.
 */
class PersonInfoClickListener(
    val activity: DeclarationPersonInfoActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_SHOW_DATE_PICKER -> {
                // The broker string decides which layout binding is live, and this comparison is
                // repeated in every branch that reads views.
                val binding = if (activity.broker == "UPS") activity.upsBinding else activity.binding
                // If the chosen binding or its editText1 is null, the !! throws a
                // NullPointerException before any dialog appears.
                val editText = binding?.editText1!!
                val calendar = Calendar.getInstance()
                val currentDate = editText.text.toString()
                // An empty field leaves the calendar at the current moment. Text that fails to
                // parse as yyyy-MM-dd also falls back to now, through the catch that yields null
                // and the elvis to Date().
                if (currentDate.isNotEmpty()) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val birthDate = try { sdf.parse(currentDate) } catch (e: Exception) { null } ?: Date()
                    calendar.time = birthDate
                }
                val listener = DatePickerListener(editText, 3)
                // For a field holding 1990-05-17 the dialog opens at year 1990, month 4 and day
                // 17, because Calendar months are zero-based, as DatePickerDialog expects.
                val picker = DatePickerDialog(
                    activity, R.style.DateDialogStyle, listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Capping the picker at the current time keeps a future date from being chosen.
                picker.datePicker.maxDate = System.currentTimeMillis()
                picker.show()
            }
            // Finishes the screen without validating or sending anything.
            ACTION_CANCEL -> activity.finish()
            ACTION_PERSON_NEXT -> {
                // Both guards return silently, so a click while the non-human layout is active, or
                // with invalid input, does nothing here.
                if (!activity.validateInputs()) return
                if (activity.declarationType != DeclarationType.NCC) return

                // Clearing the path means a signature captured earlier no longer counts. The
                // appoint-signature branch then shows its empty-signature error until a new path
                // is set.
                activity.signaturePath = null

                val isUps = activity.broker == "UPS"
                val binding = if (isUps) activity.upsBinding else activity.binding
                val firstBinding = binding?.nccBinding
                val secondBinding = binding?.nonHumanBinding

                // Removing the image resource and restoring the upload background makes the
                // non-human signature slot look empty again, matching the cleared path.
                secondBinding?.image?.setImageResource(0)
                secondBinding?.image?.background = ContextCompat.getDrawable(
                    activity,
                    if (isUps) R.drawable.btn_upload_ups else R.drawable.btn_upload
                )

                val intent = Intent(activity, DeclarationNccActivity::class.java)
                intent.putExtra("broker", activity.broker)
                // The disable_mode flag is copied from the incoming intent unchanged, defaulting
                // to false when it was absent.
                intent.putExtra(
                    "com.dalverix.android.forms.disable_mode",
                    activity.intent.getBooleanExtra("com.dalverix.android.forms.disable_mode", false)
                )

                val nccDecl = activity.nccDecl
                // An existing nccDecl turns this into an update request under the
                // update_affidavit_data key. Otherwise a new request goes under affidavit_data, so
                // exactly one of the two extras is set.
                if (nccDecl != null) {
                    // A missing transaction id is sent as an empty string rather than null.
                    val transactionId = nccDecl.transactionId ?: ""
                    val appNo = activity.getSecureValue("account", "")
                    val zipCode = FormHelpers.getTrimmedText(firstBinding?.zipInput?.text)
                    val city = FormHelpers.getTrimmedText(firstBinding?.cityInput?.text)
                    val country = FormHelpers.getTrimmedText(firstBinding?.countryInput?.text)
                    val address = FormHelpers.getTrimmedText(firstBinding?.addressInput?.text)
                    val phoneNumber = FormHelpers.getTrimmedText(firstBinding?.phoneInput?.text)
                    val email = FormHelpers.getTrimmedText(firstBinding?.emailInput?.text)
                    // This value comes from editText1's tag, not its visible text, so it depends
                    // on whatever set that tag earlier.
                    val mohBan = binding?.editText1?.tag.toString().trim()
                    val applicantName = FormHelpers.getTrimmedText(firstBinding?.nameInput?.text)
                    val oldData = activity.nccDecl
                    val affidavitDtl = oldData?.affidavitDtl
                    // Each stored detail row is copied into a request row with every null field
                    // turned into an empty string. For example, a row with qty null is sent with
                    // qty "".
                    val dtlList = if (oldData != null && affidavitDtl != null) {
                        affidavitDtl.map { item ->
                            RequestAffidavitDtl(
                                item.elementDescription ?: "",
                                item.elementLabel ?: "",
                                item.elementModel ?: "",
                                item.frequencyRange ?: "",
                                item.output ?: "",
                                item.qty ?: ""
                            )
                        }
                    } else {
                        // With no stored detail rows the update request carries an empty, still
                        // mutable list.
                        emptyList()
                    }
                    intent.putExtra(
                        "update_affidavit_data",
                        RequestUpdateAffidavitNCC(
                            transactionId,
                            appNo,
                            zipCode,
                            city,
                            country,
                            address,
                            phoneNumber,
                            email,
                            mohBan,
                            applicantName,
                            affidavitDtl = dtlList.toMutableList()
                        )
                    )
                } else {
                    // Unlike the update request, the new request also carries brokerBan, the
                    // activity's transactionId and the editText3, editText5 and editText4 values
                    // from the outer binding.
                    intent.putExtra(
                        "affidavit_data",
                        RequestAffidavitNCC(
                            activity.getSecureValue("account", ""),
                            activity.brokerBan,
                            activity.transactionId,
                            FormHelpers.getTrimmedText(binding?.editText3?.text),
                            FormHelpers.getTrimmedText(binding?.editText5?.text),
                            FormHelpers.getTrimmedText(binding?.editText4?.text),
                            binding?.editText1?.tag.toString().trim(),
                            FormHelpers.getTrimmedText(firstBinding?.nameInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.zipInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.cityInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.countryInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.addressInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.phoneInput?.text),
                            FormHelpers.getTrimmedText(firstBinding?.emailInput?.text)
                        )
                    )
                }
                // The extras must all be set before this call, since the intent is handed off
                // here.
                activity.startActivityWithAnim(intent)
            }
            ACTION_APPOINT_SIGNATURE -> {
                if (!activity.validateInputs()) return
                // Mirrors the NCC guard, so this branch acts only while the non-human declaration
                // type is selected.
                if (activity.declarationType != DeclarationType.NONHUMAN) return

                val imagePath = activity.signaturePath
                // Submission needs a saved signature file; its path is turned into a file Uri and
                // passed to encodeUriToBase64 for the request.
                if (imagePath != null) {
                    val targetUri = Uri.fromFile(File(imagePath))
                    val binding = if (activity.broker == "UPS") activity.upsBinding else activity.binding
                    val firstBinding = binding?.nccBinding
                    val secondBinding = binding?.nonHumanBinding
                    val signerName = FormHelpers.getTrimmedText(secondBinding?.input?.text)
                    // A loaded humanDecl selects the update call; without it a new affidavit is
                    // sent. The two calls pass AffidavitCallback codes 0 and 1 respectively.
                    val hasUpdateData = activity.humanDecl != null

                    if (hasUpdateData) {
                        // The update request carries only the transaction id, account, encoded
                        // signature and signer name, with none of the other form fields.
                        val transactionId = activity.transactionId
                        val account = activity.getSecureValue("account", "")
                        val encodeUriToBase64 = encodeUriToBase64(activity, targetUri)
                        activity.updateAffidavitHuman(
                            RequestUpdateAffidavitHuman(
                                transactionId,
                                account,
                                encodeUriToBase64,
                                signerName
                            ),
                            AffidavitCallback(activity, 0)
                        )
                    } else {
                        activity.sendAffidavitHuman(
                            RequestAffidavitHuman(
                                activity.getSecureValue("account", ""),
                                activity.brokerBan,
                                activity.transactionId,
                                FormHelpers.getTrimmedText(binding?.editText3?.text),
                                FormHelpers.getTrimmedText(binding?.editText5?.text),
                                FormHelpers.getTrimmedText(binding?.editText4?.text),
                                FormHelpers.getTrimmedText(firstBinding?.nameInput?.text),
                                encodeUriToBase64(activity, targetUri),
                                signerName
                            ),
                            AffidavitCallback(activity, 1)
                        )
                    }
                } else {
                    // Reached when no signature path is set, including right after the NCC branch
                    // cleared it.
                    activity.showErrorMessage(
                        activity.getString(StringResources.dialog_appoint_sign_empty)
                    )
                }
            }
            // The result returns to the activity's onActivityResult with request code 1022.
            ACTION_OPEN_SIGNATURE_PAD -> activity.startActivityForResult(
                Intent(activity, SignatureActivity::class.java),
                1022
            )
            ACTION_SWITCH_TO_NCC -> {
                val binding = if (activity.broker == "UPS") activity.upsBinding else activity.binding
                val btnText = binding?.btnDeclarationNcc?.text
                // The message wraps the button's own label, so it reads back whatever text the NCC
                // button currently shows.
                val accessibilityMessage = activity.getString(StringResources.accessibility_selected, btnText)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

                // The announcement is built and sent only when accessibility is enabled. The
                // layout switch below runs either way.
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        accessibilityMessage,
                        accessibilityManager,
                        event
                    )
                }
                activity.showNccLayout()
            }
            ACTION_SWITCH_TO_NONHUMAN -> {
                val binding = if (activity.broker == "UPS") activity.upsBinding else activity.binding
                val btnText = binding?.btnDeclarationNonHuman?.text
                // Same pattern as the NCC switch, using the non-human button's label and then
                // showing the non-human layout.
                val accessibilityMessage = activity.getString(StringResources.accessibility_selected, btnText)
                val accessibilityManager =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        accessibilityMessage,
                        accessibilityManager,
                        event
                    )
                }
                activity.showNonHumanLayout()
            }
            // The clicked view is forwarded, but toggleCheckBox reads its state from the binding's
            // agreeCheckBox.
            ACTION_TOGGLE_AGREEMENT -> toggleCheckBox(view)
            // This code always targets upsBinding's check box, whatever the broker string is.
            // performClick toggles the box and runs its own click listener.
            ACTION_PROXY_AGREEMENT ->
                (activity.upsBinding?.nccBinding)?.agreeCheckBox?.performClick()
            else ->
                (activity.binding?.nccBinding)?.agreeCheckBox?.performClick()
        }
    }

    /**
     * Uses the check box state as it stands when called. If the box or its binding is null, the
     * isChecked test fails and the else branch runs.
     */
    private fun toggleCheckBox(view: View) {
        val isUps = activity.broker == "UPS"
        val binding = if (isUps) activity.upsBinding else activity.binding
        val firstBinding = binding?.nccBinding
        val checkBox = firstBinding?.agreeCheckBox

        // Checked state swaps in the active drawable, picked by broker, and pre-fills three NCC
        // fields. Unchecked state restores the plain drawable and empties the same three fields.
        if (checkBox?.isChecked == true) {
            val accessibilityMessage =
                activity.getString(StringResources.accessibility_reg_checked)
            val accessibilityManager =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(
                    event,
                    AccessibilityEvent.TYPE_ANNOUNCEMENT,
                    accessibilityMessage,
                    accessibilityManager,
                    event
                )
            }

            val checkActiveDrawable = if (isUps) {
                ContextCompat.getDrawable(activity, R.drawable.check_active_ups)
            } else {
                ContextCompat.getDrawable(activity, R.drawable.check_active)
            }
            // Inside this branch checkBox and firstBinding are smart-cast to non-null, which is
            // why no safe calls are needed on them here.
            checkBox.background = checkActiveDrawable
            // Copies editText5 into zipInput, editText4 into cityInput and nameInput into
            // emailInput. The unchecked branch below clears exactly these three fields.
            firstBinding.zipInput?.setText(binding?.editText5?.text)
            firstBinding.cityInput?.setText(binding?.editText4?.text)
            firstBinding.emailInput?.setText(firstBinding.nameInput?.text)
        } else {
            val accessibilityMessage =
                activity.getString(StringResources.accessibility_reg_checked_close)
            val accessibilityManager =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(
                    event,
                    AccessibilityEvent.TYPE_ANNOUNCEMENT,
                    accessibilityMessage,
                    accessibilityManager,
                    event
                )
            }

            // The same drawable is used for both brokers, unlike the checked branch.
            val checkDrawable = ContextCompat.getDrawable(activity, R.drawable.check)
            checkBox?.background = checkDrawable
            firstBinding?.zipInput?.setText("")
            firstBinding?.cityInput?.setText("")
            firstBinding?.emailInput?.setText("")
        }
    }

    /**
     * The codes are private, so code outside this class cannot name them and must pass the
     * matching raw integers, 0 through 8, to the constructor.
     */
    companion object {
        private const val ACTION_SHOW_DATE_PICKER = 0
        private const val ACTION_CANCEL = 1
        private const val ACTION_PERSON_NEXT = 2
        private const val ACTION_APPOINT_SIGNATURE = 3
        private const val ACTION_OPEN_SIGNATURE_PAD = 4
        private const val ACTION_SWITCH_TO_NCC = 5
        private const val ACTION_SWITCH_TO_NONHUMAN = 6
        private const val ACTION_TOGGLE_AGREEMENT = 7
        private const val ACTION_PROXY_AGREEMENT = 8
    }
}
