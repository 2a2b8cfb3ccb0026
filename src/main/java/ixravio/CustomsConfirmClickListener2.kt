/*
 * Dispatches every click on the customs confirmation screen and its dialogs by an integer action
 * code fixed at construction, so each instance does one job. Most codes come in pairs that run the
 * same step against either confirmBinding or authBinding of the same CustomsConfirmActivity. A
 * click toggles a goods panel, forwards to another view, opens a follow-up screen with extras read
 * from the bound views, or calls an activity method with a CustomsConfirmAction2,
 * CustomsConfirmAction3 or ActivityCallback carrying its own code. Actions 5 and 6 create further
 * instances (14, 15, 17, 18) as the buttons of the dialog they show, so the dialog's outcome comes
 * back through this same switch.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsProcessDiagramActivity

/**
 * action selects the branch of onClick; any code not listed, including negative ones, runs the
 * else branch.
 */
class CustomsConfirmClickListener2(val activity: CustomsConfirmActivity, val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      // Codes 0 and 2 both just close the activity.
      0 -> {
        activity.finish()
      }

      // Re-dispatches as a click on the auth layout's toggle button, so that button's own listener
      // does the work; nothing happens if authBinding or the button is null.
      1 -> {
        activity.authBinding?.toggleButton?.performClick()
      }

      2 -> {
        activity.finish()
      }

      // hasPendingResult works as the collapsed flag for the goods list: true means hidden, so a
      // click expands it and sets the flag false, and the next click collapses it again. Code 4
      // flips the same flag for the auth layout, so both panels share one state.
      3 -> {
        if (activity.hasPendingResult) {
          // The spoken text pairs the expand or collapse phrase with the goods item label and is
          // sent only while an accessibility service is enabled, before the view changes.
          val announce = activity.getString(R.string.accessibility_expand, activity.getString(R.string.message_confirm_goods_item))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          activity.hasPendingResult = false
          activity.confirmBinding?.goodsView?.visibility = View.VISIBLE
          activity.confirmBinding?.expandIcon?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_up))
          // Posting defers ExpandScrollRunnable (code 0 for this layout) to a later pass of the UI
          // thread's queue, so it runs after the visibility change has been applied rather than
          // inside this click.
          activity.confirmBinding?.goodsSection?.post(ExpandScrollRunnable(activity, 0))
        } else {
          val announce = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.message_confirm_goods_item))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          // Collapsing needs no scroll, so only the view and icon change.
          activity.hasPendingResult = true
          activity.confirmBinding?.goodsView?.visibility = View.GONE
          activity.confirmBinding?.expandIcon?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_down))
        }
      }

      // Same toggle as code 3 against authBinding, with ExpandScrollRunnable code 1.
      4 -> {
        if (activity.hasPendingResult) {
          val announce = activity.getString(R.string.accessibility_expand, activity.getString(R.string.message_confirm_goods_item))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          activity.hasPendingResult = false
          activity.authBinding?.goodsView?.visibility = View.VISIBLE
          activity.authBinding?.expandIcon?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_up))
          activity.authBinding?.goodsSection?.post(ExpandScrollRunnable(activity, 1))
        } else {
          val announce = activity.getString(R.string.accessibility_collapse, activity.getString(R.string.message_confirm_goods_item))
          val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
          if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, announce, manager, event)
          }

          activity.hasPendingResult = true
          activity.authBinding?.goodsView?.visibility = View.GONE
          activity.authBinding?.expandIcon?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_down))
        }
      }

      5 -> {
        // checkAppointRequired decides first; only when it returns false is the confirmation
        // dialog built here, and CustomsConfirmAction2 with code 8 is what the check is given for
        // the other case.
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 8))) {
          // For declaration type "G1" the fixed spec tips are shown; otherwise the tip is
          // formatted with the hawb number and pendingTitle, and orEmpty turns a null binding or
          // view into an empty hawb.
          val summary = if (activity.getDeclType() == "G1") {
            activity.getString(R.string.message_confirm_yes_spec_tips)
          } else {
            val hawb = activity.confirmBinding
              ?.hawbNoView
              ?.text
              ?.toString()
              .orEmpty()
            activity.getString(R.string.message_confirm_yes_tips, hawb, activity.pendingTitle)
          }
          // The two button handlers are codes 17 and 18: 17 only dismisses, while 18 dismisses and
          // then may call checkDevice.
          activity.showTwoButtonDialog(
            activity,
            R.layout.message_dialog_view_question,
            activity.getString(R.string.message_confirm_yes_title),
            summary,
            CustomsConfirmClickListener2(activity, 17),
            CustomsConfirmClickListener2(activity, 18)
          )
        }
      }

      // Code 6 repeats code 5 for authBinding, with check code 9 and button codes 14 and 15, which
      // behave like 17 and 18.
      6 -> {
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 9))) {
          val summary = if (activity.getDeclType() == "G1") {
            activity.getString(R.string.message_confirm_yes_spec_tips)
          } else {
            val hawb = activity.authBinding
              ?.hawbNoView
              ?.text
              ?.toString()
              .orEmpty()
            activity.getString(R.string.message_confirm_yes_tips, hawb, activity.pendingTitle)
          }
          activity.showTwoButtonDialog(
            activity,
            R.layout.message_dialog_view_question,
            activity.getString(R.string.message_confirm_yes_title),
            summary,
            CustomsConfirmClickListener2(activity, 14),
            CustomsConfirmClickListener2(activity, 15)
          )
        }
      }

      // Codes 7 and 9 send the confirmBinding values and 8 and 10 the authBinding values to
      // CustomsConfirmNoActivity; the four differ only in the CustomsConfirmAction2 code (10, 3,
      // 4, 5) passed to checkAppointRequired.
      7 -> {
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 10))) {
          // These extras call toString on a nullable chain without orEmpty, so a null binding or
          // view produces the text "null"; replyCode and replyDesc fall back to empty strings.
          val intent = Intent(activity, CustomsConfirmNoActivity::class.java)
            .putExtra("hawbNo", activity.confirmBinding?.hawbNoView?.text.toString())
            .putExtra("amount", activity.confirmBinding?.amountView?.text.toString())
            .putExtra("goods", activity.confirmBinding?.goodsView?.text.toString())
            .putExtra("replyCode", activity.pendingTransactionId.orEmpty())
            .putExtra("replyDesc", activity.pendingMessage.orEmpty())
            .putExtra("transactionId", activity.customsDeclNo)
            .putExtra("declType", activity.getDeclType())
          activity.startActivityWithAnim(intent)
        }
      }

      8 -> {
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 3))) {
          val intent = Intent(activity, CustomsConfirmNoActivity::class.java)
            .putExtra("hawbNo", activity.authBinding?.hawbNoView?.text.toString())
            .putExtra("amount", activity.authBinding?.amountView?.text.toString())
            .putExtra("goods", activity.authBinding?.goodsView?.text.toString())
            .putExtra("replyCode", activity.pendingTransactionId.orEmpty())
            .putExtra("replyDesc", activity.pendingMessage.orEmpty())
            .putExtra("transactionId", activity.customsDeclNo)
            .putExtra("declType", activity.getDeclType())
          activity.startActivityWithAnim(intent)
        }
      }

      9 -> {
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 4))) {
          val intent = Intent(activity, CustomsConfirmNoActivity::class.java)
            .putExtra("hawbNo", activity.confirmBinding?.hawbNoView?.text.toString())
            .putExtra("amount", activity.confirmBinding?.amountView?.text.toString())
            .putExtra("goods", activity.confirmBinding?.goodsView?.text.toString())
            .putExtra("replyCode", activity.pendingTransactionId.orEmpty())
            .putExtra("replyDesc", activity.pendingMessage.orEmpty())
            .putExtra("transactionId", activity.customsDeclNo)
            .putExtra("declType", activity.getDeclType())
          activity.startActivityWithAnim(intent)
        }
      }

      10 -> {
        if (!activity.checkAppointRequired(activity.pendingNote, CustomsConfirmAction2(activity, 5))) {
          val intent = Intent(activity, CustomsConfirmNoActivity::class.java)
            .putExtra("hawbNo", activity.authBinding?.hawbNoView?.text.toString())
            .putExtra("amount", activity.authBinding?.amountView?.text.toString())
            .putExtra("goods", activity.authBinding?.goodsView?.text.toString())
            .putExtra("replyCode", activity.pendingTransactionId.orEmpty())
            .putExtra("replyDesc", activity.pendingMessage.orEmpty())
            .putExtra("transactionId", activity.customsDeclNo)
            .putExtra("declType", activity.getDeclType())
          activity.startActivityWithAnim(intent)
        }
      }

      // Codes 11 and 19 clear shouldRefresh before opening the process diagram, as 24 and 25 also
      // do, and pass pendingTitle and pendingContent as brokerName and brokerTel alongside the
      // numbers read from confirmBinding or authBinding.
      11 -> {
        activity.shouldRefresh = false
        val intent = Intent(activity, CustomsProcessDiagramActivity::class.java)
          .putExtra("declNo", activity.confirmBinding?.declNoView?.text.toString())
          .putExtra("hawbNo", activity.confirmBinding?.hawbNoView?.text.toString())
          .putExtra("mawbNo", activity.mawbNo)
          .putExtra("brokerName", activity.pendingTitle)
          .putExtra("brokerTel", activity.pendingContent)
        activity.startActivityWithAnim(intent)
      }

      19 -> {
        activity.shouldRefresh = false
        val intent = Intent(activity, CustomsProcessDiagramActivity::class.java)
          .putExtra("declNo", activity.authBinding?.declNoView?.text.toString())
          .putExtra("hawbNo", activity.authBinding?.hawbNoView?.text.toString())
          .putExtra("mawbNo", activity.mawbNo)
          .putExtra("brokerName", activity.pendingTitle)
          .putExtra("brokerTel", activity.pendingContent)
        activity.startActivityWithAnim(intent)
      }

      // Tax detail lookup by mawbNo and house number; code 22 reads the house number from
      // confirmBinding and 23 from authBinding, handing over CustomsConfirmAction3 codes 3 and 4.
      22 -> {
        activity.queryTaxDetail(activity.mawbNo, activity.confirmBinding?.hawbNoView?.text.toString(), CustomsConfirmAction3(activity, 3))
      }

      23 -> {
        activity.queryTaxDetail(activity.mawbNo, activity.authBinding?.hawbNoView?.text.toString(), CustomsConfirmAction3(activity, 4))
      }

      // Codes 24 and 25 run identical bodies, sending the declaration number, the current value of
      // authorizeDocTransactionId and the declaration type.
      24 -> {
        activity.shouldRefresh = false
        val intent = Intent(activity, CustomsConfirmBeforehandDetailActivity::class.java)
          .putExtra("transactionId", activity.customsDeclNo)
          .putExtra("authorizeDocTransactionId", activity.authorizeDocTransactionId.value)
          .putExtra("declType", activity.getDeclType())
        activity.startActivityWithAnim(intent)
      }

      25 -> {
        activity.shouldRefresh = false
        val intent = Intent(activity, CustomsConfirmBeforehandDetailActivity::class.java)
          .putExtra("transactionId", activity.customsDeclNo)
          .putExtra("authorizeDocTransactionId", activity.authorizeDocTransactionId.value)
          .putExtra("declType", activity.getDeclType())
        activity.startActivityWithAnim(intent)
      }

      // Dialog handlers: 12 and 16 reset the UI before dismissing, while 13, 14 and 17 only
      // dismiss.
      12 -> {
        activity.resetUi()
        activity.dismissDialog()
      }

      13 -> {
        activity.dismissDialog()
      }

      14 -> {
        activity.dismissDialog()
      }

      15 -> {
        activity.dismissDialog()
        // A missing verifyFlag yields the default, which is not "Y", so checkDevice runs only when
        // the flag is exactly "Y"; ActivityCallback code 0 is passed along with the declaration
        // number.
        if (activity.getSecureValue("verifyFlag", "") == "Y") {
          activity.checkDevice(activity.customsDeclNo, ActivityCallback(activity, 0))
        }
      }

      16 -> {
        activity.resetUi()
        activity.dismissDialog()
      }

      17 -> {
        activity.dismissDialog()
      }

      18 -> {
        activity.dismissDialog()
        if (activity.getSecureValue("verifyFlag", "") == "Y") {
          activity.checkDevice(activity.customsDeclNo, ActivityCallback(activity, 0))
        }
      }

      // Codes 20, 21 and 26 forward the click to a button in one of the bindings, so that button's
      // listener handles it.
      20 -> {
        activity.confirmBinding?.expandButton?.performClick()
      }

      21 -> {
        activity.authBinding?.actionButton?.performClick()
      }

      26 -> {
        activity.confirmBinding?.editButton?.performClick()
      }

      27 -> {
        // Dismisses the dialog, overwrites queryCustomsVerified in secure storage, then returns to
        // CustomsActivity; FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
        // CustomsActivity in the task, and this one is finished too.
        activity.dismissDialog()
        activity.putSecureValue("queryCustomsVerified", "")
        val intent = Intent(activity, CustomsActivity::class.java)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityAndFinish(intent)
      }

      else -> {
        // Fallback for every unlisted code: dismiss first, then requestAgreeEach with the
        // declaration number and CustomsConfirmAction3 code 0.
        activity.dismissDialog()
        activity.requestAgreeEach(activity.customsDeclNo, CustomsConfirmAction3(activity, 0))
      }

    }
  }
}
