/*
 * Drives the appointment screens under Robolectric against a StubServer that each test starts on a
 * free port and reaches through the "ezway.server" system property. Setup also stores a device
 * token and a logged-in customer in the shared preferences, so every screen opens as a signed-in
 * user. The tests move from screen to screen by taking each Intent a screen starts and building
 * the next activity from it, and they wait on background work with OldLoginTest.await. Helpers
 * make picked photos, answer started activities and read generated PDFs, and madeAppointment
 * creates an appointment directly through ApiClient for the check, edit and lapsed-token tests.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.lzy.imagepicker.bean.ImageItem;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The older screens' appointment: broker, form, files, the PDF to accept; then its check, edit and PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldAppointTest {
    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private StubServer server;
    /**
     * Device token fetched in setup; madeAppointment needs it to post to the server.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, which port() then reports.
        server = StubServer.start(0);
        // The property must be set before deviceToken runs on the next line, because that call
        // posts to the server.
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        token = OldLoginTest.deviceToken();
        // commit() writes synchronously, so the login values are stored before any activity is
        // built; "sb" is the ID number the form later shows prefilled.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit()
                .putString("sti", token).putString("sls", "Y").putString("sa", "demo").putString("sb", "A123456789")
                .putString("sn", "王小明").putString("stel", "0912345678").putString("se", "demo@example.com")
                .putString("sl", "0").commit();
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so it never points at a closed port
        // once the test is over.
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** A small JPEG of one colour in the cache folder, as a picked photo. */
    static String photo(String name, int colour) throws Exception {
        // The file is named by the caller, so a later photo with the same name in the same test
        // overwrites the earlier one.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 bitmap filled with one colour; different colours give different image
        // contents for the front, back and kept images.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Answers the screen's last started activity (the picker, the signature pad) as that one would. */
    static void answer(Activity activity, int resultCode, Intent data) {
        // getNextStartedActivity removes the Intent it returns, so each answer consumes one
        // started activity. It must follow directly after the click that started that activity.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), resultCode, data);
    }

    /**
     * Builds a result in the picker's shape, a list of ImageItem under "extra_result_items". Here
     * the list holds one path.
     */
    static Intent picked(String path) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(path));
        return new Intent().putExtra("extra_result_items", items);
    }

    /**
     * The page count comes first, followed by a newline and the text, so a caller can check "4\n"
     * as a prefix and search the text in a single string.
     */
    static String pdfText(String path) throws Exception {
        try (PDDocument doc = Loader.loadPDF(new File(path))) {
            return doc.getNumberOfPages() + "\n" + new PDFTextStripper().getText(doc);
        }
    }

    /**
     * Full new-appointment path: broker list, form with both ID sides and a signature, sample
     * screen, PDF preview, then acceptance and home.
     */
    @Test
    public void anAppointmentIsMadeWithItsFilesAndAccepted() throws Exception {
        SelectBrokerActivity select = Robolectric.buildActivity(SelectBrokerActivity.class).setup().get();
        ListView brokers = select.findViewById(R.id.list_broker);
        // The broker list loads in the background, so the test waits until the adapter holds its
        // two rows before clicking the first.
        OldLoginTest.await(() -> brokers.getAdapter() != null && brokers.getAdapter().getCount() == 2);
        select.onItemClick(null, 0, null);
        Intent chosen = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals("12345678", chosen.getStringExtra("brokerBan"));

        // setClass replaces only the target component, so the broker extras chosen on the list
        // screen reach the form.
        InsertAppointActivity form = Robolectric.buildActivity(InsertAppointActivity.class,
                chosen.setClass(RuntimeEnvironment.getApplication(), InsertAppointActivity.class)).setup().get();
        // The ID number is prefilled from the "sb" preference written in startServer.
        assertEquals("A123456789", ((EditText) form.findViewById(R.id.etID)).getText().toString());
        ((EditText) form.findViewById(R.id.etAppointId)).setText("HAWB2001");
        ((android.widget.RadioButton) form.findViewById(R.id.radio_i)).setChecked(true);
        // Request code 1004 is the picker answer used for both the front and back ID images.
        form.onViewClicked(form.findViewById(R.id.IVIDCard));
        answer(form, 1004, picked(photo("front.jpg", Color.RED)));
        form.onViewClicked(form.findViewById(R.id.IVIDCardBack));
        answer(form, 1004, picked(photo("back.jpg", Color.BLUE)));
        form.onViewClicked(form.findViewById(R.id.IVsig));
        // The signature pad is built on its own, and the result it sets on save is passed to the
        // form by answer, which also consumes the form's started signature Intent.
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        Bitmap drawn = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.BLUE);
        ((com.github.gcacace.signaturepad.views.SignaturePad) sign.findViewById(R.id.signature_pad)).setSignatureBitmap(drawn);
        sign.findViewById(R.id.btn_save).performClick();
        answer(form, Shadows.shadowOf(sign).getResultCode(), Shadows.shadowOf(sign).getResultIntent());
        // The sample screen opens from the form's started Intent and must show its image.
        form.onClick(form.findViewById(R.id.llSample));
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class, Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, sample.findViewById(R.id.imageView).getVisibility());
        // Submitting runs in the background; the form finishes before it starts the PDF preview.
        form.onClick(form.findViewById(R.id.btn_next));
        OldLoginTest.await(() -> form.isFinishing());
        Intent preview = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(PDFPreviewActivity.class.getName(), preview.getComponent().getClassName());

        PDFPreviewActivity pdf = Robolectric.buildActivity(PDFPreviewActivity.class, preview).setup().get();
        OldLoginTest.await(() -> pdf.findViewById(R.id.pdfview).getVisibility() == View.VISIBLE);
        // The preview's PDF sits in the cache folder under the "att.trans" extra plus ".pdf". It
        // must have four pages and include the appointment number and ID number entered above.
        String text = pdfText(new File(pdf.getCacheDir(), preview.getStringExtra("att.trans") + ".pdf").getPath());
        assertTrue(text.startsWith("4\n") && text.contains("HAWB2001") && text.contains("A123456789"));
        // Accepting shows a confirm dialog. After that, the test waits for the completion message,
        // and its confirm button leads to MainActivity.
        pdf.onViewClicked(pdf.findViewById(R.id.btn_next));
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        OldLoginTest.await(() -> "委任已完成".equals(OldLoginTest.latestDialog().getContentView().getText().toString()));
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
    }

    /** An appointment of the customer made at the server, its ID images kept for next time. */
    static String madeAppointment(String token) throws Exception {
        // Fields are listed as key, value pairs and copied into the map two entries at a time. The
        // appointment date is today in yyyyMMdd form, for example 20240105.
        Map<String, String> fields = new HashMap<>();
        String[] kv = {"token", token, "custId", "demo", "idNo", "A123456789", "tel", "0912345678", "name", "王小明",
                "appointId", "HAWB3001", "appointDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), "email", "demo@example.com", "ieType", "I",
                "brokerBan", "87654321", "nextTimeUse", "Y"};
        for (int i = 0; i < kv.length; i += 2) fields.put(kv[i], kv[i + 1]);
        // The insert reply's transactionId goes into the same map, so both uploads carry it along
        // with every other field.
        String id = new JSONObject(ApiClient.post("app/appoint/insert", fields)).getString("transactionId");
        fields.put("transactionId", id);
        // One upload for side A and one for side B, each a differently coloured photo, and each
        // must answer status "Y".
        for (String side : new String[]{"A", "B"}) {
            fields.put("fileType", side);
            Map<String, String> files = new HashMap<>();
            files.put("file", photo(side + "-kept.jpg", "A".equals(side) ? Color.GREEN : Color.YELLOW));
            assertEquals("Y", new JSONObject(ApiClient.post("app/appoint/upload", fields, files)).getString("status"));
        }
        return id;
    }

    /**
     * Finds the server-made appointment through the query screens, edits its phone number using
     * the kept images, and checks that the PDF shows the new number.
     */
    @Test
    public void anAppointmentIsFoundEditedWithTheKeptImagesAndItsPdfShown() throws Exception {
        String id = madeAppointment(token);
        QueryAppointActivity criteria = Robolectric.buildActivity(QueryAppointActivity.class).setup().get();
        criteria.onViewClicked(criteria.findViewById(R.id.etBroker));
        OldLoginTest.await(() -> OldLoginTest.latestDialog() != null && OldLoginTest.latestDialog().getRecyclerView() != null);
        android.support.v7.widget.RecyclerView brokers = OldLoginTest.latestDialog().getRecyclerView();
        // The broker dialog's list is not laid out in the test, so a row is created and bound by
        // hand at position 2 and then clicked.
        android.support.v7.widget.RecyclerView.ViewHolder row = brokers.getAdapter().createViewHolder(brokers, 0);
        brokers.getAdapter().bindViewHolder(row, 2);
        row.itemView.performClick();
        // The chosen broker is kept as the field's tag, and its ban must match the brokerBan
        // madeAppointment sent.
        assertEquals("87654321", ((com.dalverix.android.forms.model.BrokerItem) criteria.findViewById(R.id.etBroker).getTag()).getBan());
        ((android.widget.RadioButton) criteria.findViewById(R.id.radio_i)).setChecked(true);
        criteria.onViewClicked(criteria.findViewById(R.id.btnQuery));
        QueryResultActivity query = Robolectric.buildActivity(QueryResultActivity.class, Shadows.shadowOf(criteria).getNextStartedActivity()).setup().get();
        ListView list = query.findViewById(R.id.list);
        // Exactly one result is expected, the appointment made at the start of this test.
        OldLoginTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        query.onItemClick(null, 0, null);
        AppointChkActivity check = Robolectric.buildActivity(AppointChkActivity.class, Shadows.shadowOf(query).getNextStartedActivity()).setup().get();
        assertEquals(id, ((EditText) check.findViewById(R.id.etTransactionId)).getText().toString());
        assertEquals(check.getString(R.string.query_status_t), ((EditText) check.findViewById(R.id.etProcessStatus)).getText().toString());

        check.onViewClicked(check.findViewById(R.id.btnEditAtt));
        UpdAppointActivity edit = Robolectric.buildActivity(UpdAppointActivity.class, Shadows.shadowOf(check).getNextStartedActivity()).setup().get();
        assertEquals("HAWB3001", ((EditText) edit.findViewById(R.id.etAppointId)).getText().toString());
        // The edit waits until the "sino2" preference holds a path ending in "B.jpg", the kept
        // back image, before any field changes.
        OldLoginTest.await(() -> edit.getPref("sino2", "").endsWith("B.jpg"));
        ((EditText) edit.findViewById(R.id.etPhone)).setText("0922333444");
        // The signature result is delivered directly with request code 1009 and a "filePath" extra
        // instead of building the signature screen.
        edit.onActivityResult(1009, Activity.RESULT_OK, new Intent().putExtra("filePath", photo("sign.jpg", Color.BLACK)));
        edit.onClick(edit.findViewById(R.id.btn_next));
        OldLoginTest.await(edit::isFinishing);

        check.onViewClicked(check.findViewById(R.id.btnChkAtt));
        GetPDFActivity view = Robolectric.buildActivity(GetPDFActivity.class, Shadows.shadowOf(check).getNextStartedActivity()).setup().get();
        OldLoginTest.await(() -> view.findViewById(R.id.pdfview).getVisibility() == View.VISIBLE);
        // The check screen's PDF is stored under the transaction ID, and it must contain the
        // edited phone number, which shows the update reached the server.
        String text = pdfText(new File(view.getCacheDir(), id + ".pdf").getPath());
        assertTrue(text.startsWith("4\n") && text.contains("0922333444"));
    }

    /**
     * A token the server rejects must produce the server's message as soon as the new-appointment
     * form opens, and confirming it must lead to LoginActivity.
     */
    @Test
    public void aLapsedDeviceTokenShowsTheServersMessageWhenTheFormOpens() throws Exception {
        // Only "sti" is overwritten; the rest of the logged-in values from setup remain.
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit().putString("sti", "lapsed").commit();
        Intent broker = new Intent(RuntimeEnvironment.getApplication(), InsertAppointActivity.class)
                .putExtra("broker", "順達報關股份有限公司").putExtra("brokerBan", "12345678");
        InsertAppointActivity form = Robolectric.buildActivity(InsertAppointActivity.class, broker).setup().get();
        OldLoginTest.await(() -> OldLoginTest.latestDialog() != null && OldLoginTest.latestDialog().isShowing());
        assertEquals("裝置驗證已失效，請重新驗證", OldLoginTest.latestDialog().getContentView().getText().toString());
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLapsedDeviceTokenShowsTheServersMessageWhenTheEditOpens() throws Exception {
        // The appointment is made while the token is still valid, and only then is the token
        // replaced with one the server rejects.
        String id = madeAppointment(token);
        RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0).edit().putString("sti", "lapsed").commit();
        Intent appoint = new Intent(RuntimeEnvironment.getApplication(), UpdAppointActivity.class).putExtra("TransactionId", id);
        UpdAppointActivity edit = Robolectric.buildActivity(UpdAppointActivity.class, appoint).setup().get();
        OldLoginTest.await(() -> OldLoginTest.latestDialog() != null && OldLoginTest.latestDialog().isShowing());
        assertEquals("裝置驗證已失效，請重新驗證", OldLoginTest.latestDialog().getContentView().getText().toString());
        OldLoginTest.latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormSendsNothingUntilItsFilesAndFieldsAreComplete() throws Exception {
        Intent broker = new Intent(RuntimeEnvironment.getApplication(), InsertAppointActivity.class)
                .putExtra("broker", "順達報關股份有限公司").putExtra("brokerBan", "12345678");
        InsertAppointActivity form = Robolectric.buildActivity(InsertAppointActivity.class, broker).setup().get();
        View next = form.findViewById(R.id.btn_next);
        // With no image picked, the first check's toast shows.
        form.onClick(next);
        assertEquals(form.getString(R.string.dialog_message_create_idn1), ShadowToast.getTextOfLatestToast());

        String front = photo("front.jpg", Color.RED);
        form.onViewClicked(form.findViewById(R.id.IVIDCard));
        answer(form, 1004, picked(front));
        form.onViewClicked(form.findViewById(R.id.IVIDCardBack));
        // The same file is picked for both sides, which is refused as a duplicate.
        answer(form, 1004, picked(front));
        form.onViewClicked(form.findViewById(R.id.IVsig));
        // The signature is answered straight with RESULT_OK and a "filePath" extra, without
        // building SignActivity.
        answer(form, Activity.RESULT_OK, new Intent().putExtra("filePath", photo("sign.jpg", Color.BLACK)));
        form.onClick(next);
        assertEquals(form.getString(R.string.files_duplication), ShadowToast.getTextOfLatestToast());

        form.onViewClicked(form.findViewById(R.id.IVIDCardBack));
        answer(form, 1004, picked(photo("back.jpg", Color.BLUE)));
        form.onClick(next);
        // Pending main-thread work is run before the latest toast is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(form.getString(R.string.insert_ietype), ShadowToast.getTextOfLatestToast());

        ((android.widget.RadioButton) form.findViewById(R.id.radio_e)).setChecked(true);
        ((EditText) form.findViewById(R.id.etName)).setText(" ");
        // A name of one space is treated as missing, and so is the empty appointment number. The
        // phone field gets no error and stays editable.
        form.onClick(next);
        assertEquals(form.getString(R.string.hint_number), ((EditText) form.findViewById(R.id.etAppointId)).getError().toString());
        assertEquals(form.getString(R.string.hint_name), ((EditText) form.findViewById(R.id.etName)).getError().toString());
        assertNull(((EditText) form.findViewById(R.id.etPhone)).getError());
        assertTrue(form.findViewById(R.id.etPhone).isEnabled());
        // None of the failed attempts started another activity.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }
}
