// The rest of AppointmentClickListener (AppointmentClickListener.kt), not in the build: the sample
// screen (12, 13: AppointSampleActivity, not written yet). Each goes back into the when of onClick when its screen is in the build.
package ixravio

import android.content.Intent
import com.dalverix.android.forms.ui.activity.appointment.AppointSampleActivity

                12 -> {
                    // Actions 12 and 13 open the same sample screen.
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
                13 -> {
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
