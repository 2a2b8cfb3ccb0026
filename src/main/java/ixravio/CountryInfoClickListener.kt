package ixravio

import android.graphics.Typeface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity

/**
 * One listener instance serves one control: caseId 0 leaves the screen, 1 and 2 pick the region, 3
 * and 4 pick the document type, 5 and 6 pick nationality, and any other value saves the citizen
 * flag and rebuilds the register views.
 */
class CountryInfoClickListener(val activity: RegisterCountryInfoActivity, val caseId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                activity.goToMainActivity()
            }
            1 -> {
                // Switching region invalidates previously captured ID card images
                if (activity.region != RegionType.ROC) {
                    activity.putSecureValue("idCardFront", "")
                    activity.putSecureValue("idCardBack", "")
                }
                // The announcement names the option just chosen, so screen-reader users hear which
                // one is now selected.
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_roc)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                // The event is built and sent only while accessibility is enabled; otherwise no
                // announcement work is done.
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                // Assign region only after the comparison above; setting it first would make that
                // check always false and the images would never be cleared.
                activity.region = RegionType.ROC
                // The ROC region always implies an ID card. Case 2 clears idType instead, because
                // there a document must still be chosen.
                activity.idType = IdType.IDCARD
                // Selected buttons use corners_btn with white text and a visible indicator,
                // unselected ones use corners_ed with black text and a hidden indicator. Keep each
                // pair of buttons in sync with that rule.
                activity.binding.otherRegionButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.otherRegionText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                // Color and typeface are both set in cases 1 and 2, so neither state's styling
                // carries over into the other.
                activity.binding.regionHintText.setTextColor(ContextCompat.getColor(activity, ColorIds.background))
                activity.binding.regionHintText.setTypeface(null, Typeface.BOLD)
                activity.binding.otherRegionIndicator.visibility = View.GONE
                activity.binding.rocButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.rocText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.rocIndicator.visibility = View.VISIBLE
                // Hiding the other-region block and resetting both document buttons means a later
                // switch back to OTHER shows no document selected. That matches the null idType
                // set in case 2.
                activity.binding.otherRegionLayout.visibility = View.GONE
                activity.binding.otherDocumentButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.otherDocumentText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.otherDocumentIndicator.visibility = View.GONE
                activity.binding.residentCertificateButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.residentCertificateText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.residentCertificateIndicator.visibility = View.GONE
                activity.binding.otherDocumentLayout.visibility = View.GONE
                activity.binding.residentCertificateLayout.visibility = View.GONE
            }
            2 -> {
                // Switching region invalidates previously captured ID card images
                if (activity.region != RegionType.OTHER) {
                    activity.putSecureValue("idCardFront", "")
                    activity.putSecureValue("idCardBack", "")
                }
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.region = RegionType.OTHER
                // idType stays null until case 3 or 4 runs.
                activity.idType = null
                activity.binding.rocButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.rocText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.rocIndicator.visibility = View.GONE
                activity.binding.otherRegionButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.otherRegionText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.regionHintText.setTextColor(ContextCompat.getColor(activity, ColorIds.limitTime))
                activity.binding.regionHintText.setTypeface(null, Typeface.NORMAL)
                activity.binding.otherRegionIndicator.visibility = View.VISIBLE
                // The document sub-layouts are left hidden here; they only appear once case 3 or 4
                // picks a document type.
                activity.binding.otherRegionLayout.visibility = View.VISIBLE
            }
            3 -> {
                // Cases 3 and 4 leave region and the stored images untouched. They only change
                // idType and which document layout is shown.
                activity.idType = IdType.MRZ
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_resident_certificate)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.otherDocumentButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.otherDocumentText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.otherDocumentIndicator.visibility = View.GONE
                activity.binding.residentCertificateButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.residentCertificateText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.residentCertificateIndicator.visibility = View.VISIBLE
                // Exactly one of residentCertificateLayout and otherDocumentLayout is visible
                // after case 3 or 4.
                activity.binding.residentCertificateLayout.visibility = View.VISIBLE
                activity.binding.otherDocumentLayout.visibility = View.GONE
            }
            4 -> {
                activity.idType = IdType.OTHER
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.residentCertificateButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.residentCertificateText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.residentCertificateIndicator.visibility = View.GONE
                activity.binding.otherDocumentButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.otherDocumentText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.otherDocumentIndicator.visibility = View.VISIBLE
                activity.binding.residentCertificateLayout.visibility = View.GONE
                activity.binding.otherDocumentLayout.visibility = View.VISIBLE
            }
            5 -> {
                // Cases 5 and 6 keep the field and the stored "registerChinaCitizen" value in
                // step, as true/"Y" or false/"N".
                activity.chinaCitizen = true
                activity.putSecureValue("registerChinaCitizen", "Y")
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_country_hk)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.hongKongButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.hongKongText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.hongKongIndicator.visibility = View.VISIBLE
                activity.binding.otherCountryButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.otherCountryText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.otherCountryIndicator.visibility = View.GONE
            }
            6 -> {
                activity.chinaCitizen = false
                activity.putSecureValue("registerChinaCitizen", "N")
                val message = activity.getString(
                    StringIds.accessibility_check_msg,
                    activity.getString(StringIds.register_country_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEvents.send(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.hongKongButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.hongKongText.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.hongKongIndicator.visibility = View.GONE
                activity.binding.otherCountryButton.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.otherCountryText.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.otherCountryIndicator.visibility = View.VISIBLE
            }
            else -> {
                // The flag is derived from the region at click time: ROC gives "Y", and any other
                // region gives "N".
                activity.putSecureValue(
                    "citizen",
                    if (activity.region == RegionType.ROC) "Y" else "N"
                )
                // Views are rebuilt only after the flag is stored.
                activity.setupRegisterViews()
            }
        }
    }

}
