/*
 * Shows the declaration result screen, in one of two layouts chosen by whether the lazily computed
 * service type equals "UPS". onCreate inflates that layout, checks that every required child view
 * exists, and stores the views in binding or upsBinding, so only one of the two fields is filled
 * per creation. It then sets the message text from the "brokerResult" intent extra, hides the
 * content layout, and wires the confirm button. Each later step re-tests the same cached service
 * type, so it reads the binding that was filled. Bottom navigation and a back callback are set up
 * last.
 */
package com.dalverix.android.forms.ui.activity.declaration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ActivityValueProvider;
import ixravio.BackCallback;
import ixravio.CustomsDialogBinding;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 成功申报页面
 */
public final class DeclarationFinishActivity extends BaseActivity {

    /**
     * Filled only when the service type is not "UPS"; it stays null on the UPS path, so every read
     * of it is guarded.
     */
    public CustomsDialogBinding binding;

    /**
     * Filled only when the service type is "UPS"; null on the default path.
     */
    public CustomsDialogBinding upsBinding;

    /**
     * Computed on the first getValue call and cached, so the three service type tests in onCreate
     * all see the same string.
     */
    public final Lazy serviceType = LazyKt.lazy(new ActivityValueProvider(this, 5));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout for the service type and checks that every required child view exists
        bindViews:
        {
            // Only a value equal to "UPS" selects the UPS layout; every other value uses the
            // default layout in the else branch.
            if(VerifyUtilsKt.areEqual((String) serviceType.getValue(), "UPS")){
                // Inflated with no parent and without attaching, so the view stays detached until
                // setContentView adopts it.
                View root = getLayoutInflater().inflate(ResourceIdConstants.activity_declaration_finish_ups, null, false);
                // viewId is reassigned before each lookup, so if a lookup fails it still holds the
                // id of the first missing view, which the exception then names.
                int viewId = ViewIds2.btn_next;
                Button confirmButton = (Button) ViewBindings.findChildViewById(root, viewId);
                if (confirmButton != null) {
                    viewId = ViewIds2.constraintLayout;
                    // This layout, the image, the navigation view and the tips text are only
                    // checked for presence; the binding does not keep them.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                        viewId = ViewIds2.constraintLayout3;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                        if (contentLayout != null) {
                            viewId = ViewIds2.imageView2;
                            if ((ImageView) ViewBindings.findChildViewById(root, viewId) != null) {
                                viewId = ViewIds2.nav_view;
                                if ((BottomNavigationView) ViewBindings.findChildViewById(root, viewId) != null) {
                                    viewId = ViewIds2.register_finish;
                                    TextView messageView = (TextView) ViewBindings.findChildViewById(root, viewId);
                                    if (messageView != null) {
                                        viewId = ViewIds2.register_finish_tips;
                                        if ((TextView) ViewBindings.findChildViewById(root, viewId) != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            // The binding keeps the root, the confirm button, the
                                            // content layout and the message view; the trailing 1
                                            // here differs from the 0 passed on the default path.
                                            upsBinding = new CustomsDialogBinding(rootLayout, confirmButton, contentLayout, messageView, 1);
                                            setContentView(rootLayout);
                                            // Leaving the labelled block skips the throw below,
                                            // which runs only when some lookup returned null.
                                            break bindViews;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the error names
                // the missing view rather than a number.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            }else{
                // Same checks in the same order as the UPS branch, run against the default layout,
                // and the result goes into binding instead.
                View root = getLayoutInflater().inflate(ResourceIdConstants.activity_declaration_finish, null, false);
                int viewId = ViewIds2.btn_next;
                Button confirmButton = (Button) ViewBindings.findChildViewById(root, viewId);
                if (confirmButton != null) {
                    viewId = ViewIds2.constraintLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                        viewId = ViewIds2.constraintLayout3;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                        if (contentLayout != null) {
                            viewId = ViewIds2.imageView2;
                            if ((ImageView) ViewBindings.findChildViewById(root, viewId) != null) {
                                viewId = ViewIds2.nav_view;
                                if ((BottomNavigationView) ViewBindings.findChildViewById(root, viewId) != null) {
                                    viewId = ViewIds2.register_finish;
                                    TextView messageView = (TextView) ViewBindings.findChildViewById(root, viewId);
                                    if (messageView != null) {
                                        viewId = ViewIds2.register_finish_tips;
                                        if ((TextView) ViewBindings.findChildViewById(root, viewId) != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            binding = new CustomsDialogBinding(rootLayout, confirmButton, contentLayout, messageView, 0);
                                            setContentView(rootLayout);
                                            break bindViews;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            }
        }

        // Only an extra exactly equal to "Y" selects the confirm text; any other value, or no
        // extra at all, selects the cancel text.
        String message = getString(
                VerifyUtilsKt.areEqual(
                        getIntent().getStringExtra("brokerResult"), "Y"
                ) ?
                        StringIds2.declaration_finish_confirm :
                        StringIds2.declaration_finish_cancel
        );

        VerifyUtilsKt.checkNotNull(message);

        // The same test as the inflation step picks whichever binding was filled there.
        if(VerifyUtilsKt.areEqual((String) serviceType.getValue(), "UPS")){
            TextView messageView = upsBinding != null ? upsBinding.messageView : null;
            if (messageView != null) {
                messageView.setText(message);
            }
            View contentLayout = upsBinding != null ? upsBinding.contentLayout : null;
            if (contentLayout != null) {
                // GONE takes the content layout out of the layout pass entirely, so it uses no
                // space, unlike INVISIBLE.
                contentLayout.setVisibility(View.GONE);
            }
        }else{
            TextView messageView = binding != null ? binding.messageView : null;
            if (messageView != null) {
                messageView.setText(message);
            }
            View contentLayout = binding != null ? binding.contentLayout : null;
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
        }

        // One listener instance is built once and attached to whichever confirm button exists.
        View.OnClickListener onClickListener = new NavigationClickListener(
                this,
                3
        );
        if(VerifyUtilsKt.areEqual((String) serviceType.getValue(), "UPS")){
            if (upsBinding != null) {
                View confirmButton = upsBinding.confirmButton;
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(onClickListener);
                }
            }
        }else{
            if (binding != null) {
                View confirmButton = binding.confirmButton;
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(onClickListener);
                }
            }
        }


        setupBottomNavigation();

        // Because the activity is passed as lifecycle owner, the dispatcher removes the callback
        // when the activity is destroyed; it starts enabled.
        getOnBackPressedDispatcher().addCallback(
                this,
                new BackCallback(
                        /* enabled = */true,
                        0
                )
        );

    }

    public static final int DEFAULT_VALUE = 0;
}
