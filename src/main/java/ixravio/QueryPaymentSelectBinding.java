/*
 * Holds the customs query screen's views and exposes most of them under two or more field names,
 * so that code written against either naming reaches the same view. The constructor takes one view
 * per parameter and writes each into every field that names it. Nothing is looked up later; every
 * field is final and set once.
 */
package ixravio;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The customs query screen's views (activity_customs_query), in the order CustomsQueryActivity hands
 * them over, under the names its listener (CustomsQueryClickListener) and its spoken labels
 * (AccessibilityLabelProvider) use: btn_query is btnSelectPay, btn_query_cancel checkJkosAgree,
 * btn_query_date groupPay/leftTabButton, btn_query_hawbno groupSelectPay/rightTabButton,
 * btn_query_import layoutCheckJkosAgree/importButton, btn_query_export groupPaymentType/exportButton,
 * the today, week and 90-day buttons textCheckJkosAgree/firstFilterButton, textPay/secondFilterButton
 * and queryBack/thirdFilterButton, the dates edQueryDateStart/textPaymentType and
 * edQueryDateEnd/textPaymentAmount, the house number textTip, layout_date
 * layoutPaymentType/leftSelectedMark, layout_hawbno btnPay/rightSelectedMark, the title paymentType.
 */
public final class QueryPaymentSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnSelectPay;
    public final Button checkJkosAgree;
    public final Button groupPay;
    public final Button leftTabButton;
    public final Button groupPaymentType;
    public final Button exportButton;
    public final Button groupSelectPay;
    public final Button rightTabButton;
    public final Button layoutCheckJkosAgree;
    public final Button importButton;
    public final Button queryBack;
    public final Button thirdFilterButton;
    public final Button textCheckJkosAgree;
    public final Button firstFilterButton;
    public final Button textPay;
    public final Button secondFilterButton;
    public final EditText edQueryDateEnd;
    public final EditText textPaymentAmount;
    public final EditText edQueryDateStart;
    public final EditText textPaymentType;
    public final EditText textTip;
    public final ConstraintLayout layoutPaymentType;
    public final ConstraintLayout leftSelectedMark;
    public final ConstraintLayout btnPay;
    public final ConstraintLayout rightSelectedMark;
    public final TextView paymentType;

    /**
     * Parameters come in alphabetical order of the layout ids, not in field order. Callers must
     * pass them in exactly this order, because most parameters share one type (nine Buttons, three
     * EditTexts) and a swap would still compile.
     */
    public QueryPaymentSelectBinding(ConstraintLayout root, Button btnQuery, Button btnQueryCancel, Button btnQueryDate,
                                     Button btnQueryExport, Button btnQueryHawbno, Button btnQueryImport, Button btnQueryTimeMonth,
                                     Button btnQueryTimeToday, Button btnQueryTimeWeek, EditText edQueryDateEnd,
                                     EditText edQueryDateStart, EditText edQueryHawbNo, ConstraintLayout layoutDate,
                                     ConstraintLayout layoutHawbno, TextView queryTitle) {
        this.root = root;
        btnSelectPay = btnQuery;
        checkJkosAgree = btnQueryCancel;
        // A chained assignment gives both names the same object, so leftTabButton == groupPay;
        // changing the view through either name is seen through the other.
        groupPay = leftTabButton = btnQueryDate;
        groupPaymentType = exportButton = btnQueryExport;
        groupSelectPay = rightTabButton = btnQueryHawbno;
        layoutCheckJkosAgree = importButton = btnQueryImport;
        queryBack = thirdFilterButton = btnQueryTimeMonth;
        textCheckJkosAgree = firstFilterButton = btnQueryTimeToday;
        textPay = secondFilterButton = btnQueryTimeWeek;
        // The parameter shadows the field here, so this. is needed on the left; the parameter is
        // stored in textPaymentAmount first, and then that value goes into the field.
        this.edQueryDateEnd = textPaymentAmount = edQueryDateEnd;
        this.edQueryDateStart = textPaymentType = edQueryDateStart;
        // The house-number field has one name only, textTip; there is no edQueryHawbNo field.
        textTip = edQueryHawbNo;
        layoutPaymentType = leftSelectedMark = layoutDate;
        btnPay = rightSelectedMark = layoutHawbno;
        // The title's only field is paymentType, even though the view is the screen title.
        paymentType = queryTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // getRoot narrows its return type to ConstraintLayout, so callers need no cast.
        return root;
    }
}
