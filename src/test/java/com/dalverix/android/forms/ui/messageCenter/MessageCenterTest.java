/*
 * Runs the message center activity against a StubServer, after logging in through the real login
 * screen as the seeded user. Setup points the app at the server through a system property and
 * waits for the application's secure store to exist. It then types the credentials and waits for
 * the login activity to finish. await pumps the main looper between polls so that work posted to
 * the main thread gets to run. The tests check the personal list's order, its unread count and
 * read marking, select-all in edit mode, and the system message dialog.
 */
package com.dalverix.android.forms.ui.messageCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.adapter.PersonMessageItem;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import ixravio.ViewIds2;
import stubserver.StubServer;

/** The message center against the stand-in server: the seeded personal and system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The URL is built from the port the server reports, so no port number is fixed in the
        // test.
        server = StubServer.start(0);
        // The server URL is set as a system property before any screen is built, and cleared in
        // teardown so a later test in the same JVM does not inherit it.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The login screen is built only once the application's secureAppInfo is non-null.
        await(() -> app.secureAppInfo != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edLoginAccount.setText("demo");
        login.binding.edLoginPassword.setText("Demo1234");
        login.binding.btnLogin.performClick();
        // The finishing login activity is taken as the end of the login, and the tests below rely
        // on that session.
        await(login::isFinishing);
    }

    @After
    public void clearFirebaseApps() {
        // The property is cleared, the server stopped, and the Firebase apps dropped, so the next
        // test's new application can register its own.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 25 ms between checks, which gives
     * a condition about 400 × 25 ms = 10 s to become true. The final assertion fails the test if
     * it never does.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void personalMessagesListedReadAndCounted() throws Exception {
        // The messagePersonType extra set to true asks for the personal list; the system-message
        // test builds the activity without it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class).putExtra("messagePersonType", true);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        // The messages arrive from the server after the activity is set up; the seed holds three
        // personal ones.
        await(() -> center.getMessages().size() == 3);
        List<?> rows = center.personMessageAdapter.items;
        assertEquals(3, rows.size());
        // Newest first; the seed has two unread messages, shown as the count.
        PersonMessageItem first = (PersonMessageItem) rows.get(0);
        assertEquals("您有一筆稅費待繳納", first.getTitle());
        assertEquals(false, first.isRead());
        assertEquals(true, ((PersonMessageItem) rows.get(2)).isRead());
        assertEquals("2", center.binding.messageAmount.getText().toString());
        assertEquals(View.VISIBLE, center.binding.messageAmount.getVisibility());

        // Opening an unread message marks it read on the server; the count follows.
        center.binding.messagePersonList.measure(0, 0);
        // Measuring and laying out gives the RecyclerView a size so it creates view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        center.binding.messagePersonList.layout(0, 0, 1080, 1920);
        center.binding.messagePersonList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The count drops from 2 to 1 once the read is processed, and the same value is stored
        // under messageCount in the secure store.
        await(() -> center.binding.messageAmount.getText().toString().equals("1"));
        assertTrue(first.isRead());
        assertEquals("1", center.getSecureValue("messageCount", ""));

        // Two messages checked in edit mode and confirmed are both read: none left.
        center.binding.messageEdit.performClick();
        center.binding.messagePersonList.layout(0, 0, 1080, 1920);
        // With one unread message left, confirming the selection brings the count from 1 to 0, and
        // a zero count hides the badge (GONE).
        center.binding.messageCheck.performClick();
        center.binding.btnConfirmYes.performClick();
        await(() -> center.binding.messageAmount.getText().toString().equals("0"));
        assertEquals(View.GONE, center.binding.messageAmount.getVisibility());
    }

    @Test
    public void selectAllAfterLeavingEditModeSelectsEveryMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class).putExtra("messagePersonType", true);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        await(() -> center.getMessages().size() == 3);
        center.binding.messageEdit.performClick();
        center.binding.messageCheck.performClick();
        // Select-all covers all three rows of the seed.
        assertEquals(3, center.personMessageAdapter.selectedPositions.size());
        // Cancel, edit again and select all: every message is selected again.
        center.binding.btnConfirmNo.performClick();
        center.binding.messageEdit.performClick();
        center.binding.messageCheck.performClick();
        assertEquals(3, center.personMessageAdapter.selectedPositions.size());
    }

    @Test
    public void systemMessageOpensInADialog() throws Exception {
        // Without the messagePersonType extra the activity shows the system messages, of which the
        // seed has one.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        await(() -> center.binding.messageSystemList.getAdapter() != null);
        center.binding.messageSystemList.measure(0, 0);
        center.binding.messageSystemList.layout(0, 0, 1080, 1920);
        assertEquals(1, center.binding.messageSystemList.getAdapter().getItemCount());
        center.binding.messageSystemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog field is set on click and the dialog is shown afterwards, so the poll checks
        // for null as well as isShowing.
        await(() -> center.messageDialog != null && center.messageDialog.isShowing());
        assertEquals("EZWAY 已更新至新版本。", ((TextView) center.messageDialog.findViewById(ViewIds2.message_content)).getText().toString());
        center.messageDialog.findViewById(ViewIds2.message_close).performClick();
        // The close view dismisses the dialog.
        assertTrue(!center.messageDialog.isShowing());
    }
}
