package ixravio;

import android.graphics.Color;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The beforehand detail's tax query answer (verifyTax, then one PDF address per bill): the bills are
 * kept as the screen's taxListDialogItem and shown in the tax list dialog, whose rows open or mail
 * their PDF (ShapeOwner as TaxPdfListener).
 */
public final class CustomsConfirmData extends Lambda<Object> implements ListInvoker, Function1<Object, Object> {
    public final CustomsConfirmBeforehandDetailActivity activity;

    public CustomsConfirmData(CustomsConfirmBeforehandDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object list) {
        activity.setTaxListDialogItem((List) list);
        activity.showRecyclerDialog(activity, LayoutIds.message_dialog_view_tax, Color.argb(245, 0, 66, 128),
                new TaxDetailAdapter(activity, new ArrayList((List) list), new ShapeOwner(activity, 8)), new ConfirmDetailClickListener(activity, 0));
        return Unit.INSTANCE;
    }
}
