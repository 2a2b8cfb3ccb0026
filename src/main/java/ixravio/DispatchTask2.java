package ixravio;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.databinding.ActivityCustomsAffidavitBinding;
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
            case 24:
                {
                    CustomsAffidavitActivity customsAffidavitActivity = (CustomsAffidavitActivity) this.target;
                    VerifyUtilsKt.checkParameterNotNull(customsAffidavitActivity, "this$0");
                    ResponseCustomsAffidavit affidavit = (ResponseCustomsAffidavit) this.argument;
                    VerifyUtilsKt.checkParameterNotNull(affidavit, "$it");
                    String identityType = customsAffidavitActivity.identityType;
                    // For each of the four flags, "Y" clicks the Yes control and "N" clicks
                    // the No control, so their click listeners run as if the user tapped them.
                    // Any other value, null included, leaves both controls untouched.
                    if (VerifyUtilsKt.equalsSafe(identityType, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ1End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(identityType, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ1Start.performClick();
                    }
                    String visaNumber = customsAffidavitActivity.visaNumber;
                    if (VerifyUtilsKt.equalsSafe(visaNumber, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ3End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(visaNumber, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ3Start.performClick();
                    }
                    String residencePermitNumber = customsAffidavitActivity.residencePermitNumber;
                    if (VerifyUtilsKt.equalsSafe(residencePermitNumber, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ4End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(residencePermitNumber, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ4Start.performClick();
                    }
                    String nationalityCode = customsAffidavitActivity.nationalityCode;
                    if (VerifyUtilsKt.equalsSafe(nationalityCode, "Y")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ5End.performClick();
                    } else if (VerifyUtilsKt.equalsSafe(nationalityCode, "N")) {
                        ActivityCustomsAffidavitBinding binding = customsAffidavitActivity.binding;
                        if (binding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        binding.constraintLayout3.bgCustomsQ5Start.performClick();
                    }
                    ActivityCustomsAffidavitBinding replyBinding = customsAffidavitActivity.binding;
                    if (replyBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    replyBinding.constraintLayout3.edCustomsAffidavitQ2.setText(affidavit.getReply2());
                    if (affidavit.getDeclDate() != null) {
                        // The tag keeps the value exactly as received, while the text shows
                        // the formatted form.
                        ActivityCustomsAffidavitBinding tagBinding = customsAffidavitActivity.binding;
                        if (tagBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        tagBinding.constraintLayout3.edCustomsAffidavitInputDate.setTag(affidavit.getDeclDate());
                        ActivityCustomsAffidavitBinding dateBinding = customsAffidavitActivity.binding;
                        if (dateBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        TextView declDateText = dateBinding.constraintLayout3.edCustomsAffidavitInputDate;
                        String declDate = affidavit.getDeclDate();
                        VerifyUtilsKt.checkParameterNotNull(declDate, "origin");
                        Locale inputLocale = Locale.getDefault();
                        // Input is read as yyyyMMdd, eight digits. A parsed value is shown as
                        // yyyy-MM-dd.
                        DateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", inputLocale);
                        Locale outputLocale = Locale.getDefault();
                        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", outputLocale);
                        try {
                            Date date = inputFormat.parse(declDate);
                            if (date != null) {
                                String formatted = outputFormat.format(date);
                                VerifyUtilsKt.checkNotNullNamed(formatted, "format(...)");
                                declDate = formatted;
                            }
                        } catch (Exception e) {
                            // an unparsable date is shown as received
                        }
                        declDateText.setText(declDate);
                    }
                    ActivityCustomsAffidavitBinding goodsBinding = customsAffidavitActivity.binding;
                    if (goodsBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    goodsBinding.constraintLayout3.edCustomsAffidavitName.setText(affidavit.getGoodsDesc());
                    ActivityCustomsAffidavitBinding importBinding = customsAffidavitActivity.binding;
                    if (importBinding == null) {
                        VerifyUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                    importBinding.constraintLayout3.edCustomsAffidavitCount.setText(affidavit.getImportQry());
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
