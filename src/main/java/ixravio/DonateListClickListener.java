/*
 * One listener class serves three controls of DonateListActivity, chosen by mode: 0 closes the
 * screen, 1 searches, and any other value returns the selected donation. The search path reads the
 * binding's input field, upper-cases and trims it, then hands it to the activity's adapter. The
 * return path sends the selection's code and donateName back in a RESULT_OK intent, or simply
 * finishes when nothing is selected.
 */
package ixravio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.RequestCodeList;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;

import java.util.Locale;

public final class DonateListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects which branch of onClick runs for the control it is attached
     * to.
     */
    public final int mode;
    public final DonateListActivity activity;

    public DonateListClickListener(DonateListActivity donateListActivity, int mode) {
        this.mode = mode;
        this.activity = donateListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DonateListActivity donateListActivity = this.activity;
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                donateListActivity.finish();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                FcmSender fcmSender = donateListActivity.binding;
                // An unset binding goes to throwUninitialized; the throw null after it ends the
                // branch if that call ever returns.
                if (fcmSender == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String inputText = ((EditText) fcmSender.secondView).getText().toString();
                Locale locale = Locale.getDefault();
                VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                // Upper-casing uses the default locale and happens before trimming, so " ab1 "
                // becomes "AB1" and case and surrounding spaces do not affect the search.
                String upperCase = inputText.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullNamed(upperCase, "toUpperCase(...)");
                String searchText = kotlin.text.StringsKt.trim((CharSequence) upperCase).toString();
                donateListActivity.handleUpdateFailure("iv_search: " + searchText);
                // The adapter keeps the matching rows (or, for an empty text, the first page) and
                // redraws.
                donateListActivity.adapter.search(searchText);
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                // Without a selection the activity finishes without calling setResult, so the
                // caller gets the default result and no extras.
                if (donateListActivity.requestCodeList == null) {
                    donateListActivity.finish();
                    return;
                }
                Intent intent = new Intent();
                RequestCodeList requestCodeList3 = donateListActivity.requestCodeList;
                intent.putExtra("code", requestCodeList3 != null ? requestCodeList3.getCode() : null);
                RequestCodeList requestCodeList4 = donateListActivity.requestCodeList;
                intent.putExtra("donateName", requestCodeList4 != null ? requestCodeList4.getDonateName() : null);
                // The caller receives the selected code and donateName
                // as extras.
                donateListActivity.setResult(Activity.RESULT_OK, intent);
                donateListActivity.finish();
                return;
        }
    }
}
