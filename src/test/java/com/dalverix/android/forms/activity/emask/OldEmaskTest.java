/*
 * Builds the mask permit screen against a fresh local StubServer, with sti and the customer's
 * details seeded, and follows one permit from the list to the page it opens. The server's stored
 * permit record is then read back through OldStore.find to confirm the broker number the screen
 * reported.
 */
package com.dalverix.android.forms.activity.emask;

import static com.dalverix.android.forms.activity.OldLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.OldLoginTest;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.OldStore;
import stubserver.StubServer;

/** The mask permit query: the customer's permits, one taken to the broker's shipment page, which the server is told of. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldEmaskTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sti", OldLoginTest.deviceToken()).putString("sls", "Y").putString("sa", "demo")
                .putString("sb", "A123456789").putString("sn", "王小明").putString("stel", "0912345678").putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    @Test
    public void permitsAreListedAndTheOneTakenToTheBrokerIsReported() throws Exception {
        // The controller is kept so the screen can be paused and stopped later.
        ActivityController<EmaskQueryActivity> controller = Robolectric.buildActivity(EmaskQueryActivity.class).setup();
        android.support.v7.widget.RecyclerView list = controller.get().findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The first row is created and bound straight from the adapter instead of being taken from
        // the list's laid-out children.
        android.support.v7.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        ((ViewGroup) row.itemView).getChildAt(1).performClick();
        Intent page = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        // The data string serves as the failure message, so a wrong address shows in full.
        assertTrue(page.getDataString(), page.getData().getQueryParameter("customItem").equals("Mask MK1100001"));
        // The report is awaited only after the screen is paused and stopped.
        controller.pause().stop();
        // find returns the record as JSON text; the wait ends when the broker number appears in
        // it, and the next line checks that it sits in the brokerBan field.
        await(() -> OldStore.find(server, "maskPermits", "transactionId", "MP0001").contains("04690055"));
        assertEquals("04690055", new JSONObject(OldStore.find(server, "maskPermits", "transactionId", "MP0001")).getString("brokerBan"));
    }
}
