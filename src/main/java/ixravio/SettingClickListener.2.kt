// The rest of SettingClickListener (SettingClickListener.kt), not in the build: the codes whose
// screens are not compiled yet. Each goes back into its when when its screen is in the build.

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity

    // onClick, when (action):
            3 -> {
                val i = Intent(activity, SettingAccountDeleteActivity::class.java)
                // Only a login status of "R" opens the screen as CANCEL. A missing value reads as
                // "N", so it opens as DELETE.
                if (activity.getSecureValue("loginStatus", "N") == "R")
                    i.putExtra("com.dalverix.android.forms.type", AccountAction.CANCEL)
                else
                    i.putExtra("com.dalverix.android.forms.type", AccountAction.DELETE)
                activity.startActivity(i)
            }
            10 -> activity.startActivityWithAnim(Intent(activity, SettingAccountDataActivity::class.java))
