/*
 * Handles clicks on the broker list screen, using an integer action code fixed at construction.
 * Code 0 closes the screen and code 1 swaps it for the favorites screen. Every other code switches
 * between grid and list layout, announces the new mode to accessibility services, updates the
 * toggle icon, saves the choice under "brokerListLayout" and then redraws the list.
 */
package ixravio

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity

class DeclarationBrokerClickListener(private val activity: DeclarationBrokerListActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            // 我的最愛
            1 -> {
                // This starts the favorites screen and finishes the list, so going back does not
                // return here.
                activity.startActivityAndFinish(Intent(activity, DeclarationFavoriteActivity::class.java))

            }
            // 切換
            else -> {
                activity.apply {
                    // A true isGridLayout value means the screen is in grid mode now, so this
                    // branch switches to list mode. The else branch mirrors it toward grid mode.
                    if (isGridLayout) {
                        isGridLayout = false

                        val string = getString(StringResources.accessibility_list)
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }

                        //變更icon
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.toggle_list)
                        // The icon is set as the view background, not as an image source.
                        binding.iconView.background = drawable

                        //存成列表
                        putSecureValue("brokerListLayout", "Y")

                        //重整畫面
                        if (brokerTypes?.isNotEmpty() == true) {
                            initBrokerList()
                        } else {
                            loadBrokerAttorneys(DeclarationBrokerListCallback(this, 1))
                        }
                    } else {
                        isGridLayout = true

                        val string = getString(StringResources.accessibility_grid)
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }

                        //變更icon
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.toggle_block)
                        binding.iconView.background = drawable

                        //存成格狀
                        putSecureValue("brokerListLayout", "G")

                        //重整畫面
                        if (brokerTypes?.isNotEmpty() == true) {
                            initBrokerList()
                        } else {
                            loadBrokerAttorneys(DeclarationBrokerListCallback(this, 1))
                        }
                    }
                }
            }
        }
    }

}
