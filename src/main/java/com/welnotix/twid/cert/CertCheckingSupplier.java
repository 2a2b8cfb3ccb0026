/*
 * Supplies the AppConfig from the wrapped provider. get reads only that provider, and
 * Objects.requireNonNull throws NullPointerException when it yields null.
 */
package com.welnotix.twid.cert;

import com.welnotix.twid.config.AppConfig;
import ixravio.ValueProvider2;

public final class CertCheckingSupplier implements ValueProvider2<AppConfig> {
   public final CertChecker module;
   public final ValueProvider2<AppConfig> provider;

   public CertCheckingSupplier(CertChecker module, ValueProvider2<AppConfig> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   @Override
   public AppConfig get() {
      AppConfig processor = provider.get();
      java.util.Objects.requireNonNull(processor);
      return processor;
   }
}
