package ixravio;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 唯一鍵值
 */
public final class UniqueKey implements DigestWriter {

    /**
     * 建構式
     */
    public UniqueKey() {
        // Each instance gets a fresh random UUID, so separately created keys are in practice never
        // equal.
        final UUID instanceID = UUID.randomUUID();
        this.instanceId = instanceID;
    }

    public final UUID instanceId;

    @Override
    public void update(final MessageDigest digest) {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * 若比較目標為 UniqueKey 類型，以 instance id 決定其相等性
     * @param obj 欲比較的物件
     * @return 相等性
     */
    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if(obj instanceof UniqueKey) {
            return ((UniqueKey)obj).instanceId.equals(this.instanceId);
        }
        else {
            return false;
        }
    }

    /**
     * 以 instance id 回傳雜湊結果
     * @return 雜湊結果
     */
    @Override
    public int hashCode() {
        return this.instanceId.hashCode();
    }
}
