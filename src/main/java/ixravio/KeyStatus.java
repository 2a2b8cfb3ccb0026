/*
 * Immutable value that pairs a VerifyStatus with a key id, type and prefix. It is compared and
 * hashed over all four fields and printed as a parenthesized field list.
 */
package ixravio;

import j$.util.Objects;

public final class KeyStatus {
    public final int keyId;
    public final String keyPrefix;
    public final String keyType;
    public final VerifyStatus status;

    public KeyStatus(VerifyStatus verifyStatus, int i, String keyType, String keyPrefix) {
        this.status = verifyStatus;
        this.keyId = i;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    /**
     * status is compared by identity, and a non-KeyStatus or null argument gives false. keyType
     * and keyPrefix must be non-null on this object, because their equals is called directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyStatus)) {
            return false;
        }
        KeyStatus keyStatus = (KeyStatus) obj;
        return this.status == keyStatus.status && this.keyId == keyStatus.keyId && this.keyType.equals(keyStatus.keyType) && this.keyPrefix.equals(keyStatus.keyPrefix);
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(status=");
        sb.append(this.status);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", keyType='");
        sb.append(this.keyType);
        sb.append("', keyPrefix='");
        return StringFormats.joinTwo(sb, this.keyPrefix, "')");
    }
}
