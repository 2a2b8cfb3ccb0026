/*
 * Handles every click on the member-info registration screen through one View.OnClickListener
 * class. Each instance carries a fixed kind number, and that number picks the action. Kinds that
 * open a dialog build more instances of this class for the dialog's buttons: kind 3 builds 11 and
 * 12, kind 22 builds 14 and 15, and agree and decline build 13 and 9. The chosen button therefore
 * comes back through onClick. All state is kept on the activity. Toggle kinds write flags such as
 * isCheckEnabled, isNameEnabled, isIdNumberEnabled and chinaCitizenFlag. Kind 10 reads these
 * flags, validates the whole form and marks each field red or normal. It then either saves the
 * values and calls verifyAccountOnline, or shows every error at once.
 */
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
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/** Shared click handler for RegisterMemberInfoActivity; [kind] selects the action. */
class RegisterMemberInfoClickListener(val activity: RegisterMemberInfoActivity, val kind: Int) :
    View.OnClickListener {

    /**
     * Dispatches on kind alone; view is only passed to the private helpers, none of which read it.
     * Every kind from 0 to 27 has its own branch, so the trailing else is reached only for kinds
     * outside that range.
     */
    override fun onClick(view: View) {
        // Looked up on every click, though only the dialogs built by kinds 3 and 22 use it.
        val QUESTION_DIALOG = ResourceIdConstants.message_dialog_view_question

        when (kind) {
            3 -> {
                val activity = activity
                when {
                    // When the released box reads as checked after the click, the state is not
                    // settled here. A question dialog opens whose two button listeners are kind
                    // 11, which unchecks the box, and kind 12, which checks it. The final state is
                    // whatever the pressed button sets.
                    activity.binding.layoutInfo.registerCheckCustomReleased.isChecked -> {
                        activity.showTwoButtonDialog(
                            activity,
                            QUESTION_DIALOG,
                            activity.getString(StringIds2.message_system),
                            activity.getString(StringIds2.register_check_released_msg),
                            RegisterMemberInfoClickListener(activity, 11),
                            RegisterMemberInfoClickListener(activity, 12)
                        )
                    }
                    else -> {
                        // TalkBack無障礙功能
                        val announce_check = activity.getString(StringIds2.accessibility_reg_checked_close)
                        // Unchecked case: the close announcement is sent only when an
                        // accessibility service is enabled, and the box gets the plain check
                        // drawable either way.
                        val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        if (am.isEnabled) {
                            // The event is only obtained inside the isEnabled test, so nothing is
                            // built when no accessibility service is on; every announcement in
                            // this class follows this pattern.
                            val e = AccessibilityEvent.obtain()
                            FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                        }
                        activity.binding.layoutInfo.registerCheckCustomReleased.background =
                            ContextCompat.getDrawable(activity, DrawableIds.check)
                    }
                }
            }
            11 -> {
                // Kinds 11 and 12 both close the dialog opened by kind 3 before changing the box.
                uncheckAgreement(view)
            }
            12 -> {
                checkAgreement(view)
            }
            10 -> {
                val activity = activity
                // Every check below adds to this list on its own instead of stopping at the first
                // problem, so one press reports all bad fields together. The list stays empty only
                // if each check passed.
                val errors: MutableList<String> = mutableListOf()
                // All fields are read once up front, so the values validated are exactly the ones
                // saved at the end of this branch.
                val phoneText = Strings.textOf(activity.binding.layoutInfo.edRegisterPhone)
                val nameText = Strings.textOf(activity.binding.layoutInfo.edRegisterName)
                val idCardText = Strings.textOf(activity.binding.layoutInfo.edRegisterIdNumber)
                val userIdText = Strings.textOf(activity.binding.layoutInfo.edRegisterAccount)
                val secretText = Strings.textOf(activity.binding.layoutInfo.registerPassword)
                val secretCheckText = Strings.textOf(activity.binding.layoutInfo.registerRePassword)
                val emailText = Strings.textOf(activity.binding.layoutInfo.edRegisterEmail)
                // Read from the address field and saved under "address" when validation passes; it
                // has no check of its own.
                val cTypeText = Strings.textOf(activity.binding.layoutInfo.edRegisterAddress)
                val engNameText = Strings.textOf(activity.binding.layoutInfo.edRegisterNameEn)         //for 外籍(於MRZ功能時使用)
                val MRZValidDateText = Strings.textOf(activity.binding.layoutInfo.edRegisterMrzDate)    //for 外籍(於MRZ功能時使用)
                val MRZBirthDateText = Strings.textOf(activity.binding.layoutInfo.edRegisterBirth)    //for 外籍(於MRZ功能時使用&isHolder)

                //檢查欄位是否有誤
                when (activity.registerIdType) {
                    "IDCARD" -> {
                        // For IDCARD both the Chinese name and the national ID are required. The
                        // empty test comes first, so isValidName and isValidNationalId only see
                        // non-empty text. A registerIdType other than IDCARD, MRZ or OTHER skips
                        // this whole block and only the shared checks further down apply.
                        when {
                            nameText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.name_input, errors)
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            // Name validity also depends on activity.bankList, which is passed to
                            // isValidName.
                            !isValidName(nameText, activity.bankList) -> {
                                Strings.addStringRes(activity, StringIds2.name_check, errors)
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                // Resetting to corners_ed clears a red mark left by an earlier
                                // failed press; every field in this method follows that pattern.
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }

                        when {
                            idCardText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.hint_idCard, errors)
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            // A non-empty ID that fails isValidNationalId reports error_idNo
                            // rather than the empty-field hint.
                            !isValidNationalId(idCardText) -> {
                                Strings.addStringRes(activity, StringIds2.error_idNo, errors)
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }

                    }
                    "MRZ" -> {

                        // Both name fields are reset first, because the citizen flag below decides
                        // which one is actually checked.
                        activity.binding.layoutInfo.edRegisterName.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        activity.binding.layoutInfo.edRegisterNameEn.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)

                        /*   姓名 [中文/英文]
                            如有國籍:中華民國，則使用中文姓名欄位
                            如無國籍:中華民國，則使用英文姓名欄位
                         */
                        val chinaCitizenFlag = activity.getSecureValue("registerChinaCitizen", "")
                        // This local flag comes from the stored "registerChinaCitizen" value, not
                        // from activity.chinaCitizenFlag that kinds 20 and 21 set. With "Y" the
                        // Chinese name is required and must pass isValidName. With any other
                        // value, including the "" default, the field is just left normal.
                        when {
                            chinaCitizenFlag == "Y" && nameText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.name_input, errors)
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            chinaCitizenFlag == "Y" && !isValidName(nameText, activity.bankList) -> {
                                Strings.addStringRes(activity, StringIds2.name_check, errors)
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterName.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        // Mirror of the check above. Only when the flag is not "Y" is an empty
                        // English name an error; for example, flag "" with engNameText "" adds
                        // hint_name_e. The English name has no format check.
                        if (chinaCitizenFlag != "Y" && engNameText.isEmpty()) {             //外籍顯示英文
                            Strings.addStringRes(activity, StringIds2.hint_name_e, errors)
                            activity.binding.layoutInfo.edRegisterNameEn.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        } else {
                            activity.binding.layoutInfo.edRegisterNameEn.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }

                        //居留證/護照號碼
                        when {
                            idCardText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.hint_idCard, errors)
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            // For MRZ the number is checked with isValidResidentId, and a failure
                            // reports error_mrz instead of error_idNo.
                            !isValidResidentId(idCardText) -> {   //外籍
                                Strings.addStringRes(activity, StringIds2.error_mrz, errors)
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterIdNumber.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        //居留證有效日 date
                        when {
                            // Only the presence of text is checked for the valid date; the value
                            // saved later for a RegionType.OTHER user is read from the field's
                            // tag.
                            MRZValidDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.hint_valid_date, errors)
                                activity.binding.layoutInfo.edRegisterMrzDate.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterMrzDate.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                        //生日
                        when {
                            // For MRZ the birth date is required whatever isCheckEnabled is.
                            MRZBirthDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.birth_empty, errors)
                                activity.binding.layoutInfo.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                    }
                    "OTHER" -> {
                        // OTHER checks only the birth date among the identity fields; name and ID
                        // number are not validated for it.
                        when {
                            MRZBirthDateText.isEmpty() -> {
                                Strings.addStringRes(activity, StringIds2.birth_empty, errors)
                                activity.binding.layoutInfo.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            }
                            else -> {
                                activity.binding.layoutInfo.edRegisterBirth.background =
                                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            }
                        }
                    }
                }

                when {
                    // Account rules apply in order: non-empty, then 3 to 15 characters, then ASCII
                    // letters and digits only, with only the first failing rule reported. "ab"
                    // fails the length rule with account_error. "abc_1" passes the length rule but
                    // fails the pattern, so an isValid message formatted with the account label is
                    // added.
                    userIdText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds2.account_empty, errors)
                        activity.binding.layoutInfo.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    userIdText.length < 3 || userIdText.length > 15 -> {
                        Strings.addStringRes(activity, StringIds2.account_error, errors)
                        activity.binding.layoutInfo.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // The pattern is compiled on each press. Any character outside A–Z, a–z and
                    // 0–9, including accented or CJK letters, makes it fail.
                    !Pattern.compile("^[A-Za-z0-9]+$").matcher(userIdText).matches() -> {
                        errors += activity.getString(
                            StringIds2.isValid,
                            activity.getString(StringIds2.account)
                        )
                        activity.binding.layoutInfo.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.layoutInfo.edRegisterAccount.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                // This runs before the branch, so it also runs for an empty secret, but the empty
                // branch takes precedence. Each reported problem is mapped through
                // PasswordRuleMessageMapper(activity, 0), and all are joined by newlines into a
                // single error entry.
                val secretChecks = SecretAllowValidator.checkRules(secretText)
                when {
                    secretText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds2.secret_empty, errors)
                        with(activity.binding.layoutInfo) {
                            registerPassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            registerRePassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    secretChecks.isNotEmpty() -> {
                        val ruleMessages = secretChecks.joinToString(separator = "\n", transform = PasswordRuleMessageMapper(activity, 0))
                        errors += ruleMessages
                        with(activity.binding.layoutInfo) {
                            registerPassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            registerRePassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    // Reached only when the secret is non-empty and checkRules returned nothing,
                    // so a mismatch is reported only after the first field passes its rules. Every
                    // secret failure marks both fields red.
                    secretCheckText != secretText -> {
                        Strings.addStringRes(activity, StringIds2.secret_no_match, errors)
                        with(activity.binding.layoutInfo) {
                            registerPassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                            registerRePassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                    }
                    else -> {
                        with(activity.binding.layoutInfo) {
                            registerPassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                            registerRePassword.background = ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }
                    }
                }

                //行動電話：中華民國需為09開頭且長度為10
                when {
                    // The prefix rule applies only to RegionType.ROC; other regions just need a
                    // non-empty number. Because || short-circuits, substring(0, 2) is only reached
                    // when the length is exactly 10. "0912345678" passes, while "0812345678" and
                    // "091234567" add phone_error.
                    phoneText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds2.hint_phone, errors)
                        activity.binding.layoutInfo.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    activity.idType == RegionType.ROC && (phoneText.length != 10 || phoneText.substring(0, 2) != "09") ->  {
                        Strings.addStringRes(activity, StringIds2.phone_error, errors);
                        activity.binding.layoutInfo.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.layoutInfo.edRegisterPhone.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                when {
                    emailText.isEmpty() -> {
                        Strings.addStringRes(activity, StringIds2.email_empty, errors)
                        activity.binding.layoutInfo.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    // After the empty test, the format is judged by the platform's
                    // Patterns.EMAIL_ADDRESS matcher.
                    !Patterns.EMAIL_ADDRESS.matcher(emailText).matches() -> {
                        Strings.addStringRes(activity, StringIds2.email_error, errors)
                        activity.binding.layoutInfo.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                    }
                    else -> {
                        activity.binding.layoutInfo.edRegisterEmail.background =
                            ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                    }
                }

                // The MRZ and OTHER branches above already check the birth date whatever
                // isCheckEnabled is, so this only runs for the other types.
                if (!activity.isCheckEnabled && activity.registerIdType != "MRZ" && activity.registerIdType != "OTHER") {  //有選"是" 出生年月日 不檢查
                    // Kind 7 sets isCheckEnabled to false, and kinds 8 and 5 set it to true. The
                    // button last pressed therefore decides whether IDCARD requires a birth date
                    // here.
                    when {
                        MRZBirthDateText.isEmpty() -> {
                            Strings.addStringRes(activity, StringIds2.birth_empty, errors)
                            activity.binding.layoutInfo.edRegisterBirth.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed_red)
                        }
                        else -> {
                            activity.binding.layoutInfo.edRegisterBirth.background =
                                ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                        }
                    }
                }

                //聲明勾選檢查
                if (activity.idType == RegionType.ROC && !activity.binding.layoutInfo.registerCheckIdAgree.isChecked) {
                    // ROC takes precedence. When idType is ROC the statement box must be ticked,
                    // and the message names id_card. Only outside ROC with registerIdType MRZ is
                    // it required, naming id_mrz. For example, idType OTHER with registerIdType
                    // IDCARD adds no statement error.
                    activity.getString(StringIds2.register_statement_check, activity.getString(StringIds2.id_card))
                        .let { errors.add(it) }

                } else if (activity.registerIdType == "MRZ" &&
                    !activity.binding.layoutInfo.registerCheckIdAgree.isChecked
                ) {
                    with(activity) {
                        getString(StringIds2.register_statement_check, getString(StringIds2.id_mrz))
                            .also { errors.add(it) }
                    }
                }

                //是否已選擇同意或不同意
                if (activity.isAgreeEnabled && activity.chinaCitizenFlag.isEmpty()) {
                    // activity.chinaCitizenFlag stays empty until kind 20 or 21 sets it to "Y" or
                    // "N". While isAgreeEnabled, one of those buttons must be pressed before the
                    // form can be submitted.
                    errors.add(activity.getString(StringIds2.register_check_pre))
                }

                // Values are written only when no check failed, so a failed press leaves the
                // stored values unchanged.
                if (errors.isEmpty()) {
                    activity.putSecureValue("phone", phoneText)
                    activity.putSecureValue("name", nameText)
                    // Uppercased with Locale.ROOT so the result does not depend on the device
                    // language; "a123456789" is stored as "A123456789".
                    activity.putSecureValue("idNumber", idCardText.uppercase(Locale.ROOT))
                    activity.putSecureValue("account", userIdText)
                    activity.putSecureValue("accSecret", secretText)
                    activity.putSecureValue("email", emailText)
                    activity.putSecureValue("address", cTypeText)
                    // The stored birth date is the field's tag, not its visible text, and "" when
                    // no tag was set.
                    activity.putSecureValue("birth", activity.binding.layoutInfo.edRegisterBirth.tag?.toString() ?: "")
                    // citizen follows idType and is independent of the "registerChinaCitizen"
                    // value used by the MRZ name checks.
                    activity.putSecureValue("citizen", if (activity.idType == RegionType.ROC) "Y" else "N") //檢查是否為中華民国
                    activity.putSecureValue("isHolder", if (activity.isCheckEnabled) "Y" else "N")      //外籍功能
                    // Maps IDCARD to "C", OTHER to "O" and MRZ to "R"; any other type stores "".
                    activity.putSecureValue(
                        "certificateType", when (activity.registerIdType) {
                            "IDCARD" -> "C"
                            "OTHER" -> "O"
                            "MRZ" -> "R"
                            else -> ""
                        }
                    )

                    // Uses the same condition as the empty-choice check above, so when written,
                    // releaseFlag is always the "Y" or "N" set by kind 20 or 21.
                    if (activity.isAgreeEnabled) {
                        activity.putSecureValue("releaseFlag", activity.chinaCitizenFlag) //這邊檢查有無選否或是是
                    }

                    // Keyed on idType, not registerIdType. englishName and mrzValidDate are saved
                    // only for RegionType.OTHER, and mrzValidDate, like birth, comes from the
                    // field's tag.
                    if (activity.idType == RegionType.OTHER) {//外籍
                        activity.putSecureValue("englishName", engNameText)
                        activity.putSecureValue(
                            "mrzValidDate",
                            activity.binding.layoutInfo.edRegisterMrzDate.tag?.toString() ?: ""
                        )
                    }
                    // Called only after every value above has been written.
                    activity.verifyAccountOnline()
                } else {
                    // All collected messages appear in one dialog, one per line, in the order the
                    // checks ran.
                    activity.showErrorMessage(errors.joinToString(separator = "\n"))
                }
            }
            24 -> {
                val activity = activity
                // Kinds 24 and 23 behave identically. The activity's own intent is retargeted in
                // place and started, so any extras it carries go to the recognize screen, and
                // later reads of activity.intent see the new component.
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
                // Forwards this click to the ID agreement box, so the box's own listener runs as
                // if the box were tapped directly.
                activity.binding.layoutInfo.registerCheckIdAgree.performClick()

            }
            2 -> {
                val activity = activity
                // Same forwarding, for the released box.
                activity.binding.layoutInfo.registerCheckCustomReleased.performClick()
            }
            26 -> {
                val activity = activity
                // Kinds 26, 27, 16, 14, 13 and 9 only close the current dialog. Of these, 14, 13
                // and 9 are the buttons built by kind 22, agreeStatement and declineStatement.
                activity.dismissDialog()

            }

            27 -> {
                val activity = activity
                activity.dismissDialog()

            }

            25 -> {
                val activity = activity
                val editText = activity.binding.layoutInfo.edRegisterMrzDate
                // Picker for the MRZ valid date. Unlike the birth picker, no maxDate is set, so
                // dates after today can be chosen. The first touchable child of the DatePicker is
                // clicked before show().
                val alertDialog = activity.createDatePicker(editText)
                val calendarView = alertDialog.datePicker.touchables[0]
                calendarView.performClick()
                alertDialog.show()
            }

            22 -> {
                val activity = activity

                // Back confirmation dialog. Kind 14 only closes it, and kind 15 closes it and goes
                // to the main activity.
                activity.showTwoButtonDialog(
                    activity,
                    QUESTION_DIALOG,
                    activity.getString(StringIds2.dialog_title),
                    activity.getString(StringIds2.sms_register_back),
                    RegisterMemberInfoClickListener(activity, 14),
                    RegisterMemberInfoClickListener(activity, 15)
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
                // Reads the agreement box after the click. Checked gives the checked announcement
                // and the check_active drawable. Unchecked gives the close announcement and the
                // plain check drawable, so the drawable always follows isChecked.
                if (activity.binding.layoutInfo.registerCheckIdAgree.isChecked()) {
                    //TalkBack無障礙功能
                    val announce_check = activity.getString(StringIds2.accessibility_reg_checked)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                    }
                    activity.binding.layoutInfo.registerCheckIdAgree.background =
                        ContextCompat.getDrawable(activity, DrawableIds.check_active)
                } else {
                    //TalkBack無障礙功能
                    val announce_check = activity.getString(StringIds2.accessibility_reg_checked_close)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
                    }
                    activity.binding.layoutInfo.registerCheckIdAgree.background =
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

                // Kinds 7 and 8 form a two-button choice. The chosen button gets corners_btn,
                // white text and a visible image, and the other gets corners_ed, black text and a
                // hidden image. Kind 7 selects the different-ID button.
                val txt = activity.getString(StringIds2.no)
                //TalkBack無障礙功能
                val announce_no = activity.getString(StringIds2.accessibility_check_msg, txt)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_no, am, e)
                }
                activity.binding.layoutInfo.btnRegisterSameId.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                activity.binding.layoutInfo.textRegisterSameId.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.layoutInfo.imgRegisterSameId.visibility = View.GONE

                activity.binding.layoutInfo.btnRegisterDiffId.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                activity.binding.layoutInfo.textRegisterDiffId.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.layoutInfo.imgRegisterDiffId.visibility = View.VISIBLE

                // With false, kind 10 requires the birth date for IDCARD and stores isHolder "N".
                // Kind 5 can act again, and kind 6 does nothing.
                activity.isCheckEnabled = false

            }
            8 -> {
                val activity = activity

                val txt = activity.getString(StringIds2.yes)
                //TalkBack無障礙功能
                val announce_yes = activity.getString(StringIds2.accessibility_check_msg, txt)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_yes, am, e)
                }
                // Kind 8 mirrors kind 7, selecting the same-ID button instead.
                activity.binding.layoutInfo.btnRegisterDiffId.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                activity.binding.layoutInfo.textRegisterDiffId.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.layoutInfo.imgRegisterDiffId.visibility = View.GONE

                activity.binding.layoutInfo.btnRegisterSameId.background =
                    ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                activity.binding.layoutInfo.textRegisterSameId.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.layoutInfo.imgRegisterSameId.visibility = View.VISIBLE

                // With true, kind 10 skips the IDCARD birth check and stores isHolder "Y". Kind 5
                // ignores presses, and kind 6 may show its dialog.
                activity.isCheckEnabled = true
            }

            17 -> {
                openIdCardVerify(view)
            }
            6 -> {
                val activity = activity
                if (activity.isCheckEnabled) {
                    // Nothing happens unless both isCheckEnabled and AppFlags.flag (the verified type is NEW,
                    // so the screen offers the mobile-ID / SMS choice) are true.
                    if (AppFlags.flag) {
                        // A new MultiHandler is built on each press and shared by the reload
                        // lambda and the confirm listener passed to showConfirmDialog.
                        val handler = MultiHandler(20, false)
                        MultiHandler.showConfirmDialog(
                            handler,
                            activity,
                            ReloadLambda(handler, 1),
                            ConfirmClickListener(13, handler, activity)
                        )
                    }
                }
            }
            5 -> {
                val activity = activity
                // Acts only while isCheckEnabled is false; once it is true, further presses do
                // nothing until kind 7 resets it. It highlights the Twid button and value, dims
                // the SMS ones, and sets the same flag that kinds 7 and 8 use.
                if (!activity.isCheckEnabled) {
                    //TalkBack無障礙功能
                    val txt = activity.getString(StringIds2.register_phone_twid)
                    val announce_yes = activity.getString(StringIds2.accessibility_check_msg, txt)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_yes, am, e)
                    }
                    activity.binding.layoutInfo.btnRegisterAuthSms.background =
                        ContextCompat.getDrawable(activity,DrawableIds.corners_ed)
                    activity.binding.layoutInfo.textRegisterAuthSms.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                    activity.binding.layoutInfo.imgRegisterAuthSms.visibility = View.GONE

                    activity.binding.layoutInfo.btnRegisterAuthTwid.background =
                        ContextCompat.getDrawable(activity,DrawableIds.corners_btn)
                    activity.binding.layoutInfo.textRegisterAuthTwid.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                    activity.binding.layoutInfo.imgRegisterAuthTwid.visibility = View.VISIBLE

                    activity.binding.layoutInfo.textTwidValue.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                    activity.binding.layoutInfo.textSmsValue.setTextColor(ContextCompat.getColor(activity, ColorIds.black))

                    activity.isCheckEnabled = true
                }
            }

            4 -> {
                val activity = activity
                // Masking toggle for the first secret field, keyed on isNameEnabled. When the flag
                // is false, the press masks the text with PasswordTransformationMethod, shows the
                // closed-eye icon and sets the flag true. The next press unmasks with
                // HideReturnsTransformationMethod and sets it false.
                if (!activity.isNameEnabled) {
                    //TalkBack無障礙功能
                    val announce_visible = activity.getString(StringIds2.accessibility_reg_secret_hide)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_visible, am, e)
                    }
                    activity.binding.layoutInfo.ivPassword.setImageResource(DrawableIds.form_icon_eyeclose)
                    activity.binding.layoutInfo.registerPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.isNameEnabled = true
                } else {
                    //TalkBack無障礙功能
                    val announce_hide = activity.getString(StringIds2.accessibility_reg_secret_show)
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val e = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_hide, am, e)
                    }
                    activity.binding.layoutInfo.ivPassword.setImageResource(DrawableIds.form_icon_eye)
                    activity.binding.layoutInfo.registerPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.isNameEnabled = false
                }
            }

            else -> {
                // Only kinds outside 0–27 get here. It sets flagAbnormal and idCardInfoDifferent
                // to "Y" and starts the selfie screen by class name with an Int verifyState of 3.
                // openIdCardVerify puts a String "SMS" under the same key, so the receiving screen
                // must read the type its sender used.
                val activity = activity
                activity.dismissDialog()
                activity.putSecureValue("flagAbnormal", "Y")

                val intent = Intent().setClassName(activity, "com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity")
                activity.putSecureValue("idCardInfoDifferent", "Y")
                intent.putExtra("verifyState", 3)
                activity.startActivityWithAnim(intent)
            }
        }
    }

    /**
     * Kind 18: the same masking toggle as kind 4, but for the confirmation field and tracked by
     * isIdNumberEnabled. True after a press means masked with the closed-eye icon, and false means
     * shown in plain text.
     */
    private fun toggleSecretVisibility(v: View) {
        val activity = activity
        if (!activity.isIdNumberEnabled) {
            //TalkBack無障礙功能
            val announce_hide = activity.getString(StringIds2.accessibility_reg_secret_hide)
            val am =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_hide, am, e)
            }

            activity.binding.layoutInfo.ivRePassword.setImageResource(DrawableIds.form_icon_eyeclose)
            activity.binding.layoutInfo.registerRePassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            activity.isIdNumberEnabled = true
        } else {
            //TalkBack無障礙功能
            val announce_visible =
                activity.getString(StringIds2.accessibility_reg_secret_show)
            val am =
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_visible, am, e)
            }
            activity.binding.layoutInfo.ivRePassword.setImageResource(DrawableIds.form_icon_eye)
            activity.binding.layoutInfo.registerRePassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            activity.isIdNumberEnabled = false
        }
    }

    /**
     * Kind 11 is a button of the kind 3 dialog. It closes the dialog, then clears the released box
     * and gives it the plain check drawable. Setting isChecked in code does not call the click
     * listener, so kind 3 does not run again.
     */
    private fun uncheckAgreement(v: View) {
        with(activity) {
            dismissDialog()
            binding.layoutInfo.registerCheckCustomReleased.isChecked = false
            binding.layoutInfo.registerCheckCustomReleased.background = ContextCompat.getDrawable(activity, DrawableIds.check)
        }
    }

    /**
     * Kind 12 closes the dialog, announces the checked state when accessibility is on, then marks
     * the released box checked with check_active.
     */
    private fun checkAgreement(v: View) {
        with(activity) {
            dismissDialog()
            //TalkBack無障礙功能
            val announce_check = getString(StringIds2.accessibility_reg_checked)
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce_check, am, e)
            }
            binding.layoutInfo.registerCheckCustomReleased.isChecked = true
            binding.layoutInfo.registerCheckCustomReleased.background = ContextCompat.getDrawable(activity, DrawableIds.check_active)
        }
    }


    /**
     * Kind 15 comes from the kind 22 back dialog. It closes the dialog first, then calls
     * goToMainActivity.
     */
    private fun returnToLogin(v: View?) {
        val activity = activity
        activity.dismissDialog()
        activity.goToMainActivity()
    }

    /**
     * Kind 17 closes any open dialog and opens RegisterIdCardActivity with verifyState set to the
     * String "SMS".
     */
    private fun openIdCardVerify(v: View?) {
        val activity = activity
        activity.dismissDialog()
        val intent = Intent(activity, RegisterIdCardActivity::class.java)
        intent.putExtra("verifyState", "SMS")
        activity.startActivityWithAnim(intent)
    }

    /**
     * Kind 19 opens the picker for the birth field. maxDate is the current time, so future dates
     * cannot be picked. It is applied after the first touchable child is clicked and before
     * show().
     */
    private fun showBirthDatePicker(v: View) {
        val activity = activity
        val editText = activity.binding.layoutInfo.edRegisterBirth
        val alertDialog = activity.createDatePicker(editText)
        alertDialog.datePicker.touchables[0].performClick()
        alertDialog.datePicker.maxDate = Date().time
        alertDialog.show()
    }

    /**
     * Kind 20 announces the agree choice, highlights confirm and dims cancel, and sets
     * activity.chinaCitizenFlag to "Y". Kind 10 later checks that flag and saves it as
     * releaseFlag. An OK dialog then opens whose button is kind 13, which only closes it.
     */
    private fun agreeStatement(v: View) {
        with(activity) {
            val agreeTextView = getString(StringIds2.accessibility_check_msg, getString(StringIds2.register_agree))
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, agreeTextView, am, e)
            }
            binding.layoutInfo.btnPreCancel.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed)
            binding.layoutInfo.textPreCancel.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.layoutInfo.imgPreCancel.visibility = View.GONE

            binding.layoutInfo.btnPreConfirm.background = ContextCompat.getDrawable(this, DrawableIds.corners_btn)
            binding.layoutInfo.textPreConfirm.setTextColor(ContextCompat.getColor(this, ColorIds.white))
            binding.layoutInfo.imgPreConfirm.visibility = View.VISIBLE

            chinaCitizenFlag = "Y"
            showDialogWithMessage(
                this,
                ResourceIdConstants.message_dialog_view_ok,
                getString(StringIds2.message_system),
                getString(StringIds2.register_pre_confirm_alert_agree),
                RegisterMemberInfoClickListener(this, 13)
            )
        }

    }

    /**
     * Kind 21 mirrors agreeStatement: it highlights cancel, sets the flag to "N", and uses kind 9
     * as the dialog button.
     */
    private fun declineStatement(v: View) {
        with(activity) {
            val noAgreeTextView = getString(StringIds2.accessibility_check_msg, getString(StringIds2.register_no_agree))
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isEnabled) {
                val e = AccessibilityEvent.obtain()
                FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, noAgreeTextView, am, e)
            }
            binding.layoutInfo.btnPreConfirm.background = ContextCompat.getDrawable(this, DrawableIds.corners_ed)
            binding.layoutInfo.textPreConfirm.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.layoutInfo.imgPreConfirm.visibility = View.GONE

            binding.layoutInfo.btnPreCancel.background = ContextCompat.getDrawable(this, DrawableIds.corners_btn)
            binding.layoutInfo.textPreCancel.setTextColor(ContextCompat.getColor(this, ColorIds.white))
            binding.layoutInfo.imgPreCancel.visibility = View.VISIBLE

            // "N" still counts as an answer, because kind 10 only rejects an empty flag, so
            // declining allows submission with releaseFlag "N".
            chinaCitizenFlag = "N"
            showDialogWithMessage(
                this,
                ResourceIdConstants.message_dialog_view_ok,
                getString(StringIds2.message_system),
                getString(StringIds2.register_pre_confirm_alert_no_agree),
                RegisterMemberInfoClickListener(this, 9)
            )
        }

    }
}
