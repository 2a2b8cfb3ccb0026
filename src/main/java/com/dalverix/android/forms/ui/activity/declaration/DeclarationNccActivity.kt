/*
 * Shows an NCC declaration form in one of two layouts, chosen by the "broker" intent extra, and
 * sends it to the server with ID-card images and a signature. onCreate inflates either the UPS
 * layout or the default layout into upsBinding or normalBinding. It then fills the item rows from
 * an update request or with one blank row, requests both ID-card sides and wires the click
 * listeners. handlePickResult and onActivityResult record a chosen ID side or signature in
 * pickedPaths and secure storage and show it in the active binding. submitAffidavit and
 * submitUpdatedAffidavit each check connectivity, then upload a form map and files to a create or
 * an update endpoint.
 */
package com.dalverix.android.forms.ui.activity.declaration

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.dalverix.android.forms.network.dataModule.RequestAffidavitNCC
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitNCC
import com.dalverix.android.forms.network.dataModule.RequstDownloadIdCardIdImage
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView
import com.dalverix.android.forms.adapter.DeclarationNccAdapter
import com.dalverix.android.forms.util.EzwayConstant
import com.dalverix.android.forms.util.LogType
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

import java.io.File

import ixravio.AffidavitNccCallback
import ixravio.ApiCallback2
import ixravio.ClickDispatcher
import ixravio.ColorIds
import ixravio.ComponentFactory3
import ixravio.CustomAccessibilityDelegate
import ixravio.ImageKind
import ixravio.DeclarationNccClickListener
import ixravio.DeclarationNccItem
import ixravio.DeclarationNccTextHandler
import ixravio.DeclarationResultCallback
import ixravio.DrawableIds2
import ixravio.HttpApi
import ixravio.NccDeclarationLookup
import ixravio.PhotoSourceDialogListener
import ixravio.ResourceIdConstants
import ixravio.ResponseCallback
import ixravio.StringIds2
import ixravio.ValueSupplier
import ixravio.ViewBindingLayout
import ixravio.ViewIds2
import ixravio.AnimR as AnimResources

/**
 * Holds the per-screen state that the companion helpers and the callbacks share: the active
 * binding, the broker, image paths and the lazily resolved requests.
 */
