// The rest of ActivityResultHandler (ActivityResultHandler.java), not in the build: types 0, 1 and 2
// (customs confirm, customs multiple confirm and login), whose screens lack the members they call
// (CustomsConfirmActivity.requestAnnouncement/startBiometricVerify, CustomsMultipleConfirmActivity,
// LoginActivity.checkDevice/requestTokenIfMissing/checkVerificationResult), and the login
// constructor. The cases go back before X's default, the constructor after the first one, when
// those are in the build.

import android.content.SharedPreferences;

import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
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

            case 0: {
                String str = (String) obj;
                // A null code does nothing. The hash codes 65, 83, 67 and 68 are those of the
                // one-letter strings "A", "S", "C" and "D". Any other string, including the empty
                // one, matches no branch and is ignored.
                if (str != null) {
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) baseActivity;
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        // For "C" and "D", flag picks either biometric verification or the same
                        // announcement request that "A" makes.
                        if (flag) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.startBiometricVerify("C");
                        } else {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    }
                }
                return unitSingleton;
            }
            case 1: {
                // Same routing as type 0, but for the multiple-confirm screen. "C" or "D" with
                // flag set calls runVerification instead.
                String str = (String) obj;
                if (str != null) {
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) baseActivity;
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        if (flag) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.runVerification("C");
                        } else {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    }
                }
                return unitSingleton;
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
