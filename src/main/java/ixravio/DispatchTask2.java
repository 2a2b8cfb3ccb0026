package ixravio;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;

/**
 * Runnable that runs one of several tasks, selected by {@link #kind}, on {@link #target} and {@link #argument}.
 * The kinds whose screens are not in the build yet wait in DispatchTask2.2.java.
 */
public final class DispatchTask2 implements Runnable {
    /** Selects the branch in run(). */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types that the chosen kind casts them to. A mismatched
     * pair fails with ClassCastException when run() executes, not here.
     */
    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                {
                    ListInvoker callback = (ListInvoker) this.target;
                    VerifyUtilsKt.checkParameterNotNull(callback, "$callback");
                    com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg message = (com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(message, "$it");
                    callback.invoke(message);
                    return;
                }
            case 23:
                {
                    CustomsActivity customsActivity = (CustomsActivity) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(customsActivity, "this$0");
                    String query = (String) this.target;
                    // Here target holds the query and argument holds the activity, the reverse
                    // of most other cases.
                    VerifyUtilsKt.checkNotNull(query);
                    // An empty query hides the list and the header and shows the empty group.
                    // Any other query shows the list, hides the empty group and rebinds the
                    // list, leaving the header unchanged. Both paths finish with
                    // updateListLayout().
                    if (query.length() == 0) {
                        BindingHolder listBinding = customsActivity.binding;
                        if (listBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.customsList).setVisibility(8);
                        BindingHolder imageBinding = customsActivity.binding;
                        if (imageBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) imageBinding.btnCustomsSelectedMore).setVisibility(8);
                        BindingHolder groupBinding = customsActivity.binding;
                        if (groupBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((Group) groupBinding.groupEmpty).setVisibility(0);
                    } else {
                        BindingHolder listBinding = customsActivity.binding;
                        if (listBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) listBinding.customsList).setVisibility(0);
                        BindingHolder groupBinding = customsActivity.binding;
                        if (groupBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((Group) groupBinding.groupEmpty).setVisibility(8);
                        customsActivity.bindCustomsList();
                    }
                    int state = CustomsActivity.DEFAULT_CODE;
                    customsActivity.updateListLayout();
                    return;
                }
        }
    }
}
