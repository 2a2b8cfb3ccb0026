/*
 * Holds the declaration detail screen's views as final fields, set once by the constructor, plus
 * two nullable visibility flags. The flags are plain fields behind abstract setters, and nothing
 * here applies them to any view. What a subclass setter does with the value decides whether the EC
 * rows react.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for the declaration detail screen (activity_query_decl_detail).
 * AppointQueryDetailBinding implements the two setters that show the EC account and EC order rows.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {

    public final Button firstView;
    public final Button secondView;
    public final LinearLayout thirdView;
    public final LinearLayout fourthView;
    public final ConstraintLayout pendingView;
    public final LinearLayout completedView;
    public final TextView createDateText;
    public final TextView transactionIdText;
    public final TextView processStatusText;
    public final ImageView tenthView;
    public final TextView brokerNameText;
    public final TextView affidavitTypeText;
    public final TextView ecAccountText;
    public final TextView ecOrderNoText;
    public final TextView hawbNoText;
    public final TextView memoText;

    // detailVisible shows the EC account row, appointVisible the EC order number row.
    public Boolean detailVisible;
    public Boolean appointVisible;

    public abstract void setDetailVisible(Boolean visible);

    public abstract void setAppointVisible(Boolean visible);

    /**
     * Views arrive by position, and nine of the sixteen are TextViews. Two swapped TextView
     * arguments still compile and only show up as wrong text on screen.
     */
    public DataBindingBase2(Object component, View root, Button firstView, Button secondView,
            LinearLayout thirdView, LinearLayout fourthView, ConstraintLayout pendingView,
            LinearLayout completedView, TextView createDateText, TextView transactionIdText,
            TextView processStatusText, ImageView tenthView, TextView brokerNameText,
            TextView affidavitTypeText, TextView ecAccountText, TextView ecOrderNoText,
            TextView hawbNoText, TextView memoText) {
        // No observable fields are bound.
        super(component, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.pendingView = pendingView;
        this.completedView = completedView;
        this.createDateText = createDateText;
        this.transactionIdText = transactionIdText;
        this.processStatusText = processStatusText;
        this.tenthView = tenthView;
        this.brokerNameText = brokerNameText;
        this.affidavitTypeText = affidavitTypeText;
        this.ecAccountText = ecAccountText;
        this.ecOrderNoText = ecOrderNoText;
        this.hawbNoText = hawbNoText;
        this.memoText = memoText;
    }
}
