package ixravio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.mobile.libcamera.activity.PreviewActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import com.dalverix.mobile.libcamera.model.PictureType;
import com.dalverix.mobile.recognition.model.DetectType;
import com.dalverix.android.forms.util.EzwayConstant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A tutorial page (MoreFunctionTeachActivity, MoreFunctionGuideActivity): the banner item layout
 * showing the page's picture, a drawable id. QueryAppointAdapter's rows also hold one (kind 15) for
 * the screen that a tapped row's ClickDispatcher2 reads as target. Kind 6 is the phone-state answer
 * of the multiple customs confirmation: the telecom mobile-ID check, answered to MultiHandler.
 * Kind 17 is the NHI card screen's camera: once granted, the camera screen takes the card's photo,
 * which comes back to the screen under request code 1021. Kinds 19 and 21: the account data
 * screen's camera buttons.
 */
public final class CameraPermissionCallback implements PageBinder, BooleanListener {
    public final Activity activity;

    public Object target;
    public int kind;

    public CameraPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    public CameraPermissionCallback(Object target, int kind) {
        this((Activity) target);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_banner;
    }

    @Override
    public void bind(View view, Object data) {
        ((ImageView) view.findViewById(ViewIds2.banner_image)).setImageResource((Integer) data);
    }

    @Override
    public void onChanged(boolean granted) {
        if (kind == 6 && granted) {
            CustomsMultipleConfirmActivity activity = (CustomsMultipleConfirmActivity) target;
            Map<String, String> params = new HashMap<>(new RequestTWIDLogin(String.valueOf(3), "", DeviceUtil2.getUuid(activity),
                    activity.getSecureValue("account", ""), activity.getSecureValue("idNumber", ""), activity.getSecureValue("name", ""),
                    activity.getSecureValue("phone", "")).toMap());
            params.put("transactionId", activity.transactionId == null ? "" : activity.transactionId);
            VerifyUtilsKt.postTelecomRequest(activity, activity.lazyNetworkState.getValue(), activity.getSecureValue("clientToken", ""),
                    params, new MultiHandler(activity, 6));
        }
        // Kinds 19 and 21 are the account data screen's two camera buttons: once granted, the card
        // detection photographs both sides of the resident certificate (19) or the ID card (21), and
        // MultiHandler kind 21 takes the photos.
        if ((kind == 19 || kind == 21) && granted) {
            SettingAccountDataActivity settingActivity = (SettingAccountDataActivity) target;
            settingActivity.showLoadingOverlay(settingActivity);
            settingActivity.getPromptHelper().startDetection(kind == 19 ? Arrays.asList(DetectType.MRZFront, DetectType.MRZBack)
                    : Arrays.asList(DetectType.IdNoFront, DetectType.IdNoBack), new MultiHandler(settingActivity, 21));
        }
        if (kind == 17 && granted) {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra(PreviewParentActivity.EXTRA_PICTURE_TYPE, PictureType.NHI_CARD.ordinal());
            activity.startActivityForResult(intent, EzwayConstant.REQUEST_IMAGE);
        }
    }
}
