package ixravio;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;
import com.dalverix.android.forms.util.IEType;

/**
 * The spoken description of the broker contact screen's buttons: kind 0 import, 1 export; the one
 * of the chosen contactMode is read as selected.
 */
public final class AccessibilityDescriptionSource implements ValueSupplier {
    public final MoreFunctionBrokerContactActivity activity;
    public final int kind;

    public AccessibilityDescriptionSource(MoreFunctionBrokerContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CharSequence text = (kind == 0 ? activity.binding.btnContactImport : activity.binding.btnContactExport).getText();
        boolean selected = activity.getContactMode() == (kind == 0 ? IEType.IMPORT : IEType.EXPORT);
        return selected ? activity.getString(StringIds2.accessibility_selected, text) : text.toString();
    }
}
