/*
 * Collects the applicant, contact and item details of a declaration in one of two layouts chosen
 * by broker, checks them, and calls the affidavit service. onCreate reads the broker and
 * transaction extras, inflates either the UPS layout or the default one, binds it through
 * bindForm, fills in the applicant from secure storage when logged in, and wires click listeners
 * and accessibility delegates. Every field getter goes through current, which picks upsBinding or
 * binding by broker, so broker must be set before any view is touched. declarationType, switched
 * by showNccLayout and showNonHumanLayout, decides which fields validateInputs requires. A
 * declaration passed in the intent fills the form, locks key fields and removes the type buttons'
 * click listeners. sendAffidavitHuman, updateAffidavitHuman and downloadAffidavitPdf each check
 * connectivity, show a loading message and hand the reply to a callback object.
 */
package com.dalverix.android.forms.ui.activity.declaration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.ResponseQueryHumanDecl
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl
import com.dalverix.android.forms.ui.activity.BaseActivity
import java.text.SimpleDateFormat
import java.util.Locale
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.LogType
import ixravio.AnimR
import ixravio.ApiCallback2
import ixravio.AffidavitCallback
import ixravio.ColorIds
import ixravio.ComponentFactory3
import ixravio.CustomAccessibilityDelegate
import com.dalverix.android.forms.util.DeclarationType
import ixravio.DialogInputBinding
import ixravio.DrawableIds2
import ixravio.FormHelpers
import ixravio.FormLayoutBinding2
import ixravio.HttpApi
import ixravio.PersonInfoActions
import ixravio.PersonInfoClickListener
import ixravio.ProfileFormBinding
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ViewIds2

/**
 * Holds a binding for each of the two layouts, but only one is filled per instance; which one is
 * live depends on broker, which onCreate reads once.
 */
class DeclarationPersonInfoActivity : BaseActivity() {
    /**
     * Set only when broker is "UPS"; stays null otherwise.
     */
    var upsBinding: FormLayoutBinding2? = null
    /**
     * Set for any other broker, including an empty one; stays null for UPS.
     */
    var binding: FormLayoutBinding2? = null

    /**
     * Returns the binding for the layout that was actually inflated, or null before onCreate binds
     * it. Reading it before broker is assigned throws, because broker is lateinit.
     */
    private val current: FormLayoutBinding2?
        get() = if (this.broker == "UPS") this.upsBinding else this.binding

    /**
     * Assigned in onCreate from the "broker" extra, else from the queried NCC declaration's broker
     * name, else empty. It is compared with "UPS" throughout to pick the layout, drawables and
     * colors.
     */
    lateinit var broker: String

    /**
     * Filled the same way as broker: from its own extra, then from the NCC declaration, then an
     * empty string.
     */
    lateinit var brokerBan: String
    lateinit var transactionId: String

    /**
     * Starts as NCC to match the block onCreate shows first; only showNccLayout and
     * showNonHumanLayout change it, and validateInputs reads it to choose the required fields.
     */
    var declarationType = DeclarationType.NCC
    /**
     * Set from the "filePath" extra of a successful signature result; stays null until one
     * arrives.
     */
    var signaturePath: String? = null
    /**
     * Each lazy extra is read from the intent on first access and then cached, and is null when
     * the caller attached none. onCreate reads nccDecl before broker is set, so its fields can
     * supply the broker values.
     */
    val nccDecl: ResponseQueryNccDecl? by lazy { intent.getParcelableExtra<ResponseQueryNccDecl>("declareationNccData") }
    val humanDecl: ResponseQueryHumanDecl? by lazy { intent.getParcelableExtra<ResponseQueryHumanDecl>("declareationHumanData") }
    /**
     * Read lazily like the two declarations above; null when the "request" extra is absent.
     */
    val humanRequest: RequestUpdateAffidavitHuman? by lazy { intent.getParcelableExtra<RequestUpdateAffidavitHuman>("request") }

