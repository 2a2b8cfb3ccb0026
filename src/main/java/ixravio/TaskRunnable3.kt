/*
 * Carries out deferred UI and storage work for an integer opcode, casting the target and two
 * stored arguments to whatever that branch expects. Opcodes 12 and 22 repost this same instance to
 * a Handler, so it acts as its own poll loop until the application's secureAppInfo exists. Opcodes
 * 18, 19 and 21 copy the first detected card image into a local file and pass it to the screen's
 * recognition call. The remaining branches set status text, rebuild receipt rows or open an order
 * detail screen, and any opcode not listed falls to a final branch that reports a result back to
 * the target.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail
import com.google.gson.Gson
import com.dalverix.android.forms.ui.EzwayApplication
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.mobile.recognition.model.ResultImage
import com.securepreferences.SecurePreferences
import java.io.File
import kotlin.jvm.internal.Ref

// Runnable that performs one of several deferred actions, chosen by opcode,
// on the target object with the two stored arguments.
class TaskRunnable3(val target: Any?, val arg1: Any?, val opcode: Int, val arg2: Any?) : Runnable {

    /**
     * Each cast holds only for its own opcode, so a target or argument of another type throws
     * ClassCastException here rather than being ignored.
     */
    override fun run() {
        when (opcode) {
            12 -> { // Poll every second until the secure storage is ready
                val app = target as EzwayApplication
                val onSuccess = arg1 as (SecureAppInfo) -> Unit
                val handler = arg2 as Handler
                val info = app.secureAppInfo
                // Reposting this instance reuses the same target and arguments, so the loop runs
                // once a second with no limit until secureAppInfo becomes non-null.
                if (info == null) handler.postDelayed(this, 1000L)
                else {
                    onSuccess.invoke(info)
                    // On success, messages still pending on the application's handler are dropped
                    // and its looper is asked to quit, which ends that handler's queue after the
                    // callback has run.
                    app.handler?.removeCallbacksAndMessages(null)
                    app.handler?.looper?.quitSafely()
                }
            }
            20 -> { // Open the secure storage, creating or loading its keys
                val cx = target as Context
                val secureCode = arg1 as String
                val onSuccess = arg2 as (SecureAppInfo) -> Unit
                // With an empty secure code, the keys are random and kept in the file under a
                // name hashed from the package name and salt; otherwise they are derived from the
                // code and the salt each time.
                val secureStorage = SecurePreferences(cx, secureCode, "mySecureAPP")
                // The callback runs on whichever thread executes this runnable, directly after the
                // storage object is built.
                onSuccess.invoke(SecureAppInfo(secureStorage)) }
            22 -> { // Move the saved app info into the secure storage once it is ready
                val activity = target as SplashActivity
                val intent = arg1 as Intent
                val requestCode = arg2 as Int?
                val app = activity.application as EzwayApplication
                // The plain preferences are moved only once secureAppInfo exists; until then
                // nothing is copied or cleared.
                val info = app.secureAppInfo
                if (info != null) {
                    // Each value goes into secure storage as its toString form, so a stored
                    // Boolean true becomes the text "true" and the original type is not kept.
                    for ((key, value) in activity.appInfo.preferences.all) {
                        activity.putSecureValue(key, value.toString())
                    }
                    val storage = activity.appInfo
                    // The plain preferences are cleared only after every entry has been copied, so
                    // the values remain in secure storage alone; apply writes the clear
                    // asynchronously.
                    synchronized(storage) {
                        storage.preferences.edit().clear().apply()
                    }
                    // With a request code, the next screen is opened for a result and the splash
                    // stays open; with null, the splash opens the intent and finishes itself.
                    if (requestCode != null) {
                        activity.startActivityForResult(
                            intent, requestCode
                        )
                    } else {
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else { // still not ready -> keep polling
                    // The wait here is 500 ms, half the interval used by opcode 12.
                    activity.handler.postDelayed(this, 500L)
                } }
            // The two branches differ only in the file tag "A" or "B" and the side text "front" or
            // "back"; both read results[0], so an empty array throws.
            18 -> {
                val activity = target as RegisterIdCardActivity
                @Suppress("UNCHECKED_CAST")
                val results = arg1 as Array<ResultImage>
                if (activity.isFrontSide) {
                    // The pair takes the image's file URI and its detect mode value, which is
                    // passed on as the first argument of recognizeFromFile.
                    val (uri, field) = results[0].fileUri to results[0].detectMode.value
                    activity.recognizeFromFile(
                        field,
                        ComponentFactory3.copyUriToImageFile(
                            activity,
                            uri,
                            "A"
                        ),
                        "front",
                        MultiHandler.typeLabelOf(results)
                    )
                } else {
                    val (uri, field) = results[0].fileUri to results[0].detectMode.value
                    activity.recognizeFromFile(
                        field,
                        ComponentFactory3.copyUriToImageFile(
                            activity,
                            uri,
                            "B"
                        ),
                        "back",
                        MultiHandler.typeLabelOf(results)
                    )
                } }
            // The recognition screen's detected card photo (MultiHandler 23): the side being taken is
            // copied and sent to the TV card recognition.
            19 -> {
                val activity = target as RegisterIdCardRecognizeActivity
                @Suppress("UNCHECKED_CAST")
                val results = arg1 as Array<ResultImage>
                // Only the first result is used whichever side is being taken; isFrontSide picks
                // the tag and side text.
                if (activity.isFrontSide) {
                    val (uri, field) = results[0].fileUri to results[0].detectMode.value
                    activity.uploadTvCardRecognition(
                        field,
                        ComponentFactory3.copyUriToImageFile(
                            activity,
                            uri,
                            "A"
                        ),
                        "front",
                        MultiHandler.typeLabelOf(results)
                    )
                } else {
                    val (uri, field) = results[0].fileUri to results[0].detectMode.value
                    activity.uploadTvCardRecognition(
                        field,
                        ComponentFactory3.copyUriToImageFile(
                            activity,
                            uri,
                            "B"
                        ),
                        "back",
                        MultiHandler.typeLabelOf(results)
                    )
                } }
            // The target here is the result list itself.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as MutableList<Any?>
                val activity = arg1 as CustomsProcessActivity
                val onSuccess = arg2 as ProcessResultHandler
                // The status text says empty or data depending on the list, but the list is passed
                // to the handler in both cases, even when empty.
                if (result.isEmpty())
                    (activity.binding.secondView as BaselineDrawableTextView).text =
                        activity.getString(StringIds2.customs_process_empty)
                else
                    (activity.binding.secondView as BaselineDrawableTextView).text =
                        activity.getString(StringIds2.customs_process_data)
                onSuccess.invoke(result) }
            16 -> {
                val activity = target as QueryPaymentDetailActivity
                @Suppress("UNCHECKED_CAST")
                val data = arg1 as Map<String, String?>
                val inflater = arg2 as LayoutInflater
                // The receipt group and the detail container are both made visible before any rows
                // are built.
                activity.binding.groupReceipt.visibility = View.VISIBLE
                activity.binding.layoutReceiptDetail.visibility = View.VISIBLE
                // Old rows are removed first, so calling this again replaces the list instead of
                // appending to it.
                activity.binding.layoutReceiptDetail.removeAllViews()
                // Rows follow the map's iteration order, and an entry whose content is null gets
                // no row at all.
                for ((title, content) in data) {
                    if (content != null) {
                        // Inflating with the container as parent but attachToRoot false gives the
                        // row its layout params; it is added on its own after it is filled.
                        val receiptDetailView = inflater.inflate(
                            LayoutIds.layout_receipt_detail,
                            activity.binding.layoutReceiptDetail,
                            false
                        )
                        receiptDetailView.findViewById<TextView>(ViewIds.title_receipt)?.text = title
                        val tvContent = receiptDetailView.findViewById<TextView>(ViewIds.text_receipt)
                        tvContent?.let {
                            it.text = content
                            // Only the row whose title equals the donation input string gets
                            // truncated text and a click listener that is given the full content.
                            if (title == activity.getString(StringResources.payment_receipt_donate_input)) {
                                QueryPaymentDetailActivity.setTruncatedText(it, content)

                                it.setOnClickListener(
                                    DialogCloseListener(
                                        it,
                                        activity,
                                        content
                                    )
                                )
                            }
                        }
                        activity.binding.layoutReceiptDetail.addView(receiptDetailView)
                    }
                }
            }
            // The target is the whole response; its data field decides whether a detail screen
            // opens.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val response = target as ResponseData<ResponseQueryOrderDetail>
                val navigate = arg1 as Function0<*>
                val activity = arg2 as QueryOrderScanActivity
                val detail = response.data
                run {
                    // navigate is called in both cases; when detail exists, the detail screen is
                    // started first, carrying the detail as JSON under "intentObject".
                    if (detail != null) {
                        val transferIntent = Intent(
                            activity, QueryOrderDetailActivity::class.java
                        )
                        transferIntent.putExtra("intentObject", Gson().toJson(detail))
                        activity.startActivityWithAnim(transferIntent)
                        navigate.invoke()
                    } else {
                        navigate.invoke()
                    }
                }
            }
            // The account data screen's two detected sides (MultiHandler 21): the front is sent first,
            // IdCardUploadAction sends the back once the front is read.
            21 -> {
                // Only results[0] is read; the URI, kind and label are put in shared holders so
                // IdCardUploadAction, built below, receives the same objects.
                @Suppress("UNCHECKED_CAST")
                val results = target as Array<ResultImage>
                val handler = arg1 as MultiHandler
                val activity = arg2 as SettingAccountDataActivity
                val cardUri = Ref.ObjectRef<Any?>()
                val result = results[0]
                cardUri.element = result.fileUri
                val cardKind = IntHolder()
                cardKind.value = result.detectMode.value
                val cardLabel = Ref.ObjectRef<Any?>()
                cardLabel.element = MultiHandler.typeLabel(result)
                val localFile = Ref.ObjectRef<Any?>()
                // The front image is copied with tag "A", and the resulting path is stored under
                // "idCardFront" in secure storage before recognition starts.
                val path = ComponentFactory3.copyUriToImageFile(
                    activity,
                    cardUri.element as Uri,
                    "A"
                )
                localFile.element = path
                activity.putSecureValue("idCardFront", path)
                // The recognition call gets the copied file, "front", the kind and the label, plus
                // an IdCardUploadAction built from the holders, the results array, the handler and
                // the activity.
                activity.recognizeTvIdCard(
                    File(localFile.element as String), "front", cardKind.value, cardLabel.element as String,
                    IdCardUploadAction(cardUri, results, cardKind, cardLabel, handler, localFile, activity, 2)
                ) }
            else -> (target as com.welnotix.mid.MidAuthFlow).reportResult(arg1 as com.welnotix.mid.core.PluginRequest, arg2 as Map<Any?, Any?>?)
        }
    }
}
