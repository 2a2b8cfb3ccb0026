/*
 * Builds full-screen custom AlertDialogs from layout resources and keeps the one currently in use
 * in the shared alertDialog field. Each show method first dismisses any dialog that is still
 * showing, then creates a fresh dialog and inflates a layout into it. It sets the dialog
 * non-cancelable with a transparent, dimmed window, fills the text views and wires the buttons to
 * the caller's callbacks, and shows it only for an Activity that is not finishing. Some dialogs
 * add a four-digit verification entry with a countdown timer, an NHI card and birth date form, or
 * a password field. Private helpers build coloured spans around the text substituted for a "%s"
 * placeholder, and dismiss() closes whichever dialog the field holds.
 */
package com.dalverix.android.forms.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.lzy.imagepicker.util.Utils
import com.dalverix.android.forms.R
import com.dalverix.android.forms.adapter.FilterItemListener
import ixravio.AutoAdvanceTextWatcher
import ixravio.DividerDecoration
import ixravio.NhiInputWatcher
import ixravio.StyleIds
import ixravio.YearHidingDatePickerDialog

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Open so subclasses can reuse the dialogs; all show methods share the two mutable fields below,
 * so one instance drives at most one visible dialog at a time.
 */
open class MessageDialogUtil {
    /**
     * Replaced by every show method; dismiss() acts on whatever dialog this holds at call time.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Set only by initVerifyCode; the close button of the payment-each dialog cancels it.
     */
    var effectiveTimer: CountDownTimer? = null

    /**
     * Shows a title, an HTML message and an optional date; when cancelable is true, tapping
     * anywhere on the content dismisses it.
     */
    fun showMessageDialog(context: Context, title: String, message: String,
                          date: String?, cancelable: Boolean, callback: View.OnClickListener) {
        // Closes a dialog left showing by an earlier call before a new one replaces the field, so
        // two overlays never stack.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        // A new dialog is always created so the new content view and flags start from a clean
        // state.
        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_view_close, null)
        val messageDialog = view.findViewById<View>(R.id.message_dialog_view)
        // Making the root clickable stops touches on the content from falling through to views
        // behind it.
        view.isClickable = true
        // Alpha 245 of 255 gives a nearly opaque panel over the dimmed, transparent window.
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        // Zero view spacing lets the inflated layout fill the dialog edge to edge.
        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        // With a 0.7 dim and a transparent window background, only the inflated layout supplies
        // the visible panel colour.
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textTitle = view.findViewById<TextView>(R.id.message_title)
        val textContent = view.findViewById<TextView>(R.id.message_content)
        val textDate = view.findViewById<TextView>(R.id.message_date)

        textTitle.text = CommonUtil.getMessageFromHtml(title)
        textContent.text = CommonUtil.getMessageFromHtml(message)
        // A null or empty date hides the view instead of leaving a blank line.
        if (date.isNullOrEmpty()) {
            textDate.visibility = View.GONE
        } else {
            textDate.text = date
        }
        val closeButton = view.findViewById<ImageView>(R.id.message_close)
        closeButton.setOnClickListener(callback)

        // The background tap calls this class's dismiss(); the close button still goes only
        // through the caller's callback.
        if (cancelable) {
            view.setOnClickListener { dismiss() }
        }
        // Showing on a finishing Activity would fail with a bad window token; with a non-Activity
        // context the dialog is built but never shown.
        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Single-button message dialog for a caller-chosen layout; a few known messages get a coloured
     * highlight instead of HTML rendering.
     */
    fun showMessageDialog(
        context: Context,
        @LayoutRes layout: Int,
        title: String?,
        message: String,
        callback: View.OnClickListener
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)
        val messageDialog = view.findViewById<LinearLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textTitle = view.findViewById<TextView>(R.id.message_title)
        val textContent = view.findViewById<TextView>(R.id.message_content)

        when {
            title.isNullOrEmpty() -> {
                textTitle.visibility = View.GONE
            }
            else -> {
                textTitle.text = title
            }
        }
        // The message is compared with resource strings to pick the highlight; for example, if it
        // equals register_pre_confirm_alert_agree, the register_agree text wrapped in 「」 is
        // substituted for %s and coloured.
        val spannable = when {
            message == context.getString(R.string.register_pre_confirm_alert_agree) -> {
                val highLight = String.format("「%s」", context.getString(R.string.register_agree))
                initialPreConfirmSpannable(context, message, highLight)
            }
            message == context.getString(R.string.register_pre_confirm_alert_no_agree) -> {
                val highLight = String.format("「%s」", context.getString(R.string.register_no_agree))
                initialPreConfirmSpannable(context, message, highLight)
            }
            // This branch relies on initialPreConfirmSpannable's default highlight text.
            message == context.getString(R.string.customs_reply_impersonated_flag) -> {
                initialPreConfirmSpannable(context, message)
            }
            else -> {
                // Any other message is rendered as HTML through CommonUtil.
                CommonUtil.getMessageFromHtml(message)
            }
        }
        textContent.text = spannable
        val closeButton = view.findViewById<ImageView>(R.id.message_close)
        closeButton.setOnClickListener(callback)

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Two-button variant; each button's listener removes itself before calling back, so a double
     * tap reaches the callback only once.
     */
    fun showMessageDialog(
        context: Context,
        @LayoutRes layout: Int,
        title: String?,
        message: String,
        leftCallback: View.OnClickListener,
        rightCallback: View.OnClickListener
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)
        val messageDialog = view.findViewById<View>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textTitle = view.findViewById<TextView>(R.id.message_title)
        val textContent = view.findViewById<TextView>(R.id.message_content)

