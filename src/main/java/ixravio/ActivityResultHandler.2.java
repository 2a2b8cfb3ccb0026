// The rest of ActivityResultHandler (ActivityResultHandler.java), not in the build: type 2 (login),
// whose screen lacks the members it calls (LoginActivity.checkDevice/requestTokenIfMissing/
// checkVerificationResult), and the login constructor. The case goes back before X's default, the
// constructor after the first one, when those are in the build.

import android.content.SharedPreferences;

import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;

    /**
     * Login shortcut: type is fixed to 2.
     */
    public ActivityResultHandler(boolean flag, LoginActivity loginActivity) {
        super(1);
        this.type = 2;
        this.flag = flag;
        this.activity = loginActivity;
    }

            case 2: {
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) obj;
                VerifyUtilsKt.checkParameterNotNull(responseUserInfo, "it");
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                if (flag) {
                    VerifyUtilsKt.checkParameterNotNull(loginActivity, "activity");
                    // The stored id and phone values must both equal the fetched user's values,
                    // compared with equalsSafe. Only then is an app id built. Missing preferences
                    // read as "".
                    SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("att_ref", 0);
                    String idNo = sharedPreferences.getString("sb", "");
                    String telNo = sharedPreferences.getString("stel", "");
                    sharedPreferences.getString("sverft", "");
                    boolean sameIdNo = VerifyUtilsKt.equalsSafe(idNo, responseUserInfo.getIdNo());
                    boolean sameTelNo = VerifyUtilsKt.equalsSafe(telNo, responseUserInfo.getTelNo());
                    String appId = "";
                    if (sameIdNo && sameTelNo) {
                        // The preferences are cleared before the id is built. This still works
                        // because idNo and telNo were already copied into locals.
                        loginActivity.getSharedPreferences("att_ref", 0).edit().clear().apply();
                        // Example: device key K, idNo I, telNo T and time 1700 give the app id
                        // "KIT1700".
                        appId = DialogUtil.instance.getDeviceKey(loginActivity) + idNo + telNo + System.currentTimeMillis();
                    }
                    VerifyUtilsKt.checkParameterNotNull("===> APPID: " + appId, "message");
                    // An empty appId means the stored values did not match. The failure handler
                    // runs, then execution falls through to the token request below, just as when
                    // flag is false.
                    if (appId.length() > 0) {
                        // On success the method returns here and skips the token request. Handling
                        // continues in the checkDevice callback, which receives responseUserInfo.
                        loginActivity.putSecureValue("appverifyid", appId);
                        loginActivity.checkDevice(null, new ActivityActionHandler2(loginActivity, responseUserInfo, 1));
                        return unitSingleton;
                    }
                    int i = LoginActivity.INITIAL_STATE;
                    loginActivity.handleUpdateFailure("AppID is Empty");
                }
                LoginActivity.requestTokenIfMissing(loginActivity, responseUserInfo.getUserId());
                loginActivity.checkVerificationResult();
                return unitSingleton;
            }
