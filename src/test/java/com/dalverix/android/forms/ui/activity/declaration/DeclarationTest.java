package com.dalverix.android.forms.ui.activity.declaration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.SignatureActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.HttpApi;
import ixravio.PaymentEndpoints;
import ixravio.SecureAppInfo;
import ixravio.SendRequestKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** A new declaration from the home's declaration tile, as the user demo. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {
    private StubServer server;
    private SecureAppInfo store;
    private MainActivity home;

    @Before
    public void logInAtHome() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = token(null, "https://api.example/APECCS/ezway/auth/token", Map.of());
        store.putString("clientToken", client);
        store.putString("loginToken", token(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234")));
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private static String token(String token, String url, Map<String, String> params) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, token, url, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        });
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen that from started, built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Declarations → new → the notice's yes → the broker list, loaded from the server. */
    private DeclarationBrokerListActivity brokerList() throws Exception {
        home.loginBinding.layoutButton.mainItemDeclaration.performClick();
        QueryDeclActivity decl = next(home, QueryDeclActivity.class);
        ((android.view.View) decl.binding.firstView).performClick();
        until(() -> decl.messageDialog != null && decl.messageDialog.isShowing());
        decl.messageDialog.findViewById(R.id.message_right).performClick();
        DeclarationBrokerListActivity list = next(decl, DeclarationBrokerListActivity.class);
        until(() -> list.binding.recyclerView.getAdapter() != null);
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The broker list shows the server's declaration brokers (type C); a row opens its person screen. */
    @Test
    public void pickingABrokerOpensThePersonScreen() throws Exception {
        DeclarationBrokerListActivity list = brokerList();
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("順達", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.broker)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        DeclarationPersonInfoActivity person = next(list, DeclarationPersonInfoActivity.class);
        assertEquals("海空", person.getIntent().getStringExtra("broker"));
        assertEquals("11223344", person.getIntent().getStringExtra("brokerBan"));
        assertEquals("BT0003", person.getIntent().getStringExtra("brokerTransactionId"));
    }

    /** The declaration as the server keeps it, through the list the app asks for. */
    private JsonObject held(String id) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, store.getString("loginToken", ""),
                "https://api.example/APECCS/ezway/v1/affidavit", "GET", Map.of("hawbNo", "HAWB7001"), new Callback() {
                    @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                });
        for (com.google.gson.JsonElement d : JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonArray("data")) {
            if (id.equals(d.getAsJsonObject().get("transactionId").getAsString())) return d.getAsJsonObject();
        }
        throw new AssertionError("no declaration " + id);
    }

    private static void stroke(SignaturePad pad, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * A person (non-human) declaration: the form, a signature drawn on the pad, send; the server holds
     * it with the signature, its preview PDF opens, yes confirms it and the finish screen says so.
     */
    @Test
    public void aSignedPersonDeclarationIsSentPreviewedAndConfirmed() throws Exception {
        DeclarationBrokerListActivity list = brokerList();
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeclarationPersonInfoActivity person = next(list, DeclarationPersonInfoActivity.class);
        person.getBinding().btnDeclarationNonHuman.performClick();
        person.getBinding().editText3.setText("HAWB7001");
        person.getBinding().editText5.setText("王小明");
        person.getBinding().editText4.setText("A123456789");
        person.getBinding().nonHumanBinding.input.setText("舊手機 1 支");

        // No signature yet: send shows the empty-signature message and nothing is sent.
        View send = person.findViewById(R.id.declaration_send);
        send.performClick();
        until(() -> person.dialog != null && person.dialog.isShowing());
        person.dismissDialog();

        person.getBinding().nonHumanBinding.image.performClick();
        Intent padIntent = shadowOf(person).getNextStartedActivityForResult().intent;
        shadowOf(person).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), padIntent.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, padIntent).setup().get();
        SignaturePad drawing = pad.findViewById(R.id.signaturePad);
        drawing.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        drawing.layout(0, 0, 600, 300);
        pad.findViewById(R.id.btnSignatureSave).performClick();
        assertFalse(pad.isFinishing());
        pad.dismissDialog();
        stroke(drawing, 50, 150, 550, 120);
        // Back asks before the drawing is dropped; no stays on the pad.
        pad.findViewById(R.id.signature_back).performClick();
        until(() -> pad.dialog != null && pad.dialog.isShowing());
        assertEquals(pad.getString(R.string.dialog_message_sign), pad.dialog.getContentView().getText().toString());
        pad.dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        assertFalse(pad.isFinishing());
        pad.findViewById(R.id.btnSignatureSave).performClick();
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(person).receiveResult(padIntent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());

        send.performClick();
        PreviewDeclarationPdfActivity preview = next(person, PreviewDeclarationPdfActivity.class);
        String id = preview.getIntent().getStringExtra("transactionId");
        JsonObject held = held(id);
        assertEquals("HAWB7001", held.get("hawbNo").getAsString());
        assertEquals("2", held.get("affidavitType").getAsString());
        assertEquals("12345678", held.get("brokerBan").getAsString());
        assertEquals("W", held.get("processStatus").getAsString());

        preview.findViewById(R.id.btn_confirm_yes).performClick();
        DeclarationFinishActivity finish = next(preview, DeclarationFinishActivity.class);
        assertEquals("C", held(id).get("processStatus").getAsString());
        assertEquals(finish.getString(R.string.declaration_finish_confirm), ((TextView) finish.findViewById(R.id.register_finish)).getText().toString());
        assertTrue(finish.findViewById(R.id.register_finish).isShown());
        // Its button leads on (the declarations list above the home, as one task stack) and closes it.
        finish.findViewById(R.id.btn_next).performClick();
        assertTrue(finish.isFinishing());
    }

    /** The pad answers, but its picture is not in storage: the person form stays up to sign again. */
    @Test
    public void aSignatureWithoutItsPictureLeavesThePersonFormUp() throws Exception {
        DeclarationBrokerListActivity list = brokerList();
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeclarationPersonInfoActivity person = next(list, DeclarationPersonInfoActivity.class);
        person.getBinding().btnDeclarationNonHuman.performClick();
        person.getBinding().nonHumanBinding.image.performClick();
        Intent padIntent = shadowOf(person).getNextStartedActivityForResult().intent;
        File signature = new File(person.getDir("images", 0), "signature.jpeg");
        assertFalse(signature.exists());
        shadowOf(person).receiveResult(padIntent, Activity.RESULT_OK, new Intent().putExtra("filePath", signature.getPath()));
        assertFalse(person.isFinishing());
    }

    private static File jpeg(File dir, String name) throws IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Fills one goods row of the NCC list (the six fields the rows' check wants). */
    private static void fillRow(RecyclerView rows, int position, String name) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        int[] ids = {R.id.ed_declaration_item_name, R.id.ed_declaration_item_brand, R.id.ed_declaration_item_model,
                R.id.ed_declaration_item_work, R.id.ed_declaration_ncc_item_output, R.id.ed_declaration_ncc_item_amount};
        String[] values = {name, "ACME", "M-" + position, "2.4GHz", "10mW", "1"};
        for (int i = 0; i < ids.length; i++) ((EditText) row.findViewById(ids[i])).setText(values[i]);
    }

    /**
     * An NCC declaration: next on the person form opens the NCC screen, which fetches the user's ID card
     * images from the server; a second goods row is added, the send first lists the missing signature,
     * then, signed, the server holds both rows and the preview PDF opens.
     */
    @Test
    public void anNccDeclarationWithTheServersIdImagesIsSentAndPreviewed() throws Exception {
        for (String side : new String[]{"A", "B"}) {
            BlockingQueue<String> answers = new LinkedBlockingQueue<>();
            HttpApi.uploadFile(store.getString("loginToken", ""), "https://eccs.example/APECCS/ezway/v1/user/id-img", Map.of("fileType", side),
                    jpeg(home.getCacheDir(), side + ".jpg"), new Callback() {
                        @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                        @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                    });
            assertTrue(answers.poll(20, TimeUnit.SECONDS).contains("\"Y\""));
        }
        DeclarationBrokerListActivity list = brokerList();
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeclarationPersonInfoActivity person = next(list, DeclarationPersonInfoActivity.class);
        person.getBinding().editText3.setText("HAWB7001");
        person.getBinding().editText5.setText("王小明");
        person.getBinding().editText4.setText("A123456789");
        person.getBinding().editText1.setText("1990-01-01");
        person.getUserAddrEditText().setText("台北市中正區");
        person.getContactNameEditText().setText("李大華");
        person.getContactIdNumberEditText().setText("B223456789");
        person.getContactPhoneEditText().setText("0912345678");
        person.getContactEmailEditText().setText("demo@example.com");
        person.getContactAddressEditText().setText("新北市板橋區");
        person.getBinding().declarationNext.performClick();
        DeclarationNccActivity ncc = next(person, DeclarationNccActivity.class);
        until(() -> !ncc.getSecureValue("idCardFront", "").isEmpty() && !ncc.getSecureValue("idCardBack", "").isEmpty());
        assertTrue(new File(ncc.getPickedPaths()[0]).length() > 0);

        RecyclerView rows = ncc.getNormalBinding().recyclerList;
        fillRow(rows, 0, "藍牙耳機");
        ncc.findViewById(R.id.declaration_add_item).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        fillRow(rows, 1, "無線滑鼠");

        // Unsigned: send lists what is missing and sends nothing.
        ncc.findViewById(R.id.declaration_send).performClick();
        until(() -> ncc.dialog != null && ncc.dialog.isShowing());
        assertTrue(shadowOf(ncc).peekNextStartedActivity() == null);
        ncc.dismissDialog();

        ncc.findViewById(R.id.declaration_signature).performClick();
        Intent padIntent = shadowOf(ncc).getNextStartedActivityForResult().intent;
        shadowOf(ncc).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), padIntent.getComponent().getClassName());
        File signature = jpeg(ncc.getDir("images", 0), "signature.jpeg");
        shadowOf(ncc).receiveResult(padIntent, Activity.RESULT_OK, new Intent().putExtra("filePath", signature.getPath()));

        ncc.findViewById(R.id.declaration_send).performClick();
        PreviewDeclarationPdfActivity preview = next(ncc, PreviewDeclarationPdfActivity.class);
        assertTrue(ncc.isFinishing());
        String id = preview.getIntent().getStringExtra("transactionId");
        JsonObject held = held(id);
        assertEquals("1", held.get("affidavitType").getAsString());
        assertEquals("12345678", held.get("brokerBan").getAsString());
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        SendRequestKt.sendRequest(PaymentEndpoints.HTTP_CLIENT, store.getString("loginToken", ""),
                "https://api.example/APECCS/ezway/v1/affidavit/affidavit-ncc-dtl/" + id, "GET", Map.of(), new Callback() {
                    @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
                    @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
                });
        com.google.gson.JsonArray rowsHeld = JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("affidavitDtl");
        assertEquals(2, rowsHeld.size());
        assertEquals("無線滑鼠", rowsHeld.get(1).getAsJsonObject().get("elementDescription").getAsString());
    }

    /** A starred declaration broker is kept: the next "new" opens the favourites listing it, and its row opens the person form. */
    @Test
    public void starredDeclarationBrokerIsListedInTheFavouritesAndOpensThePersonForm() throws Exception {
        DeclarationBrokerListActivity list = brokerList();
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite).performClick();
        QueryDeclActivity decl = Robolectric.buildActivity(QueryDeclActivity.class).setup().get();
        ((android.view.View) decl.binding.firstView).performClick();
        until(() -> decl.messageDialog != null && decl.messageDialog.isShowing());
        decl.messageDialog.findViewById(R.id.message_right).performClick();
        DeclarationFavoriteActivity favourites = next(decl, DeclarationFavoriteActivity.class);
        until(() -> favourites.favorites != null);
        RecyclerView rows = favourites.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals("海空", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.broker)).getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeclarationPersonInfoActivity person = next(favourites, DeclarationPersonInfoActivity.class);
        assertEquals("11223344", person.getIntent().getStringExtra("brokerBan"));
        assertEquals("BT0003", person.getIntent().getStringExtra("brokerTransactionId"));
    }
}
