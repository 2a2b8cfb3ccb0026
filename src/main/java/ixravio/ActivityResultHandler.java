/*
 * A one-argument Kotlin function object whose behaviour is fixed by the type value given at
 * construction, so one class serves four different callbacks. Types 0 and 1 route a one-letter
 * result string to confirm or verification calls on a customs confirm activity. Type 2 handles a
 * fetched user record on the login screen, and any other type opens person details on a
 * declaration detail screen. The stored activity is cast to the class each branch expects, so the
 * type and the activity passed in must match or invoke throws ClassCastException.
 */
package ixravio;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.util.DeviceUtil;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda<Object> implements ListInvoker, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 is the single confirm activity, 1 the multiple confirm
     * activity, 2 the login activity, and any other value the declaration detail activity.
     */
    public final int type;
    public final BaseActivity activity;
    /**
     * Meaning depends on type. In the confirm branches it chooses verification over the
     * announcement request for "C" or "D" and is passed to startVerification. In the login branch
     * it turns on the app ID check, and in the default branch it is passed to openPersonInfo.
     */
    public final boolean flag;

    public ActivityResultHandler(BaseActivity baseActivity, boolean flag, int type) {
        // Arity 1 matches the single parameter of invoke.
        super(1);
        this.type = type;
        this.activity = baseActivity;
        this.flag = flag;
    }

    public ActivityResultHandler(boolean flag, LoginActivity loginActivity) {
        super(1);
        // Fixed to 2, so this constructor only builds login handlers.
        this.type = 2;
        this.flag = flag;
        this.activity = loginActivity;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the return value carries no data.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unitSingleton = Unit.INSTANCE;
        boolean flag = this.flag;
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0: {
                String str = (String) arg;
                // A null result string skips every action and still returns Unit.
                if (str != null) {
                    // For a one-character string the hash equals its character code, so 65, 83, 67
                    // and 68 are "A", "S", "C" and "D"; the equals checks still reject other
                    // strings that share a hash.
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) baseActivity;
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            // getClass() is called only so a null activity throws
                            // NullPointerException before the request is made.
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            customsConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        // "C" and "D" share one path: with flag set they go to verification,
                        // otherwise they fall back to the same announcement request as "A".
                        if (flag) {
                            customsConfirmActivity.startBiometricVerify("C");
                        } else {
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    }
                }
                return unitSingleton;
            }
            case 1: {
                String str = (String) arg;
                if (str != null) {
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) baseActivity;
                    // Same dispatch as type 0, but on the multiple confirm activity, with
                    // runVerification in place of startBiometricVerify and an ActivityCallback2
                    // with code 8 as the announcement callback.
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            customsMultipleConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        if (flag) {
                            customsMultipleConfirmActivity.runVerification("C");
                        } else {
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    }
                }
                return unitSingleton;
            }
            case 2: {
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) arg;
                // Throws when the user record is null, before any preference is read.
                VerifyUtilsKt.checkParameterNotNull(responseUserInfo, "it");
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                if (flag) {
                    VerifyUtilsKt.checkParameterNotNull(loginActivity, "activity");
                    SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("att_ref", Context.MODE_PRIVATE);
                    // Missing keys come back as the empty string, so the comparisons below never
                    // see null from the preferences.
                    String idNo = sharedPreferences.getString("sb", "");
                    String telNo = sharedPreferences.getString("stel", "");
                    sharedPreferences.getString("sverft", "");
                    boolean sameIdNo = VerifyUtilsKt.equalsSafe(idNo, responseUserInfo.getIdNo());
                    boolean sameTelNo = VerifyUtilsKt.equalsSafe(telNo, responseUserInfo.getTelNo());
                    String appId = "";
                    // An app ID is built only when both stored values match the fetched user, and
                    // the preferences are cleared first so the same match cannot be used again.
                    // Example: stored values "X" and "Y" that match the response give device UUID
                    // + "X" + "Y" + current milliseconds.
                    if (sameIdNo && sameTelNo) {
                        loginActivity.getSharedPreferences("att_ref", Context.MODE_PRIVATE).edit().clear().apply();
                        appId = DeviceUtil.Companion.getUUID(loginActivity) + idNo + telNo + System.currentTimeMillis();
                    }
                    VerifyUtilsKt.checkParameterNotNull("===> APPID: " + appId, "message");
                    // A non-empty app ID is saved and the device check takes over, returning
                    // before the token step below. An empty one reports a failure and then falls
                    // through to the normal path.
                    if (appId.length() > 0) {
                        loginActivity.putSecureValue("appverifyid", appId);
                        loginActivity.checkDevice(null, new ActivityActionHandler2(loginActivity, responseUserInfo, 1));
                        return unitSingleton;
                    }
                    loginActivity.handleUpdateFailure("AppID is Empty");
                }
                // Reached when flag is false or the app ID came out empty; the token step uses the
                // fetched user's ID and always runs before the verification result check.
                LoginActivity.requestTokenIfMissing(loginActivity, responseUserInfo.getUserId());
                loginActivity.checkVerificationResult();
                return unitSingleton;
            }
            default: {
                // Any type other than 0, 1 or 2 lands here; a null declaration response throws
                // before the activity is touched.
                ResponseQueryNccDecl responseQueryNccDecl = (ResponseQueryNccDecl) arg;
                VerifyUtilsKt.checkParameterNotNull(responseQueryNccDecl, "data");
                ((QueryDeclDetailActivity) baseActivity).openPersonInfo(responseQueryNccDecl, flag);
                return unitSingleton;
            }
        }
    }
}
