package ixravio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * A tutorial page (MoreFunctionTeachActivity, MoreFunctionGuideActivity): the banner item layout
 * showing the page's picture, a drawable id. QueryAppointAdapter's rows also hold one (kind 15) for
 * the screen that a tapped row's ClickDispatcher2 reads as target.
 */
public final class CameraPermissionCallback implements PageBinder {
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
}
