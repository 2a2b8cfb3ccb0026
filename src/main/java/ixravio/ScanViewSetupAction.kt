/*
 * Makes the scanner mask a centered square 70% of the mask view's width, then adds the scan
 * content to the scroll view and moves it down by the mask's offset.
 */
package ixravio

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dalverix.android.forms.ui.activity.BaseScanActivity

class ScanViewSetupAction(
    val activity: BaseScanActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.maskView.apply {
            // For a view 1000 wide and 1600 tall: maskWidth and maskHeight are 700, maskX is 150
            // and maskY is 450.
            maskWidth = (width * 0.7).toInt()
            maskHeight = maskWidth
            maskX = (width - maskWidth) / 2f
            maskY = (height - maskHeight) / 2f
            requestLayout()
        }
        val content = activity.scanContainer
        activity.binding.scrollView.apply {
            addView(content)
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The new top margin is maskViewY added to the current top margin.
                setMargins(marginStart, (activity.binding.maskView.maskViewY + topMargin).toInt(), marginEnd, bottomMargin)
            }
        }
    }
}
