package ixravio;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.ui.activity.viewmodel.AffSignViewModel;

/**
 * The data binding of activity_query_decl_sign (AffSignActivity): the signed declaration's values
 * and the certificate part that the view model folds. ActivityQueryDeclSignBinding binds them.
 */
public abstract class QueryDeclSignBinding extends ViewDataBinding {
    public static final int bindingFlags = 0;

    public final CardView cardView;
    public final ImageView queryBack;
    public SignDisplayInfo signInfo;
    public AffSignViewModel viewModel;

    public QueryDeclSignBinding(Object component, View root, CardView cardView, ImageView queryBack) {
        // One observed field: the view model's isExpand.
        super(component, root, 1);
        this.cardView = cardView;
        this.queryBack = queryBack;
    }

    public abstract void setSignInfo(SignDisplayInfo signInfo);

    public abstract void setViewModel(AffSignViewModel viewModel);
}
