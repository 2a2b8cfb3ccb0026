/*
 * Fragment that shows a date selector's view inflated in a chosen theme, and keeps the theme id,
 * the selector and the calendar constraints in a bundle. onCreate reads them from saved state when
 * there is any, or else from the fragment arguments. onSaveInstanceState writes the same three
 * keys back, so the values survive recreation.
 */
package ixravio;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialDatePickerFragment<S> extends ListenerFragment {

    public int themeResId;
    public DateSelector dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            // With no saved state the arguments must be set, otherwise getInt throws
            // NullPointerException. A missing theme key reads as 0.
            bundle = getArguments();
        }
        themeResId = bundle.getInt("THEME_RES_ID_KEY");
        dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper makes the selector's views use the
        // stored theme rather than the host's theme.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
        return dateSelector.q(
                themedInflater,
                container,
                calendarConstraints,
                new DelegatingRunnable(this, 1)
        );
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
