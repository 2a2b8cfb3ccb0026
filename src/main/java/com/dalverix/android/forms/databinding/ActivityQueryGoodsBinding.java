/*
 * Binds the views of the activity_query_goods layout to typed final fields. inflate creates the
 * layout and passes its root to bind; bind can also be called directly on an existing tree. bind
 * finds the nine required views in a fixed order and constructs the binding only if all of them
 * are present; otherwise it throws with the name of the first missing id. getRoot returns the
 * bound root so a caller can install it as content.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnQueryMore;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A ConstraintLayout Group helper. Changing its visibility applies that visibility to the
     * views it references in the layout.
     */
    @NonNull
    public final Group groupQueryEmpty;

    @NonNull
    public final ImageView queryBack;

    @NonNull
    public final TextView queryEmpty;

    @NonNull
    public final TextView queryEmptyTip;

    @NonNull
    public final ScrollView queryGoodsArea;

    @NonNull
    public final RecyclerView queryGoodsList;

    @NonNull
    public final TextView queryGoodsTitle;

    /**
     * Used only by bind once every lookup has produced a non-null view. It assigns references and
     * keeps no other state.
     */
    private ActivityQueryGoodsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView btnQueryMore,
                                      @NonNull ConstraintLayout constraintLayout,
                                      @NonNull Group groupQueryEmpty, @NonNull ImageView queryBack,
                                      @NonNull TextView queryEmpty, @NonNull TextView queryEmptyTip,
                                      @NonNull ScrollView queryGoodsArea,
                                      @NonNull RecyclerView queryGoodsList,
                                      @NonNull TextView queryGoodsTitle) {
        this.rootView = rootView;
        this.btnQueryMore = btnQueryMore;
        this.constraintLayout = constraintLayout;
        this.groupQueryEmpty = groupQueryEmpty;
        this.queryBack = queryBack;
        this.queryEmpty = queryEmpty;
        this.queryEmptyTip = queryEmptyTip;
        this.queryGoodsArea = queryGoodsArea;
        this.queryGoodsList = queryGoodsList;
        this.queryGoodsTitle = queryGoodsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQueryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root and not the
        // parent. When attachToParent is true, the root is added by hand and parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_query_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the declared local type, so an id that matches a view of
     * the wrong class fails with ClassCastException before the null check is reached.
     */
    @NonNull
    public static ActivityQueryGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup leaves this block with id holding the resource being searched for.
        // Only the first absent view in this order is reported, even if later ones are missing
        // too.
        missingId: {
            id = R.id.btn_query_more;
            ImageView btnQueryMore = rootView.findViewById(id);
            if (btnQueryMore == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.group_query_empty;
            Group groupQueryEmpty = rootView.findViewById(id);
            if (groupQueryEmpty == null) {
                break missingId;
            }

            id = R.id.query_back;
            ImageView queryBack = rootView.findViewById(id);
            if (queryBack == null) {
                break missingId;
            }

            id = R.id.query_empty;
            TextView queryEmpty = rootView.findViewById(id);
            if (queryEmpty == null) {
                break missingId;
            }

            id = R.id.query_empty_tip;
            TextView queryEmptyTip = rootView.findViewById(id);
            if (queryEmptyTip == null) {
                break missingId;
            }

            id = R.id.query_goods_area;
            ScrollView queryGoodsArea = rootView.findViewById(id);
            if (queryGoodsArea == null) {
                break missingId;
            }

            id = R.id.query_goods_list;
            RecyclerView queryGoodsList = rootView.findViewById(id);
            if (queryGoodsList == null) {
                break missingId;
            }

            id = R.id.query_goods_title;
            TextView queryGoodsTitle = rootView.findViewById(id);
            if (queryGoodsTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so this binding requires the layout's top
            // element to be one.
            return new ActivityQueryGoodsBinding((ConstraintLayout) rootView, btnQueryMore,
                    constraintLayout, groupQueryEmpty, queryBack, queryEmpty, queryEmptyTip,
                    queryGoodsArea, queryGoodsList, queryGoodsTitle);
        }
        // The id is turned into its resource name for the message. For example, a missing
        // query_goods_list view yields a name ending in :id/query_goods_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
