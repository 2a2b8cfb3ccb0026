/*
 * Click handler for BrokersActivity whose behaviour is chosen by mode. Mode 0 goes to the main
 * activity. Mode 1 hides the frame and extra views and clears the secondary button's listener. Any
 * other value filters the broker list by the search box text: it upper-cases and trims the input,
 * rebuilds the adapter's displayList from allItems and refreshes the list. An empty result shows
 * query_broker_data_empty through the activity held by the adapter's listener.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.ui.activity.BrokersActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BrokerListClickListener2 implements View.OnClickListener {
    public final int mode;
    public final BrokersActivity activity;

    /**
     * mode is fixed at construction and selects the branch in onClick.
     */
    public BrokerListClickListener2(BrokersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BrokersActivity brokersActivity = this.activity;
        switch (this.mode) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                brokersActivity.goToMainActivity();
                return;
            }
            case 1: {
                VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                ContentBinding binding = brokersActivity.binding;
                // A null binding ends the click with an exception, either from the helper or from
                // the throw null after it.
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((ConstraintLayout) binding.frameView).setVisibility(View.GONE);
                ContentBinding binding2 = brokersActivity.binding;
                if (binding2 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Space) binding2.extraView).setVisibility(View.GONE);
                ContentBinding binding3 = brokersActivity.binding;
                if (binding3 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Button) binding3.secondaryButton).setOnClickListener(null);
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                ContentBinding binding = brokersActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String inputText = ((EditText) binding.inputView).getText().toString();
                Locale locale = Locale.getDefault();
                VerifyUtilsKt.checkNotNullNamed(locale, "getDefault(...)");
                // Broker names below are upper-cased with the same default locale, so name
                // matching ignores case.
                String upperCaseInput = inputText.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullNamed(upperCaseInput, "toUpperCase(...)");
                // Example: the input " abc " becomes "ABC".
                String searchText = StringsKt.trim((CharSequence) upperCaseInput).toString();
                brokersActivity.handleUpdateFailure("iv_search: " + searchText);
                BrokerListAdapter brokerListAdapter = brokersActivity.brokerAdapter;
                // With no adapter, nothing is filtered or refreshed.
                if (brokerListAdapter != null) {
                    VerifyUtilsKt.checkParameterNotNull(searchText, "searchText");
                    boolean hasQuery;
                    if (searchText.length() > 0) {
                        hasQuery = true;
                    } else {
                        hasQuery = false;
                    }
                    // hasMore is set to whether the query is non-empty.
                    brokerListAdapter.hasMore = hasQuery;
                    ArrayList filteredList;
                    if (hasQuery) {
                        Iterable allItems = (Iterable) brokerListAdapter.allItems;
                        filteredList = new ArrayList();
                        for (Object element : allItems) {
                            ResponseBrokerData broker = (ResponseBrokerData) element;
                            String brokerName = broker.getBrokerName();
                            boolean matches;
                            if (brokerName != null) {
                                Locale locale2 = Locale.getDefault();
                                VerifyUtilsKt.checkNotNullNamed(locale2, "getDefault(...)");
                                String upperCaseName = brokerName.toUpperCase(locale2);
                                VerifyUtilsKt.checkNotNullNamed(upperCaseName, "toUpperCase(...)");
                                // The comparison itself is case-sensitive, but both sides are
                                // already upper case.
                                matches = StringsKt.contains(upperCaseName, searchText, false);
                            } else {
                                matches = false;
                            }
                            if (!matches) {
                                String brokerTelNo = broker.getBrokerTelNo();
                                // The phone number is tested only when the name did not match, so
                                // a broker matching on both is added once. The raw number is
                                // compared with the upper-cased query.
                                matches = brokerTelNo != null && StringsKt.contains(brokerTelNo, searchText, false);
                            }
                            if (matches) {
                                filteredList.add(element);
                            }
                        }
                    } else {
                        // For an empty query, maxItems is set to 10 and the list is rebuilt from
                        // the start of allItems.
                        brokerListAdapter.maxItems = 10;
                        Iterable allItems2 = (Iterable) brokerListAdapter.allItems;
                        filteredList = new ArrayList();
                        int index = 0;
                        for (Object element2 : allItems2) {
                            int nextIndex = index + 1;
                            // index turns negative only on int overflow, after more than
                            // Integer.MAX_VALUE items.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ResponseBrokerData broker2 = (ResponseBrokerData) element2;
                            // The test index <= 10 keeps indices 0 through 10, so up to 11 items
                            // are kept. With 5 items, all 5 are kept.
                            if (index <= 10) {
                                filteredList.add(element2);
                            }
                            index = nextIndex;
                        }
                    }
                    brokerListAdapter.displayList = filteredList;
                    // Emptiness is checked after either branch, so an empty allItems with no query
                    // also shows the message.
                    if (filteredList.isEmpty()) {
                        int stringId = StringIds2.query_broker_data_empty;
                        BrokersActivity listenerActivity = (BrokersActivity) brokerListAdapter.listener.target;
                        String string = listenerActivity.getString(stringId);
                        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                        listenerActivity.showErrorMessage(string);
                    }
                    // The refresh runs even after the message is shown, so an empty result still
                    // replaces the displayed list.
                    brokerListAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
