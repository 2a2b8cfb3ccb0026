package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_query_payment that QueryPaymentActivity keeps: the multiple-payment layout
 * and the query layout with their buttons, the empty state and the payment list.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnMultiple;
    public final Button btnQueryMore;
    public final Button btnQueryMoreMulti;
    public final Group groupQueryEmpty;
    public final ConstraintLayout layoutMultiple;
    public final ConstraintLayout layoutQuery;
    public final ImageView queryBack;
    public final TextView queryEmpty;
    public final ScrollView queryPaymentArea;
    public final RecyclerView queryPaymentList;

    public SettingBinding(ConstraintLayout root, Button btnMultiple, Button btnQueryMore, Button btnQueryMoreMulti,
                          Group groupQueryEmpty, ConstraintLayout layoutMultiple, ConstraintLayout layoutQuery,
                          ImageView queryBack, TextView queryEmpty, ScrollView queryPaymentArea, RecyclerView queryPaymentList) {
        this.root = root;
        this.btnMultiple = btnMultiple;
        this.btnQueryMore = btnQueryMore;
        this.btnQueryMoreMulti = btnQueryMoreMulti;
        this.groupQueryEmpty = groupQueryEmpty;
        this.layoutMultiple = layoutMultiple;
        this.layoutQuery = layoutQuery;
        this.queryBack = queryBack;
        this.queryEmpty = queryEmpty;
        this.queryPaymentArea = queryPaymentArea;
        this.queryPaymentList = queryPaymentList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
