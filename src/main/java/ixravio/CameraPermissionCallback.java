package ixravio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.mobile.libcamera.activity.PreviewActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import com.dalverix.mobile.libcamera.model.PictureType;

import java.util.HashMap;
import java.util.Map;

/**
 * A tutorial page (MoreFunctionTeachActivity, MoreFunctionGuideActivity): the banner item layout
 * showing the page's picture, a drawable id. QueryAppointAdapter's rows also hold one (kind 15) for
 * the screen that a tapped row's ClickDispatcher2 reads as target. Kind 6 is the phone-state answer
 * of the multiple customs confirmation: the telecom mobile-ID check, answered to MultiHandler.
 * Kind 17 is the NHI card screen's camera: once granted, the camera screen takes the card's photo,
 * which comes back to the screen under request code 1021.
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
        if (kind == 17 && granted) {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra(PreviewParentActivity.EXTRA_PICTURE_TYPE, PictureType.NHI_CARD.ordinal());
            activity.startActivityForResult(intent, 1021);
        }
    }
}
