/*
 * Immutable result of an installation request: uri, uriPath, refresh token, auth token and a
 * response code. It compares all five fields for equality and hashes them the same way. A
 * responseCode of 0 is treated as "no code".
 */
package ixravio;

public final class InstallationResponse {
    public final String uri;
    public final String uriPath;
    public final String refreshToken;
    public final TokenResult authToken;
    /**
     * A value of 0 means no code is set, and equals and hashCode handle it separately from nonzero
     * codes.
     */
    public final int responseCode;

    public InstallationResponse(String str, String str2, String str3, TokenResult tokenResult, int i) {
        this.uri = str;
        this.uriPath = str2;
        this.refreshToken = str3;
        this.authToken = tokenResult;
        this.responseCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            // Each string or token field matches when both values are null or when equals returns
            // true.
            if ((this.uri == null ? installationResponse.uri == null : this.uri.equals(installationResponse.uri)) && (this.uriPath == null ? installationResponse.uriPath == null : this.uriPath.equals(installationResponse.uriPath)) && (this.refreshToken == null ? installationResponse.refreshToken == null : this.refreshToken.equals(installationResponse.refreshToken)) && (this.authToken == null ? installationResponse.authToken == null : this.authToken.equals(installationResponse.authToken))) {
                int i = this.responseCode;
                // Two zero codes are equal, and a nonzero code is compared with
                // FormHelpers.isEqualTo.
                if (i == 0) {
                    if (installationResponse.responseCode == 0) {
                        return true;
                    }
                } else if (FormHelpers.isEqualTo(i, installationResponse.responseCode)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.uri;
        // Each step XORs the next field's hash into a running value and multiplies by 1000003. A
        // null field contributes 0.
        int hashCode2 = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.uriPath == null ? 0 : this.uriPath.hashCode());
        int hashCode3 = ((this.refreshToken == null ? 0 : this.refreshToken.hashCode()) ^ (hashCode2 * 1000003)) * 1000003;
        TokenResult tokenResult = this.authToken;
        int hashCode4 = ((tokenResult == null ? 0 : tokenResult.hashCode()) ^ hashCode3) * 1000003;
        int i3 = this.responseCode;
        // A zero code adds nothing to the hash, and a nonzero code adds the result of
        // FormHelpers.toZeroBasedIndex.
        if (i3 != 0) {
            hashCode = FormHelpers.toZeroBasedIndex(i3);
        } else {
            hashCode = 0;
        }
        return (hashCode ^ hashCode4);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder stringBuilder = new StringBuilder("InstallationResponse{uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append("");
        stringBuilder.append(this.uriPath);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", authToken=");
        stringBuilder.append(this.authToken);
        stringBuilder.append(", responseCode=");
        int i = this.responseCode;
        // Only codes 1 and 2 get labels, and any other value prints as "null".
        if (i != 1) {
            if (i != 2) {
                str = "null";
            } else {
                str = "BAD_CONFIG";
            }
        } else {
            str = "";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
