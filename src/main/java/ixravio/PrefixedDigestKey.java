/*
 * Two of these keys are equal only when both their prefixes and their wrapped keys are equal, and
 * the hash follows the same two parts.
 */
package ixravio;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * A digest key that writes a string prefix before the wrapped key.
 */
public final class PrefixedDigestKey implements DigestWriter {
  public final String prefix;
  public final DigestWriter wrappedKey;

  public PrefixedDigestKey(String prefix, DigestWriter wrappedKey) {
    this.prefix = prefix;
    this.wrappedKey = wrappedKey;
  }

  @Override
  public final void update(MessageDigest digest) throws UnsupportedEncodingException {
    // Order matters: the prefix bytes go in first, then the wrapped key writes its own bytes into
    // the same digest. Swapping the two steps would change every digest produced.
    digest.update(prefix.getBytes("UTF-8"));
    wrappedKey.update(digest);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class; because the class is final, this matches an instanceof
    // test.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PrefixedDigestKey that = (PrefixedDigestKey) o;

    if (!prefix.equals(that.prefix)) {
      return false;
    }
    return wrappedKey.equals(that.wrappedKey);
  }

  @Override
  public final int hashCode() {
    // Standard 31-based combination. For example, a prefix hash of 3 and a wrapped hash of 4 give
    // 3*31+4 = 97.
    int result = prefix.hashCode();
    result = 31 * result + wrappedKey.hashCode();
    return result;
  }
}
