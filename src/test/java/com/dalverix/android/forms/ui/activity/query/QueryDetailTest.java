/*
 * Drives the appointment and declaration detail screens of an Android app under Robolectric
 * against a local HTTP server. Each test starts from a home screen that is built after login
 * tokens are stored, taps through to a list, opens a row, and checks what the detail screen shows
 * or starts. logInAtHome sets the server address in a system property, fetches a client token,
 * uses it to fetch a login token, and stores both with the account before the home activity is
 * built. Transitions are followed by reading the intent each activity recorded and building the
 * next activity from it. Asynchronous loads are awaited by polling while the main looper is
 * drained.
 */
package com.dalverix.android.forms.ui.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PdfActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity;
import com.dalverix.android.forms.util.DeclarationType;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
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

/** The detail screens behind the home's appointment and declaration lists, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class QueryDetailTest {
    /**
     * Local HTTP server that answers this test's requests; it is created in logInAtHome and
     * stopped in stopServer.
     */
    private StubServer server;
    /**
     * The application's SecureAppInfo, taken only once it exists; tokens and login state are
     * written into it before any screen is built.
     */
    private SecureAppInfo store;
    /**
     * Built last in logInAtHome, after the login state is stored; the helpers below start their
     * navigation from it.
     */
    private MainActivity home;

    @Before
    public void logInAtHome() throws Exception {
        // Port 0 is passed and the bound port is then read back through port(), so the property
        // below names whichever port the server actually got.
        server = StubServer.start(0);
        // The address is set before any request is sent or screen built, and is cleared again in
        // stopServer.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // Waits up to about 10 s for the application to set secureAppInfo, since writing to it
        // before then would hit null.
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        // The client token comes first because the login request on the next line is sent with it.
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("clientToken", client);
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234")));
        // loginStatus and account complete the stored logged-in state before the home screen is
        // built on the next line.
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        // setup() drives the activity through create, start and resume; get() returns the instance
        // whose bindings the tests click.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Cleared so a later test never inherits the address of a server that has been stopped.
        System.clearProperty("ezway.server");
        server.stop();
        // Drops the FirebaseApp instances registered during this test, so the next test's fresh
        // application can register them again.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    /**
     * Sends one POST through the shared HTTP client, blocks for the answer, and returns data.token
     * from the JSON body; token is null for the client-token call.
     */
    private static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        // The callback runs on the HTTP client's thread, so the body or the failure text is handed
        // to this thread through the queue, and the wait ends on either outcome.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        // poll waits at most 20 s and yields null on timeout; the body must hold an object named
        // data with a string token, so {"data":{"token":"abc"}} returns abc.
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Checks done up to 400 times, draining queued main-looper tasks so posted UI updates run and
     * sleeping 25 ms between checks, about 10 s in all; the final assert turns a timeout into a
     * test failure.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen that from started, built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // recorded start; if nothing was started, the intent is null and the test fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from that exact intent, so its extras reach the new activity.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the list's row once the list is shown. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // The adapter is only present once the list's data has loaded, so rows can't be looked up
        // before this.
        until(() -> list.getAdapter() != null);
        // Robolectric runs no layout pass on its own; measuring with unspecified specs and laying
        // out in a 1000×3000 box creates view holders for the visible rows, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Only valid for ids that are TextViews; any other view type fails with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Follows the path home tile → appointment list → row → detail; the list's fifthView is cast
     * to the RecyclerView of appointments.
     */
    private QueryAppointDetailActivity appointmentDetail(int row) throws Exception {
        home.loginBinding.layoutButton.mainItemAppointment.performClick();
        QueryAppointActivity list = next(home, QueryAppointActivity.class);
        tapRow((RecyclerView) list.binding.fifthView, row);
        QueryAppointDetailActivity detail = next(list, QueryAppointDetailActivity.class);
        // Appointment ids start with AT, so text starting with AT means the record has arrived and
        // been bound.
        until(() -> detail.binding.transactionIdText.getText().toString().startsWith("AT"));
        return detail;
    }

    /** Home tile → appointments → the older row (AT0002, waiting): its record from ezway/v2/attorney/{id}. */
    @Test
    public void appointmentRowShowsItsRecord() throws Exception {
        // Row 1 is the second row of the list, expected to be AT0002.
        QueryAppointDetailActivity detail = appointmentDetail(1);
        assertEquals("AT0002", text(detail, R.id.query_appoint_id));
        assertEquals("HAWB1002", text(detail, R.id.query_hawbNo));
        assertEquals("海空聯運報關行", text(detail, R.id.query_broker));
        // Labels are compared against string resources rather than literals, so the check holds in
        // any locale.
        assertEquals(detail.getString(R.string.query_appont_state_w), text(detail, R.id.query_appoint_state));
        assertEquals(detail.getString(R.string.message_confirm), text(detail, R.id.query_title));
        // Only the date's shape is checked, four, two and two digits split by slashes, not its
        // value.
        assertTrue(text(detail, R.id.query_appoint_date).matches("\\d{4}/\\d{2}/\\d{2}"));
        // A waiting record shows the edit button and hides the PDF button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_edit_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_pdf_button).getVisibility());
    }

    /** The PDF button downloads the appointment's PDF (ezway/v2/attorney/download-pdf/{id}) and opens it: the viewer
     * shows its pages. */
    @Test
    public void appointmentPdfOpensTheDownloadedFile() throws Exception {
        // Row 0, the other appointment in the list.
        QueryAppointDetailActivity detail = appointmentDetail(0);
        detail.findViewById(R.id.btn_appoint_pdf).performClick();
        // The viewer starts only after the download's answer, so the start is awaited rather than
        // checked at once.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("APPOINTMENT", pdf.getStringExtra("queryType"));
        // filePath names the file on disk; reading it back shows that the file exists and has
        // content.
        byte[] file = Files.readAllBytes(Paths.get(pdf.getStringExtra("filePath")));
        // ISO-8859-1 maps each byte to exactly one character, so the first four bytes compare
        // directly with the PDF header marker.
        assertEquals("%PDF", new String(file, 0, 4, "ISO-8859-1"));

        PdfActivity screen = Robolectric.buildActivity(PdfActivity.class, pdf).setup().get();
        com.github.barteksc.pdfviewer.PDFView viewer = screen.findViewById(R.id.pdf_view);
        int pages;
        // PDFBox parses the same bytes independently to give the expected page count, and
        // try-with-resources closes the document.
        try (org.apache.pdfbox.pdmodel.PDDocument doc = org.apache.pdfbox.Loader.loadPDF(file)) {
            pages = doc.getNumberOfPages();
        }
        // Waits first for the viewer to report all pages, then for at least one rendered part to
        // contain dark pixels.
        until(() -> viewer.getPageCount() == pages);
        until(() -> drawsInk(viewer));
    }

    /** Whether a page part that the viewer has drawn and keeps to show holds an opaque dark pixel (a page's text). */
    private static boolean drawsInk(com.github.barteksc.pdfviewer.PDFView viewer) {
        try {
            // cacheManager is read by reflection with access checks lifted, because the rendered
            // parts are reached only through it.
            java.lang.reflect.Field cache = viewer.getClass().getDeclaredField("cacheManager");
            cache.setAccessible(true);
            java.lang.reflect.Method parts = cache.getType().getMethod("getPageParts");
            parts.setAccessible(true);
            // Every part's bitmap is scanned in full; under until, the scan repeats every 25 ms
            // until ink shows.
            for (Object part : (java.util.List<?>) parts.invoke(cache.get(viewer))) {
                android.graphics.Bitmap page = ((com.github.barteksc.pdfviewer.model.PagePart) part).getRenderedBitmap();
                for (int y = 0; y < page.getHeight(); y++)
                    for (int x = 0; x < page.getWidth(); x++) {
                        int pixel = page.getPixel(x, y);
                        // Pixels are ARGB: >>> 24 yields alpha unsigned, so 0xff means opaque, the
                        // low byte is blue and the next is green, and both must be below 0x60. For
                        // example, 0xFF202020 counts, while white 0xFFFFFFFF and transparent
                        // 0x00000000 don't; red is not checked.
                        if (pixel >>> 24 == 0xff && (pixel & 0xff) < 0x60 && (pixel >> 8 & 0xff) < 0x60) return true;
                    }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // Reflection errors are rethrown as assertion errors, so they are reported as failed
            // checks.
            throw new AssertionError(e);
        }
    }

    /** Opened by a push (appointTransactionId), the back key leads home; opened from the list, it only closes. */
    @Test
    public void appointmentFromPushGoesHomeOnBack() throws Exception {
        // Built directly with the push extra rather than through the list, so no list screen lies
        // behind it.
        Intent push = new Intent(home, QueryAppointDetailActivity.class).putExtra("appointTransactionId", "AT0001");
        QueryAppointDetailActivity detail = Robolectric.buildActivity(QueryAppointDetailActivity.class, push).setup().get();
        // Matching AT0001 shows that the detail on screen is the pushed one.
        until(() -> "AT0001".equals(detail.binding.transactionIdText.getText().toString()));
        // The back press goes through the dispatcher, so registered back callbacks run as they
        // would for the system back key.
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    /**
     * Same path as appointmentDetail, but from the declaration tile, always taking row 0.
     */
    private QueryDeclDetailActivity declarationDetail() throws Exception {
        home.loginBinding.layoutButton.mainItemDeclaration.performClick();
        QueryDeclActivity list = next(home, QueryDeclActivity.class);
        tapRow((RecyclerView) list.binding.fifthView, 0);
        QueryDeclDetailActivity detail = next(list, QueryDeclDetailActivity.class);
        // Waits for both the transaction id and nccDecl, so the screen's later load has also
        // finished before any assertion or button click.
        until(() -> detail.nccDecl != null && "AF0001".equals(detail.binding.transactionIdText.getText().toString()));
        return detail;
    }

    /** Home tile → declarations → the row (AF0001, waiting): its record, with ezway/v1/affidavit/affidavit-ncc-dtl/{id} loaded. */
    @Test
    public void declarationRowShowsItsRecord() throws Exception {
        QueryDeclDetailActivity detail = declarationDetail();
        assertEquals("HAWB1001", detail.binding.hawbNoText.getText().toString());
        assertEquals("順達報關股份有限公司", detail.binding.brokerNameText.getText().toString());
        assertEquals("EC20240001", detail.binding.ecOrderNoText.getText().toString());
        // Type and status are compared with resource strings, matching the shown text in any
        // locale.
        assertEquals(detail.getString(R.string.query_declaration_type_person), detail.binding.affidavitTypeText.getText().toString());
        assertEquals(detail.getString(R.string.query_declaration_detail_state_w), detail.binding.processStatusText.getText().toString());
        assertTrue(detail.binding.createDateText.getText().toString().matches("\\d{4}/\\d{2}/\\d{2}"));
        // A waiting declaration shows the pending section and hides the completed one.
        assertEquals(View.VISIBLE, detail.binding.pendingView.getVisibility());
        assertEquals(View.GONE, detail.binding.completedView.getVisibility());
    }

    /** The declaration's PDF button downloads ezway/v1/affidavit/download-pdf/{id} and opens it. */
    @Test
    public void declarationPdfOpensTheDownloadedFile() throws Exception {
        QueryDeclDetailActivity detail = declarationDetail();
        // The file is downloaded before the viewer starts, so the start is awaited below.
        detail.binding.secondView.performClick();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("DECLARATION", pdf.getStringExtra("queryType"));
        byte[] file = Files.readAllBytes(Paths.get(pdf.getStringExtra("filePath")));
        assertEquals("%PDF", new String(file, 0, 4, "ISO-8859-1"));
    }

    /** The person button of a person declaration loads ezway/v1/affidavit/affidavit-human-dtl/{id} into the person screen, its ids locked. */
    @Test
    public void declarationPersonButtonShowsTheDeclarant() throws Exception {
        QueryDeclDetailActivity detail = declarationDetail();
        // The person screen starts only after its record has loaded, so the start is awaited
        // before next consumes it.
        detail.binding.firstView.performClick();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        DeclarationPersonInfoActivity person = next(detail, DeclarationPersonInfoActivity.class);
        assertEquals("順達報關股份有限公司", ((TextView) person.findViewById(R.id.ed_declaration_broker)).getText().toString());
        assertEquals("HAWB1001", person.getHawbNoEditText().getText().toString());
        assertEquals("王小明", person.getUserNameEditText().getText().toString());
        assertEquals("運動鞋 1 雙", person.getElementDescriptionEditText().getText().toString());
        // The id number field is disabled, so the declarant's ids can't be edited here.
        assertFalse(person.getUserIdNoEditText().isEnabled());
        // The declaration type is checked together with the two layouts: layout_non_human shown
        // and layout_ncc hidden.
        assertEquals(DeclarationType.NONHUMAN, person.getDeclarationType());
        assertEquals(View.VISIBLE, person.findViewById(R.id.layout_non_human).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.layout_ncc).getVisibility());
    }
}
