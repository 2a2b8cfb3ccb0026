package ixravio

// The rest of CustomsConfirmClickListener2: its actions wait here until their screens and requests are in the build.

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

/**
 * One listener class serves many views and dialog buttons, and the action code passed in picks the
 * behaviour. Most codes come in pairs that do the same thing, one reading views from
 * confirmBinding and the other from authBinding.
 */
class CustomsConfirmClickListener2(val activity: CustomsConfirmActivity, val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      22 -> {
        // The tax query uses the house air waybill number from the confirm layout. Action 23 reads
        // it from the auth layout instead.
        activity.queryTaxDetail(activity.mawbNo, activity.confirmBinding?.hawbNoView?.text.toString(), CustomsConfirmAction3(activity, 3))
      }

      23 -> {
        activity.queryTaxDetail(activity.mawbNo, activity.authBinding?.hawbNoView?.text.toString(), CustomsConfirmAction3(activity, 4))
      }

    }
  }
}
