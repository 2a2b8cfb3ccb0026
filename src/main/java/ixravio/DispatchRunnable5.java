/*
 * Runs deferred work on a UI owner. Each instance pairs a target with a type code, and run casts
 * the target to the class that code expects and performs that class's action; unlisted codes do
 * nothing. The broker case pages a longer list into an adapter, and the scan case waits for layout
 * before setting up the camera mask. The other two cases finish an activity or show question items
 * again.
 */
package ixravio;

import android.view.View;
import android.view.ViewTreeObserver;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions on its target, chosen by type. The cases whose targets are
// not in the build yet wait in DispatchRunnable5.2.java.
public final class DispatchRunnable5 implements Runnable {
    public final Object target;
    /**
     * Selects the case in run; target must be an instance of the class that case casts to, or run
     * throws ClassCastException.
     */
    public final int type;

    public DispatchRunnable5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 26:
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) target;
                Intrinsics.checkNotNullParameter(moreFunctionQAActivity, "this$0");
                moreFunctionQAActivity.showQaItems(moreFunctionQAActivity.qaItems, false);
                return;
            case 3:
                // Append the next page of up to 10 brokers.
                BrokerListAdapter brokerListAdapter = (BrokerListAdapter) target;
                Intrinsics.checkNotNullParameter(brokerListAdapter, "this$0");
                int previousMax = brokerListAdapter.maxItems;
                // Raises the window by 10 but never past the list size: with maxItems 10 and 25
                // brokers it becomes 20.
                brokerListAdapter.maxItems = previousMax + 10 > brokerListAdapter.allItems.size() ? brokerListAdapter.allItems.size() : previousMax + 10;
                Iterable brokers = brokerListAdapter.allItems;
                int i = 0;
                ArrayList page = new ArrayList();
                for (Object broker : brokers) {
                    int nextIndex = i + 1;
                    // The counter only goes negative after int overflow, which throws.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ResponseBrokerData responseBrokerData = (ResponseBrokerData) broker;
                    // Keeps indices previousMax + 1 through maxItems inclusive, so the trace above
                    // adds indices 11 to 20.
                    if (i <= brokerListAdapter.maxItems && previousMax + 1 <= i) {
                        page.add(broker);
                    }
                    i = nextIndex;
                }
                // Size is read before merging so the inserted range starts at the old end of the
                // list.
                int size = brokerListAdapter.displayList.size();
                if (size == 0) {
                    // An empty display list takes the first page through submitBrokers instead of
                    // a range insert.
                    brokerListAdapter.submitBrokers(page);
                    return;
                }
                // A new list is built and assigned rather than changing displayList in place.
                List merged = CollectionsKt.toMutableList((Collection) brokerListAdapter.displayList);
                merged.addAll(page);
                brokerListAdapter.displayList = merged;
                brokerListAdapter.notifyItemRangeInserted(size, page.size());
                return;
            case 14:
                BarcodeScannerController barcodeScannerController = (BarcodeScannerController) target;
                Intrinsics.checkNotNullParameter(barcodeScannerController, "this$0");
                barcodeScannerController.activity.finish();
                return;
            case 2:
                BaseScanActivity baseScanActivity = (BaseScanActivity) target;
                Intrinsics.checkNotNullParameter(baseScanActivity, "this$0");
                ScanIncludedBinding scanIncludedBinding = baseScanActivity.binding;
                if (scanIncludedBinding != null) {
                    View view = scanIncludedBinding.cameraMask;
                    Intrinsics.checkNotNullExpressionValue(view, "cameraMask");
                    // The setup action is handed to a listener on the mask's global layout events
                    // rather than run now.
                    ScanViewSetupAction setupAction = new ScanViewSetupAction(baseScanActivity);
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(new MultiModeLayoutListener(view, setupAction));
                    }
                    return;
                }
                // Reached only when binding is still null, and it throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return;
        }
    }
}
