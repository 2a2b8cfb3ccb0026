/*
 * An image target bound to one ImageView. It keeps the current load request in the view's tag and
 * reports the view's size to waiting callbacks. It also shows the placeholder, error and cleared
 * drawables on the view, and subclasses show a finished resource through setResource.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class ImageViewTarget2 extends ImageTarget {
    public final View view;
    public final ViewTarget sizeDeterminer;

    public ImageViewTarget2(ImageView view) {
        // Fails at once on null, because every later method uses the view.
        if (view == null) {
            throw new NullPointerException("View must not be null!");
        }
        this.view = view;
        this.sizeDeterminer = new ViewTarget(view);
    }

    @Override
    public final LoadRequest getRequest() {
        // The tag is reserved for the request. No tag means no request yet, and any other tag
        // object raises IllegalArgumentException.
        Object tag = this.view.getTag();
        if (tag != null) {
            if (tag instanceof LoadRequest) {
                return (LoadRequest) tag;
            }
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    @Override
    public final void getSize(SizeCallback sizeTarget) {
        ViewTarget viewTarget = this.sizeDeterminer;
        View view = viewTarget.view;
        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
        int height = 0;
        // Uses the laid-out width when isValidDimension accepts it. Otherwise it derives a width
        // from the layout params through getTargetDimension, or uses 0 when there are no params.
        int width = ViewTarget.isValidDimension(view.getWidth()) ? view.getWidth() : widthParams != null ? viewTarget.getTargetDimension(widthParams.width, false) : 0;
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        if (ViewTarget.isValidDimension(view.getHeight())) {
            height = view.getHeight();
        } else if (heightParams != null) {
            height = viewTarget.getTargetDimension(heightParams.height, true);
        }
        // The callback is answered at once only when both sides pass isValidDimension, and it must
        // be a SizeReadyCallback for this cast.
        if (ViewTarget.isValidDimension(width) && ViewTarget.isValidDimension(height)) {
            ((SizeReadyCallback) sizeTarget).onSizeReady(width, height);
        } else {
            // Wait for layout and notify the callback once a valid size is known
            ArrayList arrayList = viewTarget.callbacks;
            // Skips a callback that is already queued, so it is not notified twice.
            if (!arrayList.contains(sizeTarget)) {
                arrayList.add(sizeTarget);
            }
            // At most one pre-draw listener is attached per ViewTarget, however many callbacks are
            // waiting.
            if (viewTarget.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                ViewTargetPreDrawListener viewTargetPreDrawListener = new ViewTargetPreDrawListener(viewTarget);
                viewTarget.preDrawListener = viewTargetPreDrawListener;
                viewTreeObserver.addOnPreDrawListener(viewTargetPreDrawListener);
            }
        }
    }

    /**
     * The ImageView cast holds because the constructor accepts only an ImageView.
     */
    @Override
    public final void onLoadStarted(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Object resource, FilterInterface filterInterface) {
        // A filter whose apply returns true has handled the resource itself. Otherwise, or when
        // there is no filter, setResource shows it.
        if (filterInterface == null || !filterInterface.apply(resource, this)) {
            setResource(resource);
        }
    }

    @Override
    public final void setRequest(af0 sizeReadyCallback) {
        this.view.setTag(sizeReadyCallback);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }

    public abstract void setResource(Object resource);
}
