package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderViewModel;

/**
 * Base of activity_query_order's binding (ActivityQueryOrderBinding): the back image, the "more
 * queries" and scan buttons, the empty notice's group, the list's scroll area and the list.
 */
public abstract class OrderListBinding extends ViewDataBinding {
    public QueryOrderViewModel viewModel;
    public final ImageView firstClickableView;
    public final Button secondClickableView;
    public final Button thirdClickableView;
    public final Group group;
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;

    public OrderListBinding(Object component, View root, Button scanButton, Button moreButton, Group group, ImageView backImage, ScrollView scrollView, RecyclerView recyclerView) {
        // One local field: the view model's hasDataList.
        super(component, root, 1);
        this.thirdClickableView = scanButton;
        this.secondClickableView = moreButton;
        this.group = group;
        this.firstClickableView = backImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(QueryOrderViewModel viewModel);
}
