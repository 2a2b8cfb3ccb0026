/*
 * Builds the appointment broker screen: onCreate inflates the layout, checks that every required
 * view exists, wraps the used ones in a binding, restores the saved list or grid choice and hands
 * a callback to fetchAttorneys. initBrokerList later turns brokerData into one row per entrustee.
 * It marks rows whose name matches a stored favorite and lays them out in the saved mode before
 * attaching the adapter. gridMode is shared state: onCreate sets it and initBrokerList reads it.
 * brokerData must be assigned before initBrokerList runs.
 */
package com.dalverix.android.forms.ui.activity.appointment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.adapter.BrokerFavoriteData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeDetailData;
import com.dalverix.android.forms.util.CommonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import ixravio.AppointBrokerAdapter;
import ixravio.AppointBrokerListActivityBinding;
import ixravio.BrokerClickHandler;
import ixravio.BrokerListCallback;
import ixravio.BrokerListClickListener;
import ixravio.BrokerListData;
import ixravio.CustomAccessibilityDelegate;
import ixravio.DrawableIds2;
import ixravio.ListDividerDecoration;
import ixravio.ListTypeToken;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import ixravio.ViewLabelSupplier;

public final class AppointmentBrokerListActivity extends AppointmentBrokerListParentActivity {
    public AppointBrokerListActivityBinding binding;

    public boolean gridMode;

    public List<ResponseBrokerTypeData> brokerData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so the root itself becomes the content view
        // below.
        View root = getLayoutInflater().inflate(ResourceIdConstants.activity_appointment_broker_list, null, false);
        ImageView backView = requireView(root, ViewIds2.appoint_back);
        RecyclerView brokerListView = requireView(root, ViewIds2.appoint_broker_list);
        // These results are discarded; the calls only make creation fail if the layout lacks any
        // of these views.
        requireView(root, ViewIds2.appoint_payment);
        requireView(root, ViewIds2.appoint_query);
        requireView(root, ViewIds2.appoint_service);
        requireView(root, ViewIds2.appoint_tip);
        requireView(root, ViewIds2.appoint_title);
        ImageView layoutToggleView = requireView(root, ViewIds2.broker_list_layout);
        ScrollView scrollView = requireView(root, ViewIds2.broker_scrollView);
        View switchView = requireView(root, ViewIds2.btn_switch);
        requireView(root, ViewIds2.constraintLayout);
        requireView(root, ViewIds2.constraintLayout3);
        requireView(root, ViewIds2.corners_appoint_payment);
        requireView(root, ViewIds2.corners_appoint_query);
        requireView(root, ViewIds2.corners_appoint_service);
        requireView(root, ViewIds2.declaration_switch);
        requireView(root, ViewIds2.imageView14);
        RelativeLayout relativeLayout = requireView(root, ViewIds2.relativeLayout);
        requireView(root, ViewIds2.text_broker_tip);
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new AppointBrokerListActivityBinding(rootLayout, backView, brokerListView, layoutToggleView,
                scrollView, switchView, relativeLayout);
        // Content is set before the toggle background and listeners are applied, so they act on
        // the displayed views.
        setContentView(rootLayout);

