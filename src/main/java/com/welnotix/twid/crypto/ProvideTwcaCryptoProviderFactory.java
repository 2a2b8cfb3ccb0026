/*
 * Supplies a TwcaCryptoProvider by delegating to the wrapped provider on every get() call. A null
 * result is rejected with a NullPointerException from Objects.requireNonNull instead of being
 * returned.
 */
package com.welnotix.twid.crypto;

import ixravio.ValueProvider2;

public final class ProvideTwcaCryptoProviderFactory implements ValueProvider2<TwcaCryptoProvider> {
  public final CryptoModule module;
  public final ValueProvider2<TwcaCryptoProvider> provider;

  public ProvideTwcaCryptoProviderFactory(CryptoModule module, ValueProvider2<TwcaCryptoProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final TwcaCryptoProvider get() {
    TwcaCryptoProvider value = provider.get();
    java.util.Objects.requireNonNull(value);
    return value;
  }
}