class DeclarationNccActivity : BaseActivity() {
    /**
     * Set only when broker is "UPS" and null otherwise, so every reader picks a binding by
     * comparing broker and then uses safe calls.
     */
    var upsBinding: ViewBindingLayout? = null
    /**
     * Set for any other broker value, including the empty string that a missing extra produces.
     */
    var normalBinding: ViewBindingLayout? = null
    /**
     * Assigned first in onCreate; the companion helpers read it, so calling them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var broker: String
    /**
     * Takes the "filePath" extra of a successful signature result; it becomes null when that
     * result has no such extra.
     */
    @JvmField var filePath: String? = null
    /**
     * Content URI of the temp file the camera writes to. launchCamera sets it just before starting
     * the capture, because the TakePicture contract returns only a Boolean.
     */
    @JvmField var photoUri: Uri? = null
    /**
     * Rows for the list. onCreate fills this list before it passes the same instance to
     * DeclarationNccAdapter.
     */
    @JvmField val declarationItems: ArrayList<DeclarationNccItem> = ArrayList()
    /**
     * Resolved on first access. onCreate and submitAffidavit act on it only when its value is a
     * RequestAffidavitNCC.
     */
    @JvmField val affidavitNcc = lazy(NccDeclarationLookup(this, 0))
    /**
     * Resolved on first access. A RequestUpdateAffidavitNCC value supplies the initial rows and is
     * also what submitUpdatedAffidavit sends.
     */
    @JvmField val updateAffidavitNcc = lazy(NccDeclarationLookup(this, 4))
    /**
     * Read once in onCreate as a Boolean; true hides the title text instead of making it
     * clickable.
     */
    val readOnly = lazy(NccDeclarationLookup(this, 1))
    @JvmField var enabled: Boolean = true
    /**
     * All three launchers are registered as field initializers, because the result API requires
     * registration before the activity reaches STARTED. They share DeclarationResultCallback and
     * differ only by the trailing 0, 1 or 2.
     */
    @JvmField val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        DeclarationResultCallback(this, 0)
    )
    /**
     * The camera writes the capture into the URI passed to launch, which launchCamera supplies.
     */
    @JvmField val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        DeclarationResultCallback(this, 1)
    )
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        DeclarationResultCallback(this, 2)
    )
    /**
     * handlePickResult writes slot 0 for the ID front, slot 1 for the back and slot 2 for the
     * signature file; a slot stays null until its image is picked.
     */
    val pickedPaths = arrayOfNulls<String>(3)

    companion object {
        const val MODE_DEFAULT = 0

        @JvmStatic
        fun downloadPdf(activity: DeclarationNccActivity, transactionId: String) {
            val hasNetwork: Boolean
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23, any active network with capabilities counts. Below that, only mobile,
            // Wi-Fi and Ethernet connection types count.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                hasNetwork = activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork) != null
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                hasNetwork = activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE || activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
            }
            if (!hasNetwork) {
                activity.showErrorMessage(activity.getString(StringIds2.network_error))
                return
            }
            // Read only after the connectivity check passes, so an offline call touches no
            // storage.
            val loginToken = activity.getSecureValue("loginToken", "")

            activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))
            val callback2 = ResponseCallback(activity, transactionId, 9)
            HttpApi.sendRequest(
                loginToken, null, null,
                "https://eccs.forms.example/APECCS/ezway/v2/affidavit/pdf/$transactionId", "GET",
                emptyMap<String, String>(), callback2, 6
            )
        }

        @JvmStatic
        fun handlePickResult(activity: DeclarationNccActivity, path: String, kind: ImageKind) {
            when (kind.ordinal) {
                0 -> {
                    activity.pickedPaths[0] = path
                    activity.putSecureValue("idCardFront", path)
                    // Only one binding exists per screen. The safe call skips the refresh if the
                    // chosen binding is null, but the path and the stored value are still written.
                    val b = if (activity.broker == "UPS") activity.upsBinding else activity.normalBinding
                    b?.thirdImage?.let { activity.loadImageInto(it, path) }
                }
                1 -> {
                    activity.pickedPaths[1] = path
                    activity.putSecureValue("idCardBack", path)
                    val b = if (activity.broker == "UPS") activity.upsBinding else activity.normalBinding
                    b?.secondImage?.let { activity.loadImageInto(it, path) }
                }
                2 -> {
                    activity.pickedPaths[2] = path
                    // For the signature, storage gets only the marker "signed"; the path itself is
                    // kept in pickedPaths[2].
                    activity.putSecureValue("signature", "signed")
                    // decodeFile returns null for a missing or undecodable file, and
                    // setImageBitmap(null) then clears the view even though the marker above is
                    // already set.
                    val bmp = BitmapFactory.decodeFile(path)
                    val b = if (activity.broker == "UPS") activity.upsBinding else activity.normalBinding
                    b?.fourthImage?.setImageBitmap(bmp)
                    // Uses the same rounded background that loadImageInto applies, so every filled
                    // slot looks alike.
                    b?.fourthImage?.background = ContextCompat.getDrawable(activity, DrawableIds2.corners_ed)
                }
            }
        }

        @JvmStatic
        fun showImageSourceDialog(activity: DeclarationNccActivity, supplier: ValueSupplier) {
            val listener = NccDeclarationLookup(activity, 3)
            val items = arrayOf<CharSequence>(
                activity.getString(StringIds2.ip_str_photo_picker),
                activity.getString(StringIds2.ip_str_camera),
            )
            AlertDialog.Builder(activity)
                .setTitle(StringIds2.ip_str_select_source)
                .setItems(items, PhotoSourceDialogListener(supplier, listener, 1))
                .show()
        }
    }

    /**
     * Acts only on a successful signature result; other request codes, and a cancelled result,
     * stop after the superclass call. The bitmap is loaded through ComponentFactory3 rather than
     * taken from the intent, and the "signature" marker is set as in handlePickResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the signature screen
        if (requestCode == EzwayConstant.REQUEST_SIGNATURE && resultCode == RESULT_OK) {
            val bitmap = ComponentFactory3.loadSignatureBitmap(this)
            val b = if (broker == "UPS") upsBinding else normalBinding
            b?.fourthImage?.setImageBitmap(bitmap)
            b?.fourthImage?.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
            putSecureValue("signature", "signed")
            if (data != null) {
                // getStringExtra returns null for an absent key, so a result without the extra
                // overwrites an earlier filePath with null.
                filePath = data.getStringExtra("filePath")
            }
        }
    }

    /**
     * Builds the screen in a fixed order: choose the layout, build the binding, fill the rows,
     * attach the adapter, then request the ID images and reset the stored markers. The binding
     * must exist before b is read, and declarationItems must be filled before the adapter is
     * created, because the adapter receives this same list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which selects the default layout below.
        broker = intent.getStringExtra("broker") ?: ""
        if (broker == "UPS") {
            // Inflated without a parent and later passed to setContentView; the cast further down
            // requires the root to be a ConstraintLayout.
            val inflate = layoutInflater.inflate(ResourceIdConstants.activity_declaration_ncc_ups, null, false)
            // Each lookup fails fast with a NullPointerException that names the missing resource.
            // A layout edit that drops or renames one of these ids therefore crashes here, during
            // creation.
            val constraintLayout: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout))
            val constraintLayout2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout2))
            val constraintLayout3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout3))
            val declarationAddItem: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.declaration_add_item) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_add_item))
            val declarationBack: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_back) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_back))
            val declarationCheckIcon: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_check_icon) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_check_icon))
            val declarationIdBack: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_id_back) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_id_back))
            val declarationIdFront: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_id_front) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_id_front))
            val recyclerView: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, ViewIds2.declaration_item_list) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_item_list))
            val scrollView: ScrollView = ViewBindings.findChildViewById<ScrollView>(inflate, ViewIds2.declaration_scrollView) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_scrollView))
            // In this layout the send control is a Button; in the default layout it is an
            // ImageView.
            val declarationSend: Button = ViewBindings.findChildViewById<Button>(inflate, ViewIds2.declaration_send) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_send))
            val declarationSignature: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_signature) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_signature))
            val declarationTitle: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.declaration_title) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_title))
            val linearLayout2: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout2))
            val linearLayout3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout3))
            val linearLayout4: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout4) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout4))
            val relativeLayout: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(inflate, ViewIds2.relativeLayout) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.relativeLayout))
            val stepText: Guideline = ViewBindings.findChildViewById<Guideline>(inflate, ViewIds2.step_text) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.step_text))
            val textDeclarationTips1: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips1) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips1))
            val textDeclarationTips2: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips2))
            val insinuateBack: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips3))
            val textDeclarationTips4: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips4) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips4))
            val textView10: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.textView10) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.textView10))
            val textView7: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.textView7) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.textView7))
            val titleDeclarationUpload: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.title_declaration_upload) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.title_declaration_upload))
            // Throws ClassCastException if the layout's root is changed to another type.
            val rootLayout = inflate as ConstraintLayout

            // Only some of the looked-up views go into the binding. The trailing argument is 1
            // here and 0 in the default branch.
            upsBinding = ViewBindingLayout(
                rootLayout,
                declarationAddItem,
                declarationBack,
                declarationIdBack,
                declarationIdFront,
                recyclerView,
                scrollView,
                declarationSignature,
                1
            )
            setContentView(rootLayout)
            // Tinted with the UPS button color after setContentView; the default branch applies no
            // tint.
            upsBinding?.firstImage?.setColorFilter(ContextCompat.getColor(this, ColorIds.ups_btnBackground))
        } else {
            // Same inflation and view checks as the UPS branch, run against the default layout.
            val inflate = layoutInflater.inflate(ResourceIdConstants.activity_declaration_ncc, null, false)
            val constraintLayout: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout))
            val constraintLayout2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout2))
            val constraintLayout3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, ViewIds2.constraintLayout3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.constraintLayout3))
            val declarationAddItem: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.declaration_add_item) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_add_item))
            val declarationBack: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_back) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_back))
            val declarationIdBack: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_id_back) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_id_back))
            val declarationIdFront: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_id_front) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_id_front))
            val recyclerView: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, ViewIds2.declaration_item_list) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_item_list))
            val scrollView: ScrollView = ViewBindings.findChildViewById<ScrollView>(inflate, ViewIds2.declaration_scrollView) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_scrollView))
            // Typed as ImageView here, which is why the send listener is later attached through a
            // lookup as a plain View.
            val declarationSend: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_send) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_send))
            val declarationSignature: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, ViewIds2.declaration_signature) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_signature))
            val declarationTitle: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.declaration_title) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.declaration_title))
            val linearLayout2: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout2))
            val linearLayout3: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout3))
            val linearLayout4: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, ViewIds2.linearLayout4) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.linearLayout4))
            val relativeLayout: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(inflate, ViewIds2.relativeLayout) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.relativeLayout))
            val stepText: Guideline = ViewBindings.findChildViewById<Guideline>(inflate, ViewIds2.step_text) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.step_text))
            val textDeclarationTips1: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips1) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips1))
            val textDeclarationTips2: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips2) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips2))
            val insinuateBack: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips3) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips3))
            val textDeclarationTips4: BaselineDrawableTextView = ViewBindings.findChildViewById<BaselineDrawableTextView>(inflate, ViewIds2.text_declaration_tips4) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.text_declaration_tips4))
            val textView10: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.textView10) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.textView10))
            val textView7: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.textView7) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.textView7))
            val titleDeclarationUpload: TextView = ViewBindings.findChildViewById<TextView>(inflate, ViewIds2.title_declaration_upload) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(ViewIds2.title_declaration_upload))
            val rootLayout = inflate as ConstraintLayout

            normalBinding = ViewBindingLayout(
                rootLayout,
                declarationAddItem,
                declarationBack,
                declarationIdBack,
                declarationIdFront,
                recyclerView,
                scrollView,
                declarationSignature,
                0
            )
            setContentView(rootLayout)
        }
        // From here on, both layouts share one code path through b.
        val b = if (broker == "UPS") upsBinding else normalBinding
        // An update request supplies one row per affidavitDtl entry; any other value, including
        // null, gives a single blank row. An update whose affidavitDtl list is empty leaves the
        // list with no rows.
        when (updateAffidavitNcc.value) {
            is RequestUpdateAffidavitNCC -> {
                for (affidavitDtl in (updateAffidavitNcc.value as RequestUpdateAffidavitNCC).affidavitDtl) {
                    // Copies six fields in the constructor's order: description, label, model,
                    // frequency range, output and quantity.
                    declarationItems.add(
                        DeclarationNccItem(
                            affidavitDtl.elementDescription,
                            affidavitDtl.elementLabel,
                            affidavitDtl.elementModel,
                            affidavitDtl.frequencyRange,
                            affidavitDtl.output,
                            affidavitDtl.qty
                        )
                    )
                }
            }
            else -> {
                declarationItems.add(
                    DeclarationNccItem("", "", "", "", "", "")
                )
            }
        }

        // The list does not scroll by itself; the surrounding ScrollView does.
        b?.recyclerList?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }

        // The row layout follows the same broker test as the binding, so UPS rows always appear
        // inside the UPS screen.
        val itemLayoutRes = if (broker == "UPS") ResourceIdConstants.item_declaration_ncc_ups else ResourceIdConstants.item_declaration_ncc
        val itemFieldAdapter = DeclarationNccAdapter(declarationItems, itemLayoutRes)
        b?.recyclerList?.adapter = itemFieldAdapter

        // This cast throws if the lookup resolves to something other than a Boolean.
        if (readOnly.value as Boolean) {
            b?.titleText?.visibility = View.GONE
        } else {
            // Tapping the title goes to ClickDispatcher with code 5 and the adapter that holds
            // declarationItems.
            b?.titleText?.setOnClickListener(ClickDispatcher(5, this, itemFieldAdapter))
        }

        // Starts the ScrollView at the top.
        b?.scrollContainer?.smoothScrollTo(0, 0)

        // Requests both ID sides with no-op suppliers; each side string goes into its request and
        // to its callback.
        loadIdCardImage("A", ValueSupplier { Unit })
        loadIdCardImage("B", ValueSupplier { Unit })
        // These markers are cleared on every creation, so a recreated activity starts with nothing
        // recorded even if images were picked before.
        putSecureValue("idCardFront", "")
        putSecureValue("idCardBack", "")
        putSecureValue("signature", "")

        // Codes 0 to 4 tell one listener class which control was tapped: codes 0 and 2 to 4 go to
        // the binding's four images, and code 1 to the send control.
        b?.firstImage?.setOnClickListener(DeclarationNccClickListener(this, 0))
        // Looked up by id as a View because the widget type differs between the two layouts, and a
        // null result is skipped.
        findViewById<View>(ViewIds2.declaration_send)?.setOnClickListener(DeclarationNccClickListener(this, 1))
        b?.thirdImage?.setOnClickListener(DeclarationNccClickListener(this, 2))
        b?.secondImage?.setOnClickListener(DeclarationNccClickListener(this, 3))
        b?.fourthImage?.setOnClickListener(DeclarationNccClickListener(this, 4))

        // Gives the signature image a custom accessibility delegate backed by a lookup with code
        // 2.
        b?.fourthImage?.let { ctaView ->
            ViewCompat.setAccessibilityDelegate(ctaView, CustomAccessibilityDelegate(0, null, NccDeclarationLookup(this, 2)))
        }
        // Runs after all setup and forces both lazies to resolve. finish() does not end onCreate
        // early, so the screen is fully built before it closes when neither request is present.
        if (affidavitNcc.value as RequestAffidavitNCC? == null && updateAffidavitNcc.value as RequestUpdateAffidavitNCC? == null) {
            finish()
        }
    }

    /**
     * Applies anim_no to both enter and exit on every pause, including the pause that precedes
     * finish.
     */
    override fun onPause() { super.onPause(); overridePendingTransition(AnimResources.anim_no, AnimResources.anim_no) }

    /**
     * Fetches one side of the stored ID card for the account kept in secure storage. side goes
     * both into the request map and to ApiCallback2 along with supplier. A loading overlay is
     * shown first, and unlike the other requests there is no connectivity check.
     */
    fun loadIdCardImage(side: String, supplier: ValueSupplier) {
        val loginToken = getSecureValue("loginToken", "")

        val map = RequstDownloadIdCardIdImage(getSecureValue("account", ""), side).toMap()
        showLoadingOverlay(this)
        val apiCallback2 = ApiCallback2(this, side, 7, supplier)
        HttpApi.sendRequest(loginToken, null, null, "https://eccs.forms.example/APECCS/ezway/v1/user/id-img", "GET", map, apiCallback2, 6)
    }

    /**
     * Sends a new declaration. After the network check it logs step "A03", then uploads the form
     * map from RequestAffidavitNCC together with the files in submitContext. If affidavitNcc holds
     * anything else, the log call still runs, but nothing is uploaded and no loading message
     * appears.
     */
    fun submitAffidavit(submitContext: Map<String, File>, handler: DeclarationNccTextHandler) {
        val hasNetwork: Boolean
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo: Network? = connectivityManager.activeNetwork
            hasNetwork = networkInfo != null && connectivityManager.getNetworkCapabilities(networkInfo) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            // 0, 1 and 9 are ConnectivityManager.TYPE_MOBILE, TYPE_WIFI and TYPE_ETHERNET, the
            // same set that downloadPdf names. Any other type, or no active network, counts as
            // offline.
            hasNetwork = !(networkInfo == null || (networkInfo.type != 0 && networkInfo.type != 1 && networkInfo.type != 9))
        }
        if (!hasNetwork) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }
        // Falls back to an empty token when none is stored; the request is still sent.
        val loginToken = getSecureValue("loginToken", "")
        val serializableExtra2 = LogType.APPOINT_CONFIRM_SUCCESS
        BaseActivity.logTransaction(this, "A03", "", null, 12)

        when (affidavitNcc.value) {
            is RequestAffidavitNCC -> {
                showLoadingMessage(this, getString(StringIds2.data_loading))
                val formMap = (affidavitNcc.value as RequestAffidavitNCC).toFormMap()
                // The two submit methods build their callbacks the same way, except for the mode:
                // 0 here and 1 in submitUpdatedAffidavit.
                val callback = AffidavitNccCallback(this, submitContext, handler, 0)
                HttpApi.uploadFiles(loginToken, "https://eccs.forms.example/APECCS/ezway/v2/affidavit/affidavit-ncc", formMap, submitContext, callback)
            }
        }
    }

    /**
     * Creates a temp JPEG in the cache directory and hands its content URI to the camera.
     * createTempFile inserts random characters between the timestamped prefix and the suffix, so
     * two calls in the same millisecond still get different files. The authority must match a
     * FileProvider declared with a path that covers cacheDir, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun launchCamera() {
        try {
            val createTempFile = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", this.cacheDir)
            val uriForFile = FileProvider.getUriForFile(
                this.applicationContext,
                this.packageName + ".fileprovider",
                createTempFile
            )
            // Stored before launching, because the camera result reports only success or failure.
            this.photoUri = uriForFile
            this.takePictureLauncher.launch(uriForFile)
        } catch (e: Throwable) {
            throw e
        }
    }
    /**
     * Loads a file path through Glide with the current time as its signature, so each call gets a
     * new cache key and a new image written to the same path is not served from cache. For
     * example, loads at 1000 ms and 1005 ms use the keys "1000" and "1005", and each reads the
     * file.
     */
    fun loadImageInto(view: ImageView, path: String) {
        val request = Glide.with(this).load(path)
        request.signature(ObjectKey(System.currentTimeMillis().toString())).into(view)
        // The background is set at once, before Glide finishes loading, so the rounded frame
        // appears even while the image is still empty.
        view.background = ContextCompat.getDrawable(this, DrawableIds2.corners_ed)
    }

    /**
     * Mirrors submitAffidavit for an existing declaration: the same connectivity rule, no
     * transaction log, and a form map from RequestUpdateAffidavitNCC sent with callback mode 1 to
     * the update endpoint. Nothing is sent when updateAffidavitNcc is not a
     * RequestUpdateAffidavitNCC.
     */
    fun submitUpdatedAffidavit(affidavitContext: Map<String, File>, handler: DeclarationNccTextHandler) {
        val hasNetwork: Boolean
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkInfo: Network? = connectivityManager.activeNetwork
            hasNetwork = networkInfo != null && connectivityManager.getNetworkCapabilities(networkInfo) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            // Same type values as submitAffidavit: mobile, Wi-Fi or Ethernet.
            hasNetwork = !(networkInfo == null || (networkInfo.type != 0 && networkInfo.type != 1 && networkInfo.type != 9))
        }
        if (!hasNetwork) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val loginToken = getSecureValue("loginToken", "")

        when (updateAffidavitNcc.value) {
            is RequestUpdateAffidavitNCC -> {
                showLoadingMessage(this, getString(StringIds2.data_loading))
                val formMap = (updateAffidavitNcc.value as RequestUpdateAffidavitNCC).toFormMap()
                // The files in affidavitContext go both into the upload and to the callback.
                val callback = AffidavitNccCallback(this, affidavitContext, handler, 1)
                HttpApi.uploadFiles(loginToken, "https://eccs.forms.example/APECCS/ezway/v3/affidavit/update/affidavit-ncc", formMap, affidavitContext, callback)
            }
        }
    }
}
