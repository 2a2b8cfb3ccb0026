/*
 * A value key built from an id string, a byte array and options. Equality and hashing use all
 * three, and the array is compared by content through Arrays.equals and Arrays.hashCode.
 */
package ixravio;

import java.util.Arrays;

public final class SignatureKey extends EventContext {
  public final byte[] signature;
  public final String id;
  public final JobPriority options;
  public SignatureKey(String id,byte[] signature,JobPriority options) {
    super();
    this.id = id;
    // The array is stored as passed, so changing it later changes the results of equals and
    // hashCode.
    this.signature = signature;
    this.options = options;
	}
  
  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    	}
    if (obj instanceof EventContext) {
      EventContext transportContext = (EventContext)obj;
      if (this.id.equals(((SignatureKey) transportContext).id)) {
        if (Arrays.equals(this.signature, ((SignatureKey) transportContext).signature) && this.options.equals(((SignatureKey) transportContext)
            .options)) return z;
      	}
      return false;
    	}
    return false;
	}
  
  @Override
  public final int hashCode() {
    int i = this.id.hashCode();
    // Folds in the id, signature and options hashes in that order, using XOR and multiplication by
    // 1000003. It uses the same fields as equals, so equal keys hash alike.
    return ((i ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.signature)) * 1000003 ^ this.options.hashCode();
	}
}
