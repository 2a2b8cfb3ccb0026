/*
 * Shows the declaration favourites screen. onCreate inflates the favourites layout and confirms
 * that every required child view exists. It keeps the root, scroll view, btn_switch, back button
 * and favourites RecyclerView in an AppointmentFavoriteBinding, attaches click listeners to the
 * back button and btn_switch, and gives btn_switch an accessibility delegate. Only after that does
 * it start loadBrokerAttorneys with an ActivityCallback2 built from this activity and 9. A missing
 * view stops creation with a NullPointerException that names the view's resource.
 */
package com.dalverix.android.forms.ui.activity.declaration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import ixravio.ActivityCallback2;
import ixravio.ActivityValueProvider;
import ixravio.AppointmentFavoriteBinding;
import ixravio.CustomAccessibilityDelegate;
import ixravio.FavoriteClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

/**
 * Uses the same loadBrokerAttorneys entry point from DeclarationBrokerListParentActivity as the
 * broker list screen, with its own callback.
 */
public final class DeclarationFavoriteActivity extends DeclarationBrokerListParentActivity {
    /**
     * Read only by the favourites list callback (ActivityCallback2 case 9).
     */
    public static final int DEFAULT_POSITION = 0;
    public List favorites;
    /**
     * Set once in onCreate right after inflation and the view checks. Each later use reloads the
     * field and checks it for null first.
     */
    public AppointmentFavoriteBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching; setContentView below places the root on
        // screen.
        View inflatedView = getLayoutInflater().inflate(ResourceIdConstants.activity_declaration_favorite, null, false);
        // Lookups run in a fixed order, and id always tracks the one being checked, so the first
        // missing view leaves its ID for the exception at the end. Only the scroll view,
        // btn_switch, back button and favourites list are kept. The other views are checked for
        // presence alone.
        int id = ViewIds2.broker_favorite_scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflatedView, id);
        if (scrollView != null) {
            id = ViewIds2.btn_switch;
            View btnSwitch = ViewBindings.findChildViewById(inflatedView, id);
            if (btnSwitch != null) {
                id = ViewIds2.constraintLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id) != null) {
                    id = ViewIds2.constraintLayout3;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id) != null) {
                        id = ViewIds2.corners_declaration_query;
                        if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                            id = ViewIds2.corners_declaration_service;
                            if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                id = ViewIds2.declaration_back;
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflatedView, id);
                                if (backButton != null) {
                                    id = ViewIds2.declaration_favorite;
                                    if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                        id = ViewIds2.declaration_favorite_list;
                                        RecyclerView favoriteList = (RecyclerView) ViewBindings.findChildViewById(inflatedView, id);
                                        if (favoriteList != null) {
                                            id = ViewIds2.declaration_payment;
                                            if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                id = ViewIds2.declaration_query;
                                                if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                    id = ViewIds2.declaration_service;
                                                    if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                        id = ViewIds2.declaration_switch;
                                                        if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                            id = ViewIds2.declaration_title;
                                                            if ((TextView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                                id = ViewIds2.imageView14;
                                                                if ((ImageView) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                                    id = ViewIds2.relativeLayout;
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(inflatedView, id) != null) {
                                                                        // The layout root must be a ConstraintLayout;
                                                                        // otherwise this cast throws ClassCastException.
                                                                        ConstraintLayout favCtx = (ConstraintLayout) inflatedView;
                                                                        binding = new AppointmentFavoriteBinding(favCtx, scrollView, btnSwitch, backButton, favoriteList);

                                                                        setContentView(favCtx);

                                                                        AppointmentFavoriteBinding currentBinding = binding;
                                                                        // binding was assigned just above, so in onCreate
                                                                        // these null branches are not taken. The guard
                                                                        // repeats before each use.
                                                                        if (currentBinding == null) {
                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                            throw null;
                                                                        } else {
                                                                            // Both listeners are one FavoriteClickListener
                                                                            // class, told apart by the integer passed with this
                                                                            // activity: 0 for the back button and 1 for
                                                                            // btn_switch.
                                                                            FavoriteClickListener backClick = new FavoriteClickListener(this, 0);
                                                                            currentBinding.declarationBack.setOnClickListener(backClick);

                                                                            AppointmentFavoriteBinding fxBinding = binding;
                                                                            if (fxBinding == null) {
                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                throw null;
                                                                            } else {
                                                                                FavoriteClickListener switchClick = new FavoriteClickListener(this, 1);
                                                                                fxBinding.btnSwitch.setOnClickListener(switchClick);

                                                                                AppointmentFavoriteBinding accBinding = binding;
                                                                                if (accBinding == null) {
                                                                                    VerifyUtilsKt.throwUninitialized("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    // The switch's accessibility delegate receives the
                                                                                    // button type string and a label from an
                                                                                    // ActivityValueProvider built with this activity and
                                                                                    // 4.
                                                                                    View buttonView = accBinding.btnSwitch;
                                                                                    VerifyUtilsKt.checkNotNullNamed(buttonView, "btnSwitch");
                                                                                    String typeLabel = getString(StringIds2.accessibility_type_button);
                                                                                    ActivityValueProvider labelSupplier = new ActivityValueProvider(this, 4);
                                                                                    ViewCompat.setAccessibilityDelegate(buttonView, new CustomAccessibilityDelegate(0, typeLabel, labelSupplier));

                                                                                    // Loading starts only once the binding, both click
                                                                                    // listeners and the accessibility delegate are in
                                                                                    // place.
                                                                                    loadBrokerAttorneys(new ActivityCallback2(this, 9));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. id still holds that view's ID, so the
        // message names the missing resource.
        String missingName = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
