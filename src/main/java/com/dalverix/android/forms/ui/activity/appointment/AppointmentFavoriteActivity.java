/*
 * Builds the appointment favorites screen. onCreate inflates the layout and checks that every
 * required view exists, failing on the first missing one. It wraps the back button, list, scroll
 * view and switch in a binding and sets the root as content. It then attaches click listeners
 * tagged 0 and 1 to the back and switch buttons and gives the switch an accessibility delegate
 * with a button role description. Finally it passes a callback to fetchAttorneys, so loading
 * starts only after the views are wired.
 */
package com.dalverix.android.forms.ui.activity.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.adapter.BrokerFavoriteData;

import java.util.List;

import ixravio.ActivityCallback2;
import ixravio.ActivityValueProvider;
import ixravio.AppointBrokerFavoriteActivityBinding;
import ixravio.AppointmentFavoriteClickListener;
import ixravio.CustomAccessibilityDelegate;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.ViewIds2;

public final class AppointmentFavoriteActivity extends AppointmentBrokerListParentActivity {
    public AppointBrokerFavoriteActivityBinding binding;

    public List<BrokerFavoriteData> favoriteList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(ResourceIdConstants.activity_appointment_favorite, null, false);
        ImageView backView = requireView(root, ViewIds2.appoint_back);
        // These results are discarded; the calls only make creation fail if the layout lacks any
        // of these views.
        requireView(root, ViewIds2.appoint_favorite);
        RecyclerView favoriteListView = requireView(root, ViewIds2.appoint_favorite_list);
        requireView(root, ViewIds2.appoint_payment);
        requireView(root, ViewIds2.appoint_query);
        requireView(root, ViewIds2.appoint_service);
        requireView(root, ViewIds2.appoint_title);
        ScrollView scrollView = requireView(root, ViewIds2.broker_favorite_scrollView);
        View switchView = requireView(root, ViewIds2.btn_switch);
        requireView(root, ViewIds2.constraintLayout);
        requireView(root, ViewIds2.constraintLayout3);
        requireView(root, ViewIds2.corners_appoint_payment);
        requireView(root, ViewIds2.corners_appoint_query);
        requireView(root, ViewIds2.corners_appoint_service);
        requireView(root, ViewIds2.declaration_switch);
        requireView(root, ViewIds2.imageView14);
        requireView(root, ViewIds2.relativeLayout);
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new AppointBrokerFavoriteActivityBinding(rootLayout, backView, favoriteListView, scrollView,
                switchView);
        setContentView(rootLayout);

        binding.backButton.setOnClickListener(new AppointmentFavoriteClickListener(this, 0));

        binding.btnSwitch.setOnClickListener(new AppointmentFavoriteClickListener(this, 1));

        View btnSwitch = binding.btnSwitch;
        ViewCompat.setAccessibilityDelegate(
                btnSwitch, new CustomAccessibilityDelegate(0, getString(StringIds2.accessibility_type_button),
                        new ActivityValueProvider(this, 0))
        );

        fetchAttorneys(new ActivityCallback2(this, 1));
    }

    // Fails the same way a generated view binding does when the layout lacks a required view
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException if the id itself is unknown, so
            // that error would replace this message.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return view;
    }
}
