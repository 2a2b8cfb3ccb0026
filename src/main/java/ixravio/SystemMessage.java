/*
 * Immutable value holding one message's title, content, date and url. Equality, hashing and text
 * are all built from the four fields.
 */
package ixravio;

public final class SystemMessage {
    public final String content;
    public final String date;
    public final String title;
    public final String url;

    public SystemMessage(String title, String content, String date, String url) {
        nl0.i(content, "content");
        this.title = title;
        this.content = content;
        this.date = date;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMessage)) {
            return false;
        }
        SystemMessage systemMessage = (SystemMessage) obj;
        // Two messages are equal only when all four fields match under nl0.c.
        if (!nl0.c(this.title, systemMessage.title) || !nl0.c(this.content, systemMessage.content) || !nl0.c(this.date, systemMessage.date) || !nl0.c(this.url, systemMessage.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title or url hashes as 0, so hashing does not need either to be
        // non-null. Only content is passed to nl0.i in the constructor.
        int hashWithSeed = FormHelpers.hashWithSeed(FormHelpers.hashWithSeed((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.content), 31, this.date);
        return (this.url == null ? 0 : this.url.hashCode()) + hashWithSeed;
    }

    @Override
    public final String toString() {
        // The text starts with SystemMessageItem( rather than the class name. For example, fields
        // A to D print as SystemMessageItem(title=A, content=B, date=C, url=D), and null fields
        // print as null.
        return StringFormats.joinTwo(new StringBuilder("SystemMessageItem(title=").append(this.title).append(", content=").append(this.content)
                .append(", date=").append(this.date).append(", url="), this.url, ")");
    }
}
