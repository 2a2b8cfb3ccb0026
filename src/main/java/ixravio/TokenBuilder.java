/*
 * Collects token fields and builds a TokenResult. Only the expiration timestamp is required, and
 * build throws IllegalStateException naming it when it is null.
 */
package ixravio;

public final class TokenBuilder {
    public int type;
    public Comparable token;
    public Object expirationTimestamp;

    public TokenResult build() {
        String str = "";
        if ((Long) this.expirationTimestamp == null) {
            str = " tokenExpirationTimestamp";
        }
        if (str.isEmpty()) {
            return new TokenResult((String) this.token, (Long) this.expirationTimestamp, this.type);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
