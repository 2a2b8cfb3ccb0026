/*
 * Drives the appointment screens end to end against a local stub server, logged in as demo with
 * tokens fetched from the stub before the home screen is built. Each test moves from screen to
 * screen with next(), which waits for the recorded start intent and builds the named activity from
 * it. Results are read back from the server with json(), which uses the app's own request helper.
 * The tests cover the broker list and form, sending a new appointment through the PDF preview to
 * confirmation, starring and reordering favourite brokers, and editing a waiting appointment.
 */
package com.dalverix.android.forms.ui.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.SignatureActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.PaymentEndpoints;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** A new appointment, as the user demo: query tile → new → the server's brokers → the form → send → PDF → confirm. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    private StubServer server;
    private SecureAppInfo store;
    private MainActivity home;

    /**
     * The client token is fetched first because the login call is sent with it. Both tokens and
     * the logged-in flags go into the app's secure store before MainActivity is built, so the
     * activity finds them when it starts.
     */
    @Before
    public void logInAtHome() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = json(null, "https://api.example/APECCS/ezway/auth/token", "POST", Map.of()).getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginToken", json(client, "https://api.example/APECCS/ezway/login", "POST",
                Map.of("userId", "demo", "userPwd", "Demo1234")).getAsJsonObject("data").get("token").getAsString());
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        store.putString("citizen", "Y");
        store.putString("verifyFlag", "Y");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Turns the asynchronous sendRequest into a blocking call: the callback queues either the body
     * or the exception text, and the caller waits up to 20 seconds for it. Neither a failure's
     * text nor an empty wait (null) parses as a JSON object, so both end in an exception here.
     */
    private static JsonObject json(String token, String url, String method, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, method, params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    /**
     * Same polling as in the other tests: up to 400 rounds of main-looper idling and 25 ms sleep,
     * then an assert that the condition holds.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for the source screen to record a started activity, takes that intent off the queue,
     * checks that it names the expected class, and builds and resumes that screen with it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Home → appointments → new: no favourites yet, so the broker list with the server's brokers of type A. */
    private AppointmentBrokerListActivity brokerList() throws Exception {
        home.loginBinding.layoutButton.mainItemAppointment.performClick();
        QueryAppointActivity appointments = next(home, QueryAppointActivity.class);
        ((android.view.View) appointments.binding.firstView).performClick();
        AppointmentBrokerListActivity list = next(appointments, AppointmentBrokerListActivity.class);
        // Waiting for the adapter lets the server's broker answer reach the list before callers
        // count its rows.
        until(() -> list.binding.recyclerView.getAdapter() != null);
        return list;
    }

    @Test
    public void newAppointmentListsTheServersBrokersAndOpensTheFormForOne() throws Exception {
        AppointmentBrokerListActivity list = brokerList();
        RecyclerView brokers = list.binding.recyclerView;
        assertEquals(2, brokers.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // in a 1000 by 3000 box first; otherwise findViewHolderForAdapterPosition would return
        // null.
        brokers.measure(0, 0);
        brokers.layout(0, 0, 1000, 3000);
        String name = ((TextView) brokers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.broker)).getText().toString();
        // The broker's name is accepted in either of its two forms.
        assertTrue(name, name.equals("快遞通關") || name.equals("EXPRESS"));
        brokers.findViewHolderForAdapterPosition(1).itemView.performClick();

        AppointmentInfoActivity form = next(list, AppointmentInfoActivity.class);
        // Tapping the second row carries that broker's BAN and transaction ID into the form, and
        // its shown name into the broker field.
        assertEquals("87654321", form.brokerBan);
        assertEquals("BT0002", form.brokerTransactionId);
        assertEquals(name, form.getStandardBinding().edAppointBroker.getText().toString());

        // The form's sample opens the sample screen; its back closes it.
        form.findViewById(R.id.appoint_sample).performClick();
        AppointSampleActivity sample = next(form, AppointSampleActivity.class);
        assertEquals(android.view.View.VISIBLE, sample.binding.sample.getVisibility());
        sample.binding.appointSampleBack.performClick();
        assertTrue(sample.isFinishing());
    }

    /** Picks an image file for the ID card side the tapped view stands for, through the photo source dialog's picker. */
    private static void pick(AppointmentInfoActivity form, int side, File image) throws Exception {
        form.findViewById(side).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // startActivityForResult records the picker on both of Robolectric's queues. The plain
        // entry is taken off too, so later checks of started screens see only newer ones.
        shadowOf(form).getNextStartedActivity();
        // The picked file comes back as a file URI in the result's data.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Writes a solid 40 by 30 bitmap as a JPEG at quality 90, enough for an ID card side or a
     * signature image.
     */
    private static File jpeg(File dir, String name) throws IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Both sides of the ID card picked, and the signature drawn on the pad. */
    private static void attachIdCardAndSignature(AppointmentInfoActivity form) throws Exception {
        File dir = form.getCacheDir();
        pick(form, R.id.appoint_id_card_front, jpeg(dir, "front.jpg"));
        // The side counts as attached once the form holds a non-empty secure value under
        // idCardFront; the wait covers image handling that finishes after the result arrives.
        until(() -> !form.getSecureValue("idCardFront", "").isEmpty());
        pick(form, R.id.appoint_id_card_back, jpeg(dir, "back.jpg"));
        until(() -> !form.getSecureValue("idCardBack", "").isEmpty());
        // The signature opens the pad (SignatureActivity, drawn in DeclarationTest), which saves
        // images/signature.jpeg and answers with its path.
        form.findViewById(R.id.appoint_signature).performClick();
        Intent padIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), padIntent.getComponent().getClassName());
        // The file is written where the pad writes it, in the app's images directory opened with
        // mode 0 (private), and its path is returned under filePath.
        File signature = jpeg(form.getDir("images", 0), "signature.jpeg");
        shadowOf(form).receiveResult(padIntent, Activity.RESULT_OK, new Intent().putExtra("filePath", signature.getPath()));
    }

    @Test
    public void sendingTheFormStoresTheAppointmentAndItsConfirmationOnTheServer() throws Exception {
        AppointmentBrokerListActivity list = brokerList();
        RecyclerView brokers = list.binding.recyclerView;
        brokers.measure(0, 0);
        brokers.layout(0, 0, 1000, 3000);
        // This test takes the first broker, whose BAN is checked below as 12345678.
        brokers.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppointmentInfoActivity form = next(list, AppointmentInfoActivity.class);

        ((EditText) form.findViewById(R.id.ed_appoint_hawbNo)).setText("HAWB7001");
        ((EditText) form.findViewById(R.id.ed_appoint_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.ed_appoint_idNo)).setText("A123456789");
        ((EditText) form.findViewById(R.id.ed_appoint_phone)).setText("0912345678");
        ((EditText) form.findViewById(R.id.ed_appoint_email)).setText("demo@example.com");
        ((EditText) form.findViewById(R.id.ed_appoint_address)).setText("台北市中正區");
        form.findViewById(R.id.btn_appoint_import).performClick();

        // Without the ID card and the signature the form only lists what is missing.
        form.findViewById(R.id.btn_appoint_send).performClick();
        // No screen starts while the ID card and the signature are missing.
        assertTrue(shadowOf(form).peekNextStartedActivity() == null);

        attachIdCardAndSignature(form);

        form.findViewById(R.id.btn_appoint_send).performClick();
        PreviewPdfActivity preview = next(form, PreviewPdfActivity.class);
        // The preview receives the new appointment's transaction ID, which the stub issues with an
        // AT prefix.
        String id = preview.getIntent().getStringExtra("transactionId");
        assertTrue(id, id.startsWith("AT"));
        // Reads the stored appointment back from the server with the login token, so the checks
        // test what was sent rather than what the screen shows.
        JsonObject held = json(store.getString("loginToken", ""), "https://eccs.example/APECCS/ezway/v2/attorney/" + id, "GET", Map.of()).getAsJsonObject("data");
        assertEquals("HAWB7001", held.get("hawbNo").getAsString());
        assertEquals("I", held.get("ieType").getAsString());
        assertEquals("12345678", held.get("brokerBan").getAsString());

        preview.findViewById(R.id.btn_confirm_yes).performClick();
        AppointmentFinishActivity finish = next(preview, AppointmentFinishActivity.class);
        assertEquals(finish.getString(R.string.appoint_finish_confirm),
                ((TextView) finish.findViewById(R.id.register_finish)).getText().toString());
        held = json(store.getString("loginToken", ""), "https://eccs.example/APECCS/ezway/v2/attorney/" + id, "GET", Map.of()).getAsJsonObject("data");
        // Confirming on the preview moves the stored appointment to processStatus F.
        assertEquals("F", held.get("processStatus").getAsString());

        // The finish button's list asks the server again (the list opened first still holds its rows):
        // the new appointment heads it, appointed (F), and its detail offers no edit.
        finish.findViewById(R.id.btnNextToDeclaration).performClick();
        QueryAppointActivity appointments = next(finish, QueryAppointActivity.class);
        RecyclerView rows = (RecyclerView) appointments.binding.fifthView;
        // Waits for three rows, a count that includes the appointment just created.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(finish.getString(R.string.query_appont_state_f), ((TextView) row.findViewById(R.id.query_appoint_state)).getText().toString());
        row.performClick();
        QueryAppointDetailActivity detail = next(appointments, QueryAppointDetailActivity.class);
        until(() -> id.equals(detail.binding.transactionIdText.getText().toString()));
        // The detail of an appointed (F) appointment hides the edit button.
        assertFalse(detail.findViewById(R.id.btn_appoint_edit).isShown());
    }
    /** The star keeps a broker in the favourites: the next "new" opens the favourites screen listing it; unstarring drops it. */
    @Test
    public void starredBrokerIsKeptAndTheNextNewOpensTheFavourites() throws Exception {
        AppointmentBrokerListActivity list = brokerList();
        RecyclerView brokers = list.binding.recyclerView;
        brokers.measure(0, 0);
        brokers.layout(0, 0, 1000, 3000);
        android.view.View star = brokers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite);
        star.performClick();
        // The favourites are read back from the app's stored list, which holds the broker's
        // transaction ID and BAN.
        String saved = com.dalverix.android.forms.util.CommonUtil.Companion.getBrokerFavoriteList(list);
        assertTrue(saved, saved.contains("BT0002") && saved.contains("87654321"));

        // The appointments screen is built directly here. With one favourite saved, its first view
        // now opens the favourites screen instead of the broker list.
        QueryAppointActivity appointments = Robolectric.buildActivity(QueryAppointActivity.class).setup().get();
        ((android.view.View) appointments.binding.firstView).performClick();
        AppointmentFavoriteActivity favourites = next(appointments, AppointmentFavoriteActivity.class);
        until(() -> favourites.favoriteList != null);
        assertEquals(1, favourites.favoriteList.size());
        assertEquals("BT0002", favourites.favoriteList.get(0).getBrokerTransactionId());

        // Tapping the same star again removes the broker, leaving the stored list empty.
        star.performClick();
        assertEquals("", com.dalverix.android.forms.util.CommonUtil.Companion.getBrokerFavoriteList(list));
    }
    /** A drag on the favourites screen, ended as ItemTouchHelper ends it, saves the new order; reopening lists it so. */
    @Test
    public void draggedFavouritesAreSavedInTheirNewOrder() throws Exception {
        AppointmentBrokerListActivity list = brokerList();
        RecyclerView brokers = list.binding.recyclerView;
        brokers.measure(0, 0);
        brokers.layout(0, 0, 1000, 3000);
        brokers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite).performClick();
        brokers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite).performClick();
        String saved = com.dalverix.android.forms.util.CommonUtil.Companion.getBrokerFavoriteList(list);
        // Starring in list order saves BT0001 ahead of BT0002.
        assertTrue(saved, saved.indexOf("BT0001") >= 0 && saved.indexOf("BT0001") < saved.indexOf("BT0002"));

        AppointmentFavoriteActivity favourites = favourites();
        RecyclerView rows = favourites.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // ItemTouchHelper attaches itself to the RecyclerView as an item decoration, so it is
        // found by scanning the decorations; the last match is kept.
        androidx.recyclerview.widget.ItemTouchHelper helper = null;
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                helper = (androidx.recyclerview.widget.ItemTouchHelper) rows.getItemDecorationAt(i);
            }
        }
        // The helper holds its callback in the private mCallback field, which is read by
        // reflection.
        java.lang.reflect.Field field = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback callback = (androidx.recyclerview.widget.ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        // onMove moves row 0 onto row 1 and must return true. clearView then ends the drag, and
        // the saved list is checked only after it.
        assertTrue(callback.onMove(rows, first, rows.findViewHolderForAdapterPosition(1)));
        callback.clearView(rows, first);

        saved = com.dalverix.android.forms.util.CommonUtil.Companion.getBrokerFavoriteList(favourites);
        assertTrue(saved, saved.indexOf("BT0002") >= 0 && saved.indexOf("BT0002") < saved.indexOf("BT0001"));
        // Reopening reads the saved order afresh, so BT0002 now leads.
        AppointmentFavoriteActivity reopened = favourites();
        assertEquals("BT0002", reopened.favoriteList.get(0).getBrokerTransactionId());
        assertEquals("BT0001", reopened.favoriteList.get(1).getBrokerTransactionId());
    }

    /**
     * Opens the favourites screen from a freshly built appointments screen and waits for its list;
     * it expects exactly two favourites, the pair starred in the drag test.
     */
    private AppointmentFavoriteActivity favourites() throws Exception {
        QueryAppointActivity appointments = Robolectric.buildActivity(QueryAppointActivity.class).setup().get();
        ((android.view.View) appointments.binding.firstView).performClick();
        AppointmentFavoriteActivity favourites = next(appointments, AppointmentFavoriteActivity.class);
        until(() -> favourites.binding.recyclerView.getAdapter() != null);
        assertEquals(2, favourites.favoriteList.size());
        return favourites;
    }

    /** Appointments → the waiting AT0002 → edit: the form in edit mode, HAWB locked; sent with a new e-mail, the server's appointment holds it. */
    @Test
    public void editingAWaitingAppointmentUpdatesItOnTheServer() throws Exception {
        home.loginBinding.layoutButton.mainItemAppointment.performClick();
        QueryAppointActivity appointments = next(home, QueryAppointActivity.class);
        RecyclerView rows = (RecyclerView) appointments.binding.fifthView;
        until(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // Row 1 of the appointments list is the waiting appointment AT0002, as the detail check
        // below confirms.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        QueryAppointDetailActivity detail = next(appointments, QueryAppointDetailActivity.class);
        until(() -> "AT0002".equals(detail.binding.transactionIdText.getText().toString()));

        detail.findViewById(R.id.btn_appoint_edit).performClick();
        AppointmentInfoActivity form = next(detail, AppointmentInfoActivity.class);
        // In edit mode the title shows the edit text, and the HAWB field is filled but disabled.
        assertEquals(form.getString(R.string.appoint_edit), form.getStandardBinding().appointInfoTitle.getText().toString());
        EditText hawb = form.findViewById(R.id.ed_appoint_hawbNo);
        assertEquals("HAWB1002", hawb.getText().toString());
        assertFalse(hawb.isEnabled());
        ((EditText) form.findViewById(R.id.ed_appoint_email)).setText("new@example.com");
        // The ID card and signature are attached again, as for a new appointment, before sending.
        attachIdCardAndSignature(form);

        form.findViewById(R.id.btn_appoint_send).performClick();
        // Once the send has started its next screen, the server's copy is read back to confirm
        // that it holds the new e-mail.
        until(() -> shadowOf(form).peekNextStartedActivity() != null);
        JsonObject held = json(store.getString("loginToken", ""), "https://eccs.example/APECCS/ezway/v2/attorney/AT0002", "GET", Map.of()).getAsJsonObject("data");
        assertEquals("new@example.com", held.get("email").getAsString());
        assertEquals("HAWB1002", held.get("hawbNo").getAsString());
    }
}