        // Only the exact value "G" selects the grid. The empty default, or any other stored value,
        // falls to list mode.
        String mode = getSecureValue("brokerListLayout", "");
        if (mode.equals("G")) {
            Drawable drawable = ContextCompat.getDrawable(this, DrawableIds2.toggle_block);
            binding.brokerListLayout.setBackground(drawable);
            gridMode = true;
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, DrawableIds2.toggle_list);
            binding.brokerListLayout.setBackground(drawable);
            gridMode = false;
        }

        binding.iconView.setOnClickListener(new BrokerListClickListener(this, 0));

        binding.btnSwitch.setOnClickListener(new BrokerListClickListener(this, 1));

        binding.brokerListLayout.setOnClickListener(new BrokerListClickListener(this, 2));

        ImageView brokerListLayout = binding.brokerListLayout;
        ViewCompat.setAccessibilityDelegate(
                brokerListLayout, new CustomAccessibilityDelegate(0, null, new ViewLabelSupplier(this, 0))
        );

        View btnSwitch = binding.btnSwitch;
        ViewCompat.setAccessibilityDelegate(
                btnSwitch, new CustomAccessibilityDelegate(0, getString(StringIds2.accessibility_type_button),
                        new ViewLabelSupplier(this, 1))
        );

        // Loading starts only after all listeners and delegates are attached.
        fetchAttorneys(new BrokerListCallback(this, 0));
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

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the data means a later initBrokerList call would throw NullPointerException
        // when it iterates brokerData.
        brokerData = null;
    }

    public final void initBrokerList() {
        ArrayList<BrokerListData> brokerList = new ArrayList<>();
        // Rows are built in nested order, type by type and then entrustee by entrustee. A type
        // with two entrustees yields two rows sharing its broker ban.
        for (ResponseBrokerTypeData brokerType : brokerData) {
            for (ResponseBrokerTypeDetailData entrusteeList : brokerType.getEntrustee()) {

                // The language is read per row, so every row of one pass uses whatever value
                // Config holds at that moment.
                String appLang = Config.Companion.getLanguage();

                String name = "";
                // For "TW" the C getters are used and every other language gets the E getters. The
                // type-level name is used only when the entrustee's abbreviation is null; an empty
                // string is kept as it is.
                if (Objects.equals(appLang, "TW")) {
                    name = entrusteeList.getCompanyAbbrNameC();
                    if (name == null) {
                        name = brokerType.getCompanyNameC();
                    }
                } else {
                    name = entrusteeList.getCompanyAbbrNameE();
                    if (name == null) {
                        name = brokerType.getCompanyNameE();
                    }
                }

                // The id comes from this row's own entrustee, so each row of one type carries its
                // own transaction id.
                String tid = entrusteeList.getTransactionId();
                String ban = brokerType.getBrokerBan();
                brokerList.add(new BrokerListData(tid, name, ban));
            }
        }

        List<BrokerFavoriteData> favoriteList;
        String favorites = CommonUtil.Companion.getBrokerFavoriteList(this);

        // An empty stored string means no favorites and skips parsing entirely.
        if (favorites.length() > 0) {
            Gson gson = new Gson();
            Type collectionType = new ListTypeToken().getType();
            favoriteList = gson.fromJson(favorites, collectionType);

            // If the stored JSON parses to null, this throws rather than treating it as an empty
            // list.
            favoriteList = Objects.requireNonNull(favoriteList);
            favoriteList = CollectionsKt.toMutableList((java.util.Collection<BrokerFavoriteData>) favoriteList);
        } else {
            favoriteList = new ArrayList<>();
        }

        // check if already in favorite list
        for (BrokerListData brokerListItem : brokerList) {
            for (BrokerFavoriteData favoritePosition : favoriteList) {
                if (Objects.equals(brokerListItem.name, favoritePosition.getName())) {
                    brokerListItem.isFavorite = true;
                }
            }
        }

        // Grid mode uses two columns with no divider or rounded background. List mode uses one
        // column with a divider and the corners_ed background.
        if (gridMode) {
            // > G mode
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is disabled so the RecyclerView does not scroll on its
                    // own inside the ScrollView.
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setBackground(null);

            // This clears any divider a previous list-mode pass attached, so grid cells are drawn
            // without it.
            while (binding.recyclerView.getItemDecorationCount() > 0) {
                binding.recyclerView.removeItemDecorationAt(0);
            }

            binding.contentLayout.setBackground(null);
            // < G mode

        } else {
            // > L mode

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            binding.recyclerView.setLayoutManager(linearLayoutManager);
            Drawable dividerDrawable = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider);
            // requireNonNull makes a missing divider drawable fail here instead of inside the
            // decoration.
            ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(
                    Objects.requireNonNull(dividerDrawable)
            );
            binding.recyclerView.addItemDecoration(dividerItemDecoration);

            Drawable cornerDrawable = ContextCompat.getDrawable(this, DrawableIds2.corners_ed);
            binding.contentLayout.setBackground(cornerDrawable);

            // < L mode
        }


        // These two strings are handed to the click handler in this order.
        ArrayList<String> textArray = CollectionsKt.arrayListOf(new String[] {
                getString(StringIds2.message_add_appoint),
                getString(StringIds2.message_service)
        });

        AppointBrokerAdapter appointBrokerAdapter = new AppointBrokerAdapter(
                this, brokerList, !gridMode, !isLoggedIn(),  new BrokerClickHandler(this, textArray)
        );
        binding.recyclerView.setAdapter(appointBrokerAdapter);

        // This returns the page to the top after the list content is replaced.
        binding.scrollView.smoothScrollTo(0, 0);
    }
}
