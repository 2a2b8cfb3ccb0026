package ixravio;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalverix.android.forms.ui.activity.BaseActivity;

/**
 * The register screens' image loads (card, NHI card, selfie photos): when a load ends, loaded or
 * failed, the screen's loading dialog is closed. Glide then sets the image or its error itself.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final BaseActivity activity;

    public ImageLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.handleUpdateFailure("image load failed: " + model);
        activity.resetUi();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.resetUi();
        return false;
    }
}
