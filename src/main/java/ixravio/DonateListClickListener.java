package ixravio;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.RequestCodeList;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance serves one click action chosen by mode: 0 closes the screen, 1 runs the search,
 * and any other value returns the selected entry.
 */
public final class DonateListClickListener implements View.OnClickListener {
    public final int mode;
    public final DonateListActivity activity;

    public DonateListClickListener(DonateListActivity donateListActivity, int i) {
        this.mode = i;
        this.activity = donateListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DonateListActivity donateListActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = DonateListActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                donateListActivity.finish();
                return;
            case 1:
                int i2 = DonateListActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                FcmSender fcmSender = donateListActivity.binding;
                if (fcmSender == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // The search text is upper-cased in the default locale and then trimmed, so
                // surrounding spaces never affect matching.
                String obj = ((EditText) fcmSender.secondView).getText().toString();
                Locale locale = Locale.getDefault();
                VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                String upperCase = obj.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullNamed(upperCase, "toUpperCase(...)");
                String obj2 = StringTrimmer.trim(upperCase).toString();
                donateListActivity.handleUpdateFailure("iv_search: " + obj2);
                DonateListAdapter donateListAdapter = donateListActivity.adapter;
                if (donateListAdapter != null) {
                    VerifyUtilsKt.checkParameterNotNull(obj2, "searchText");
                    // Only a non-empty search filters. An empty or all-space query falls back to
                    // the short unfiltered list below.
                    boolean z = obj2.length() > 0;
                    donateListAdapter.hasMore = z;
                    ArrayList arrayList = null;
                    if (z) {
                        Iterable iterable = (Iterable) donateListAdapter.items;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : iterable) {
                            RequestCodeList requestCodeList = (RequestCodeList) obj3;
                            String code = requestCodeList.getCode();
                            Locale locale2 = Locale.getDefault();
                            VerifyUtilsKt.checkNotNullNamed(locale2, "getDefault(...)");
                            String upperCase2 = code.toUpperCase(locale2);
                            VerifyUtilsKt.checkNotNullNamed(upperCase2, "toUpperCase(...)");
                            // The code is upper-cased before matching, while the donate name is
                            // matched exactly as stored. Either match keeps the entry.
                            if (StringTrimmer.contains(upperCase2, obj2, false) || StringTrimmer.contains(requestCodeList.getDonateName(), obj2, false)) {
                                arrayList2.add(obj3);
                            }
                        }
                        arrayList = arrayList2;
                    } else {
                        // Without a search text only the first entries are shown
                        Iterable iterable2 = (Iterable) donateListAdapter.items;
                        ArrayList arrayList3 = new ArrayList();
                        int i3 = 0;
                        for (Object obj4 : iterable2) {
                            int i4 = i3 + 1;
                            // The index only goes negative after passing Integer.MAX_VALUE
                            // entries, so counting stops there instead of wrapping.
                            if (i3 < 0) {
                                MathUtils2.throwIndexOverflow();
                                throw null;
                            }
                            RequestCodeList requestCodeList2 = (RequestCodeList) obj4;
                            // Indexes 0 through 10 pass, so up to 11 entries are shown, not 10.
                            if (i3 <= 10) {
                                arrayList3.add(obj4);
                            }
                            i3 = i4;
                        }
                        arrayList = arrayList3;
                    }
                    // The filtered list replaces the old one before the adapter is notified, so
                    // the redraw reads the new entries.
                    donateListAdapter.filteredItems = arrayList;
                    if (arrayList.isEmpty()) {
                        donateListAdapter.listener.getClass();
                    }
                    donateListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                int i5 = DonateListActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(donateListActivity, "this$0");
                // With nothing selected, the screen closes without setting a result.
                if (donateListActivity.requestCodeList == null) {
                    donateListActivity.finish();
                    return;
                }
                Intent intent = new Intent();
                RequestCodeList requestCodeList3 = donateListActivity.requestCodeList;
                intent.putExtra("code", requestCodeList3 != null ? requestCodeList3.getCode() : null);
                RequestCodeList requestCodeList4 = donateListActivity.requestCodeList;
                intent.putExtra("donateName", requestCodeList4 != null ? requestCodeList4.getDonateName() : null);
                // -1 is Activity.RESULT_OK. The caller receives the selected code and donateName
                // as extras.
                donateListActivity.setResult(-1, intent);
                donateListActivity.finish();
                return;
        }
    }
}
