package ixravio;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The broker contact screen's binding (activity_more_function_contact_broker): the root, the
 * export and import buttons, the back button and the broker list.
 */
public final class BrowserRef {
    public final ConstraintLayout root;
    public final Button btnContactExport;
    public final Button btnContactImport;
    public final ImageView contactBack;
    public final RecyclerView contactBrokerList;

    /** The last argument is the binding's variant; this screen's is 0. */
    public BrowserRef(ConstraintLayout root, Button btnContactExport, Button btnContactImport, ImageView contactBack,
                      RecyclerView contactBrokerList, int variant) {
        this.root = root;
        this.btnContactExport = btnContactExport;
        this.btnContactImport = btnContactImport;
        this.contactBack = contactBack;
        this.contactBrokerList = contactBrokerList;
    }
}
