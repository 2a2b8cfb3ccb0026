/*
 * Logs demo in with a fresh client and login token, and stores only the login token. The process
 * screen is then opened straight from an intent that carries declNo, hawbNo and mawbNo. One test
 * checks the three steps the server returns for HAWB1003, row by row, together with the note. The
 * other uses numbers the server does not know and checks the server's message, the empty note and
 * the adapter count. The server address travels through a system property that is set in logIn and
 * cleared in stopServer.
 */
package com.dalverix.android.forms.ui.activity.customs;

import static com.dalverix.android.forms.ui.customs.CustomsTest.send;
import static com.dalverix.android.forms.ui.customs.CustomsTest.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import ixravio.SecureAppInfo;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** The process history of demo's item HAWB1003, started by its intent with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class CustomsProcessTest {
    /**
     * Firebase instances are cleared so that the next test's application can register them again.
     */
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * This stub server is started with port 0, and its actual port goes into the server address.
     */
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        // The app reads the server address from this property, and stopServer removes it.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        SecureAppInfo store = app.secureAppInfo;
        String client = send(null, "https://api.example/APECCS/ezway/auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        // Only the login token is stored, because this screen is opened directly and skips the
        // list's session checks.
        store.putString("loginToken", send(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString());
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    @Test
    public void showsTheItemsStepsFromTheServer() throws Exception {
        // These three extras are the ones the screen reads, and together they identify HAWB1003.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomsProcessActivity.class)
                .putExtra("declNo", "AA13TX123400").putExtra("hawbNo", "HAWB1003").putExtra("mawbNo", "MAWB0003");
        CustomsProcessActivity screen = Robolectric.buildActivity(CustomsProcessActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(ViewIds2.customs_list);
        // The steps come from the server, so the rows are read only once there are three.
        until(() -> list.getAdapter().getItemCount() == 3);
        // The list is measured and laid out so that view holders exist for each of the three
        // positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // Each step holds days before today, a time and a state text. The first row, for example,
        // must show today minus 10 days as yyyy/MM/dd, then 08:30.
        String[][] steps = {{"10", "08:30", "報關業者已申報"}, {"9", "09:30", "納稅義務人確認為本人進口"}, {"8", "16:00", "放行"}};
        for (int i = 0; i < 3; i++) {
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(LocalDate.now().minusDays(Integer.parseInt(steps[i][0])).format(day),
                    ((TextView) row.findViewById(ViewIds2.text_customs_process_date)).getText().toString());
            assertEquals(steps[i][1], ((TextView) row.findViewById(ViewIds2.text_customs_process_time)).getText().toString());
            assertEquals(steps[i][2], ((TextView) row.findViewById(ViewIds2.text_customs_process_state)).getText().toString());
        }
        // When the server returns steps, the note shows the process-data string.
        assertEquals(screen.getString(StringIds2.customs_process_data), ((TextView) screen.findViewById(ViewIds2.customs_note)).getText().toString());
    }

    /** An item the server doesn't know: the list stays empty, the note says so and the server's message shows. */
    @Test
    public void unknownItemShowsTheServersMessage() throws Exception {
        // No item with these numbers exists on the server.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomsProcessActivity.class)
                .putExtra("declNo", "AA13TX999999").putExtra("hawbNo", "HAWB9999").putExtra("mawbNo", "MAWB9999");
        CustomsProcessActivity screen = Robolectric.buildActivity(CustomsProcessActivity.class, open).setup().get();
        until(() -> screen.dialog != null && screen.dialog.isShowing());
        // The dialog shows the server's own message text.
        assertEquals("查無此報單", screen.dialog.getContentView().getText().toString());
        assertEquals(screen.getString(StringIds2.customs_process_empty), ((TextView) screen.findViewById(ViewIds2.customs_note)).getText().toString());
        // After the server rejects the item, the adapter still reports one item.
        assertEquals(1, ((RecyclerView) screen.findViewById(ViewIds2.customs_list)).getAdapter().getItemCount());
    }
}
