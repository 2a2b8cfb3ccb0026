// The rest of SettingClickListener (SettingClickListener.kt), not in the build: the codes whose
// screens are not compiled yet. Each goes back into its when when its screen is in the build.

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity

    // onClick, when (action):
            1 -> activity.startActivity(Intent(activity, SettingPaymentActivity::class.java))
            2 -> activity.startActivity(Intent(activity, SettingAutoPayActivity::class.java))
            6 -> activity.startActivity(Intent(activity, SettingNotifyActivity::class.java))
            10 -> activity.startActivityWithAnim(Intent(activity, SettingAccountDataActivity::class.java))
