// The rest of AppointmentClickListener (AppointmentClickListener.kt), not in the build: the signature
// pad (action 1 and the else branch: SignatureActivity, not written yet) and the sample screen (12, 13:
// AppointSampleActivity, not written yet). Each goes back into the when of onClick when its screen is in the build.
package ixravio

import android.content.Intent
import com.dalverix.android.forms.ui.activity.SignatureActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointSampleActivity

                1 -> {
                    val intent = Intent(activity, SignatureActivity::class.java)
                    // The result returns to the activity with request code 1022. The else branch
                    // uses the same code, so its result is handled identically.
                    activity.startActivityForResult(
                        intent,
                        1022
                    )
                }
                12 -> {
                    // Actions 12 and 13 open the same sample screen.
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
                13 -> {
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
                else -> {
                    val intent = Intent(activity, SignatureActivity::class.java)
                    activity.startActivityForResult(
                        intent,
                        1022
                    )
                }
