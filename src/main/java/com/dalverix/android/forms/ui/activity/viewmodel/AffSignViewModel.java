/*
 * Holds an expand flag as LiveData, starting at true; toggleExpand flips it and leaves it
 * untouched when the value is null.
 */
package com.dalverix.android.forms.ui.activity.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AffSignViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isExpand = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> isExpand() {
        return this.isExpand;
    }

    public final void toggleExpand() {
        Boolean value = this.isExpand.getValue();
        if (value != null) {
            this.isExpand.setValue(!value);
        }
    }
}
