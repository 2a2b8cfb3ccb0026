/*
 * Shows the declaration broker list, either as a two-column grid or as a single-column list with
 * dividers. onCreate inflates the layout and checks that every required child view exists. It
 * keeps six of those views plus the root in a ResultLayoutBinding, restores the grid-or-list
 * choice from the stored "brokerListLayout" value into isGridLayout and the toggle icon, wires
 * click and accessibility handlers, and only then hands a DeclarationBrokerListCallback to
 * loadBrokerAttorneys. initBrokerList turns brokerTypes into one BrokerListData row per entrustee,
 * marks rows whose name appears in the saved favourites JSON, styles the RecyclerView for the
 * current mode and attaches a new AppointBrokerAdapter. It needs brokerTypes filled and binding
 * set by onCreate.
 */
package com.dalverix.android.forms.ui.activity.declaration;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeDetailData;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;
import com.dalverix.android.forms.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ixravio.AccountWatcher;
import ixravio.BrokerFavoriteData;
import ixravio.BrokerListData;
import ixravio.CustomAccessibilityDelegate;
import ixravio.DeclarationBrokerClickListener;
import ixravio.DeclarationBrokerListCallback;
import ixravio.DeclarationLabelSupplier;
import ixravio.AppointBrokerAdapter;
import ixravio.DividerDecoration2;
import ixravio.DrawableIds2;
import ixravio.ItemListTypeToken;
import ixravio.ResourceIdConstants;
import ixravio.ResultLayoutBinding;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

/* 申報受任人列表 (大小圖切換) */
public final class DeclarationBrokerListActivity extends DeclarationBrokerListParentActivity {
    public static final int INITIAL_POSITION = 0;
    /**
     * Raw list of broker types. initBrokerList casts every element to ResponseBrokerTypeData and
     * fails its checkNotNull if this is still null or has been cleared by onDestroy.
     */
    public List brokerTypes;
    /**
     * True in grid mode. onCreate sets it from the stored "brokerListLayout" value. initBrokerList
     * reads it to pick the layout manager, decorations and backgrounds, and passes its inverse to
     * the adapter.
     */
    public boolean isGridLayout;

