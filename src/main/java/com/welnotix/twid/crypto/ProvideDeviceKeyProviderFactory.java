/*
 * Supplies a DeviceKeyProvider by delegating to the wrapped provider on every get() call. A null
 * result is rejected with a NullPointerException from Objects.requireNonNull instead of being
 * returned.
 */
package com.welnotix.twid.crypto;

import ixravio.ValueProvider2;

public final class ProvideDeviceKeyProviderFactory implements ValueProvider2<DeviceKeyProvider> {
  public final CryptoModule module;
  public final ValueProvider2<DeviceKeyProvider> provider;

  public ProvideDeviceKeyProviderFactory(CryptoModule module, ValueProvider2<DeviceKeyProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final DeviceKeyProvider get() {
    DeviceKeyProvider value = provider.get();
    java.util.Objects.requireNonNull(value);
    return value;
  }
}