        if (title.isNullOrEmpty()) {
            textTitle.visibility = View.GONE
        } else {
            textTitle.text = title
        }
        textContent.text = CommonUtil.getMessageFromHtml(message)
        val leftButton = view.findViewById<Button>(R.id.message_left)
        // Clearing the listener first means the callback runs at most once even if the dialog
        // stays on screen.
        leftButton.setOnClickListener {
            leftButton.setOnClickListener(null)
            leftCallback.onClick(it)
        }
        val rightButton = view.findViewById<Button>(R.id.message_right)
        rightButton.setOnClickListener {
            rightButton.setOnClickListener(null)
            rightCallback.onClick(it)
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Two-button variant with caller-supplied button labels, for layouts whose buttons and label
     * texts may be absent.
     */
    fun showMessageDialog(
        context: Context,
        @LayoutRes layout: Int,
        title: String?,
        message: String,
        leftBtnTitle: String,
        rightBtnTitle: String,
        leftCallback: View.OnClickListener,
        rightCallback: View.OnClickListener
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)

        val messageDialog = view.findViewById<LinearLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textTitle = view.findViewById<TextView>(R.id.message_title)
        val textContent = view.findViewById<TextView>(R.id.message_content)

        // An empty title leaves the layout's own title text in place; this variant does not hide
        // the view.
        if (!title.isNullOrEmpty()) {
            textTitle.text = title
        }
        // Plain text here, so HTML tags in the message are shown literally.
        textContent.text = message

        val leftButton = view.findViewById<Button>(R.id.message_left)
        // findViewById returns null when the layout has no such view, so each lookup is guarded;
        // the label is also used as the button's accessibility description.
        leftButton?.let {
            it.contentDescription = leftBtnTitle
            it.setOnClickListener(leftCallback)
        }

        val leftText = view.findViewById<TextView>(R.id.message_left_text)
        leftText?.let {
            it.text = leftBtnTitle
        }

        val rightButton = view.findViewById<Button>(R.id.message_right)
        rightButton?.let {
            it.contentDescription = rightBtnTitle
            it.setOnClickListener(rightCallback)
        }

        val rightText = view.findViewById<TextView>(R.id.message_right_text)
        rightText?.let {
            it.text = rightBtnTitle
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Payment confirmation showing amount, fee and total, with one-shot left and right buttons.
     */
    fun showPaymentFeeDialog(
        context: Context, layout: Int = R.layout.message_dialog_view_payment_tax,
        paymentAmount: String, fee: String, total: String,
        leftCallback: View.OnClickListener,
        rightCallback: View.OnClickListener
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)

        val messageDialog = view.findViewById<RelativeLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These lookups go through the panel rather than the root, so the fields must sit inside
        // message_dialog_view.
        val amountText = messageDialog.findViewById<TextView>(R.id.text_payment_amount)
        val feeText = messageDialog.findViewById<TextView>(R.id.text_receipt_fee)
        val totalText = messageDialog.findViewById<TextView>(R.id.text_total)
        val memoText = messageDialog.findViewById<TextView>(R.id.text_memo)
        amountText.text = paymentAmount
        feeText.text = fee
        totalText.text = total
        memoText.text = context.getString(R.string.payment_detail_message)
        val leftButton = view.findViewById<Button>(R.id.message_left)
        leftButton.setOnClickListener {
            leftButton.setOnClickListener(null)
            leftCallback.onClick(it)
        }
        val rightButton = view.findViewById<Button>(R.id.message_right)
        rightButton.setOnClickListener {
            rightButton.setOnClickListener(null)
            rightCallback.onClick(it)
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Payment confirmation with bank details whose confirm step is a four-digit code entry; the
     * right callback fires through the timer set up by initVerifyCode, not through a button.
     */
    fun showPaymentEachDialog(
        context: Context, layout: Int = R.layout.message_dialog_view_payment_tax2,
        paymentAmount: String, fee: String, total: String,
        bankCode: String, bankName: String,
        leftCallback: View.OnClickListener,
        rightCallback: View.OnClickListener
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        // The view is given to the builder here instead of through setView with zero spacing as
        // the other dialogs do.
        val builder = AlertDialog.Builder(context, R.style.Dialog_Fullscreen)
        val view = LayoutInflater.from(context).inflate(layout, null)
        builder.setView(view)
        alertDialog = builder.create()

        val messageDialog = view.findViewById<ConstraintLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))
        // Only an Activity gives the screen size; the panel is then at least as tall as the
        // screen.
        if (context is Activity) {
            messageDialog.minHeight = Utils.getScreenPix(context).heightPixels
        }
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val amountText = messageDialog.findViewById<TextView>(R.id.text_payment_amount)
        val feeText = messageDialog.findViewById<TextView>(R.id.text_receipt_fee)
        val totalText = messageDialog.findViewById<TextView>(R.id.text_total)
        val bankCodeText = messageDialog.findViewById<TextView>(R.id.text_payment_bank)
        val bankNameText = messageDialog.findViewById<TextView>(R.id.text_payment_account)
        val memoText = messageDialog.findViewById<TextView>(R.id.text_memo)
        amountText.text = paymentAmount
        feeText.text = fee
        totalText.text = total
        bankCodeText.text = bankCode
        bankNameText.text = bankName
        memoText.text = context.getString(R.string.payment_detail_message)
        // Closing cancels the timer held in effectiveTimer so its completion callback does not run
        // after the user backs out.
        val buttonClose = view.findViewById<ImageView>(R.id.message_close)
        buttonClose.setOnClickListener {
            buttonClose.setOnClickListener(null)
            leftCallback.onClick(it)
            effectiveTimer?.cancel()
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }

        // Runs after show(), so the code fields and timer are set up on a dialog that is already
        // visible; the confirm callback receives the root view.
        initVerifyCode(context,
            view,
            { buttonClose.isEnabled = false },
            { rightCallback.onClick(view) })
    }

    /**
     * Formats msg with highLight and colours the substituted text; for example, msg "Pay %s now"
     * with "100" gives "Pay 100 now" with red on indices 4 to 7.
     */
    private fun initialTextColorSpan(msg : String, highLight : String, color : Int=Color.RED) : SpannableString {
        val content = String.format(msg, highLight)
        val spannable = SpannableString(content)
        // The span start is taken from the unformatted msg, so it is right only when %s is the
        // first format specifier.
        val leftBracketStart = msg.indexOf("%s")
        val rightBracketEnd = leftBracketStart + highLight.length
        // Without a %s there is nothing to colour and the plain formatted text is returned.
        if (leftBracketStart <= -1) return spannable
        spannable.setSpan(
            ForegroundColorSpan(color),
            leftBracketStart,
            rightBracketEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * List dialog that shows the caller's adapter in a vertical RecyclerView with dividers; the
     * panel colour defaults to a different tint from the other dialogs.
     */
    fun <T : RecyclerView.ViewHolder?> showMessageDialog(context: Context,
                                                         @LayoutRes layout: Int,
                                                         @ColorInt dialogBackgroundColor: Int = Color.argb(245, 84, 41, 41),
                                                         adapter: RecyclerView.Adapter<T>,
                                                         callback: View.OnClickListener) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)
        val messageDialog = view.findViewById<View>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(dialogBackgroundColor)

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = view.findViewById<RecyclerView>(R.id.message_list)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        val drawable = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider)
        // The !! throws if the divider drawable cannot be loaded.
        recyclerView.addItemDecoration(DividerDecoration(drawable!!))
        recyclerView.adapter = adapter

        // Only adapters that implement FilterItemListener get live filtering from the search
        // field; others leave ed_search inert.
        if (adapter is FilterItemListener) {
            val edSearch = view.findViewById<EditText>(R.id.ed_search)
            edSearch.addTextChangedListener(ShowMessageDialogFilterWatcher(adapter))
        }

        val closeButton = view.findViewById<ImageView>(R.id.message_close)
        closeButton.setOnClickListener(callback)

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Single text-input dialog; the right callback receives the field text at the moment OK is
     * tapped.
     */
    fun showMessageDialog(context: Context,
                          @LayoutRes layout: Int,
                          @ColorInt dialogBackgroundColor: Int = Color.argb(245, 0, 66, 128),
                          inputDefValue : String,
                          leftCallback: () -> Unit,
                          rightCallback: (String) -> Unit) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)
        val messageDialog = view.findViewById<View>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(dialogBackgroundColor)

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val ed_Input = view.findViewById<EditText>(R.id.ed_input)
        ed_Input.setText(inputDefValue)
        // Moves the cursor to the end of the default value so typing appends to it.
        Selection.setSelection(ed_Input.text,ed_Input.length())
        val btnCancel = view.findViewById<Button>(R.id.message_left)
        btnCancel.setOnClickListener { leftCallback() }

