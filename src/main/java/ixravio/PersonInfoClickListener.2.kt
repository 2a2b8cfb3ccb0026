// The rest of PersonInfoClickListener (PersonInfoClickListener.kt), not in the build: the person
// screen's next step (ACTION_PERSON_NEXT, to DeclarationNccActivity), whose screen is not compiled
// yet. It goes back in place of X's waiting branch when that is in the build.

import com.dalverix.android.forms.network.dataModule.RequestAffidavitDtl
import com.dalverix.android.forms.network.dataModule.RequestAffidavitNCC
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitNCC
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity

            ACTION_PERSON_NEXT -> {
                // Both guards return silently, with nothing shown. Navigation happens only for a
                // valid NCC declaration.
                if (!activity.validateInputs()) return
                if (activity.declarationType != DeclarationType.NCC) return

                // Clearing this path makes ACTION_APPOINT_SIGNATURE show the empty-signature error
                // until a new path is set.
                activity.signaturePath = null

                val isUps = activity.broker == "UPS"
                val binding = if (isUps) activity.upsBinding else activity.binding
                val firstBinding = binding?.nccBinding
                val secondBinding = binding?.nonHumanBinding

                secondBinding?.image?.setImageResource(0)
                // The background follows the same broker check that picks upsBinding or binding,
                // so each layout gets its own upload button.
                secondBinding?.image?.background = ContextCompat.getDrawable(
                    activity,
                    if (isUps) R.drawable.btn_upload_ups else R.drawable.btn_upload
                )

                val intent = Intent(activity, DeclarationNccActivity::class.java)
                intent.putExtra("broker", activity.broker)
                // The flag is passed on to the next screen. It is false when this activity was
                // started without it.
                intent.putExtra(
                    "com.dalverix.android.forms.disable_mode",
                    activity.intent.getBooleanExtra("com.dalverix.android.forms.disable_mode", false)
                )

                val nccDecl = activity.nccDecl
                // An existing declaration is sent under "update_affidavit_data", and a new one
                // under "affidavit_data". Only one of the two keys is ever set on the intent.
                if (nccDecl != null) {
                    // A missing transaction id is sent as an empty string, not null.
                    val transactionId = nccDecl.transactionId ?: ""
                    val appNo = activity.getSecureValue("account", "")
                    val zipCode = FormHelpers.getTrimmedText(firstBinding?.zipInput?.text)
                    val city = FormHelpers.getTrimmedText(firstBinding?.cityInput?.text)
                    val country = FormHelpers.getTrimmedText(firstBinding?.countryInput?.text)
                    val address = FormHelpers.getTrimmedText(firstBinding?.addressInput?.text)
                    val phoneNumber = FormHelpers.getTrimmedText(firstBinding?.phoneInput?.text)
                    val email = FormHelpers.getTrimmedText(firstBinding?.emailInput?.text)
                    // This value comes from editText1's tag, not its text. A null tag becomes the
                    // string "null", because Kotlin's toString on a null receiver returns "null".
                    val mohBan = binding?.editText1?.tag.toString().trim()
                    val applicantName = FormHelpers.getTrimmedText(firstBinding?.nameInput?.text)
                    val oldData = activity.nccDecl
                    val affidavitDtl = oldData?.affidavitDtl
                    val dtlList = if (oldData != null && affidavitDtl != null) {
                        // Each null field of a detail item becomes an empty string. List order is
                        // kept.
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
                        // Without stored details, the update carries an empty list rather than
                        // null.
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
                            affidavitDtl = dtlList
                        )
                    )
                } else {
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
                activity.startActivityWithAnim(intent)
            }
