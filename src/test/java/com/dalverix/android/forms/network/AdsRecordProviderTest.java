/*
 * Checks that DBManager stores, reads and deletes ad-click records through EzwayProvider
 * registered at BuildConfig.EZWAY_AUTHORITY, running under a plain Application rather than
 * AttApplication.
 */
package com.dalverix.android.forms.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalverix.android.forms.BuildConfig;
import com.dalverix.android.forms.database.EzwayProvider;
import com.dalverix.android.forms.network.dataModule.RequestAdsEvent;
import com.dalverix.android.forms.util.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The ad-click records: DBManager through the provider at BuildConfig's authority into its SQLite table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsRecordProviderTest {
    @Test
    public void recordIsStoredReadAndDeleted() {
        // Registered before DBManager's first call, so the resolver has a provider at that
        // authority.
        Robolectric.setupContentProvider(EzwayProvider.class, BuildConfig.EZWAY_AUTHORITY);
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        // The arguments go as time, type, id, while RequestAdsEvent takes rowId, id, type, time,
        // as the expected value below shows.
        db.insertAdsRecord("2024-01-02 03:04:05", "click", "AD0001");
        List<RequestAdsEvent> records = db.queryAdsRecord();
        assertEquals(1, records.size());
        // The rowId is taken from the record that was read, because the store assigns it.
        assertEquals(new RequestAdsEvent(records.get(0).getRowId(), "AD0001", "click", "2024-01-02 03:04:05"), records.get(0));
        // Deletion takes a list of row ids; the empty query afterwards shows the one row is gone.
        db.deleteAdsRecord(Collections.singletonList(records.get(0).getRowId()));
        assertEquals(0, db.queryAdsRecord().size());
    }
}
