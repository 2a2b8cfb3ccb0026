/*
 * Supplies values for the customs affidavit screen, with containerWidth picking one of several
 * results computed from the same activity. Selector 0 moves to the confirm-finish screen and 1
 * answers whether a release can be modified. Selector 2 builds an update request from intent data,
 * and 3 to 10 produce yes/no labels for four answers. Any other value returns the transaction id
 * from the intent. Each invoke reads the activity's state at call time, so results follow its
 * current fields and extras.
 */
package ixravio;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData;
import com.dalverix.android.forms.network.dataModule.RequestUpdateCustomsVerifiedData;
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.util.DeviceUtil2;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomsAffidavitSupplier extends Lambda<Object> implements ValueSupplier {
    public final int containerWidth;
    public final CustomsAffidavitActivity activity;

    public CustomsAffidavitSupplier(CustomsAffidavitActivity activity, int n) {
        super(0);
        this.containerWidth = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object object;
        CustomsAffidavitActivity customsAffidavitActivity = this.activity;
        switch (this.containerWidth) {
            case 0: {
                // Starts the confirm-finish screen flagged with customConfirmPage and finishes
                // this one through startActivityAndFinish; the result is Unit.
                Intent intent = new Intent(customsAffidavitActivity, CustomsConfirmFinishActivity.class);
                intent.putExtra("customConfirmPage", true);
                customsAffidavitActivity.startActivityAndFinish(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // getSecureValue gets "" as the fallback for each key read here.
                String releaseModify = customsAffidavitActivity.getSecureValue("releaseModify", "");
                String releaseFlag = customsAffidavitActivity.getSecureValue("releaseFlag", "");
                // True only when releaseModify is exactly "Y" and releaseFlag is anything but "Y".
                // For example, ("Y", "") gives true and ("Y", "Y") gives false.
                return releaseModify.equals("Y") && !releaseFlag.equals("Y");
            }
            case 2: {
                RequestUpdateCustomsVerifiedData data;
                String customsParams = customsAffidavitActivity.getIntent().getStringExtra("customsParams");
                // An absent customsParams extra is treated like an empty one, which makes this
                // case return null instead of a request.
                customsParams = customsParams == null ? "" : customsParams;
                if (customsParams.length() > 0) {
                    // An anonymous TypeToken subclass keeps the List element type available to
                    // Gson at runtime.
                    Type type = new TypeToken<List<RequestCustomsVerifiedData>>() {}.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    String account = customsAffidavitActivity.getSecureValue("account", "");
                    Application application = customsAffidavitActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    String ipAddress = ComponentSetType.getLocalIpAddress(application);
                    String ip = ipAddress == null ? "" : ipAddress;
                    String uuid = DeviceUtil2.getUuid(customsAffidavitActivity);
                    // The extra must hold a JSON array of RequestCustomsVerifiedData. A parse
                    // result of null fails the check on the next line, and malformed JSON throws
                    // from Gson.
                    Object parsed = new Gson().fromJson(customsParams, type);
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    List list = (List) parsed;
                    // The request id is left null. Account, device name, model, local IP and
                    // device UUID identify the sender, with a null device, model or IP replaced by
                    // an empty string.
                    data = new RequestUpdateCustomsVerifiedData(null, account, android.os.Build.DEVICE == null ? "" : android.os.Build.DEVICE,
                            android.os.Build.MODEL == null ? "" : android.os.Build.MODEL, ip, uuid, list);
                } else {
                    data = null;
                }
                return data;
            }
            case 3: {
                // Cases 3 to 10 come in pairs for identityType, visaNumber, residencePermitNumber
                // and nationalityCode: the odd case yields the "no" label and the even case the
                // "yes" label. A label is wrapped in accessibility_check_msg only when the field
                // holds the matching "N" or "Y". For example, with identityType "N", case 3 gives
                // the check message around "no" while case 4 gives a plain "yes".
                object = Intrinsics.areEqual(customsAffidavitActivity.identityType, "N") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.no)}) : customsAffidavitActivity.getString(StringIds2.no);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 4: {
                object = Intrinsics.areEqual(customsAffidavitActivity.identityType, "Y") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.yes)}) : customsAffidavitActivity.getString(StringIds2.yes);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 5: {
                object = Intrinsics.areEqual(customsAffidavitActivity.visaNumber, "N") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.no)}) : customsAffidavitActivity.getString(StringIds2.no);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 6: {
                object = Intrinsics.areEqual(customsAffidavitActivity.visaNumber, "Y") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.yes)}) : customsAffidavitActivity.getString(StringIds2.yes);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 7: {
                object = Intrinsics.areEqual(customsAffidavitActivity.residencePermitNumber, "N") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.no)}) : customsAffidavitActivity.getString(StringIds2.no);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 8: {
                object = Intrinsics.areEqual(customsAffidavitActivity.residencePermitNumber, "Y") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.yes)}) : customsAffidavitActivity.getString(StringIds2.yes);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 9: {
                object = Intrinsics.areEqual(customsAffidavitActivity.nationalityCode, "N") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.no)}) : customsAffidavitActivity.getString(StringIds2.no);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
            case 10: {
                object = Intrinsics.areEqual(customsAffidavitActivity.nationalityCode, "Y") ? customsAffidavitActivity.getString(StringIds2.accessibility_check_msg, new Object[]{customsAffidavitActivity.getString(StringIds2.yes)}) : customsAffidavitActivity.getString(StringIds2.yes);
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
        }
        // Reached for any selector outside 0 to 10; a missing transactionId extra yields an empty
        // string.
        String transactionId = customsAffidavitActivity.getIntent().getStringExtra("transactionId");
        if (transactionId == null) {
            transactionId = "";
        }
        return transactionId;
    }
}