        val btnOK = view.findViewById<Button>(R.id.message_right)
        btnOK.setOnClickListener { rightCallback(ed_Input.text.toString()) }

        // && binds tighter than ||, so this hides the keyboard on an Enter key event or on the
        // Done action, whichever arrives.
        ed_Input.setOnEditorActionListener { v, actionId, event ->
            if ( event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE ) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false leaves the editor to apply its default action handling as well.
            false
        }
        
        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Transfer confirmation on a fixed layout: shows amount, bank and account, then asks the user
     * to re-enter a random four-digit code before a timer-driven confirm.
     */
    fun showMessageDialog(context: Context,
                          amount : String,
                          bank : String,
                          account : String,
                          leftCallback: () -> Unit,
                          rightCallback: () -> Unit) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_view_payment, null)
        val messageDialog = view.findViewById<View>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        // The same window setup as the other dialogs, written with let blocks that skip quietly
        // when the dialog or window is null.
        alertDialog?.let { dialog ->
            dialog.setView(view, 0, 0, 0, 0)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.let {
                it.setDimAmount(0.7f)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        val textAmount = view.findViewById<TextView>(R.id.textAmount)
        textAmount?.let {
            it.text = amount
        }
        val textBankName = view.findViewById<TextView>(R.id.textBankName)
        textBankName?.let {
            it.text = bank
        }
        val textAccount = view.findViewById<TextView>(R.id.textAccount)
        textAccount?.let {
            it.text = account
        }
        // init random verify code
        val randomCode = Random().nextInt(9000) + 1000
        // nextInt(9000) + 1000 yields 1000 to 9999, so the code always has exactly four digits,
        // one per entry field; for example 4821 splits as 4, 8, 2, 1.
        view.findViewById<EditText>(R.id.ed_verify_code)?.let { it.setText(randomCode.toString()) }
        val edVerify1 = view.findViewById<EditText>(R.id.ed_verify_code_1)
        val edVerify2 = view.findViewById<EditText>(R.id.ed_verify_code_2)
        val edVerify3 = view.findViewById<EditText>(R.id.ed_verify_code_3)
        val edVerify4 = view.findViewById<EditText>(R.id.ed_verify_code_4)
        val buttonClose = view.findViewById<ImageView>(R.id.message_close)
        // The timer created next is kept in a local, not in the effectiveTimer field, so only this
        // dialog's close button and watcher reach it.
        val textMsg = view.findViewById<TextView>(R.id.text_msg)
        //效期倒數
        val effectiveTimer = getEffectiveTimer(
            context,
            textMsg,
            disableCallback = { buttonClose.isEnabled = false },
            completeCallback = rightCallback
        )
        // auto focus to next
        edVerify1.nextFocus(edVerify2, context)
        // Each field takes one character and hands focus on; the last has no successor.
        edVerify2.nextFocus(edVerify3, context)
        edVerify3.nextFocus(edVerify4, context)
        edVerify4.nextFocus(null, context)
        // check verify field
        val checkVerifyWatcher = ShowMessageDialogTextWatcher(
            textMsg,
            context, effectiveTimer, edVerify1, edVerify2, edVerify3,
            edVerify4, randomCode)
        // One watcher instance on all four fields, so a change in any field re-checks the full
        // code.
        edVerify1.addTextChangedListener(checkVerifyWatcher)
        edVerify2.addTextChangedListener(checkVerifyWatcher)
        edVerify3.addTextChangedListener(checkVerifyWatcher)
        edVerify4.addTextChangedListener(checkVerifyWatcher)
        // click listener
        buttonClose.setOnClickListener {
            // Disabling the close button blocks repeat taps while the timer is cancelled and the
            // caller is told.
            buttonClose.isEnabled = false
            effectiveTimer.cancel()
            leftCallback()
        }
        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }

    }



    /**
     * NHI card and birth date form; the confirm button stays disabled until the agreement box is
     * checked, then validated values go to sendCallback.
     */
    fun showHNICardMessageDialog(context: Context,
                                 sendCallback: (String,String) -> Unit,
                                 funcCode: MsgFuncCode,
                                 defaultHNICard : String,
                                 defaultBirth : String,
                                 cancelCallback: () -> Unit) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_view_nhi, null)
        val messageDialog = view.findViewById<RelativeLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val ed_NHI_1 = view.findViewById<EditText>(R.id.ed_nhi_1)
        val ed_NHI_2 = view.findViewById<EditText>(R.id.ed_nhi_2)
        val ed_NHI_3 = view.findViewById<EditText>(R.id.ed_nhi_3)
        // Only a 12-character default is split into the three fields; for example "123456789012"
        // fills "1234", "5678" and "9012", and any other length leaves them empty.
        if (defaultHNICard.length == 12) {
            var hniCardPart = defaultHNICard.substring(0,4)
            ed_NHI_1.setText(hniCardPart)
            hniCardPart = defaultHNICard.substring(4,8)
            ed_NHI_2.setText(hniCardPart)
            hniCardPart = defaultHNICard.substring(8)
            ed_NHI_3.setText(hniCardPart)
        }

        // The watcher is attached to the first two fields only; the third receives no change
        // events from it.
        val nhiWatcher = NhiInputWatcher(ed_NHI_1, ed_NHI_2, ed_NHI_3)
        ed_NHI_1.addTextChangedListener(nhiWatcher)
        ed_NHI_2.addTextChangedListener(nhiWatcher)

        val ed_BirthDate = view.findViewById<EditText>(R.id.ed_birth_date)
        //西元年 true 民國年 false
        val dateTypeChgFlag = when(funcCode){
            // These two function codes select the false format, whose year is shifted by 1911;
            // every other code keeps the four-digit year.
            MsgFuncCode.NEW_REGISTER,
            MsgFuncCode.APPOINT_CHECK->{ false }
            else ->{ true }
        }
        // defaultBirth must be yyyyMMdd for getDateTime to parse it.
        if (defaultBirth.isNotEmpty()) {
            val birthDate = Calendar.getInstance()
            birthDate.time = CommonUtil.getDateTime(defaultBirth, "yyyyMMdd")
            // For 19850307 the true branch shows "1985-03-07"; the false branch shows "074-03-07",
            // since 1985 - 1911 = 74 padded to three digits.
            if (dateTypeChgFlag) {
                val birthDateStr = String.format(
                    Locale.getDefault(),
                    "%d-%02d-%02d",
                    birthDate[Calendar.YEAR],
                    birthDate[Calendar.MONTH] + 1,
                    birthDate[Calendar.DAY_OF_MONTH]
                )
                ed_BirthDate.setText(birthDateStr)
            } else {
                val birthDateStr = String.format(
                    Locale.getDefault(),
                    "%03d-%02d-%02d",
                    birthDate[Calendar.YEAR] - 1911,
                    birthDate[Calendar.MONTH] + 1,
                    birthDate[Calendar.DAY_OF_MONTH]
                )
                ed_BirthDate.setText(birthDateStr)
            }
            // The tag keeps the raw yyyyMMdd value, which checkHNICard and showDateList read
            // instead of the displayed text.
            ed_BirthDate.tag = defaultBirth
        }

        // A new picker is built on each tap, seeded from the stored tag.
        ed_BirthDate.setOnClickListener {
            val personBirthDate = showDateList(context, ed_BirthDate, dateTypeChgFlag)
            // Clicks the first touchable child of the picker before it is shown; this throws if
            // the picker exposes no touchables.
            personBirthDate.datePicker.touchables[0].performClick()
            // Today is the latest selectable date.
            personBirthDate.datePicker.maxDate = Date().time
            personBirthDate.show()
        }

        val btnCancel = view.findViewById<Button>(R.id.message_left)
        val btnCheck = view.findViewById<Button>(R.id.message_right)
        val imgCheck = view.findViewById<ImageView>(R.id.image_message_right)
        val layoutAgree = view.findViewById<View>(R.id.layout_check_agree)
        val checkAgree = view.findViewById<CheckBox>(R.id.check_agree)

        // Tapping the surrounding row toggles the checkbox, which runs the same click handling as
        // tapping the box itself.
        layoutAgree.setOnClickListener { checkAgree.performClick() }
        checkAgree.setOnClickListener {
            checkAgreeChanged(checkAgree, context, btnCheck,
                imgCheck, ed_NHI_1, ed_NHI_2, ed_NHI_3,ed_BirthDate, sendCallback)
        }
        btnCancel.setOnClickListener { cancelCallback() }
        // The confirm button starts disabled, dimmed and without a listener; checkAgreeChanged
        // sets all three together.
        btnCheck.isEnabled = false
        imgCheck.alpha = 0.7f
        btnCheck.setOnClickListener(null)

        // The layout is shared, and this dialog shows only the group_custom section.
        view.findViewById<View>(R.id.group_custom).visibility = View.VISIBLE
        view.findViewById<View>(R.id.group_register).visibility = View.GONE

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Validates the three NHI fields and the birth date tag; if both pass, it calls function with
     * the 12-character card number and yyyyMMdd date.
     */
    private fun checkHNICard(
        ed_NHI_1: EditText,
        ed_NHI_2: EditText,
        ed_NHI_3: EditText,
        ed_BirthDate: EditText,
        context: Context,
        function: (String, String) -> Unit
    ) {
        val errorList = arrayListOf<String>()
        // The birth date comes from the tag set by the picker or the default, so text typed
        // directly into the field is not used.
        val ed_BirthDateStr = ed_BirthDate.tag?.toString()?.trim() ?:""
        val ed_NHI_Str = ed_NHI_1.editableText.toString().trim() +
                ed_NHI_2.editableText.toString().trim() +
                ed_NHI_3.editableText.toString().trim()
        // A length check only; no character rules are applied to the card number here.
        if (ed_NHI_Str.length < 12) {
            val msg = context.getString(R.string.nhi_card_empty)
            errorList.add(msg)
        }
        if (ed_BirthDateStr.isEmpty()) {
            val msg = context.getString(R.string.birth_empty)
            errorList.add(msg)
        }
        if (errorList.isEmpty()) {
            function(ed_NHI_Str,ed_BirthDateStr)
        } else {
            // All failures appear together, one per line, in a non-cancelable MaterialDialog with
            // a single positive button.
            MaterialDialog.Builder(context)
                .content(errorList.joinToString("\n"))
                .positiveText(R.string.dialog_yes)
                .theme(Theme.LIGHT)
                .cancelable(false).show()
        }
    }

    /**
     * Keeps the confirm button's enabled state, opacity and click listener in step with the
     * checkbox, and announces each change for accessibility.
     */
    private fun checkAgreeChanged(checkAgree: CheckBox,
                          context: Context,
                          btnCheck: Button,
                          imgCheck: ImageView,
                          ed_NHI_1: EditText,
                          ed_NHI_2: EditText,
                          ed_NHI_3: EditText,
                          ed_BirthDate: EditText,
                          function: (String, String) -> Unit){
        // Checked: the box gets the active drawable, the button becomes fully opaque and tapping
        // it runs checkHNICard.
        if (checkAgree.isChecked) {
            val msg = context.getString(R.string.accessibility_reg_checked)
            CommonUtil.sendAccessibilityEvent(context,msg)
            checkAgree.background = ContextCompat.getDrawable(context, R.drawable.check_active)
            btnCheck.isEnabled = true
            imgCheck.alpha = 1.0f
            btnCheck.setOnClickListener {
                checkHNICard(
                    ed_NHI_1,
                    ed_NHI_2,
                    ed_NHI_3,
                    ed_BirthDate,
                    context,
                    function
                )
            }
        }else{
            val msg = context.getString(R.string.accessibility_reg_checked_close)
            CommonUtil.sendAccessibilityEvent(context,msg)
            checkAgree.background = ContextCompat.getDrawable(context, R.drawable.check)
            // Unchecked: removing the listener as well as disabling the button keeps taps from
            // reaching validation.
            btnCheck.isEnabled = false
            imgCheck.alpha = 0.7f
            btnCheck.setOnClickListener(null)
        }
    }

    /**
     * Builds a date picker that writes the chosen date back to the field as display text, with the
     * raw yyyyMMdd value in the tag.
     */
    private fun showDateList(context: Context, vaildDateEdit: EditText,isCE : Boolean): DatePickerDialog {
        val date = Calendar.getInstance()
        // The picker opens on the stored tag date only when the field shows text; otherwise it
        // opens on today.
        if (vaildDateEdit.text.toString().isNotEmpty()) {
            vaildDateEdit.tag?.let {
                val dateStr = it.toString()
                date.time = CommonUtil.getDateTime(dateStr, "yyyyMMdd")
            }
        }
        // selectedMonth is zero-based, hence + 1; picking 7 March 2001 shows "2001-03-07" or
        // "090-03-07" and stores "20010307".
        val dateListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            val dateShow: String?
            if (isCE) {
                dateShow = String.format(Locale.getDefault(), "%d-%02d-%02d",
                    selectedYear, selectedMonth + 1, selectedDay)
            } else {
                dateShow = String.format(Locale.getDefault(), "%03d-%02d-%02d",
                    selectedYear - 1911, selectedMonth + 1, selectedDay)
            }
            vaildDateEdit.setText(dateShow)
            val dataTag = String.format(Locale.getDefault(), "%d%02d%02d",
                selectedYear, selectedMonth + 1, selectedDay)
            vaildDateEdit.tag = dataTag
        }
        val year = date[Calendar.YEAR]
        val month = date[Calendar.MONTH]
        val day = date[Calendar.DAY_OF_MONTH]
        // isCE is passed on to the picker, which receives the calendar mode as well as the style
        // and start date.
        val dateList = YearHidingDatePickerDialog(context, isCE, StyleIds.DateDialogStyle, dateListener, year, month, day)
        // In the shifted-year mode, dates before 1912-01-02 cannot be picked.
        if (!isCE) {
            val minDate = CommonUtil.getDateTime("1912-01-02", "yyyy-MM-dd")
            dateList.datePicker.minDate = minDate.time
        }
        return dateList
    }

    /**
     * Password entry dialog with a show/hide toggle; sendCallback gets the trimmed text once it is
     * non-empty.
     */
    fun showAccountSecretMessageDialog(context: Context,
                                       sendCallback: (String) -> Unit,
                                       cancelCallback: () -> Unit) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_view_secret, null)
        val messageDialog = view.findViewById<RelativeLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val edSecret = view.findViewById<EditText>(R.id.editSecret)
        val imgShow = view.findViewById<ImageView>(R.id.imgShowPassword)
        // Captured by the toggle listener: true means the next tap reveals the text, false means
        // it masks it again.
        var isDoHide = true
        imgShow.setOnClickListener {
            if (isDoHide) {
                val msg = context.getString(R.string.accessibility_reg_secret_show)
                CommonUtil.sendAccessibilityEvent(context,msg)
                imgShow.setImageResource(R.drawable.form_icon_eye)
                edSecret.transformationMethod = HideReturnsTransformationMethod.getInstance()

                isDoHide = false
            } else {
                val msg = context.getString(R.string.accessibility_reg_secret_hide)
                CommonUtil.sendAccessibilityEvent(context,msg)
                imgShow.setImageResource(R.drawable.form_icon_eyeclose)
                edSecret.transformationMethod = PasswordTransformationMethod.getInstance()
                isDoHide = true
            }
        }
        val btnCancel = view.findViewById<Button>(R.id.message_left)
        btnCancel.setOnClickListener { cancelCallback() }
        val btnCheck = view.findViewById<Button>(R.id.message_right)
        // A blank or whitespace-only entry shows an error dialog and does not call back.
        btnCheck.setOnClickListener {
            val errorList = arrayListOf<String>()
            if (edSecret.text.trim().isEmpty()) {
                val msg = context.getString(R.string.secret_empty)
                errorList.add(msg)
            }
            if (errorList.isEmpty()) {
                sendCallback(edSecret.text.toString().trim())
            } else {
                MaterialDialog.Builder(context)
                    .content(errorList.joinToString("\n"))
                    .positiveText(R.string.dialog_yes)
                    .theme(Theme.LIGHT)
                    .cancelable(false).show()
            }
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Two-button confirmation on a delete-account layout, with one-shot callbacks on each button.
     */
    fun showDeleteAccountDialog(
        context: Context, layout: Int = R.layout.message_dialog_view_delete_account,
        leftCallback: () -> Unit,
        rightCallback: () -> Unit
    ) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(layout, null)

        val messageDialog = view.findViewById<LinearLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val leftButton = view.findViewById<Button>(R.id.message_left)
        // Clearing the listener before calling back keeps a double tap from running the callback
        // twice.
        leftButton.setOnClickListener {
            leftButton.setOnClickListener(null)
            leftCallback()
        }
        val rightButton = view.findViewById<Button>(R.id.message_right)
        rightButton.setOnClickListener {
            rightButton.setOnClickListener(null)
            rightCallback()
        }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Fixed-layout notice whose message and date line are built from resource strings; the buttons
     * call the callbacks on every tap.
     */
    fun showFlagMessageDialog(context: Context,
                              sendCallback: () -> Unit,
                              cancelCallback: () -> Unit) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create()
        val view = LayoutInflater.from(context).inflate(R.layout.message_dialog_view_ok2, null)
        val messageDialog = view.findViewById<LinearLayout>(R.id.message_dialog_view)
        view.isClickable = true
        messageDialog.setBackgroundColor(Color.argb(245, 0, 66, 128))

        alertDialog?.setView(view, 0, 0, 0, 0)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setDimAmount(0.7f)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textContent = view.findViewById<TextView>(R.id.message_content)
        val msg = context.getString(R.string.customs_reply_impersonated_msg)
        // The first string is substituted into the second as a format argument.
        textContent.text = context.getString(R.string.customs_reply_impersonated_msg2,msg)

        val textDate = view.findViewById<TextView>(R.id.message_date)
        // The date is formatted with the literal 年, 月 and 日 separators and then inserted into a
        // string rendered as HTML.
        val date = DateUtil.getDayAgo(-1, format = "yyyy年MM月dd日")
        textDate.text = CommonUtil.getMessageFromHtml(
            context.getString(R.string.customs_reply_impersonated_date,date)
        )
        val btnLeft = view.findViewById<Button>(R.id.message_left)
        btnLeft.setOnClickListener { cancelCallback() }
        val btnRight = view.findViewById<Button>(R.id.message_right)
        btnRight.setOnClickListener { sendCallback() }

        if (context is Activity && !context.isFinishing) {
            alertDialog?.show()
        }
    }

    /**
     * Safe to call at any time; it does nothing when no dialog exists or the current one is
     * already hidden.
     */
    fun dismiss() {
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Attaches an AutoAdvanceTextWatcher for single-character fields; the cast means nextView must
     * be an EditText or null, and any other view throws ClassCastException.
     */
    private fun EditText.nextFocus(nextView: View?, context: Context, maxLength: Int = 1) {
        val nextFocusWatcher = AutoAdvanceTextWatcher(this, maxLength, nextView as EditText?, context)
        addTextChangedListener(nextFocusWatcher)
    }

    /**
     * Defaults give a 10,000 ms countdown in 1,000 ms steps, so 10 ticks; this instance is handed
     * to the timer along with both callbacks.
     */
    private fun getEffectiveTimer(
        context: Context,
        textMsg: TextView,
        millisInFuture: Long = 10 * 1000,
        countDownInterval: Long = 1 * 1000,
        disableCallback: () -> Unit,
        completeCallback: () -> Unit
    ): CountDownTimer {

        return EffectiveCountDownTimer(millisInFuture, countDownInterval, textMsg,
            this, context, disableCallback, completeCallback)

    }

    /**
     * Inserts highLight into the payment_confirm_transaction string, then colours it with
     * limitTime and enlarges it by 1.2.
     */
    fun initialTransactionTime(
        context : Context,
        msg : String = context.getString(R.string.payment_confirm_transaction),
        highLight : String
    ) : SpannableString{
        // The displayed text always comes from the resource, while msg is used only to find where
        // %s sits.
        val content = context.getString(R.string.payment_confirm_transaction,highLight)
        val spannable = SpannableString(content)
        // For example, with %s at index 6 and highLight "03:00", both spans cover indices 6 to 11.
        val leftBracketIndex = msg.indexOf("%s")
        val rightBracketIndex = leftBracketIndex+highLight.length
        // If msg has no %s, no span is applied.
        if (leftBracketIndex <= -1) return spannable
        val color = ContextCompat.getColor(context,R.color.limitTime)
        spannable.setSpan(ForegroundColorSpan(color), leftBracketIndex,
            rightBracketIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.2f), leftBracketIndex,
            rightBracketIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Formats msg with highLight and colours the inserted text with payment_account_pay; defaults
     * produce the impersonation-flag wording.
     */
    private fun initialPreConfirmSpannable(
        context : Context,
        msg : String = context.getString(R.string.customs_reply_impersonated_flag),
        highLight : String = context.getString(R.string.customs_reply_impersonated_flag_status)
    ) : SpannableString{
        val content = String.format(msg, highLight)
        val spannable = SpannableString(content)
        // The start index is taken from the unformatted msg, which assumes %s is the first
        // specifier.
        val leftBracketStart = msg.indexOf("%s")
        val rightBracketEnd = leftBracketStart+highLight.length
        if (leftBracketStart <= -1) return spannable
        val color = ContextCompat.getColor(context,R.color.payment_account_pay)
        spannable.setSpan(ForegroundColorSpan(color), leftBracketStart,
            rightBracketEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Sets up the four-field code entry for the payment-each dialog and stores its countdown in
     * effectiveTimer so the close button there can cancel it.
     */
    private fun initVerifyCode(
        context: Context,
        rootView: View,
        disableCallback: () -> Unit,
        rightCallback: () -> Unit
    ){
        // init random verify code
        val randomCode = Random().nextInt(9000) + 1000
        // The hidden or read-only ed_verify_code field, if present, displays the four-digit code
        // that the user must copy into the entry fields.
        rootView.findViewById<EditText>(R.id.ed_verify_code)?.let { it.setText(randomCode.toString()) }
        val edVerify1 = rootView.findViewById<EditText>(R.id.ed_verify_code_1)
        val edVerify2 = rootView.findViewById<EditText>(R.id.ed_verify_code_2)
        val edVerify3 = rootView.findViewById<EditText>(R.id.ed_verify_code_3)
        val edVerify4 = rootView.findViewById<EditText>(R.id.ed_verify_code_4)
        val textMsg = rootView.findViewById<TextView>(R.id.text_msg)
        //效期倒數
        effectiveTimer = getEffectiveTimer(context, textMsg,
            disableCallback = disableCallback, completeCallback = rightCallback)
        // auto focus to next
        edVerify1.nextFocus(edVerify2, context)
        edVerify2.nextFocus(edVerify3, context)
        edVerify3.nextFocus(edVerify4, context)
        edVerify4.nextFocus(null, context)
        // check verify field
        val checkVerifyWatcher = InitVerifyCodeTextWatcher(textMsg,
            context, this, edVerify1, edVerify2, edVerify3,
            edVerify4, randomCode)
        // The watcher receives this instance along with the fields and the expected code.
        edVerify1.addTextChangedListener(checkVerifyWatcher)
        edVerify2.addTextChangedListener(checkVerifyWatcher)
        edVerify3.addTextChangedListener(checkVerifyWatcher)
        edVerify4.addTextChangedListener(checkVerifyWatcher)

    }

    /**
     * Shared checks for the two code-entry flows; the two functions are identical and differ only
     * in name.
     */
    companion object {
        /**
         * Returns null until all four fields hold text, then true or false for whether their
         * joined text equals the code; on a match all four fields are disabled.
         */
        internal fun initVerifyCodeCheckField(edVerify1: EditText, edVerify2: EditText,
                                     edVerify3: EditText, edVerify4: EditText, randomCode: Int): Boolean? {
            // The predicate trims every character up to and including the space, so control
            // characters are stripped as well as spaces.
            val edVerify1Str = edVerify1.text.toString().trim { it <= ' ' }
            val edVerify2Str = edVerify2.text.toString().trim { it <= ' ' }
            val edVerify3Str = edVerify3.text.toString().trim { it <= ' ' }
            val edVerify4Str = edVerify4.text.toString().trim { it <= ' ' }
            if (edVerify1Str.isNotEmpty() &&
                edVerify2Str.isNotEmpty() &&
                edVerify3Str.isNotEmpty() &&
                edVerify4Str.isNotEmpty()) {
                // For the code 4821, entries "4", "8", "2", "1" join to "4821" and match; "4",
                // "8", "2", "2" give false and the fields stay editable.
                val codeMatches = (edVerify1Str+edVerify2Str+edVerify3Str+edVerify4Str) == randomCode.toString()
                if (codeMatches) {
                    edVerify1.isEnabled = false
                    edVerify2.isEnabled = false
                    edVerify3.isEnabled = false
                    edVerify4.isEnabled = false
                }
                return codeMatches
            }
            // null separates "not finished yet" from a wrong code, so callers can wait instead of
            // reporting an error.
            return null
        }

        /**
         * Same result as initVerifyCodeCheckField: null while any field is blank, then a match
         * result that also locks the fields on success.
         */
        internal fun showMessageDialogCheckField(edVerify1: EditText, edVerify2: EditText,
                                     edVerify3: EditText, edVerify4: EditText, randomCode: Int): Boolean? {
            val edVerify1Str = edVerify1.text.toString().trim { it <= ' ' }
            val edVerify2Str = edVerify2.text.toString().trim { it <= ' ' }
            val edVerify3Str = edVerify3.text.toString().trim { it <= ' ' }
            val edVerify4Str = edVerify4.text.toString().trim { it <= ' ' }
            if (edVerify1Str.isNotEmpty() &&
                edVerify2Str.isNotEmpty() &&
                edVerify3Str.isNotEmpty() &&
                edVerify4Str.isNotEmpty()) {
                val codeMatches = (edVerify1Str+edVerify2Str+edVerify3Str+edVerify4Str) == randomCode.toString()
                if (codeMatches) {
                    edVerify1.isEnabled = false
                    edVerify2.isEnabled = false
                    edVerify3.isEnabled = false
                    edVerify4.isEnabled = false
                }
                return codeMatches
            }
            return null
        }
    }
}
