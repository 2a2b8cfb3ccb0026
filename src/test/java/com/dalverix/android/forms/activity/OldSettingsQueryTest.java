/*
 * Drives the older tracking, payment, message, declaration, refusal and password screens for a
 * logged-in customer, against a fresh local StubServer in each test. startServer points
 * ezway.server at the server and seeds sti, sls, sa, sb and sl; stopServer clears the property and
 * stops the server. Each screen is built with Robolectric from an intent carrying its search
 * criteria. The test then waits through OldLoginTest.await until the list adapter or the latest
 * dialog shows what the server returned. One test first expires the server's device tokens, so the
 * message screen must get a new token before its list fills.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.AttApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A logged-in customer's jobs of the older screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldSettingsQueryTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        RuntimeEnvironment.getApplication().getSharedPreferences(com.dalverix.android.forms.parents.BaseActivity2.PREFS, 0).edit()
                .putString("sti", OldLoginTest.deviceToken()).putString("sls", "Y").putString("sa", "demo")
                .putString("sb", "A123456789").putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** Both of the customer's imports in the dates asked, newest first. */
    @Test
    public void trackingQueryListsTheCustomersShipments() throws Exception {
        // The date range runs from 2000 to 2999, so the dates do not narrow the result; the other
        // criteria go as empty strings.
        Intent criteria = new Intent(RuntimeEnvironment.getApplication(), QueryTrackingActivity.class)
                .putExtra("brokerBan", "").putExtra("ieType", "I").putExtra("startDate", "2000-01-01")
                .putExtra("endDate", "2999-12-31").putExtra("hawbNo", "").putExtra("trackingNo", "");
        QueryTrackingActivity activity = Robolectric.buildActivity(QueryTrackingActivity.class, criteria).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The adapter is set only once the answer arrives, so it is null-checked before its rows
        // are counted; two rows are expected.
        OldLoginTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The adapter's items are Cursor rows, read by column name.
        Cursor row = (Cursor) list.getAdapter().getItem(0);
        assertEquals("HAWB1001", row.getString(row.getColumnIndex("hawbNo")));
    }

    @Test
    public void paymentQueryListsTheUnpaidTaxes() throws Exception {
        // Uses paymentStatus "0" with the same wide date range; exactly one order is expected.
        Intent criteria = new Intent(RuntimeEnvironment.getApplication(), QueryPayActivity.class)
                .putExtra("startDate", "2000-01-01").putExtra("endDate", "2999-12-31").putExtra("orderNo", "")
                .putExtra("brokerBan", "").putExtra("brokerName", "").putExtra("paymentStatus", "0");
        QueryPayActivity activity = Robolectric.buildActivity(QueryPayActivity.class, criteria).setup().get();
        ListView list = activity.findViewById(R.id.list);
        OldLoginTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        Cursor row = (Cursor) list.getAdapter().getItem(0);
        assertEquals("PN0001", row.getString(row.getColumnIndex("orderNo")));
        // The total column is read as text, so the amount is compared as the string "480".
        assertEquals("480", row.getString(row.getColumnIndex("total")));
    }

    /** Status O (the device token ran out): the fresh token is kept and the messages are asked again. */
    @Test
    public void messagesComeAfterTheTokenIsRenewed() throws Exception {
        String oldToken = RuntimeEnvironment.getApplication().getSharedPreferences(com.dalverix.android.forms.parents.BaseActivity2.PREFS, 0).getString("sti", "");
        stubserver.OldStore.expireDeviceTokens(server);
        // Built without an intent; the list fills only after the token has been renewed with the
        // server.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.list);
        OldLoginTest.await(() -> list.getAdapter().getItemCount() == 3);
        String newToken = activity.getPref("sti", "");
        // Fails if the token is empty or unchanged; with getPref's empty default, a missing key
        // counts as empty.
        org.junit.Assert.assertFalse(newToken.isEmpty() || newToken.equals(oldToken));
    }

    @Test
    public void declarationsAreListedAndARefusalIsAnsweredOnce() throws Exception {
        Intent criteria = new Intent(RuntimeEnvironment.getApplication(), QueryVerifiedActivity.class)
                .putExtra("ieType", "I").putExtra("startDate", "2000-01-01").putExtra("endDate", "2999-12-31").putExtra("flag", "N");
        QueryVerifiedActivity query = Robolectric.buildActivity(QueryVerifiedActivity.class, criteria).setup().get();
        ListView list = query.findViewById(R.id.list);
        // Three declarations come back for flag N in the wide date range.
        OldLoginTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // A separate refusal screen is built for one listed row, HAWB1001 with transaction CV0001.
        Intent one = new Intent(RuntimeEnvironment.getApplication(), CheckRefuseActivity.class)
                .putExtra("hawbNo", "HAWB1001").putExtra("transactionId", "CV0001").putExtra("flag", "N");
        CheckRefuseActivity refuse = Robolectric.buildActivity(CheckRefuseActivity.class, one).setup().get();
        ((android.widget.RadioGroup) refuse.findViewById(R.id.appoint_rgRefuse)).check(R.id.appoint_rgRefuse2);
        // The same refusal is sent twice and must get two different answers: the first accepts the
        // refusal, the second says the case was already answered.
        for (String answer : new String[]{"已拒絕通關", "此案件已回覆"}) {
            refuse.onViewClicked(refuse.findViewById(R.id.btnStatusN));
            // Each submission first asks for confirmation, and clicking the positive button sends
            // it.
            OldLoginTest.latestDialog().getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            // The lambda captures the current pass's answer, so each wait checks its own expected
            // text.
            OldLoginTest.await(() -> answer.equals(OldLoginTest.latestDialog().getContentView().getText().toString()));
        }
    }

    @Test
    public void passwordChangeTakesTheNewPasswordOnlyWithTheOldOne() throws Exception {
        PasswordEditActivity activity = Robolectric.buildActivity(PasswordEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etACCT)).setText("demo");
        ((EditText) activity.findViewById(R.id.etIDNo)).setText("a123456789");
        ((EditText) activity.findViewById(R.id.etOldPSW)).setText("wrong");
        ((EditText) activity.findViewById(R.id.etNewPSW)).setText("Newpass1");
        ((EditText) activity.findViewById(R.id.etChkNewPSW)).setText("Newpass1");
        // The first try uses a wrong old password, so the expected dialog is the old-password
        // error.
        activity.onViewClicked();
        // latestDialog can be null before any dialog opens, so this first wait checks for null;
        // the later one does not need to.
        OldLoginTest.await(() -> OldLoginTest.latestDialog() != null
                && "原密碼錯誤".equals(OldLoginTest.latestDialog().getContentView().getText().toString()));
        ((EditText) activity.findViewById(R.id.etOldPSW)).setText("Demo1234");
        // Only the old password is corrected; the new and confirmed passwords stay Newpass1.
        activity.onViewClicked();
        // A dialog already exists from the first try, so this wait compares only its text.
        OldLoginTest.await(() -> "密碼已變更".equals(OldLoginTest.latestDialog().getContentView().getText().toString()));
    }
}
