/*
 * Supplies a NamingProvider by delegating to the wrapped provider on each get() call. A null
 * result is turned into a NullPointerException by Objects.requireNonNull rather than being passed
 * on.
 */
package com.welnotix.twid.crypto;

import ixravio.ValueProvider2;

public final class ProvideNamingProviderFactory implements ValueProvider2<NamingProvider> {
  public final CryptoModule module;
  public final ValueProvider2<NamingProvider> provider;

  public ProvideNamingProviderFactory(CryptoModule module, ValueProvider2<NamingProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final NamingProvider get() {
    NamingProvider value = this.provider.get();
    java.util.Objects.requireNonNull(value);
    return value;
  }
}