    /**
     * Holds the root and six child views: iconView is the broker_list_layout view, divider is
     * btn_switch, expandIcon is declaration_back, and contentLayout is relativeLayout. Every use
     * reloads this field and checks it for null before touching a view.
     */
    public ResultLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, so the root is placed on screen only by
        // setContentView below.
        View inflate = getLayoutInflater().inflate(ResourceIdConstants.activity_declaration_broker_list, null, false);
        // Each required child is looked up in a fixed order, and id always holds the one being
        // checked. When any lookup returns null, the nesting falls through to the exception at the
        // end, which names that exact resource. Views that are only checked for presence, such as
        // the TextViews and imageView14, are not stored.
        int id = ViewIds2.broker_list_layout;
        ImageView iconView = ViewBindings.findChildViewById(inflate, id);
        if (iconView != null) {
            id = ViewIds2.broker_scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(inflate, id);
            if (scrollView != null) {
                id = ViewIds2.btn_switch;
                View divider = ViewBindings.findChildViewById(inflate, id);
                if (divider != null) {
                    id = ViewIds2.constraintLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                        id = ViewIds2.constraintLayout3;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                            id = ViewIds2.corners_declaration_query;
                            if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                id = ViewIds2.corners_declaration_service;
                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = ViewIds2.declaration_back;
                                    ImageView expandIcon = ViewBindings.findChildViewById(inflate, id);
                                    if (expandIcon != null) {
                                        id = ViewIds2.declaration_broker_list;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, id);
                                        if (recyclerView != null) {
                                            id = ViewIds2.declaration_payment;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                id = ViewIds2.declaration_query;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                    id = ViewIds2.declaration_service;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                        id = ViewIds2.declaration_switch;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                            id = ViewIds2.declaration_tip;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                id = ViewIds2.declaration_title;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                    id = ViewIds2.imageView14;
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                        id = ViewIds2.relativeLayout;
                                                                        RelativeLayout contentLayout = ViewBindings.findChildViewById(inflate, id);
                                                                        if (contentLayout != null) {
                                                                            id = ViewIds2.text_broker_tip;
                                                                            if ((BaselineDrawableTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                // The inflated root must be a ConstraintLayout;
                                                                                // otherwise this cast throws ClassCastException.
                                                                                ConstraintLayout raclBinding = (ConstraintLayout) inflate;
                                                                                binding = new ResultLayoutBinding(raclBinding, iconView, scrollView, divider, expandIcon, recyclerView, contentLayout);

                                                                                setContentView(raclBinding);

                                                                                Drawable layoutDrawable;
                                                                                // Only the exact stored value "G" selects grid mode,
                                                                                // with the block-style toggle background. Any other
                                                                                // stored value, or the default when nothing is
                                                                                // stored, selects list mode with the list-style
                                                                                // toggle.
                                                                                if (getSecureValue("brokerListLayout", "").equals("G")) {
                                                                                    ResultLayoutBinding currentBinding = binding;
                                                                                    // binding was assigned just above, so in onCreate
                                                                                    // none of these null branches is taken. The same
                                                                                    // guard is repeated before every later use of the
                                                                                    // field.
                                                                                    if (currentBinding == null) {
                                                                                        VerifyUtilsKt.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        layoutDrawable = ContextCompat.getDrawable(this, DrawableIds2.toggle_block);
                                                                                        currentBinding.iconView.setBackground(layoutDrawable);
                                                                                        isGridLayout = true;
                                                                                    }
                                                                                } else {
                                                                                    ResultLayoutBinding defaultBinding = binding;
                                                                                    if (defaultBinding == null) {
                                                                                        VerifyUtilsKt.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        Drawable listDrawable = ContextCompat.getDrawable(this, DrawableIds2.toggle_list);
                                                                                        defaultBinding.iconView.setBackground(listDrawable);
                                                                                        isGridLayout = false;
                                                                                    }
                                                                                }

                                                                                ResultLayoutBinding listenerBinding = binding;
                                                                                if (listenerBinding == null) {
                                                                                    VerifyUtilsKt.throwUninitialized("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    // The three click listeners are one class, told
                                                                                    // apart by the integer passed with this activity: 0
                                                                                    // for declaration_back, 1 for btn_switch and 2 for
                                                                                    // the broker_list_layout toggle.
                                                                                    DeclarationBrokerClickListener iconClickListener = new DeclarationBrokerClickListener(this, 0);
                                                                                    listenerBinding.expandIcon.setOnClickListener(iconClickListener);

                                                                                    ResultLayoutBinding expandBinding = binding;
                                                                                    if (expandBinding == null) {
                                                                                        VerifyUtilsKt.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        DeclarationBrokerClickListener dividerClickListener = new DeclarationBrokerClickListener(this, 1);
                                                                                        expandBinding.divider.setOnClickListener(dividerClickListener);

                                                                                        ResultLayoutBinding dividerBinding = binding;
                                                                                        if (dividerBinding == null) {
                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            DeclarationBrokerClickListener dividerListener2 = new DeclarationBrokerClickListener(this, 2);
                                                                                            dividerBinding.iconView.setOnClickListener(dividerListener2);

                                                                                            ResultLayoutBinding delegateBinding = binding;
                                                                                            if (delegateBinding == null) {
                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                // The layout toggle and btn_switch each get an
                                                                                                // accessibility delegate whose label comes from a
                                                                                                // DeclarationLabelSupplier built with 0 and 1
                                                                                                // respectively. Only the btn_switch delegate also
                                                                                                // receives the button type string.
                                                                                                ImageView layoutView = delegateBinding.iconView;
                                                                                                VerifyUtilsKt.checkNotNullNamed(layoutView, "brokerListLayout");
                                                                                                DeclarationLabelSupplier labelSupplier1 = new DeclarationLabelSupplier(this, 0);
                                                                                                ViewCompat.setAccessibilityDelegate(layoutView, new CustomAccessibilityDelegate(0, null, labelSupplier1));

                                                                                                ResultLayoutBinding delegateBinding2 = binding;
                                                                                                if (delegateBinding2 == null) {
                                                                                                    VerifyUtilsKt.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    View dividerView = delegateBinding2.divider;
                                                                                                    VerifyUtilsKt.checkNotNullNamed(dividerView, "btnSwitch");
                                                                                                    String typeLabel = getString(StringIds2.accessibility_type_button);
                                                                                                    DeclarationLabelSupplier labelSupplier2 = new DeclarationLabelSupplier(this, 1);
                                                                                                    ViewCompat.setAccessibilityDelegate(dividerView, new CustomAccessibilityDelegate(0, typeLabel, labelSupplier2));

                                                                                                    // Loading starts only after the binding, click
                                                                                                    // listeners, accessibility delegates and
                                                                                                    // isGridLayout are all set. The callback is built
                                                                                                    // with this activity and 0.
                                                                                                    loadBrokerAttorneys(new DeclarationBrokerListCallback(this, 0));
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
                    }
                }
            }
        }

        // Reached only when a lookup above returned null. id still holds that view's ID, so the
        // message names the missing resource.
        String missingName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the list here means any later initBrokerList call fails its checkNotNull on
        // brokerTypes.
        brokerTypes = null;
    }

    /**
     * Each call builds a new item list, layout manager and adapter instead of updating the
     * existing ones. Favourite flags are therefore worked out afresh from brokerTypes and the
     * stored favourites every time.
     */
    public final void initBrokerList() {
        ArrayList brokerItems = new ArrayList();
        List currentTypes = brokerTypes;
        // Throws if brokerTypes is null, for example after onDestroy.
        VerifyUtilsKt.checkNotNull(currentTypes);

        // Flattens types into rows. A type with three entrustees yields three rows, and a type
        // with an empty entrustee list yields none.
        for (ResponseBrokerTypeData typeData : (List<ResponseBrokerTypeData>) currentTypes) {
            Iterator brokerDetails = typeData.getEntrustee().iterator();
            while (brokerDetails.hasNext()) {
                String displayName;
                ResponseBrokerTypeDetailData entrustee = (ResponseBrokerTypeDetailData) brokerDetails.next();
                // The language is checked once per entrustee. "TW" selects the ...C name getters;
                // any other language selects the ...E ones.
                boolean tw = VerifyUtilsKt.equalsSafe(Config.Companion.getLanguage(), "TW");
                if (tw) {
                    // The entrustee's own abbreviated name wins. If it is null, the type's company
                    // name is used instead, and that can also be null, so displayName may end up
                    // null.
                    String abbrName = entrustee.getCompanyAbbrNameC();
                    if (abbrName == null) {
                        abbrName = typeData.getCompanyNameC();
                    }
                    displayName = abbrName;
                } else {
                    String abbrNameE = entrustee.getCompanyAbbrNameE();
                    if (abbrNameE == null) {
                        abbrNameE = typeData.getCompanyNameE();
                    }
                    displayName = abbrNameE;
                }

                // Each row takes its own entrustee's transaction id, and all rows share the type's
                // brokerBan.
                String transactionId = entrustee.getTransactionId();
                String brokerBan = typeData.getBrokerBan();
                // BrokerListData takes the transaction id, display name and brokerBan in that
                // order. Its isFavorite flag is set to true below only when a favourite matches.
                BrokerListData itemData = new BrokerListData(transactionId, displayName, brokerBan);
                brokerItems.add(itemData);
            }
        }

        // Saved favourites come as a JSON array string. An empty string skips parsing and leaves
        // favoriteList empty, so no row is marked.
        String storedFavorites = CommonUtil.Companion.getBrokerDeclFavoriteList(this);
        List favoriteList = new ArrayList();
        if (storedFavorites.length() > 0) {
            Gson gson = new Gson();
            ItemListTypeToken favoriteListType = new ItemListTypeToken();
            // The parsed list must be non-null, or checkNotNull throws. It is then copied into a
            // mutable list before matching.
            List parsed = (List) gson.fromJson(storedFavorites, favoriteListType.getType());
            VerifyUtilsKt.checkNotNull(parsed);
            favoriteList = CollectionsKt.toMutableList((Collection) parsed);
        }

        // Favourites are matched by display name only, not by transaction id, so every row that
        // shares a favourite's name is marked. For example, two entrustees both shown under the
        // same name both become favourites. Rows are never unmarked here, and the check makes rows
        // × favourites comparisons.
        Iterator itemIterator = brokerItems.iterator();
        while (itemIterator.hasNext()) {
            BrokerListData current = (BrokerListData) itemIterator.next();
            Iterator favoritesIterator = favoriteList.iterator();

            while (favoritesIterator.hasNext()) {
                BrokerFavoriteData favorite = (BrokerFavoriteData) favoritesIterator.next();
                boolean sameName = VerifyUtilsKt.equalsSafe(current.name, favorite.name);
                if (sameName) {
                    current.isFavorite = true;
                }
            }
        }

        if (isGridLayout) {
            // Two columns, laid out vertically. Vertical scrolling is switched off in the manager,
            // so the RecyclerView itself never scrolls vertically.
            LinearLayoutManager gridManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridManager.setOrientation(LinearLayoutManager.VERTICAL);

            ResultLayoutBinding currentBinding = binding;
            if (currentBinding == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            } else {
                currentBinding.recyclerView.setLayoutManager(gridManager);
                ResultLayoutBinding defaultListBinding = binding;
                if (defaultListBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                } else {
                    // Grid mode clears list-mode styling: the RecyclerView and contentLayout
                    // backgrounds are removed and every item decoration is taken off.
                    defaultListBinding.recyclerView.setBackground(null);

                    ResultLayoutBinding listBinding;
                    // Removes the decoration at index 0 until none remain. For example, with two
                    // dividers left from earlier list-mode calls it removes twice and stops. A
                    // null binding also ends the loop and is then thrown on just after it.
                    while (true) {
                        listBinding = binding;
                        if (listBinding == null) {
                            break;
                        } else if (listBinding.recyclerView.getItemDecorationCount() <= 0) {
                            break;
                        } else {
                            listBinding.recyclerView.removeItemDecorationAt(0);
                        }
                    }
                    
                    if (listBinding != null) {
                        ResultLayoutBinding contentBinding = binding;
                        if (contentBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        } else {
                            contentBinding.contentLayout.setBackground(null);
                        }
                    } else {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        } else {
            // Single column, with vertical scrolling switched off as in the grid manager.
            LinearLayoutManager list = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ResultLayoutBinding listBinding = binding;
            if (listBinding == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            } else {
                listBinding.recyclerView.setLayoutManager(list);
                // List mode adds a DividerDecoration2 built from the divider drawable and gives
                // contentLayout the rounded-corner background. checkNotNull throws if the divider
                // drawable cannot be loaded.
                Drawable dividerDrawable = ContextCompat.getDrawable(this, DrawableIds2.recyclerview_divider);
                VerifyUtilsKt.checkNotNull(dividerDrawable);
                DividerDecoration2 divider = new DividerDecoration2(dividerDrawable);
                ResultLayoutBinding listTarget = binding;
                if (listTarget == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                } else {
                    listTarget.recyclerView.addItemDecoration(divider);
                    ResultLayoutBinding broker = binding;
                    if (broker == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    } else {
                        Drawable cornerDrawable = ContextCompat.getDrawable(this, DrawableIds2.corners_ed);
                        broker.contentLayout.setBackground(cornerDrawable);
                    }
                }
            }
        }

        // The adapter takes the layout as a list flag, the inverse of isGridLayout.
        boolean isListLayout = !isGridLayout;
        // The adapter's favourite flag is the inverse of isLoggedIn(), so it is true only when no
        // user is logged in.
        boolean loggedIn = isLoggedIn();
        boolean allowFavorite = !loggedIn;
        // Built with this activity and 9, and handed to the adapter as its callback.
        AccountWatcher callback = new AccountWatcher(this, 9);

        // brokerItems goes to the adapter as built, with favourite flags already set, together
        // with the list flag and the favourite flag.
        AppointBrokerAdapter adapter = new AppointBrokerAdapter(this, brokerItems, isListLayout, allowFavorite, callback);

        ResultLayoutBinding targetBinding = binding;
        if (targetBinding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        } else {
            targetBinding.recyclerView.setAdapter(adapter);
            ResultLayoutBinding scrollTarget = binding;
            if (scrollTarget == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            } else {
                // Once the new adapter is set, the scroll view is scrolled smoothly back to its
                // top-left corner.
                scrollTarget.scrollView.smoothScrollTo(0, 0);
            }
        }
    }
}
