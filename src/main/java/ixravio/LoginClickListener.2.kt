// The rest of LoginClickListener (LoginClickListener.kt), not in the build: the cases of its `when` whose
// screens are not written yet (RegisterCountryInfoActivity, LoginForgetAccountActivity). Each goes back
// into LoginClickListener's `when` when its screen is in the build.
import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity
import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity

            1 ->
            {
                loginActivity.startActivityAndFinish(Intent(loginActivity, RegisterCountryInfoActivity::class.java))
            }

            2 ->
            {
                loginActivity.startActivityWithAnim(Intent(loginActivity, LoginForgetAccountActivity::class.java))
            }