    /**
     * Returns true only when no required field is empty and, for NCC, the email matches
     * Patterns.EMAIL_ADDRESS. Each failing field gets the red background and adds its message, so
     * all problems appear at once in one error message joined by newlines. For example, an empty
     * HAWB number and an empty name give a two-line message and false.
     */
    fun validateInputs(): Boolean {
        val errorList = ArrayList<String>()
        // Each value is read once up front; the same views are passed to validateField below so
        // the matching field is highlighted.
        val hawbNo = FormHelpers.getTrimmedText(hawbNoEditText?.text)
        val userName = FormHelpers.getTrimmedText(userNameEditText?.text)
        val userIdNo = FormHelpers.getTrimmedText(userIdNoEditText?.text)
        val birth = FormHelpers.getTrimmedText(birthEditText?.text)
        val userAddr = FormHelpers.getTrimmedText(userAddrEditText?.text)
        val contactName = FormHelpers.getTrimmedText(contactNameEditText?.text)
        val contactIdNumber = FormHelpers.getTrimmedText(contactIdNumberEditText?.text)
        val contactPhone = FormHelpers.getTrimmedText(contactPhoneEditText?.text)
        val contactEmail = FormHelpers.getTrimmedText(contactEmailEditText?.text)
        val contactAddress = FormHelpers.getTrimmedText(contactAddressEditText?.text)
        val elementDescription = FormHelpers.getTrimmedText(elementDescriptionEditText?.text)

        // These three fields are required for every declaration type.
        validateField(hawbNoEditText, hawbNo, getString(StringIds2.hint_hawbNo), errorList)
        validateField(userNameEditText, userName, getString(StringIds2.declaration_applicant_name_empty), errorList)
        validateField(userIdNoEditText, userIdNo, getString(StringIds2.declaration_applicant_id_empty), errorList)
        // NCC also requires the birth date, the applicant address and the whole contact block.
        if (declarationType == DeclarationType.NCC) {
            validateField(birthEditText, birth, getString(StringIds2.declaration_applicant_birth_empty), errorList)
            validateField(userAddrEditText, userAddr, getString(StringIds2.declaration_applicant_address_empty), errorList)
            validateField(contactNameEditText, contactName, getString(StringIds2.declaration_contact_name_empty), errorList)
            validateField(contactIdNumberEditText, contactIdNumber, getString(StringIds2.declaration_contact_id_empty), errorList)
            validateField(contactPhoneEditText, contactPhone, getString(StringIds2.declaration_contact_phone_empty), errorList)
            when {
                contactEmail.isEmpty() -> {
                    errorList.add(getString(StringIds2.declaration_contact_email_empty))
                    contactEmailEditText?.background = errorBackground
                }

                !Patterns.EMAIL_ADDRESS.matcher(contactEmail).matches() -> {
                    errorList.add(getString(StringIds2.email_error))
                    contactEmailEditText?.background = errorBackground
                }

                (contactEmailEditText?.isEnabled == true) -> {
                    // A valid email restores the normal background only on an editable field, so a
                    // disabled field keeps whatever style it already had.
                    contactEmailEditText?.background = ContextCompat.getDrawable(this, if (broker == "UPS") DrawableIds2.corners_ed_ups else DrawableIds2.corners_ed)
                }
            }
            // Checked after the email so the messages follow the order of the form.
            validateField(contactAddressEditText, contactAddress, getString(StringIds2.declaration_contact_address_empty), errorList)
        }
        // A non-human declaration requires only the item description beyond the three common
        // fields.
        if (declarationType == DeclarationType.NONHUMAN) {
            validateField(elementDescriptionEditText, elementDescription, getString(StringIds2.declaration_human_name), errorList)
        }

        // Any error shows the combined message and returns false; the send path should not submit
        // in that case.
        if (errorList.isNotEmpty()) {
            showErrorMessage(errorList.joinToString("\n"))
            return false
        }

        return true
    }

    /**
     * The field getters resolve through current on every access, so they follow whichever layout
     * was inflated. They return null before binding, or when the nested binding they go through is
     * absent.
     */
    val hawbNoEditText: EditText?
        get() = current?.editText3
    val userNameEditText: EditText?
        get() = current?.editText5
    val userIdNoEditText: EditText?
        get() = current?.editText4
    val birthEditText: EditText?
        get() = current?.editText1
    val userAddrEditText: EditText?
        get() = current?.nccBinding?.nameInput
    val contactNameEditText: EditText?
        get() = current?.nccBinding?.zipInput
    val contactIdNumberEditText: EditText?
        get() = current?.nccBinding?.cityInput
    val contactPhoneEditText: EditText?
        get() = current?.nccBinding?.countryInput
    val contactAddressEditText: EditText?
        get() = current?.nccBinding?.emailInput
    val contactEmailEditText: EditText?
        get() = current?.nccBinding?.phoneInput
    val elementDescriptionEditText: EditText?
        get() = current?.nonHumanBinding?.input

