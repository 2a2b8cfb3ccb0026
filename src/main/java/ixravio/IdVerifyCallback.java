/*
 * Runs one of four single-argument callbacks of an identity-verification flow, chosen by the last
 * constructor argument. Kinds 0 and 2 start a given Intent, adding the account fields as extras
 * when the host is updating an account. Kind 1 stores an abnormal flag, then either prepares the
 * next registration screen with a kind 0 instance as its continuation or returns to settings.
 * Other kinds read a server result and pass its session values to a MidProxy for MID or MSISDN
 * authentication, or show the server's message. The Object fields change type with the kind and
 * each branch casts them.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;
import com.welnotix.mid.MidProxy;
import com.welnotix.mid.MidReqParam;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdVerifyCallback extends Lambda<Object> implements ListInvoker {
    public final int kind;
    /**
     * A RegisterIdCardActivity for kinds 0 to 2; a MidProxy for any other kind.
     */
    public final Object host;
    public final String accountName;
    /**
     * An id-number String for kinds 0 to 2; otherwise the BaseActivity handed to the MidProxy.
     */
    public final Object idNo;
    /**
     * A birth-date String for kinds 0 to 2; otherwise a Map holding idNo, telNo and caType.
     */
    public final Object birthDate;
    /**
     * A valid-date String for kinds 0 to 2; otherwise a ResultCallback4 passed to DialogUtil or
     * MidAuthCallback.
     */
    public final Object validDate;

    public IdVerifyCallback(Object object, String string2, Object object2, Object object3, Object object4, int n) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = n;
        this.host = object;
        this.accountName = string2;
        this.idNo = object2;
        this.birthDate = object3;
        this.validDate = object4;
    }

    @Override
    public final Object invoke(Object object) {
        String accountName = this.accountName;
        Unit unitSingleton = Unit.INSTANCE;
        Object idNo = this.idNo;
        Object birthDate = this.birthDate;
        Object validDate = this.validDate;
        Object host = this.host;
        switch (this.kind) {
            case 0: {
                Intent intent = (Intent) object;
                Intrinsics.checkNotNullParameter(intent, "it");
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                // Extras are added only when updating an account; otherwise the Intent is started
                // as given.
                if (activity.isUpdateAccount()) {
                    intent.putExtra("updateAccountNameE", accountName);
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    // Uppercasing uses the root locale, so a Turkish device setting does not
                    // turn "i" into "İ".
                    String upperIdNo = ((String) idNo).toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperIdNo, "toUpperCase(...)");
                    // Example: an idNo of "ab12" is sent as "AB12".
                    intent.putExtra("updateAccountIdno", upperIdNo);
                    intent.putExtra("updateAccountBirth", (String) birthDate);
                    intent.putExtra("updateAccountValidDate", (String) validDate);
                }
                activity.startActivityWithAnim(intent);
                return unitSingleton;
            }
            case 1: {
                String abnormalFlag = (String) object;
                Intrinsics.checkNotNullParameter(abnormalFlag, "abnormalFlag");
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                // The flag is stored before branching, so it is saved even for values other than
                // "Y" and "N", which otherwise do nothing.
                activity.putSecureValue("flagAbnormal", abnormalFlag);
                if (abnormalFlag.equals("Y")) {
                    // "Y" defaults to the NHI card screen; when the name is being updated,
                    // setClass replaces the target with the selfie screen.
                    Intent intent = new Intent(activity, RegisterNhiCardActivity.class);
                    if (activity.isUpdateName()) {
                        intent.setClass(activity, RegisterSelfieActivity.class);
                    }
                    // The continuation is a kind 0 instance carrying this instance's fields, so
                    // the final Intent gets the same update extras; the String casts throw if
                    // those fields hold other types.
                    RegisterIdCardActivity.fillVerifyIntent(activity, intent,
                            new IdVerifyCallback(activity, this.accountName, (String) idNo, (String) birthDate, (String) validDate, 0));
                } else if (abnormalFlag.equals("N")) {
                    String string = activity.getString(StringIds2.setting_verify_error_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.returnToSettings(string, true);
                }
                return unitSingleton;
            }
            // Same steps as kind 0.
            case 2: {
                Intent intent = (Intent) object;
                Intrinsics.checkNotNullParameter(intent, "it");
                RegisterIdCardActivity activity = (RegisterIdCardActivity) host;
                if (activity.isUpdateAccount()) {
                    intent.putExtra("updateAccountNameE", accountName);
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperIdNo = ((String) idNo).toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperIdNo, "toUpperCase(...)");
                    intent.putExtra("updateAccountIdno", upperIdNo);
                    intent.putExtra("updateAccountBirth", (String) birthDate);
                    intent.putExtra("updateAccountValidDate", (String) validDate);
                }
                activity.startActivityWithAnim(intent);
                return unitSingleton;
            }
            default: {
                ResponseData result = (ResponseData) object;
                Intrinsics.checkNotNullParameter(result, "result");
                String status = result.getStatus();
                // Only "Y" starts authentication and only "N" shows a message; any other status
                // returns without action.
                boolean success = Intrinsics.areEqual(status, "Y");
                ResultCallback4 callback = (ResultCallback4) validDate;
                if (success) {
                    Map map = (Map) birthDate;
                    String rocId = (String) map.get("idNo");
                    String telNo = (String) map.get("telNo");
                    String caType = (String) map.get("caType");
                    String sessionKey = "";
                    // The request is built from the map's idNo and telNo, then its birthday and
                    // clause version are set, and msisdn and rocid are set again from the same map
                    // values.
                    MidReqParam param = new MidReqParam("", "1.0", rocId, telNo);
                    param.setBirthday("");
                    param.setClauseVer("1.0");
                    param.setMsisdn(telNo);
                    param.setRocid(rocId);
                    // caType "8" runs DoMid and "9" runs DoMsisdnAuth; any other caType sends no
                    // request.
                    boolean isMid = Intrinsics.areEqual(caType, "8");
                    MidProxy proxy = (MidProxy) host;
                    String name = this.accountName;
                    BaseActivity activity = (BaseActivity) idNo;
                    if (isMid) {
                        ResponseTWIDPortal portal = (ResponseTWIDPortal) result.getData();
                        String reqSeq;
                        // Each of reqSeq, midProfile and sessionKey falls back to an empty string
                        // when the result data or that field is null; data with a reqSeq but no
                        // sessionKey passes the reqSeq and an empty key.
                        if (portal == null || (reqSeq = portal.getReqSeq()) == null) {
                            reqSeq = "";
                        }
                        ResponseTWIDPortal portal2 = (ResponseTWIDPortal) result.getData();
                        String midProfile;
                        if (portal2 == null || (midProfile = portal2.getMidProfile()) == null) {
                            midProfile = "";
                        }
                        ResponseTWIDPortal portal3 = (ResponseTWIDPortal) result.getData();
                        if (portal3 != null) {
                            String key = portal3.getSessionKey();
                            if (key != null) {
                                sessionKey = key;
                            }
                        }
                        // MidAuthCallback kind 0 handles the DoMid outcome; the MSISDN path uses
                        // kind 1, and both carry the map, result, name, activity and callback.
                        proxy.DoMid(activity, reqSeq, midProfile, sessionKey, param,
                                new MidAuthCallback(map, result, name, activity, callback, 0));
                    } else if (Intrinsics.areEqual(caType, "9")) {
                        ResponseTWIDPortal portal = (ResponseTWIDPortal) result.getData();
                        String reqSeq;
                        if (portal == null || (reqSeq = portal.getReqSeq()) == null) {
                            reqSeq = "";
                        }
                        ResponseTWIDPortal portal2 = (ResponseTWIDPortal) result.getData();
                        String midProfile;
                        if (portal2 == null || (midProfile = portal2.getMidProfile()) == null) {
                            midProfile = "";
                        }
                        ResponseTWIDPortal portal3 = (ResponseTWIDPortal) result.getData();
                        if (portal3 != null) {
                            String key = portal3.getSessionKey();
                            if (key != null) {
                                sessionKey = key;
                            }
                        }
                        // Only the msisdn from the request is passed here, not the whole
                        // MidReqParam.
                        proxy.DoMsisdnAuth(activity, reqSeq, midProfile, sessionKey, param.getMsisdn(),
                                new MidAuthCallback(map, result, name, activity, callback, 1));
                    }
                } else if (Intrinsics.areEqual(status, "N")) {
                    DialogUtil.showMessage(callback, result.getMsg());
                }
                return unitSingleton;
            }
        }
    }
}
