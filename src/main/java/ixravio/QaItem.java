/*
 * Question-and-answer entry with a fixed subject and content and a mutable expanded flag, compared
 * by all three fields.
 */
package ixravio;

public final class QaItem {
    public final String subject;
    public final String content;
    public boolean expanded;

    public QaItem(String subject, String content) {
        // Both texts go through checkParameterNotNull before they are stored, and every new item
        // starts collapsed.
        VerifyUtilsKt.checkParameterNotNull(subject, "subject");
        VerifyUtilsKt.checkParameterNotNull(content, "content");
        this.subject = subject;
        this.content = content;
        this.expanded = false;
    }

    @Override
    public final int hashCode() {
        // Includes expanded (1231 for true, 1237 for false, as in Boolean.hashCode), so toggling
        // an item changes its hash. Items must not be toggled while they are held in a hash-based
        // set or map.
        return (this.subject.hashCode() * 31 + this.content.hashCode()) * 31 + (this.expanded ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QaItem) {
            QaItem answararray = (QaItem) obj;
            if (VerifyUtilsKt.equalsSafe(this.subject, answararray.subject)) {
                String optionjsonarraystring = this.content;
                String textanswer = answararray.content;
                if (VerifyUtilsKt.equalsSafe(optionjsonarraystring, textanswer)) {
                    if (this.expanded != answararray.expanded) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "QAItem(subject=" + this.subject + ", content=" + this.content + ", expan=" + this.expanded + ")";
    }
}
