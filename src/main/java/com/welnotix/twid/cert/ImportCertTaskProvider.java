/*
 * Builds a new ImportCertTask on each get call, wiring it to the database and the CertService
 * obtained from their providers. The ConfigStore provider is also queried on every call, before
 * the other two.
 */
package com.welnotix.twid.cert;

import ixravio.ValueProvider2;

import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.data.CertDatabase;

public final class ImportCertTaskProvider implements ValueProvider2
{
	public final ValueProvider2 dbProvider;
	public final ValueProvider2 cryptoProvider;
	public final ValueProvider2 certServiceProvider;

	public ImportCertTaskProvider(ValueProvider2 cryptoProvider, ValueProvider2 dbProvider, ValueProvider2 certServiceProvider)
	{
		this.cryptoProvider = cryptoProvider;
		this.dbProvider = dbProvider;
		this.certServiceProvider = certServiceProvider;
	}

	@Override
	public final Object get()
	{
		ConfigStore configStore = (ConfigStore) cryptoProvider.get();
		CertDatabase db = (CertDatabase) dbProvider.get();
		CertService certService = (CertService) certServiceProvider.get();

		return new ImportCertTask(db, certService);
	}
}
