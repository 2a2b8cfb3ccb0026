/*
 * Immutable key record. Its create factory requires an id requirement for every prefix type except
 * RAW, and forbids one for RAW. The constructor stores its arguments as given and derives
 * keyNameHash from keyName.
 */
package ixravio;

import java.security.GeneralSecurityException;

/**
 * Information about a key entry. Immutable.
 */
public final class KeyEntry implements KeyHolder {
  public final String keyName;
  /**
   * Derived once from keyName by HashUtils.toBytesValue in the constructor, so it always matches
   * keyName.
   */
  public final BytesValue keyNameHash;
  public final ByteString parameters;
  public final KeyMaterial key;
  public final OutputPrefixType prefixType;
  public final Integer idRequirement;

  public KeyEntry(
      String keyName,
      ByteString parameters,
      KeyMaterial key,
      OutputPrefixType prefixType,
      Integer idRequirement) {
    this.keyName = keyName;
    this.keyNameHash = HashUtils.toBytesValue(keyName);
    this.parameters = parameters;
    this.key = key;
    this.prefixType = prefixType;
    this.idRequirement = idRequirement;
  }

  /**
   * @return a new entry
   * @throws GeneralSecurityException when the combination of prefixType and idRequirement is
   *     not allowed
   */
  public static KeyEntry create(
      String keyName,
      ByteString parameters,
      KeyMaterial key,
      OutputPrefixType prefixType,
      Integer idRequirement)
      throws GeneralSecurityException {

    // Example: RAW with idRequirement 5 throws, and so does any non-RAW type with a null
    // idRequirement; the other two combinations reach the constructor.
    if (prefixType == OutputPrefixType.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else {
      if (idRequirement == null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type different from raw should have an id requirement.");
      }
    }

    return new KeyEntry(keyName, parameters, key, prefixType, idRequirement);
  }
}
