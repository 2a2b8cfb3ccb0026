/*
 * Binds the views of the activity_query_goods_detail layout to typed final fields. Callers either
 * inflate the layout through inflate, which then calls bind, or call bind on a view tree they
 * already have. bind resolves eleven ids in a fixed order beneath the root. It returns a binding
 * only when all of them are found, and otherwise throws NullPointerException naming the first
 * missing id. The resulting object holds final references to views owned by that hierarchy and is
 * not mutated afterwards.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and any instance it
 * returns has every field set.
 */
public final class ActivityQueryGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * This field is typed LinearLayout to match the lookup in bind, not its name. Changing the
     * widget class in the layout means updating this field, the constructor parameter and the
     * lookup together.
     */
    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final ImageView queryBack;

    @NonNull
    public final TextView queryBroker;

    @NonNull
    public final RecyclerView queryGoodsDetailList;

    @NonNull
    public final TextView queryHawbno;

    @NonNull
    public final TextView queryTitle;

    @NonNull
    public final TextView queryTransId;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    /**
     * Reached only from bind after all eleven lookups succeed. Parameter order must match the
     * argument order at the call in bind, since several parameters share the TextView type and a
     * swap would still compile.
     */
    private ActivityQueryGoodsDetailBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout constraintLayout,
                                            @NonNull LinearLayout constraintLayout3,
                                            @NonNull ImageView queryBack,
                                            @NonNull TextView queryBroker,
                                            @NonNull RecyclerView queryGoodsDetailList,
                                            @NonNull TextView queryHawbno,
                                            @NonNull TextView queryTitle,
                                            @NonNull TextView queryTransId,
                                            @NonNull TextView textView34,
                                            @NonNull TextView textView37,
                                            @NonNull TextView textView38) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.queryBack = queryBack;
        this.queryBroker = queryBroker;
        this.queryGoodsDetailList = queryGoodsDetailList;
        this.queryHawbno = queryHawbno;
        this.queryTitle = queryTitle;
        this.queryTransId = queryTransId;
        this.textView34 = textView34;
        this.textView37 = textView37;
        this.textView38 = textView38;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form passes a null parent and false, so the returned root is detached
     * and its layout attributes are not resolved against any container.
     */
    @NonNull
    public static ActivityQueryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root. Passing
        // parent still lets the inflater build layout parameters suited to that container.
        View root = inflater.inflate(R.layout.activity_query_goods_detail, parent, false);
        // With attachToParent true, parent must be non-null. Because attaching happens before
        // bind, a missing id is reported after the root has already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants, and its generic result is cast to
     * each local's type. A view with a matching id but a different class therefore throws
     * ClassCastException instead of being treated as missing.
     */
    @NonNull
    public static ActivityQueryGoodsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and leaves id set to the lookup that failed.
        // If both query_broker and query_title were absent, only query_broker would be reported,
        // because it is checked first.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            LinearLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.query_back;
            ImageView queryBack = rootView.findViewById(id);
            if (queryBack == null) {
                break missingId;
            }

            id = R.id.query_broker;
            TextView queryBroker = rootView.findViewById(id);
            if (queryBroker == null) {
                break missingId;
            }

            id = R.id.query_goods_detail_list;
            RecyclerView queryGoodsDetailList = rootView.findViewById(id);
            if (queryGoodsDetailList == null) {
                break missingId;
            }

            id = R.id.query_hawbno;
            TextView queryHawbno = rootView.findViewById(id);
            if (queryHawbno == null) {
                break missingId;
            }

            id = R.id.query_title;
            TextView queryTitle = rootView.findViewById(id);
            if (queryTitle == null) {
                break missingId;
            }

            id = R.id.query_trans_id;
            TextView queryTransId = rootView.findViewById(id);
            if (queryTransId == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = rootView.findViewById(id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = rootView.findViewById(id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = rootView.findViewById(id);
            if (textView38 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new ActivityQueryGoodsDetailBinding((ConstraintLayout) rootView, constraintLayout,
                    constraintLayout3, queryBack, queryBroker, queryGoodsDetailList, queryHawbno,
                    queryTitle, queryTransId, textView34, textView37, textView38);
        }
        // getResourceName gives the id in package:type/entry form, so the message ends with, for
        // example, :id/query_trans_id. It is thrown as an unchecked exception, so callers are not
        // forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