    /**
     * The red-outlined error style, in its UPS variant when broker is "UPS"; it is looked up again
     * on every read.
     */
    val errorBackground: Drawable?
        get() = ContextCompat.getDrawable(this, if (broker == "UPS") DrawableIds2.corners_ed_ups_red else DrawableIds2.corners_ed_red)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // broker must be assigned before anything reads current or errorBackground, because both
        // compare broker and a lateinit read before assignment throws. Each of these three values
        // falls back from the intent extra to the NCC declaration and then to an empty string.
        broker = intent.getStringExtra("broker") ?: nccDecl?.brokerName ?: ""
        brokerBan = intent.getStringExtra("brokerBan") ?: nccDecl?.brokerBan ?: ""
        transactionId = intent.getStringExtra("brokerTransactionId") ?: nccDecl?.transactionId ?: ""

        // Only one of upsBinding and binding is filled, matching the layout inflated here.
        // bindForm throws if the layout lacks any view it asks for, so a layout change must keep
        // those ids.
        if (broker == "UPS") {
            val rootView = layoutInflater.inflate(ResourceIdConstants.activity_declaration_person_info_ups, null, false)
            upsBinding = bindForm(rootView, true)
            setContentView(rootView)
            // Tints the back icon with the UPS button color; the default layout keeps the tint it
            // already has.
            upsBinding?.declarationBack?.setColorFilter(ContextCompat.getColor(this, ColorIds.ups_btnBackground))
        } else {
            val rootView = layoutInflater.inflate(ResourceIdConstants.activity_declaration_person_info, null, false)
            binding = bindForm(rootView, false)
            setContentView(rootView)
        }

        // A known broker is written into its field; with none, the field is enabled so the user
        // can type one.
        if (broker.isNotEmpty()) {
            current?.editText2?.setText(broker)
        } else {
            current?.editText2?.isEnabled = true
        }

        // Fills in the applicant from secure storage for a logged-in user; keys that are missing
        // give empty strings.
        if (isLoggedIn()) {
            val name = getSecureValue("name", "")
            val idNumber = getSecureValue("idNumber", "")
            val address = getSecureValue("address", "")
            current?.apply {
                editText5?.setText(name)
                editText4?.setText(idNumber)
                // The stored address goes into the same nccBinding view that userAddrEditText
                // reads, so validation sees it.
                nccBinding?.nameInput?.setText(address)
            }

            val birth = getSecureValue("birth", "")
            // Converts stored yyyyMMdd to yyyy-MM-dd for display, so "19900131" becomes
            // "1990-01-31". If parsing throws or yields null, the raw stored text is shown
            // instead.
            val dbDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val uiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val newStr = try {
                dbDateFormat.parse(birth)?.let { uiFormat.format(it) } ?: birth
            } catch (e: Exception) {
                birth
            }
            current?.editText1?.setText(newStr)
            // The tag keeps the raw stored value beside the formatted text, so code that reads the
            // tag gets the unformatted date.
            current?.editText1?.tag = birth
        }

        // The NCC form is shown first
        current?.nccBinding?.root?.visibility = View.VISIBLE
        current?.btnSendDeclarationNcc?.visibility = View.VISIBLE
        current?.nonHumanBinding?.root?.visibility = View.GONE
        current?.btnSendDeclarationNonHuman?.visibility = View.GONE

        // The listeners are all one class and differ only in the integer passed with this
        // activity. Back and cancel share one instance, so both deliver the same code.
        val listener1 = PersonInfoClickListener(this, 1)
        current?.declarationBack?.setOnClickListener(listener1)
        current?.declarationCancel?.setOnClickListener(listener1)

        val listener2 = PersonInfoClickListener(this, 2)
        current?.declarationNext?.setOnClickListener(listener2)

        val listener3 = PersonInfoClickListener(this, 3)
        // The send control is found through the activity instead of current because bindForm
        // expects it as a Button in the UPS layout and as an ImageView otherwise; typing it as
        // View covers both.
        findViewById<View>(ViewIds2.declaration_send)?.setOnClickListener(listener3)

        val listener4 = PersonInfoClickListener(this, 4)
        current?.nonHumanBinding?.image?.setOnClickListener(listener4)

        val listener5 = PersonInfoClickListener(this, 5)
        current?.btnDeclarationNcc?.setOnClickListener(listener5)

