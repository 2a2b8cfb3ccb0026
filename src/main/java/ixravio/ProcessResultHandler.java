package ixravio;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The customs process screen's answer (CustomsProcessActivity.requestProcessStatus): the steps read
 * from the server replace the rows of the screen's list.
 */
public final class ProcessResultHandler extends Lambda<Object> implements ListInvoker {
    public final CustomsProcessActivity activity;

    public ProcessResultHandler(CustomsProcessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object steps) {
        CustomsProcessAdapter adapter = (CustomsProcessAdapter) ((RecyclerView) this.activity.binding.sixthView).getAdapter();
        adapter.items = (List) steps;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
