// The rest of SettingClickListener (SettingClickListener.kt), not in the build: the codes whose
// screens are not compiled yet. Each goes back into its when when its screen is in the build.

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity

    // onClick, when (action):
            10 -> activity.startActivityWithAnim(Intent(activity, SettingAccountDataActivity::class.java))