        val listener6 = PersonInfoClickListener(this, 6)
        current?.btnDeclarationNonHuman?.setOnClickListener(listener6)

        val listener7 = PersonInfoClickListener(this, 7)
        // Both branches attach listener7 to the same-as-applicant text; only the code given to the
        // header listener differs by broker.
        if (broker == "UPS") {
            current?.nccBinding?.headerView?.setOnClickListener(PersonInfoClickListener(this, 8))
            current?.nccBinding?.root?.findViewById<View>(ViewIds2.declaration_applicant_same)?.setOnClickListener(listener7)
        } else {
            current?.nccBinding?.headerView?.setOnClickListener(PersonInfoClickListener(this, 9))
            current?.nccBinding?.root?.findViewById<View>(ViewIds2.declaration_applicant_same)?.setOnClickListener(listener7)
        }

        val listener8 = PersonInfoClickListener(this, 0)
        // Tapping the birth field goes to a listener with code 0.
        current?.editText1?.setOnClickListener(listener8)

        // Runs after the listeners are set; it attaches accessibility delegates to the same views.
        setupAccessibilityDelegates()

        // A declaration passed in the intent removes the type buttons' click listeners, then shows
        // and fills the matching block. If both extras are present the human check runs second, so
        // the non-human block is left showing.
        if (nccDecl != null) {
            current?.btnDeclarationNcc?.setOnClickListener(null)
            current?.btnDeclarationNonHuman?.setOnClickListener(null)
            showNccLayout()
            fillNccDecl()
        }
        if (humanDecl != null) {
            current?.btnDeclarationNcc?.setOnClickListener(null)
            current?.btnDeclarationNonHuman?.setOnClickListener(null)
            showNonHumanLayout()
            fillHumanDecl()
        }
    }

    // Looks up every view of the layout in order and fails on the first one that is missing
    private fun bindForm(rootView: View, ups: Boolean): FormLayoutBinding2 {
        // Lookups whose result is discarded still throw if the view is missing, so they check that
        // the layout carries those ids.
        val btnDeclarationNcc = rootView.findRequiredViewById<Button>(ViewIds2.btn_declaration_ncc)
        val btnDeclarationNonHuman = rootView.findRequiredViewById<Button>(ViewIds2.btn_declaration_non_human)
        rootView.findRequiredViewById<Guideline>(ViewIds2.btn_left)
        rootView.findRequiredViewById<Guideline>(ViewIds2.btn_right)
        val btnSendDeclarationNcc = rootView.findRequiredViewById<ConstraintLayout>(ViewIds2.btn_send_declaration_ncc)
        val btnSendDeclarationNonHuman = rootView.findRequiredViewById<ConstraintLayout>(ViewIds2.btn_send_declaration_non_human)
        rootView.findRequiredViewById<ConstraintLayout>(ViewIds2.constraintLayout)
        rootView.findRequiredViewById<ConstraintLayout>(ViewIds2.constraintLayout2)
        rootView.findRequiredViewById<ConstraintLayout>(ViewIds2.constraintLayout3)
        val declarationBack = rootView.findRequiredViewById<ImageView>(ViewIds2.declaration_back)
        val declarationCancel = rootView.findRequiredViewById<ImageView>(ViewIds2.declaration_cancel)
        val declarationNext = rootView.findRequiredViewById<ImageView>(ViewIds2.declaration_next)
        // The type expected for declaration_send differs between the two layouts.
        if (ups) {
            rootView.findRequiredViewById<Button>(ViewIds2.declaration_send)
        } else {
            rootView.findRequiredViewById<ImageView>(ViewIds2.declaration_send)
        }
        rootView.findRequiredViewById<TextView>(ViewIds2.declaration_title)
        val birthEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_declaration_birth)
        val brokerEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_declaration_broker)
        val hawbNoEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_declaration_hawbNo)
        val idNumberEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_declaration_idNumber)
        val nameEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_declaration_name)
        val ecAccountEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_ec_account)
        val ecOrderNoEdit = rootView.findRequiredViewById<EditText>(ViewIds2.ed_ec_order_no)
        val groupEcAccount = rootView.findRequiredViewById<Group>(ViewIds2.group_ec_account)
        val groupEcOrderNo = rootView.findRequiredViewById<Group>(ViewIds2.group_ec_order_no)
        val groupNcc = rootView.findRequiredViewById<Group>(ViewIds2.group_ncc)
        rootView.findRequiredViewById<ImageView>(ViewIds2.iv_password)

        // The NCC block is an included layout, so its children are searched from layoutNcc; it
        // must be a ConstraintLayout or the cast below throws.
        val layoutNcc = rootView.findRequiredViewById<View>(ViewIds2.layout_ncc)
        val checkDeclarationSame = layoutNcc.findRequiredViewById<View>(ViewIds2.check_declaration_same)
        layoutNcc.findRequiredViewById<ConstraintLayout>(ViewIds2.constraintLayout4)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.declaration_applicant_same)
        val declarationSame = layoutNcc.findRequiredViewById<CheckBox>(ViewIds2.declaration_same)
        val address = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_address)
        val contactAddress = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_address)
        val contactEmail = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_email)
        val contactFax = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_fax)
        val contactIdNumber = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_idNumber)
        val contactName = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_name)
        val contactPhone = layoutNcc.findRequiredViewById<EditText>(ViewIds2.ed_declaration_contact_phone)
        layoutNcc.findRequiredViewById<Space>(ViewIds2.space)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.textView6)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_address)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_address)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_email)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_fax)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_idNumber)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_name)
        layoutNcc.findRequiredViewById<TextView>(ViewIds2.title_declaration_contact_phone)
        // The last argument is 1 for the UPS layout and 0 otherwise; every binding built here gets
        // the same flag.
        val nccBinding = ProfileFormBinding(
            layoutNcc as ConstraintLayout,
            checkDeclarationSame,
            declarationSame,
            address,
            contactAddress,
            contactEmail,
            contactFax,
            contactIdNumber,
            contactName,
            contactPhone,
            if (ups) 1 else 0
        )

        // The non-human block follows the same pattern, with its children searched from
        // layoutNonHuman.
        val layoutNonHuman = rootView.findRequiredViewById<View>(ViewIds2.layout_non_human)
        layoutNonHuman.findRequiredViewById<ImageView>(ViewIds2.declaration_delete)
        val declarationSignature = layoutNonHuman.findRequiredViewById<ImageView>(ViewIds2.declaration_signature)
        val itemName = layoutNonHuman.findRequiredViewById<EditText>(ViewIds2.ed_declaration_item_name)
        layoutNonHuman.findRequiredViewById<LinearLayout>(ViewIds2.linearLayout2)
        layoutNonHuman.findRequiredViewById<TextView>(ViewIds2.textView5)
        layoutNonHuman.findRequiredViewById<TextView>(ViewIds2.title_declaration_item)
        layoutNonHuman.findRequiredViewById<TextView>(ViewIds2.title_declaration_upload)
        val nonHumanBinding = DialogInputBinding(
            layoutNonHuman as ConstraintLayout,
            declarationSignature,
            itemName,
            if (ups) 1 else 0
        )

        rootView.findRequiredViewById<Guideline>(ViewIds2.step_text)
        rootView.findRequiredViewById<TextView>(ViewIds2.textView10)
        rootView.findRequiredViewById<TextView>(ViewIds2.textView7)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_applicant)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_birth)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_broker)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_hawbNo)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_idNumber)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_name)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_declaration_type)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_ec_account)
        rootView.findRequiredViewById<TextView>(ViewIds2.title_ec_order_no)
        // The root view must be a ConstraintLayout or this cast throws ClassCastException.
        return FormLayoutBinding2(
            rootView as ConstraintLayout,
            btnDeclarationNcc,
            btnDeclarationNonHuman,
            btnSendDeclarationNcc,
            btnSendDeclarationNonHuman,
            declarationBack,
            declarationCancel,
            declarationNext,
            birthEdit,
            brokerEdit,
            hawbNoEdit,
            idNumberEdit,
            nameEdit,
            ecAccountEdit,
            ecOrderNoEdit,
            groupEcAccount,
            groupEcOrderNo,
            groupNcc,
            nccBinding,
            nonHumanBinding,
            if (ups) 1 else 0
        )
    }

    override fun onPause() {
        super.onPause()
        // Replaces the pending transition with AnimR.anim_no for both enter and exit each time the
        // activity pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no)
    }

    /**
     * Gives the two type buttons, the NCC header view and the signature image accessibility
     * delegates that carry PersonInfoActions. The UPS and default branches build the same
     * delegates and differ only in the action codes for the header and the image. Only the header
     * gets a string, the checkbox type text.
     */
    fun setupAccessibilityDelegates() {
        // Both branches share these two button actions; the header and image actions are created
        // inside each branch.
        val nccAction = PersonInfoActions(this, 8)
        val nonHumanAction = PersonInfoActions(this, 7)
        if (broker == "UPS") {
            current?.btnDeclarationNcc?.let {
                ViewCompat.setAccessibilityDelegate(
                    it,
                    CustomAccessibilityDelegate(0, null, nccAction)
                )
            }

            current?.btnDeclarationNonHuman?.let {
                ViewCompat.setAccessibilityDelegate(
                    it,
                    CustomAccessibilityDelegate(0, null, nonHumanAction)
                )
            }

            current?.nccBinding?.let {
                it.headerView?.let { view ->
                    ViewCompat.setAccessibilityDelegate(
                        view,
                        CustomAccessibilityDelegate(
                            0,
                            getString(StringIds2.accessibility_type_checkbox),
                            PersonInfoActions(this, 3)
                        )
                    )
                }
            }
            current?.nonHumanBinding?.let {
                it.image?.let { view ->
                    ViewCompat.setAccessibilityDelegate(
                        view,
                        CustomAccessibilityDelegate(
                            0,
                            null,
                            PersonInfoActions(this, 4)
                        )
                    )
                }
            }
        } else {
            current?.btnDeclarationNcc?.let {
                ViewCompat.setAccessibilityDelegate(
                    it,
                    CustomAccessibilityDelegate(0, null, nccAction)
                )
            }

            current?.btnDeclarationNonHuman?.let {
                ViewCompat.setAccessibilityDelegate(
                    it,
                    CustomAccessibilityDelegate(0, null, nonHumanAction)
                )
            }

            current?.nccBinding?.let {
                it.headerView?.let { view ->
                    ViewCompat.setAccessibilityDelegate(
                        view,
                        CustomAccessibilityDelegate(
                            0,
                            getString(StringIds2.accessibility_type_checkbox),
                            PersonInfoActions(this, 5)
                        )
                    )
                }
            }
            current?.nonHumanBinding?.let {
                it.image?.let { view ->
                    ViewCompat.setAccessibilityDelegate(
                        view,
                        CustomAccessibilityDelegate(
                            0,
                            null,
                            PersonInfoActions(this, 6)
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies a queried NCC declaration into the form and locks the HAWB number, applicant name,
     * applicant ID and the two ec fields. Returns at once when no declaration was passed.
     */
    fun fillNccDecl() {
        val nccDecl = nccDecl ?: return

        // The !! checks run before any text is set, so a missing view throws NullPointerException
        // while the form is still untouched.
        val editTexts = arrayOf(
            hawbNoEditText!!,
            userNameEditText!!,
            userIdNoEditText!!,
            current?.editText6!!,
            current?.editText7!!
        )

        hawbNoEditText?.setText(nccDecl.hawbNo)
        userNameEditText?.setText(nccDecl.userName)
        userIdNoEditText?.setText(nccDecl.userIdNo)
        // Uses the same yyyyMMdd to yyyy-MM-dd conversion as onCreate. A null birthDate becomes an
        // empty string first, while the tag below stores the raw value, which may be null.
        val convertedBirth = nccDecl.birthDate.orEmpty().let { raw ->
            val dbDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val uiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                dbDateFormat.parse(raw)?.let { uiFormat.format(it) } ?: raw
            } catch (e: Exception) {
                raw
            }
        }
        birthEditText?.setText(convertedBirth)
        birthEditText?.tag = nccDecl.birthDate
        userAddrEditText?.setText(nccDecl.userAddr)
        // Locking happens after the first values are set; the contact fields written below are not
        // locked here.
        setInputsDisabled(*editTexts)

        contactNameEditText?.setText(nccDecl.consigneeName)
        contactIdNumberEditText?.setText(nccDecl.consigneeIdNo)
        contactPhoneEditText?.setText(nccDecl.consigneeTelNo)
        // The fax value goes into nccBinding.addressInput, a view that has no getter of its own
        // above.
        current?.nccBinding?.addressInput?.setText(nccDecl.consigneeFaxNo)
        contactEmailEditText?.setText(nccDecl.consigneeEmail)
        contactAddressEditText?.setText(nccDecl.consigneeAddr)

        // Each ec group is made visible only when the declaration has a value for it; otherwise it
        // keeps the visibility it had.
        if (!nccDecl.ecAccount.isNullOrEmpty()) {
            current?.apply {
                groupEcAccount?.visibility = View.VISIBLE
                editText6?.setText(nccDecl.ecAccount)
            }
        }

        if (!nccDecl.ecOrderNo.isNullOrEmpty()) {
            current?.apply {
                groupEcOrderNo?.visibility = View.VISIBLE
                editText7?.setText(nccDecl.ecOrderNo)
            }
        }
    }

    /**
     * Fills the non-human form from a queried human declaration and locks the three common fields;
     * the item description is not locked. Unlike fillNccDecl, the values are set before the !!
     * checks, so a missing view throws after some text is already in place.
     */
    fun fillHumanDecl() {
        val humanDecl = humanDecl ?: return

        hawbNoEditText?.setText(humanDecl.hawbNo)
        userNameEditText?.setText(humanDecl.userName)
        userIdNoEditText?.setText(humanDecl.userIdNo)
        val editTexts = arrayOf(
            hawbNoEditText!!,
            userNameEditText!!,
            userIdNoEditText!!,
        )
        setInputsDisabled(*editTexts)
        elementDescriptionEditText?.setText(humanDecl.elementDescription)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful signature result is handled; any other request or result code falls
        // through untouched.
        when (requestCode) {
            EzwayConstant.REQUEST_SIGNATURE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Shows the signature bitmap that ComponentFactory3 loads and sets the
                        // image background to corners_ed.
                        val bitmap = ComponentFactory3.loadSignatureBitmap(this)
                        current?.nonHumanBinding?.image?.setImageBitmap(bitmap)
                        current?.nonHumanBinding?.image?.background = ContextCompat.getDrawable(
                            this,
                            DrawableIds2.corners_ed
                        )
                        // Records in secure storage that a signature exists.
                        putSecureValue("signature", "signed")
                        // signaturePath keeps its old value when the result carries no intent; an
                        // intent without the "filePath" extra sets it to null.
                        data?.apply {
                            signaturePath = data.getStringExtra("filePath")
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches to the non-human form. It sets declarationType first so validateInputs checks the
     * right fields, hides the NCC group, block and send button, and shows the non-human block and
     * send button. The two type buttons swap background and text color, each taking the style the
     * other has in showNccLayout.
     */
    fun showNonHumanLayout() {
        declarationType = DeclarationType.NONHUMAN
        current?.run {
            if (broker == "UPS") {
                groupNcc?.visibility = View.GONE
                btnDeclarationNcc?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_ed_ups)
                btnDeclarationNcc?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.white))
                btnDeclarationNonHuman?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_btn_ups)
                btnDeclarationNonHuman?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.ups_background))
            } else {
                groupNcc?.visibility = View.GONE
                btnDeclarationNcc?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_ed)
                btnDeclarationNcc?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.black))
                btnDeclarationNonHuman?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_btn)
                btnDeclarationNonHuman?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.white))
            }
            nccBinding?.root?.visibility = View.GONE
            btnSendDeclarationNcc?.visibility = View.GONE
            nonHumanBinding?.root?.visibility = View.VISIBLE
            btnSendDeclarationNonHuman?.visibility = View.VISIBLE
        }
    }

    /**
     * The mirror of showNonHumanLayout: the drawable and color each button gets here are the ones
     * the other button gets there.
     */
    fun showNccLayout() {
        declarationType = DeclarationType.NCC
        current?.run {
            if (broker == "UPS") {
                groupNcc?.visibility = View.VISIBLE
                btnDeclarationNonHuman?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_ed_ups)
                btnDeclarationNonHuman?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.white))
                btnDeclarationNcc?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_btn_ups)
                btnDeclarationNcc?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.ups_background))
            } else {
                groupNcc?.visibility = View.VISIBLE
                btnDeclarationNonHuman?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_ed)
                btnDeclarationNonHuman?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.black))
                btnDeclarationNcc?.background = ContextCompat.getDrawable(this@DeclarationPersonInfoActivity, DrawableIds2.corners_btn)
                btnDeclarationNcc?.setTextColor(ContextCompat.getColor(this@DeclarationPersonInfoActivity, ColorIds.white))
            }
            nccBinding?.root?.visibility = View.VISIBLE
            btnSendDeclarationNcc?.visibility = View.VISIBLE
            nonHumanBinding?.root?.visibility = View.GONE
            btnSendDeclarationNonHuman?.visibility = View.GONE
        }
    }

    /**
     * Posts a new human affidavit built from request. With no network it shows an error and
     * returns without calling transactionEvent. Otherwise the stored login token, empty if none,
     * is sent with the request map, and ApiCallback2, given this activity, the request, code 8 and
     * transactionEvent, receives the reply.
     */
    fun sendAffidavitHuman(request: RequestAffidavitHuman, transactionEvent: AffidavitCallback) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, the device counts as connected when an active network with
        // capabilities exists. Older releases accept an active mobile, Wi-Fi or Ethernet
        // connection. Neither check proves the server can be reached.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }

        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        val status = LogType.APPOINT_CONFIRM_SUCCESS
        // Logs the A03 transaction before the request goes out, so it is recorded even if the
        // request later fails.
        logTransaction("A03", "")
        // The loading message is shown before sending; dismissing it is left to the callback.
        showLoadingMessage(this@DeclarationPersonInfoActivity, getString(StringIds2.data_loading))
        val map = request.toMap()
        val callback = ApiCallback2(this, request, 8, transactionEvent)
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/affidavit/affidavit-human",
            "POST",
            map,
            callback,
            6
        )
    }

    /**
     * Same flow as sendAffidavitHuman but for an update: the request type differs, ApiCallback2
     * gets code 9, and no transaction is logged.
     */
    fun updateAffidavitHuman(request: RequestUpdateAffidavitHuman, transactionEvent: AffidavitCallback) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }

        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        showLoadingMessage(this@DeclarationPersonInfoActivity, getString(StringIds2.data_loading))
        val map = request.toMap()
        val callback = ApiCallback2(this, request, 9, transactionEvent)
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/affidavit/update/affidavit-human",
            "POST",
            map,
            callback,
            6
        )
    }

    /**
     * An empty value adds the message and marks the field red. A non-empty value restores the
     * normal style only when the field is enabled, so fields locked by setInputsDisabled keep
     * their locked background. A null field with an empty value still adds the message.
     */
    fun validateField(editText: EditText?, value: String, message: String, errorList: ArrayList<String>) {
        if (value.isEmpty()) {
            errorList.add(message)
            editText?.background = errorBackground
        } else if (editText?.isEnabled == true) {
            editText.background = ContextCompat.getDrawable(
                this,
                if (broker == "UPS") {
                    DrawableIds2.corners_ed_ups
                } else {
                    DrawableIds2.corners_ed
                }
            )
        }
    }

    /**
     * Gives each field the locked style for the current broker and makes it neither focusable nor
     * enabled; validateField then leaves its background alone even when its text is valid.
     */
    fun setInputsDisabled(vararg editTexts: EditText) {
        for (editText in editTexts) {
            editText.background = ContextCompat.getDrawable(
                this,
                if (broker == "UPS") {
                    DrawableIds2.input_ups
                } else {
                    DrawableIds2.input_blue
                }
            )
            editText.isFocusable = false
            editText.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Requests the affidavit PDF for transactionNo with a GET and an empty parameter map. The
         * same connectivity test as above gates it, and a ResponseCallback holding the activity,
         * transactionNo and code 10 receives the reply. Being static, it takes the activity
         * explicitly and calls its error, loading and secure-storage methods through it.
         */
        @JvmStatic
        fun downloadAffidavitPdf(activity: DeclarationPersonInfoActivity, transactionNo: String) {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val hasNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                network != null && cm.getNetworkCapabilities(network) != null
            } else {
                @Suppress("DEPRECATION")
                val activeNetworkInfo = cm.activeNetworkInfo
                @Suppress("DEPRECATION")
                activeNetworkInfo != null && when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            if (!hasNetwork) {
                activity.showErrorMessage(activity.getString(StringIds2.network_error))
                return
            }

            // The login token defaults to an empty string when none is stored, and the request is
            // still sent.
            val token = activity.getSecureValue("loginToken", "")
            activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))
            val pdfApiCallback = ResponseCallback(
                activity,
                transactionNo,
                10
            )
            HttpApi.sendRequest(token, null, null, "https://api.example/APECCS/ezway/v2/affidavit/pdf/$transactionNo", "GET", emptyMap<String, String>(), pdfApiCallback, 6)
        }
    }

    /**
     * Searches this view's descendants for id and throws NullPointerException when it is absent;
     * the message names the resource that getResourceName resolves from the id.
     */
    private fun <T : View> View.findRequiredViewById(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))
}
