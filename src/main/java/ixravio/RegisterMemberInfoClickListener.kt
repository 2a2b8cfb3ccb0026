package ixravio

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/** Shared click handler for RegisterMemberInfoActivity; [kind] selects the action. */
class RegisterMemberInfoClickListener(val activity: RegisterMemberInfoActivity, val kind: Int) :
    View.OnClickListener {

    /**
     * Each instance performs one fixed action chosen by kind. Dialogs build new instances with
     * their own kinds for their buttons.
     */
    override fun onClick(view: View) {
        // Layout for the two-button dialogs of kinds 3 and 22.
        val QUESTION_DIALOG = ResourceIdConstants.message_dialog_view_question

        when (kind) {
            3 -> {
                val activity = activity
                when {
                    activity.binding.content.cbRegisterRelease.isChecked -> {
                        // The box has already flipped when the click arrives, so checked here
                        // means it was just ticked. The confirmation dialog offers kind 11, which
                        // clears the box again, and kind 12, which keeps it ticked.
                        activity.showTwoButtonDialog(
                            context = activity,
                            viewId = QUESTION_DIALOG,
                            title = activity.getString(StringIds.message_system),
                            msg = activity.getString(StringIds.register_check_released_msg),
                            listener1 = RegisterMemberInfoClickListener(activity, 11),
                            listener2 = RegisterMemberInfoClickListener(activity, 12)
                        )
                    }
                    else -> {
                        // TalkBack無障礙功能
                        val announce_check = activity.getString(StringIds.accessibility_reg_checked_close)
                        val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        if (am.isEnabled) {
                            // Events are only built while a service is enabled. Nothing is
                            // announced otherwise.
                            val e = AccessibilityEvent.obtain()
                            FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                        }
                        // Unticking needs no confirmation. Only the drawable is reset.
                        activity.binding.content.cbRegisterRelease.background =
                            ContextCompat.getDrawable(activity, DrawableIds.check)
                    }
                }
            }
            11 -> {
                uncheckAgreement(view)
            }
            12 -> {
                checkAgreement(view)
            }
            10 -> {
                val activity = activity
                // Every field is checked even after an earlier one fails. That way all bad fields
                // turn red at once, and all messages appear together in one dialog.
                val errors: MutableList<String> = mutableListOf()
                val phoneText = Strings.textOf(activity.binding.content.edRegisterPhone)
                val nameText = Strings.textOf(activity.binding.content.edRegisterName)
                val idCardText = Strings.textOf(activity.binding.content.edRegisterIdNumber)
                val userIdText = Strings.textOf(activity.binding.content.edRegisterAccount)
                val secretText = Strings.textOf(activity.binding.content.edRegisterSecret)
                val secretCheckText = Strings.textOf(activity.binding.content.edRegisterSecretConfirm)
                val emailText = Strings.textOf(activity.binding.content.edRegisterEmail)
                val cTypeText = Strings.textOf(activity.binding.content.edRegisterAddress)
                val engNameText = Strings.textOf(activity.binding.content.edRegisterEnglishName)         //for 外籍(於MRZ功能時使用)
                val MRZValidDateText = Strings.textOf(activity.binding.content.edRegisterMrzDate)    //for 外籍(於MRZ功能時使用)
                val MRZBirthDateText = Strings.textOf(activity.binding.content.edRegisterBirth)    //for 外籍(於MRZ功能時使用&isHolder)

                //檢查欄位是否有誤
                when (activity.registerIdType) {
                    "IDCARD" -> {
                        // Each field stops at its first failing rule, so it adds at most one
                        // message. The else branch restores the normal border left red by an
                        // earlier attempt.
                        when {
                            nameText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.name_input, errors)
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            !Validators.isValidName(nameText, activity.bankList) -> {
                                Strings.addStringRes(activity, StringIds.name_check, errors)
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }

                        when {
                            idCardText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.hint_idCard, errors)
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            !Validators.isValidNationalId(idCardText) -> {
                                Strings.addStringRes(activity, StringIds.error_idNo, errors)
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }

                    }
                    "MRZ" -> {

                        // Both name borders are reset first. The checks below may turn them red
                        // again.
                        activity.binding.content.edRegisterName.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        activity.binding.content.edRegisterEnglishName.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)

                        /*   姓名 [中文/英文]
                            如有國籍:中華民國，則使用中文姓名欄位
                            如無國籍:中華民國，則使用英文姓名欄位
                         */
                        val chinaCitizenFlag = activity.getSecureValue("registerChinaCitizen", "")
                        // This flag comes from secure storage. It is separate from
                        // activity.chinaCitizenFlag, which kinds 20 and 21 set. With "Y" the
                        // Chinese name is checked. With anything else, including empty, the name
                        // is not checked and the English name is required instead.
                        when {
                            chinaCitizenFlag == "Y" && nameText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.name_input, errors)
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            chinaCitizenFlag == "Y" && !Validators.isValidName(nameText, activity.bankList) -> {
                                Strings.addStringRes(activity, StringIds.name_check, errors)
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        // When the flag is "Y", the English name is never required and its border
                        // is reset.
                        if (chinaCitizenFlag != "Y" && engNameText.isEmpty()) {             //外籍顯示英文
                            Strings.addStringRes(activity, StringIds.hint_name_e, errors)
                            activity.binding.content.edRegisterEnglishName.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        } else {
                            activity.binding.content.edRegisterEnglishName.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }

                        //居留證/護照號碼
                        when {
                            idCardText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.hint_idCard, errors)
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            // MRZ numbers use the resident-ID rule and error_mrz, not the
                            // national-ID rule used for IDCARD.
                            !Validators.isValidResidentId(idCardText) -> {   //外籍
                                Strings.addStringRes(activity, StringIds.error_mrz, errors)
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        //居留證有效日 date
                        when {
                            // Only emptiness is checked here. Kind 25 passes this field to
                            // createDatePicker.
                            MRZValidDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.hint_valid_date, errors)
                                activity.binding.content.edRegisterMrzDate.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterMrzDate.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        //生日
                        when {
                            MRZBirthDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.birth_empty, errors)
                                activity.binding.content.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                    }
                    "OTHER" -> {
                        // For OTHER, the birth date is the only type-specific check. Name and ID
                        // number are not validated.
                        when {
                            MRZBirthDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds.birth_empty, errors)
                                activity.binding.content.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.content.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                    }
                }

                when {
                    userIdText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds.account_empty, errors)
                        activity.binding.content.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // Bounds are inclusive, 3 to 15 characters. "ab" and any 16-character ID fail,
                    // while "abc" passes.
                    userIdText.length < 3 || userIdText.length > 15 -> {
                        Strings.addStringRes(activity, StringIds.account_error, errors)
                        activity.binding.content.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // Only ASCII letters and digits are allowed, at least one. "user_1" fails. The
                    // message is the isValid template filled with the account label.
                    !Pattern.compile("^[A-Za-z0-9]+$").matcher(userIdText).matches() -> {
                        errors += activity.getString(
                            StringIds.isValid,
                            activity.getString(StringIds.account)
                        )
                        activity.binding.content.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.content.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                // This runs before the branch, so it also runs for an empty secret, but the empty
                // branch takes precedence. Each reported problem is mapped through
                // RegisterMemberInfoCallback(activity, 0), and all are joined by newlines into a
                // single error entry.
                val secretChecks = LogFormatter2.checkSecret(secretText)
                when {
                    secretText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds.secret_empty, errors)
                        with(activity.binding.content) {
                            edRegisterSecret.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            edRegisterSecretConfirm.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    secretChecks.isNotEmpty() -> {
                        val str = secretChecks.joinToString(separator = "\n", transform = RegisterMemberInfoCallback(activity, 0))
                        errors += str
                        with(activity.binding.content) {
                            edRegisterSecret.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            edRegisterSecretConfirm.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    // Matching is only tested once the secret passes its own rules. Any secret
                    // failure marks both fields red.
                    secretCheckText != secretText -> {
                        Strings.addStringRes(activity, StringIds.secret_no_match, errors)
                        with(activity.binding.content) {
                            edRegisterSecret.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            edRegisterSecretConfirm.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    else -> {
                        with(activity.binding.content) {
                            edRegisterSecret.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            edRegisterSecretConfirm.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }
                    }
                }

                //行動電話：中華民國需為09開頭且長度為10
                when {
                    phoneText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds.hint_phone, errors)
                        activity.binding.content.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // Length is tested first, so substring(0, 2) only runs on a 10-character
                    // string. For ROC, "0912345678" passes, while "912345678" or "0812345678"
                    // fails. Other regions only need a non-empty phone.
                    activity.idType == RegionType.ROC && (phoneText.length != 10 || phoneText.substring(0, 2) != "09") ->  {
                        Strings.addStringRes(activity, StringIds.phone_error, errors);
                        activity.binding.content.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.content.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                when {
                    emailText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds.email_empty, errors)
                        activity.binding.content.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // Uses Android's built-in address pattern, with no further check.
                    !Patterns.EMAIL_ADDRESS.matcher(emailText).matches() -> {
                        Strings.addStringRes(activity, StringIds.email_error, errors)
                        activity.binding.content.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.content.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                // This runs in addition to the MRZ and OTHER branches above, which check the birth
                // date whatever isCheckEnabled is.
                if (!activity.isCheckEnabled) {  //有選"是" 出生年月日 不檢查
                    when {
                        MRZBirthDateText.isEmpty() -> {
                            Strings.addStringRes(activity, StringIds.birth_empty, errors)
                            activity.binding.content.edRegisterBirth.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                        else -> {
                            activity.binding.content.edRegisterBirth.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }
                    }
                }

                //聲明勾選檢查
                if (activity.idType == RegionType.ROC && !activity.binding.content.cbRegisterStatement.isChecked) {
                    // ROC is tested first, so the MRZ message only applies when idType is not ROC.
                    // The ID label inside the message differs per branch.
                    activity.getString(StringIds.register_statement_check, activity.getString(StringIds.id_card))
                        .let { errors.add(it) }

                } else if (activity.registerIdType == "MRZ" &&
                    !activity.binding.content.cbRegisterStatement.isChecked
                ) {
                    with(activity) {
                        getString(StringIds.register_statement_check, getString(StringIds.id_mrz))
                            .also { errors.add(it) }
                    }
                }

                //是否已選擇同意或不同意
                if (activity.isAgreeEnabled && activity.chinaCitizenFlag.isEmpty()) {
                    // chinaCitizenFlag stays empty until kind 20 or 21 sets it to "Y" or "N".
                    errors.add(activity.getString(StringIds.register_check_pre))
                }

                // Nothing is stored and no online check is made unless every check above passed.
                if (errors.isEmpty()) {
                    activity.putSecureValue("phone", phoneText)
                    activity.putSecureValue("name", nameText)
                    // The ID number is stored uppercase, so "a123" becomes "A123".
                    activity.putSecureValue("idNumber", idCardText.uppercase(Locale.getDefault()))
                    activity.putSecureValue("account", userIdText)
                    activity.putSecureValue("accSecret", secretText)
                    activity.putSecureValue("email", emailText)
                    activity.putSecureValue("address", cTypeText)
                    // The tag is stored, not the shown text. A field with no tag stores an empty
                    // string.
                    activity.putSecureValue("birth", activity.binding.content.edRegisterBirth.tag?.toString() ?: "")
                    // Citizen comes from idType, not from the registerChinaCitizen value used
                    // during validation.
                    activity.putSecureValue("citizen", if (activity.idType == RegionType.ROC) "Y" else "N") //檢查是否為中華民国
                    activity.putSecureValue("isHolder", if (activity.isCheckEnabled) "Y" else "N")      //外籍功能
                    // IDCARD maps to C, OTHER to O and MRZ to R. Any other registerIdType stores
                    // an empty string.
                    activity.putSecureValue(
                        "certificateType", when (activity.registerIdType) {
                            "IDCARD" -> "C"
                            "OTHER" -> "O"
                            "MRZ" -> "R"
                            else -> ""
                        }
                    )

                    // When isAgreeEnabled is false, releaseFlag is not written here, so an earlier
                    // stored value stays.
                    if (activity.isAgreeEnabled) {
                        activity.putSecureValue("releaseFlag", activity.chinaCitizenFlag) //這邊檢查有無選否或是是
                    }

                    // This is keyed on idType, not registerIdType. The two values are only stored
                    // for RegionType.OTHER.
                    if (activity.idType == RegionType.OTHER) {//外籍
                        activity.putSecureValue("englishName", engNameText)
                        activity.putSecureValue(
                            "mrzValidDate",
                            activity.binding.content.edRegisterMrzDate.tag?.toString() ?: ""
                        )
                    }
                    // Runs only after every value above is stored.
                    activity.verifyAccountOnline()
                } else {
                    activity.showErrorMessage(errors.joinToString(separator = "\n"))
                }
            }
            24 -> {
                val activity = activity
                // Reuses the activity's own intent with a new target class, so any extras it
                // arrived with are passed on. Kinds 23 and 24 behave the same.
                activity.intent.setClass(activity, RegisterIdCardRecognizeActivity::class.java)
                activity.startActivity(activity.intent)
            }
            23 -> {
                val activity = activity
                activity.intent.setClass(activity, RegisterIdCardRecognizeActivity::class.java)
                activity.startActivity(activity.intent)
            }
            0 -> {
                val activity = activity
                // performClick toggles the box and runs its own listener, as a direct tap would.
                // Kind 2 does the same for the release box.
                activity.binding.content.cbRegisterStatement.performClick()

            }
            2 -> {
                val activity = activity
                activity.binding.content.cbRegisterRelease.performClick()
            }
            26 -> {
                val activity = activity
                activity.dismissDialog()

            }

            27 -> {
                val activity = activity
                activity.dismissDialog()

            }

            25 -> {
                val activity = activity
                val editText = activity.binding.content.edRegisterMrzDate
                val alertDialog = activity.createDatePicker(editText)
                // touchables[0] throws if the picker exposes no touchable view. The click happens
                // before show().
                val calendarView = alertDialog.datePicker.touchables[0]
                calendarView.performClick()
                alertDialog.show()
            }

            22 -> {
                val activity = activity

                // Kind 14 only dismisses the dialog. Kind 15 dismisses it and returns to the main
                // screen.
                activity.showTwoButtonDialog(
                    context = activity,
                    viewId = QUESTION_DIALOG,
                    title = activity.getString(StringIds.dialog_title),
                    msg = activity.getString(StringIds.sms_register_back),
                    listener1 = RegisterMemberInfoClickListener(activity, 14),
                    listener2 = RegisterMemberInfoClickListener(activity, 15)
                )
            }
            21 -> {
                declineStatement(view)
            }
            20 -> {
                agreeStatement(view)
            }
            18 -> {
                toggleSecretVisibility(view)
            }
            1 -> {
                val activity = activity
                if (activity.binding.content.cbRegisterStatement.isChecked()) {
                    //TalkBack無障礙功能
                    val announce_check = activity.getString(StringIds.accessibility_reg_checked)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                    }
                    activity.binding.content.cbRegisterStatement.background =
                        ContextCompat.getDrawable(activity, DrawableIds.check_active)
                } else {
                    //TalkBack無障礙功能
                    val announce_check = activity.getString(StringIds.accessibility_reg_checked_close)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                    }
                    activity.binding.content.cbRegisterStatement.background =
                        ContextCompat.getDrawable(activity, DrawableIds.check)
                }
            }

            15 -> {
                returnToLogin(view)
            }
            16 -> {
                val activity = activity
                activity.dismissDialog()
            }
            14 -> {
                val activity = activity
                activity.dismissDialog()
            }
            13 -> {
                val activity = activity
                activity.dismissDialog()
            }
            19 -> {
                showBirthDatePicker(view)
            }

            9 -> {
                val activity = activity
                activity.dismissDialog()
            }

            7 -> {
                val activity = activity

                val txt = activity.getString(StringIds.no)
                //TalkBack無障礙功能
                val announce_no = activity.getString(StringIds.accessibility_check_msg, txt)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_no, am, e)
                }
                activity.binding.content.btnHolderYes.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                activity.binding.content.tvHolderYes.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.content.ivHolderYes.visibility = View.GONE

                activity.binding.content.btnHolderNo.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                activity.binding.content.tvHolderNo.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.content.ivHolderNo.visibility = View.VISIBLE

                // isCheckEnabled is shared. Kinds 5, 7 and 8 set it, kind 6 reads it, and
                // validation uses it to skip the birth date.
                activity.isCheckEnabled = false

            }
            8 -> {
                val activity = activity

                val txt = activity.getString(StringIds.yes)
                //TalkBack無障礙功能
                val announce_yes = activity.getString(StringIds.accessibility_check_msg, txt)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_yes, am, e)
                }
                activity.binding.content.btnHolderNo.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                activity.binding.content.tvHolderNo.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.content.ivHolderNo.visibility = View.GONE

                activity.binding.content.btnHolderYes.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                activity.binding.content.tvHolderYes.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.content.ivHolderYes.visibility = View.VISIBLE

                activity.isCheckEnabled = true
            }

            17 -> {
                openIdCardVerify(view)
            }
            6 -> {
                val activity = activity
                if (activity.isCheckEnabled) {
                    // Nothing happens unless both isCheckEnabled and AppConfig.useCache are true.
                    if (AppConfig.useCache) {
                        val handler = MultiHandler(20, false)
                        MultiHandler.showConfirmDialog(
                            handler,
                            activity,
                            ReloadLambda(handler, 1),
                            ActionDispatcher(13, handler, activity)
                        )
                    }
                }
            }
            5 -> {
                val activity = activity
                // Kind 5 only acts while isCheckEnabled is false, so a second tap changes nothing.
                // No kind-5 branch clears the flag.
                if (!activity.isCheckEnabled) {
                    //TalkBack無障礙功能
                    val txt = activity.getString(StringIds.register_phone_twid)
                    val announce_yes = activity.getString(StringIds.accessibility_check_msg, txt)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_yes, am, e)
                    }
                    activity.binding.content.btnRegisterOther.background =
                        ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                    activity.binding.content.tvRegisterOther.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                    activity.binding.content.ivRegisterOther.visibility = View.GONE

                    activity.binding.content.btnPhoneTwid.background =
                        ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                    activity.binding.content.tvPhoneTwid.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                    activity.binding.content.ivPhoneTwid.visibility = View.VISIBLE

                    activity.binding.content.tvPhoneTwidNote.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                    activity.binding.content.tvRegisterOtherNote.setTextColor(ContextCompat.getColor(activity, ColorIds.black))

                    activity.isCheckEnabled = true
                }
            }

            4 -> {
                val activity = activity
                // isNameEnabled true means the secret field is currently masked. When it is false,
                // this masks the field and sets the flag. Kind 18 does the same for the confirm
                // field using isIdNumberEnabled.
                if (!activity.isNameEnabled) {
                    //TalkBack無障礙功能
                    val announce_visible = activity.getString(StringIds.accessibility_reg_secret_hide)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_visible, am, e)
                    }
                    activity.binding.content.ivSecretEye.setImageResource(DrawableIds.form_icon_eyeclose)
                    activity.binding.content.edRegisterSecret.transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.isNameEnabled = true
                } else {
                    //TalkBack無障礙功能
                    val announce_hide = activity.getString(StringIds.accessibility_reg_secret_show)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_hide, am, e)
                    }
                    activity.binding.content.ivSecretEye.setImageResource(DrawableIds.form_icon_eye)
                    activity.binding.content.edRegisterSecret.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.isNameEnabled = false
                }
            }

            else -> {
                // Any kind not listed above lands here. It marks the record abnormal and sends the
                // user to the selfie step.
                val activity = activity
                activity.dismissDialog()
                activity.putSecureValue("flagAbnormal", "Y")

                val intent = Intent(activity, RegisterSelfieActivity::class.java)
                // Both flags are stored before the next screen starts.
                activity.putSecureValue("idCardInfoDifferent", "Y")
                // verifyState is an Int here but the String "SMS" in openIdCardVerify. The
                // receiving screen must read the key with the matching type.
                intent.putExtra("verifyState", 3)
                activity.startActivityWithAnim(intent)
            }
        }
    }

    private fun toggleSecretVisibility(v: View) {
        val activity = activity
        // isIdNumberEnabled true means the confirm field is masked. Each call flips the mask and
        // the flag together.
        if (!activity.isIdNumberEnabled) {
            //TalkBack無障礙功能
            val announce_hide = activity.getString(StringIds.accessibility_reg_secret_hide)
            val am =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_hide, am, e)
            }

            activity.binding.content.ivSecretConfirmEye.setImageResource(DrawableIds.form_icon_eyeclose)
            activity.binding.content.edRegisterSecretConfirm.transformationMethod =
                PasswordTransformationMethod.getInstance()
            activity.isIdNumberEnabled = true
        } else {
            //TalkBack無障礙功能
            val announce_visible =
                activity.getString(StringIds.accessibility_reg_secret_show)
            val am =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_visible, am, e)
            }
            activity.binding.content.ivSecretConfirmEye.setImageResource(DrawableIds.form_icon_eye)
            activity.binding.content.edRegisterSecretConfirm.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            activity.isIdNumberEnabled = false
        }
    }

    /**
     * Setting isChecked in code does not fire the click listener, so this cannot loop back into
     * kind 3.
     */
    private fun uncheckAgreement(v: View) {
        with(activity) {
            dismissDialog()
            binding.content.cbRegisterRelease.isChecked = false
            binding.content.cbRegisterRelease.background = ContextCompat.getDrawable(activity, DrawableIds.check)
        }
    }

    private fun checkAgreement(v: View) {
        with(activity) {
            dismissDialog()
            //TalkBack無障礙功能
            val announce_check = getString(StringIds.accessibility_reg_checked)
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
            }
            // Unlike uncheckAgreement, this path announces the ticked state before setting it.
            binding.content.cbRegisterRelease.isChecked = true
            binding.content.cbRegisterRelease.background = ContextCompat.getDrawable(activity, DrawableIds.check_active)
        }
    }


    private fun returnToLogin(v: View?) {
        val activity = activity
        activity.dismissDialog()
        activity.goToMainActivity()
    }

    private fun openIdCardVerify(v: View?) {
        val activity = activity
        activity.dismissDialog()
        val intent = Intent(activity, RegisterIdCardActivity::class.java)
        intent.putExtra("verifyState", "SMS")
        activity.startActivityWithAnim(intent)
    }

    private fun showBirthDatePicker(v: View) {
        val activity = activity
        val editText = activity.binding.content.edRegisterBirth
        val alertDialog = activity.createDatePicker(editText)
        alertDialog.datePicker.touchables[0].performClick()
        // maxDate is now, so a future birth date cannot be picked. The valid-date picker of kind
        // 25 sets no such bound.
        alertDialog.datePicker.maxDate = Date().time
        alertDialog.show()
    }

    private fun agreeStatement(v: View) {
        with(activity) {
            val agreeTextView = getString(StringIds.accessibility_check_msg, getString(StringIds.register_agree))
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, agreeTextView, am, e)
            }
            binding.content.btnNoAgree.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed)
            binding.content.tvNoAgree.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.content.ivNoAgree.visibility = View.GONE

            binding.content.btnAgree.background = ContextCompat.getDrawable(this, DrawableIds.corners_btn)
            binding.content.tvAgree.setTextColor(ContextCompat.getColor(this, ColorIds.white))
            binding.content.ivAgree.visibility = View.VISIBLE

            // The choice is stored before the dialog opens. The dialog's button, kind 13, only
            // dismisses it.
            chinaCitizenFlag = "Y"
            showDialogWithMessage(
                context = this,
                viewId = ResourceIdConstants.message_dialog_view_ok,
                title = getString(StringIds.message_system),
                msg = getString(StringIds.register_pre_confirm_alert_agree),
                listener = RegisterMemberInfoClickListener(this, 13)
            )
        }

    }

    private fun declineStatement(v: View) {
        with(activity) {
            val noAgreeTextView = getString(StringIds.accessibility_check_msg, getString(StringIds.register_no_agree))
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, noAgreeTextView, am, e)
            }
            binding.content.btnAgree.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed)
            binding.content.tvAgree.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.content.ivAgree.visibility = View.GONE

            binding.content.btnNoAgree.background = ContextCompat.getDrawable(this, DrawableIds.corners_btn)
            binding.content.tvNoAgree.setTextColor(ContextCompat.getColor(this, ColorIds.white))
            binding.content.ivNoAgree.visibility = View.VISIBLE

            // The choice is stored before the dialog opens. The dialog's button, kind 9, only
            // dismisses it.
            chinaCitizenFlag = "N"
            showDialogWithMessage(
                context = this,
                viewId = ResourceIdConstants.message_dialog_view_ok,
                title = getString(StringIds.message_system),
                msg = getString(StringIds.register_pre_confirm_alert_no_agree),
                listener = RegisterMemberInfoClickListener(this, 9)
            )
        }

    }
}
