// The rest of ActionClickHandler (ActionClickHandler.java), not in the build: the cases of its switch
// whose parts are not compiled yet: the notification prompt, MainActivity.showNotificationPrompt.
// It goes back into ActionClickHandler when what it names is in the build. Checks is
// kotlin.jvm.internal.Intrinsics (VerifyUtilsKt) under another name, UnitSingleton kotlin.Unit.
// They read the locals of invoke: obj, unit and mainActivity.

import com.dalverix.android.forms.network.dataModule.ResponseEZWAY;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.MainActivity;

            default:
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) obj;
                Checks.checkNotNullParameter(responseUserInfo, "it");
                ResponseEZWAY ezway = responseUserInfo.getEzway();
                String str6;
                // A missing EZWAY block or message still shows the prompt, with empty text.
                if (ezway == null || (str6 = ezway.getMessage()) == null) {
                    str6 = "";
                }
                int i5 = MainActivity.DEFAULT_STATE;
                mainActivity.showNotificationPrompt(str6);
                return unit;
