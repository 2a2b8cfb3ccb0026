/*
 * Supplies a localized string from the activity, and the mode picks which one. Mode 0 gives an
 * accessibility label for the current layout, grid or list. Every other mode gives the
 * switch-favorite text. The strings are fetched on each invoke, so mode 0 reflects the layout at
 * the moment it is called.
 */
package ixravio;

import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;

public final class DeclarationLabelSupplier extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final DeclarationBrokerListActivity activity;

    public DeclarationLabelSupplier(DeclarationBrokerListActivity declarationBrokerListActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = declarationBrokerListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DeclarationBrokerListActivity declarationBrokerListActivity = this.activity;
                // The flag is read at call time, not captured when the supplier is built.
                boolean gridLayout = declarationBrokerListActivity.isGridLayout;
                if (gridLayout) {
                    String string = declarationBrokerListActivity.getString(StringIds2.accessibility_grid);
                    VerifyUtilsKt.checkNotNull(string);
                    return string;
                }
                String string2 = declarationBrokerListActivity.getString(StringIds2.accessibility_list);
                VerifyUtilsKt.checkNotNull(string2);
                return string2;
            // This branch covers every mode other than 0, not only 1.
            default:
                String string3 = this.activity.getString(StringIds2.switch_favorite);
                VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                return string3;
        }
    }
}
