package ixravio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * A tutorial page (MoreFunctionTeachActivity, MoreFunctionGuideActivity): the banner item layout
 * showing the page's picture, a drawable id.
 */
public final class CameraPermissionCallback implements PageBinder {
    public final Activity activity;

    public CameraPermissionCallback(Activity activity) {
        this.activity = activity;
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
