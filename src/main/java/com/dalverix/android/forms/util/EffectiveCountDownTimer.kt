/*
 * Shows a countdown in a TextView. Each tick renders the remaining seconds through
 * MessageDialogUtil and sets a spoken description, and disableCallback runs when three seconds
 * remain. On finish the view shows zero and completeCallback runs.
 */
package com.dalverix.android.forms.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import com.dalverix.android.forms.R

internal class EffectiveCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val view: TextView,
    val util: MessageDialogUtil,
    private val context: Context,
    private val disableCallback: () -> Unit,
    private val completeCallback: () -> Unit,
    ) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division: 65400 ms gives 65, so the highlight shows 65 % 60 = 05 while the
        // description keeps 65.
        val second = millisUntilFinished / 1000
        view.text = util.initialTransactionTime(context, highLight = String.format("%02d", second % 60))
        view.contentDescription = context.getString(R.string.sms_tip_timeout1, second.toString())
        if (second == 3L) disableCallback()
    }

    override fun onFinish() {
        view.text = util.initialTransactionTime(
            context,
            highLight = String.format("00")
        )
        view.contentDescription = context.getString(R.string.sms_tip_timeout1, "0")
        completeCallback()
    }
}
