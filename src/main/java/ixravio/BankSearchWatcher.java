/*
 * Filters a bank list as the user types. Each text change casts the attached adapter to
 * BankListAdapter, rebuilds its displayedBanks from the full banks list, and calls
 * notifyDataSetChanged so the list redraws. The constructor must be given a BankListAdapter, or
 * the first keystroke throws ClassCastException.
 */
package ixravio;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseBankId;

import java.util.ArrayList;
import java.util.Locale;

public final class BankSearchWatcher implements TextWatcher {
    public final RecyclerView.Adapter adapter;

    public BankSearchWatcher(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i15, int i16, int i17) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i15, int i16, int i17) {
        BankFilterableAdapter bankFilterableAdapter = (BankFilterableAdapter) this.adapter;
        String valueOf = String.valueOf(charSequence);
        BankListAdapter bankListAdapter = (BankListAdapter) bankFilterableAdapter;
        bankListAdapter.getClass();
        // An empty query restores every bank as a new ArrayList, so later changes to
        // displayedBanks never alter banks.
        boolean isEmpty = valueOf.length() == 0;
        ArrayList arrayList = bankListAdapter.banks;
        if (isEmpty) {
            bankListAdapter.displayedBanks = new ArrayList(arrayList);
            bankListAdapter.notifyDataSetChanged();
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            ResponseBankId responseBankId = (ResponseBankId) obj;
            String bankCode = responseBankId.getBankCode();
            Locale locale = Locale.getDefault();
            VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
            String upperCase = bankCode.toUpperCase(locale);
            VerifyUtilsKt.checkNotNullNamed(upperCase, "toUpperCase(...)");
            // Only the bank code is upper-cased before the test, using the default locale. The
            // bank name and the query go to StringTrimmer.containsText unchanged.
            if (StringTrimmer.containsText(upperCase, valueOf, false) || StringTrimmer.containsText(responseBankId.getBankName(), valueOf, false)) {
                arrayList2.add(obj);
            }
        }
        // Matches keep their order from banks. A query with no match shows an empty list.
        bankListAdapter.displayedBanks = new ArrayList(arrayList2);
        bankListAdapter.notifyDataSetChanged();
    }
}
