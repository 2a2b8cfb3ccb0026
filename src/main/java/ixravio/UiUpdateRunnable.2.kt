// The rest of UiUpdateRunnable (UiUpdateRunnable.kt), not in the build: the kinds of its `when` whose
// targets are not compiled yet. Each goes back into UiUpdateRunnable's `when` when what it names is in
// the build. They read the locals of run: third, second, first and target.

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger

            0 -> {
                val transportContext = first as TransportContext
                val callback = second as MultiCallback
                val event = third as EventInternal
                val scheduler = target as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    val backend: TransportBackend? =
                        scheduler.backends.get(transportContext.backendName)
                    // An unregistered backend name is logged, and an IllegalArgumentException goes
                    // to the callback. Nothing is scheduled.
                    if (backend == null) {
                        val errorMsg =
                            "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(errorMsg)
                        callback.onLogEventDropped(IllegalArgumentException(errorMsg))
                        return
                    }
                    // backend.encode runs here on the calling thread. Encoding errors therefore
                    // land in the catch below.
                    scheduler.executor.execute(
                        TaskChainFunction(
                            scheduler,
                            transportContext,
                            1,
                            backend.encode(event)
                        )
                    )
                    // null is reported as soon as the task is queued, before it has run.
                    callback.onLogEventDropped(null)
                } catch (exception: Exception) {
                    logger.warning("Error scheduling event " + exception.message)
                    callback.onLogEventDropped(exception)
                }
            }
            1 -> {
                DefaultSurfaceProcessor.d(
                    target as DefaultSurfaceProcessor,
                    first as DynamicRange,
                    second as Map<*, *>,
                    third as CallbackToFutureAdapter.Completer<*>
                )
            }
            2 -> {
                DualSurfaceProcessor.h(
                    target as DualSurfaceProcessor,
                    first as DynamicRange,
                    second as Map<*, *>,
                    third as CallbackToFutureAdapter.Completer<*>
                )
            }
            3 -> {
                ImageCapture.e(
                    target as ImageCapture,
                    first as ImageCapture.OutputFileOptions,
                    second as Executor,
                    third as ImageCapture.OnImageSavedCallback
                )
            }
            else -> {
                val activity = target as QueryPaymentDetailActivity
                val detail = first as ResponseQueryPaymentDetail
                val paymentItemName = second as StringBuilder
                val paymentAmount = third as StringBuilder
                activity.binding.apply {
                    // A null or empty payment tool hides the whole group.
                    if (detail.getPaymentTool().isNullOrEmpty()) {
                        paymentToolGroup.visibility = View.GONE
                    } else {
                        paymentToolGroup.visibility = View.VISIBLE
                        paymentToolText.text = detail.getPaymentTool()
                        // Locale.ROOT keeps the case-insensitive match independent of the device
                        // locale, where the Turkish dotless i would otherwise differ. For a
                        // virtual account, the account number replaces the tool name.
                        if (detail.getPaymentTool().lowercase(Locale.ROOT) ==
                            activity.getString(R.string.payment_virtual_account).lowercase(Locale.ROOT)
                        ) {
                            paymentToolText.text = detail.getVirAccNo()
                            virAccGroup.visibility = View.VISIBLE
                            val virAccDueDate = detail.getVirAccDueDate()
                            if (virAccDueDate != null) {
                                // Show the due date as yyyy/MM/dd, or as received if it cannot be parsed
                                virAccDueDateText.text = try {
                                    // SimpleDateFormat is lenient by default, so out-of-range
                                    // fields roll over rather than fail. For example, month 13
                                    // becomes January of the next year.
                                    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
                                        virAccDueDate
                                    )?.let {
                                        SimpleDateFormat(
                                            "yyyy/MM/dd",
                                            Locale.getDefault()
                                        ).format(
                                            it
                                        )
                                    } ?: virAccDueDate
                                } catch (e: Exception) {
                                    virAccDueDate
                                }
                            }
                        }
                    }
                    amountText.text = activity.getString(R.string.payment_nt, detail.getTotalAmount())
                    nameText.text = paymentItemName
                    amountText2.text = paymentAmount
                    txnSeqNoText.text = detail.getTxnSeqNo()
                    txnDateTimeText.text = detail.getTxnDateTime()
                    // Unknown status codes are shown as received. W, Y and E only ever make their
                    // groups visible here; they never hide them.
                    statusText.text = when (detail.getStatus()) {
                        "P" -> activity.getString(R.string.payment_state_p)
                        "W" -> {
                            wGroup.visibility = View.VISIBLE
                            activity.getString(R.string.payment_state_w)
                        }
                        "Y" -> {
                            yGroup.visibility = View.VISIBLE
                            activity.getString(R.string.payment_state_y)
                        }
                        "E" -> {
                            wGroup.visibility = View.VISIBLE
                            yGroup.visibility = View.VISIBLE
                            // The bank line appears only when both code and message are present,
                            // shown as "code-message".
                            if (!detail.getBankRc().isNullOrEmpty() && !detail.getBankMsg()
                                    .isNullOrEmpty()
                            ) {
                                bankGroup.visibility = View.VISIBLE
                                bankRcText.text = String.format(
                                    "%s-%s",
                                    detail.getBankRc(),
                                    detail.getBankMsg()
                                )
                                txnDateTimeText.text = detail.getTxnDateTime()
                            }
                            activity.getString(R.string.payment_state_e)
                        }
                        "X" -> activity.getString(R.string.payment_state_x)
                        "T" -> activity.getString(R.string.payment_state_t)
                        "N" -> activity.getString(R.string.payment_state_n)
                        else -> detail.getStatus()
                    }
                    brokerNameText.text = detail.getBrokerName()
                    val brokerTel = detail.getBrokerTel()
                    // Only an empty string hides the phone; null takes the else branch.
                    if (brokerTel != null && brokerTel.isEmpty()) {
                        brokerTelText.visibility = View.GONE
                    } else {
                        brokerTelText.visibility = View.VISIBLE
                        brokerTelText.text = detail.getBrokerTel()
                        brokerTelText.movementMethod = LinkMovementMethod.getInstance()
                        brokerTelText.contentDescription =
                            activity.getString(R.string.accessibility_tel, detail.getBrokerTel())
                        // This cast depends on movementMethod being set first, which makes the
                        // TextView keep its text as a Spannable.
                        val spannable = brokerTelText.text as Spannable
                        val spanText = spannable.toString()
                        // The link span covers the whole phone text, so any tap on it triggers
                        // DetailLinkSpan.
                        spannable.setSpan(
                            DetailLinkSpan(activity, detail),
                            0,
                            spanText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    paymentNoText.text = detail.getPaymentNo()
                    hawbNoText.text = detail.getHawbNo()
                    // Tracking numbers are shown one per line. A null list leaves the text null.
                    trackingNoText.text =
                        detail.getTrackingNo()?.joinToString("\n")
                    val importDate = detail.getImportDate()
                    if (importDate != null) {
                        // Reformat the import date, or show it as received if it cannot be parsed
                        importDateText.text = try {
                            SimpleDateFormat("yyyyHHmm", Locale.getDefault()).parse(
                                importDate
                            )?.let {
                                SimpleDateFormat("yyyy/HH/mm", Locale.getDefault()).format(
                                    it
                                )
                            } ?: importDate
                        } catch (e: Exception) {
                            importDate
                        }
                    }

                    (passbookContainer.tipView as TextView).text =
                        activity.getString(
                            R.string.payment_passbook_amount_tip1,
                            detail.getBrokerName(),
                            detail.getBrokerTel()
                        )
                }
            }
