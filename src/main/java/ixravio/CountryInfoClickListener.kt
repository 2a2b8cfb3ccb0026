/*
 * Handles taps on the registration country screen, with caseId choosing the action: 0 goes to the
 * main screen, 1 and 2 pick the region, 3 and 4 pick the document type, 5 and 6 answer the Hong
 * Kong question, and any other value stores a citizen flag and rebuilds the views. Cases 1 to 6
 * each update the activity's region, idType or chinaCitizen state and announce the choice when
 * accessibility is on. They then restyle the buttons so that the chosen one gets corners_btn,
 * white text and its image shown, while the rest get corners_ed and black text. Case 2 is what
 * reveals layoutIdnoType, which holds the buttons for cases 3 and 4.
 */
package ixravio

import android.graphics.Typeface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity

/**
 * caseId is read only in onClick; values outside 0 to 6 fall through to the else branch.
 */
class CountryInfoClickListener(val activity: RegisterCountryInfoActivity, val caseId: Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored, so the branch taken depends only on caseId.
     */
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
                // Fills the accessibility_check_msg format with the chosen option's label, which
                // becomes the spoken announcement.
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_roc)
                )
                // The key is the value of Context.ACCESSIBILITY_SERVICE.
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                // When accessibility is off, nothing is announced, but the state and view updates
                // below still run.
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                // Assigned only after the check above, because that check has to compare against
                // the previous region.
                activity.region = RegionType.ROC
                // ROC always means IDCARD, which is why the document-type layout is hidden a few
                // lines below.
                activity.idType = IdType.IDCARD
                activity.binding.btnRegisterOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textRegisterOther.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                // The tip text changes style with the region: bold in the background color for
                // ROC, and normal in limitTime for OTHER.
                activity.binding.textRegisterTip.setTextColor(ContextCompat.getColor(activity, ColorIds.background))
                activity.binding.textRegisterTip.setTypeface(null, Typeface.BOLD)
                activity.binding.imgRegisterOther.visibility = View.GONE
                activity.binding.btnRegisterROC.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textRegisterROC.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.imgRegisterROC.visibility = View.VISIBLE
                // The certificate buttons below are reset as well, so a later switch to OTHER
                // starts with neither document selected.
                activity.binding.layoutIdnoType.visibility = View.GONE
                activity.binding.btnCertificateOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateOther.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateOther.visibility = View.GONE
                activity.binding.btnCertificateResident.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateResident.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateResident.visibility = View.GONE
                activity.binding.textNote.visibility = View.GONE
                activity.binding.layoutHkType.visibility = View.GONE
            }
            2 -> {
                // Switching region invalidates previously captured ID card images
                if (activity.region != RegionType.OTHER) {
                    activity.putSecureValue("idCardFront", "")
                    activity.putSecureValue("idCardBack", "")
                }
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.region = RegionType.OTHER
                // Null until case 3 or 4 runs, so OTHER has no document type right after this tap.
                activity.idType = null
                activity.binding.btnRegisterROC.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textRegisterROC.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgRegisterROC.visibility = View.GONE
                activity.binding.btnRegisterOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textRegisterOther.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.textRegisterTip.setTextColor(ContextCompat.getColor(activity, ColorIds.limitTime))
                activity.binding.textRegisterTip.setTypeface(null, Typeface.NORMAL)
                activity.binding.imgRegisterOther.visibility = View.VISIBLE
                // Both document buttons are reset and their sub-layouts hidden, to match the null
                // idType; they only appear once case 3 or 4 picks a document type.
                activity.binding.btnCertificateOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateOther.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateOther.visibility = View.GONE
                activity.binding.btnCertificateResident.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateResident.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateResident.visibility = View.GONE
                activity.binding.textNote.visibility = View.GONE
                activity.binding.layoutHkType.visibility = View.GONE
                // Showing this layout makes the case 3 and case 4 buttons reachable.
                activity.binding.layoutIdnoType.visibility = View.VISIBLE
            }
            3 -> {
                // The resident certificate maps to MRZ. Unlike the region cases, the document
                // cases neither clear stored images nor change the region.
                activity.idType = IdType.MRZ
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_resident_certificate)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.btnCertificateOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateOther.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateOther.visibility = View.GONE
                activity.binding.btnCertificateResident.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textCertificateResident.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.imgCertificateResident.visibility = View.VISIBLE
                // Exactly one of layoutHkType (the resident certificate's Hong Kong question) and textNote (the other document's note) is visible
                // after case 3 or 4.
                activity.binding.layoutHkType.visibility = View.VISIBLE
                activity.binding.textNote.visibility = View.GONE
            }
            4 -> {
                activity.idType = IdType.OTHER
                // This reuses the register_other label from case 2, so picking the other document
                // is announced with the same text as picking the other region.
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.btnCertificateResident.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textCertificateResident.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgCertificateResident.visibility = View.GONE
                activity.binding.btnCertificateOther.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textCertificateOther.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.imgCertificateOther.visibility = View.VISIBLE
                activity.binding.layoutHkType.visibility = View.GONE
                activity.binding.textNote.visibility = View.VISIBLE
            }
            5 -> {
                // The answer is kept both in memory and in secure storage under
                // registerChinaCitizen as "Y"; case 6 mirrors this with false and "N".
                activity.chinaCitizen = true
                activity.putSecureValue("registerChinaCitizen", "Y")
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_country_hk)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                // Only the Hong Kong yes and no buttons are restyled; the region and document
                // buttons are left as they were.
                activity.binding.btnHkYes.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textHkYes.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.imgHkYes.visibility = View.VISIBLE
                activity.binding.btnHkNo.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textHkNo.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgHkNo.visibility = View.GONE
            }
            6 -> {
                activity.chinaCitizen = false
                activity.putSecureValue("registerChinaCitizen", "N")
                val message = activity.getString(
                    StringIds2.accessibility_check_msg,
                    activity.getString(StringIds2.register_country_other)
                )
                val manager = activity.getSystemService("accessibility") as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        message,
                        manager,
                        event
                    )
                }
                activity.binding.btnHkYes.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_ed)
                activity.binding.textHkYes.setTextColor(ContextCompat.getColor(activity, ColorIds.black))
                activity.binding.imgHkYes.visibility = View.GONE
                activity.binding.btnHkNo.background =
                    ContextCompat.getDrawable(activity, DrawableIds.corners_btn)
                activity.binding.textHkNo.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                activity.binding.imgHkNo.visibility = View.VISIBLE
            }
            else -> {
                // Only the region decides this flag: ROC stores "Y", while OTHER or an unset
                // region stores "N". For example, region OTHER gives "N" whatever chinaCitizen
                // holds.
                activity.putSecureValue(
                    "citizen",
                    if (activity.region == RegionType.ROC) "Y" else "N"
                )
                activity.setupRegisterViews()
            }
        }
    }

}
