package ixravio;

public abstract class ExtensionRegistryHolder {
  /** The shaded protobuf {@code ExtensionRegistry} class, or null when it is not available. */
  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> clazz;
    try {
      clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      clazz = null;
    }
    extensionRegistryClass = clazz;
  }
}
