/*
 * NumberPicker formatter that shows a year shifted back by 1911, the offset of the Republic of
 * China year count, so 1912 shows as "1". All three kinds give the same result.
 */
package ixravio;

import android.widget.NumberPicker;

public final class RocYearFormatter implements NumberPicker.Formatter {
    public final int kind;

    public RocYearFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String format(int year) {
        switch (this.kind) {
            case 0:
                return String.valueOf(year - 1911);
            case 1:
                return String.valueOf(year - 1911);
            default:
                return String.valueOf(year - 1911);
        }
    }
}
