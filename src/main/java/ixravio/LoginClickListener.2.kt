// The rest of LoginClickListener (LoginClickListener.kt), not in the build: the cases of its `when` whose
// screens are not written yet (LoginForgetAccountActivity). Each goes back
// into LoginClickListener's `when` when its screen is in the build.
import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity

            2 ->
            {
                loginActivity.startActivityWithAnim(Intent(loginActivity, LoginForgetAccountActivity::class.java))
            }

