/*
 * Gathers token fields one at a time and turns them into a DetectionResult. build checks the
 * required fields first and fails with a single message naming every one that is missing.
 */
package ixravio;

public final class AuthTokenBuilder {
    public String scope;
    public Long tokenCreationEpochInSecs;
    public String tokenType;
    public String token = null;
    public int registrationStatus;
    public Long expiresInSecs = null;
    public String refreshToken = null;

    public final DetectionResult build() {
        // A registrationStatus of 0 counts as unset. For example, status 0 with a null
        // expiresInSecs fails with "Missing required properties: registrationStatus
        // expiresInSecs". token, tokenType, scope and refreshToken may stay null.
        String missing = this.registrationStatus == 0 ? " registrationStatus" : "";
        if (this.expiresInSecs == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (this.tokenCreationEpochInSecs == null) {
            missing = StringHelpers.concat(missing, " tokenCreationEpochInSecs");
        }
        if (missing.isEmpty()) {
            return new DetectionResult(this.token, this.registrationStatus, this.tokenType, this.scope, this.expiresInSecs, this.tokenCreationEpochInSecs, this.refreshToken);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
}
