package com.welnotix.twid.cert;

import ixravio.CoreUtils;
import ixravio.ValueProvider2;

public final class CertCheckingSupplier implements ValueProvider2<CertProcessor> {
   public final CertChecker module;
   public final ValueProvider2<CertProcessor> provider;

   public CertCheckingSupplier(CertChecker module, ValueProvider2<CertProcessor> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   @Override
   public CertProcessor get() {
      CertProcessor processor = provider.get();
      CoreUtils.checkNotNull(processor);
      return processor;
   }
}
