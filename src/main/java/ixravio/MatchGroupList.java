/*
 * Presents the groups of the `Matcher` held in `ButtonPanel.matcher` as a read-only list of
 * strings. Group 0 is the whole match. A group that did not take part in the match reads as an
 * empty string.
 */
package ixravio;

import java.util.regex.Matcher;

public final class MatchGroupList extends ReadOnlyList {
    public final ButtonPanel matcher;

    public MatchGroupList(ButtonPanel buttonPanel) {
        this.matcher = buttonPanel;
    }

    @Override
    public final int count() {
        // `groupCount` excludes group 0, hence the +1; for example, `(a)(b)?` gives 3.
        return ((Matcher) this.matcher.matcher).groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-strings can never be elements, so no search is made.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        String group = ((Matcher) this.matcher.matcher).group(i);
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
