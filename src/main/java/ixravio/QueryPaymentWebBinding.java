/*
 * Binds the payment query screen's views. inflate builds the layout without a parent and checks
 * that the constraint layout, back image, title text and web view children all exist. It then
 * returns a binding that keeps the root, the back button and the web view. The first missing child
 * ends the check, and its resource name goes into a NullPointerException.
 */
package ixravio;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QueryPaymentWebBinding implements ViewBinding {
    /**
     * inflate always passes 1; getRoot returns the same root for every value.
     */
    public final int layoutType;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView queryBack;
    @NonNull
    public final WebView webView;

    public
    QueryPaymentWebBinding(ConstraintLayout p, ImageView i, WebView w, int type) {
        layoutType = type;
        constraintLayout = p;
        queryBack = i;
        webView = w;
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return constraintLayout;
            default:
                return constraintLayout;
        }
    }

    @NonNull
    public static QueryPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the caller attaches getRoot
        // itself.
        View root = inflater.inflate(ResourceIdConstants.activity_query_payment_web, null, false);
        // i is updated before each lookup, so the exception names the first child that was not
        // found.
        int i = ViewIds2.constraintLayout;
        // This child and the title only have to exist and are not kept; the binding's
        // constraintLayout field is the inflated root itself.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, i) != null) {
            i = ViewIds2.query_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, i);
            if (backButton != null) {
                i = ViewIds2.query_title;
                if ((TextView) ViewBindings.findChildViewById(root, i) != null) {
                    i = ViewIds2.web_view;
                    WebView web = (WebView) ViewBindings.findChildViewById(root, i);
                    if (web != null) {
                        return
                                new QueryPaymentWebBinding(
                                        (ConstraintLayout) root, backButton, web, 1);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
