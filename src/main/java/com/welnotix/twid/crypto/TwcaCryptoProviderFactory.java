/*
 * Builds a new TwcaCryptoProvider on each get() call from the context supplied by contextProvider.
 * Every call therefore repeats the native library load and the hash-type setup.
 */
package com.welnotix.twid.crypto;

import android.content.Context;

import ixravio.ValueProvider2;

public final class TwcaCryptoProviderFactory implements ValueProvider2<TwcaCryptoProvider> {
  public final ValueProvider2<Context> contextProvider;

  public TwcaCryptoProviderFactory(ValueProvider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TwcaCryptoProvider get() {
    return new TwcaCryptoProvider(this.contextProvider.get());
  }
}
