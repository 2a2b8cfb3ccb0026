/*
 * Runs the broker search screen under Robolectric against a stub server whose address each test
 * puts in the ezway.server system property, then checks the rows the list shows, how the search
 * narrows and restores them, and the phone tip that leads to the dialler. Setup starts the server
 * and waits for the application's secureAppInfo. Teardown clears the property, stops the server
 * and drops the Firebase apps. The names helper lays the list out so every row has a view holder
 * to read.
 */
package com.dalverix.android.forms.ui.activity;

import static com.dalverix.android.forms.ui.customs.CustomsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.EzwayApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** The broker search screen, started by its intent: the server's brokers, a search, a broker's phone dialled. */
@RunWith(RobolectricTestRunner.class)
public class BrokersTest {
    @After
    public void clearFirebaseApps() {
        // Drops every FirebaseApp instance after each test, so the next test's application starts
        // with none registered.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed to start; the port the server then reports is the one written into the
        // property below.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits until the application has its secureAppInfo, so the screens built later find it
        // set.
        until(() -> app.secureAppInfo != null);
    }

    @After
    public void stopServer() {
        // Cleared so the stub address does not reach tests that run later in the same JVM.
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** The rows' broker names, as the list shows them. */
    static List<String> names(RecyclerView list) {
        // Measuring and laying out the list in a 1000 by 3000 frame binds the rows.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // loop below would then throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds2.broker)).getText().toString());
        }
        return names;
    }

    /** A guest (no client token yet: the server's T brings one, then the list is asked again). */
    @Test
    public void listsTheServersBrokersSearchNarrowsItAPhoneTapDials() throws Exception {
        BrokersActivity screen = Robolectric.buildActivity(BrokersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds2.broker_list);
        // The rows arrive asynchronously from the server; the test goes on once the adapter holds
        // three.
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("順達報關股份有限公司", "快遞通關有限公司", "海空聯運報關行"), names(list));

        ((EditText) screen.findViewById(ViewIds2.ed_broker_search)).setText("快遞");
        screen.findViewById(ViewIds2.iv_search).performClick();
        // Only the row matching the searched text is left.
        assertEquals(List.of("快遞通關有限公司"), names(list));

        View phoneArea = screen.findViewById(ViewIds2.broker_phone_area);
        // The phone tip stays hidden until a row's phone is tapped.
        assertEquals(View.GONE, phoneArea.getVisibility());
        TextView phone = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds2.phone);
        assertEquals("03-3838-0000", phone.getText().toString());
        phone.performClick();
        assertEquals(View.VISIBLE, phoneArea.getVisibility());
        assertTrue(((TextView) screen.findViewById(ViewIds2.text_broker_phone)).getText().toString().contains("03-3838-0000"));
        screen.findViewById(ViewIds2.btn_broker_phone).performClick();
        Intent dial = Shadows.shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL opens the dialler with the number filled in rather than placing the call;
        // the data is the row's number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03-3838-0000", dial.getDataString());
    }

    /**
     * The list's loading message closes once the rows are laid out; a search that matches nothing says so and
     * leaves the placeholder row; an empty search brings the list back; the phone tip's cancel closes the tip.
     */
    @Test
    public void noMatchSaysSoEmptySearchRestoresTheListCancelClosesTheTip() throws Exception {
        BrokersActivity screen = Robolectric.buildActivity(BrokersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds2.broker_list);
        until(() -> list.getAdapter().getItemCount() == 3);
        // The loading dialog must be closed before searching; the no-match message is then read
        // from screen.dialog.
        until(() -> !screen.loadingDialog.isShowing());

        EditText search = screen.findViewById(ViewIds2.ed_broker_search);
        search.setText("no such broker");
        screen.findViewById(ViewIds2.iv_search).performClick();
        until(() -> screen.dialog != null && screen.dialog.isShowing());
        assertEquals(screen.getString(StringIds2.query_broker_data_empty), screen.dialog.getContentView().getText().toString());
        // No match leaves one placeholder row whose name is empty, not an empty list.
        assertEquals(List.of(""), names(list));

        // A lone space counts as an empty search and brings back all three rows.
        search.setText(" ");
        screen.findViewById(ViewIds2.iv_search).performClick();
        assertEquals(3, names(list).size());

        // Position 2 is the third row; its phone opens the same tip.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds2.phone).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds2.broker_phone_area).getVisibility());
        screen.findViewById(ViewIds2.btn_broker_cancel).performClick();
        assertEquals(View.GONE, screen.findViewById(ViewIds2.broker_phone_area).getVisibility());
        screen.findViewById(ViewIds2.btn_broker_phone).performClick();
        // After cancel, the dial button starts nothing.
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
