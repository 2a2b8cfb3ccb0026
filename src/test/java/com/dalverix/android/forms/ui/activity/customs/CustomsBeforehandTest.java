package com.dalverix.android.forms.ui.activity.customs;

import static com.dalverix.android.forms.ui.customs.CustomsTest.send;
import static com.dalverix.android.forms.ui.customs.CustomsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import ixravio.SecureAppInfo;
import ixravio.ViewActions;
import ixravio.TaxViewHolder;
import ixravio.ViewIds2;
import stubserver.OldStore;
import stubserver.StubServer;

/**
 * A customs item that a broker declared beforehand under an authorization document (AD0004, in a copy
 * of the seed): its confirm screen's beforehand button opens the pre-verified detail, whose tax query
 * lists the tax bill; the bill's PDF opens in the preview, and it can be mailed to demo. The confirm screen's
 * own tax query lists the same bill, by the item's waybill numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomsBeforehandTest {
    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        seed.getAsJsonArray("customs").add(JsonParser.parseString("{\"transactionId\": \"CV0004\", \"idNo\": \"A123456789\","
                + " \"declNo\": \"AA13TX123459\", \"declDate\": \"TODAY-2\", \"declType\": \"\", \"ieType\": \"I\", \"mawbNo\": \"MAWB0004\","
                + " \"hawbNo\": \"HAWB1004\", \"brokerBan\": \"12345678\", \"isReply\": \"Y\", \"replyCode\": \"00\", \"totCustomsAmt\": \"5600\","
                + " \"authorizeDocTransactionId\": \"AD0004\", \"goodsDesc\": [{\"itemNo\": \"1\", \"desc\": \"藍牙耳機 1 副\"}],"
                + " \"tax\": [{\"dutyMemoNo\": \"TX0004\", \"totDutyAmt\": \"840\", \"memo\": \"進口稅費\", \"initiativeToDeclare\": \"N\","
                + " \"tax\": [{\"dutyChargeDesc\": \"進口稅\", \"dutyAmt\": \"560\"}, {\"dutyChargeDesc\": \"營業稅\", \"dutyAmt\": \"280\"}]}]}"));
        // hosted's item, whose tax amount is known but whose bills are not issued yet
        seed.getAsJsonArray("customs").add(JsonParser.parseString("{\"transactionId\": \"CV0005\", \"idNo\": \"K122334452\","
                + " \"declNo\": \"AA13TX123460\", \"declDate\": \"TODAY-1\", \"declType\": \"\", \"ieType\": \"I\", \"mawbNo\": \"MAWB0005\","
                + " \"hawbNo\": \"HAWB1005\", \"brokerBan\": \"12345678\", \"isReply\": \"Y\", \"replyCode\": \"00\", \"totCustomsAmt\": \"2000\","
                + " \"totTaxAmt\": \"300\", \"authorizeDocTransactionId\": \"AD0005\", \"goodsDesc\": [{\"itemNo\": \"1\", \"desc\": \"檯燈 1 座\"}]}"));
        Path copy = Files.createTempFile("seed", ".json");
        Files.writeString(copy, seed.toString());
        server = StubServer.start(0, copy);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        SecureAppInfo store = app.secureAppInfo;
        String client = send(null, "https://api.example/APECCS/ezway/auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        String login = send(client, "https://api.example/APECCS/ezway/login", Map.of("userId", "demo", "userPwd", "Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
        for (String[] kv : new String[][]{{"clientToken", client}, {"loginToken", login}, {"loginStatus", "Y"}, {"account", "demo"},
                {"verifyFlag", "Y"}, {"verifyType", "S"}, {"accountNnhiCard", "000012345678"}, {"notifyNoPrompt", "Y"}}) {
            store.putString(kv[0], kv[1]);
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    /** All the texts a view shows, its children's included. */
    static String textOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(textOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** The tax bill list a screen shows in its dialog: its first row. */
    static TaxViewHolder firstTaxRow(BaseActivity detail) throws InterruptedException {
        until(() -> detail.messageDialog != null && detail.messageDialog.isShowing());
        RecyclerView list = detail.messageDialog.findViewById(ViewIds2.message_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return (TaxViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    /** A bill row's PDF button: the PDF is fetched and opens in the preview (request 1036), which is returned. */
    static ShadowActivity.IntentForResult openPdf(BaseActivity screen, TaxViewHolder bill) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the screens started before are left behind
        }
        ViewActions.lastClickTime = 0;
        bill.pdfView.performClick();
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = shadow.getNextStartedActivityForResult();
        assertEquals(PreviewCustomsPdfActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(1036, preview.requestCode);
        byte[] pdf = Files.readAllBytes(new File(preview.intent.getStringExtra("filePath")).toPath());
        assertTrue(new String(pdf, 0, 5).equals("%PDF-"));
        return preview;
    }

    /** The customs list, then the item HAWB1004: its confirm screen (the authorization layout). */
    static CustomsConfirmActivity openItem() throws Exception {
        return openItem(4, "HAWB1004", "AD0004");
    }

    /** The customs list of that many rows, then the item hawbNo: its confirm screen (the authorization layout). */
    static CustomsConfirmActivity openItem(int count, String hawbNo, String authorizeDoc) throws Exception {
        CustomsActivity list = Robolectric.buildActivity(CustomsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds2.customs_list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < count; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (textOf(row).contains(hawbNo)) {
                row.performClick();
            }
        }
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(authorizeDoc, open.getStringExtra("authorizeDocTransactionId"));
        CustomsConfirmActivity item = Robolectric.buildActivity(CustomsConfirmActivity.class, open).setup().get();
        until(() -> item.authBinding.hawbNoText.getText().toString().equals(hawbNo));
        return item;
    }

    /** hosted logs in; his one item HAWB1005 has a tax amount but no bills yet: its confirm screen. */
    static CustomsConfirmActivity openHostedItem() throws Exception {
        SecureAppInfo store = ((EzwayApplication) RuntimeEnvironment.getApplication()).secureAppInfo;
        String login = send(store.getString("clientToken", ""), "https://api.example/APECCS/ezway/login", Map.of("userId", "hosted", "userPwd", "Hosted1234"))
                .getAsJsonObject("data").get("token").getAsString();
        store.putString("loginToken", login);
        store.putString("account", "hosted");
        CustomsConfirmActivity item = openItem(1, "HAWB1005", "AD0005");
        until(() -> item.authBinding.taxAmountText.getText().toString().equals("300"));
        return item;
    }

    @Test
    public void beforehandDetailShowsTheTaxBillItsPdfAndMailsIt() throws Exception {
        CustomsConfirmActivity item = openItem();

        // beforehand start -> the pre-verified detail, asked by the authorization document's id
        item.findViewById(ViewIds2.btn_beforehand_start).performClick();
        Intent next = Shadows.shadowOf(item).getNextStartedActivity();
        assertEquals(CustomsConfirmBeforehandDetailActivity.class.getName(), next.getComponent().getClassName());
        CustomsConfirmBeforehandDetailActivity detail = Robolectric.buildActivity(CustomsConfirmBeforehandDetailActivity.class, next).setup().get();
        until(() -> detail.binding.confirmHawbNo.getText().toString().equals("HAWB1004"));
        assertEquals("AA13TX123459", detail.binding.confirmCustomsNo.getText().toString());
        assertEquals("840", detail.binding.taxesPrice.getText().toString());
        assertEquals("藍牙耳機 1 副", detail.binding.confirmGoods.getText().toString());
        assertEquals("MAWB0004", detail.getPendingMessage());

        // the tax query: one bill, with its two duties and its PDF address
        detail.binding.btnTaxesPriceDetail.performClick();
        TaxViewHolder bill = firstTaxRow(detail);
        assertEquals("TX0004", bill.taxIdView.getText().toString());
        assertEquals("840", bill.confirmTaxAmountView.getText().toString());
        assertEquals(2, bill.taxLayout.getChildCount());
        assertEquals(View.VISIBLE, bill.pdfView.getVisibility());

        // the bill's PDF is fetched with its one-off authorization and opens in the preview (request 1036)
        ShadowActivity.IntentForResult preview = openPdf(detail, bill);
        PreviewCustomsPdfActivity pdfScreen = Robolectric.buildActivity(PreviewCustomsPdfActivity.class, preview.intent).setup().get();
        pdfScreen.findViewById(ViewIds2.pdf_back).performClick();
        assertTrue(pdfScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pdfScreen).getResultCode());

        // back on the detail the bill list shows again; its send button mails the bill to demo's e-mail
        Shadows.shadowOf(detail).receiveResult(preview.intent, Activity.RESULT_OK, null);
        TaxViewHolder again = firstTaxRow(detail);
        again.pdfSendView.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("demo@example.com"));
    }

    @Test
    public void confirmScreensTaxQueryListsTheBillAndOpensItsPdf() throws Exception {
        CustomsConfirmActivity item = openItem();
        until(() -> item.authBinding.taxAmountText.getText().toString().equals("840"));

        // the tax query, by the item's waybill numbers: one bill, with its two duties and its PDF address
        ViewActions.lastClickTime = 0;
        item.findViewById(ViewIds2.btn_taxes_price_detail).performClick();
        TaxViewHolder bill = firstTaxRow(item);
        assertEquals("TX0004", bill.taxIdView.getText().toString());
        assertEquals(2, bill.taxLayout.getChildCount());

        // its PDF opens in the preview; back on the confirm screen the bill list shows again
        ShadowActivity.IntentForResult preview = openPdf(item, bill);
        Shadows.shadowOf(item).receiveResult(preview.intent, Activity.RESULT_OK, null);
        assertEquals("TX0004", firstTaxRow(item).taxIdView.getText().toString());
    }

    @Test
    public void aTaxQueryWithNoBillsYetClosesTheLoading() throws Exception {
        CustomsConfirmActivity item = openHostedItem();
        AlertDialog before = item.loadingDialog;
        ViewActions.lastClickTime = 0;
        item.findViewById(ViewIds2.btn_taxes_price_detail).performClick();
        until(() -> item.loadingDialog != before && !item.loadingDialog.isShowing());
    }

    @Test
    public void theBeforehandDetailsTaxQueryWithNoBillsYetClosesTheLoading() throws Exception {
        CustomsConfirmActivity item = openHostedItem();
        item.findViewById(ViewIds2.btn_beforehand_start).performClick();
        CustomsConfirmBeforehandDetailActivity detail = Robolectric.buildActivity(CustomsConfirmBeforehandDetailActivity.class,
                Shadows.shadowOf(item).getNextStartedActivity()).setup().get();
        until(() -> detail.binding.taxesPrice.getText().toString().equals("300"));
        AlertDialog before = detail.loadingDialog;
        detail.binding.btnTaxesPriceDetail.performClick();
        until(() -> detail.loadingDialog != before && !detail.loadingDialog.isShowing());
    }

    @Test
    public void anExpiredLoginIsRenewedAndTheTaxQueryAskedAgain() throws Exception {
        CustomsConfirmActivity item = openItem();
        until(() -> item.authBinding.taxAmountText.getText().toString().equals("840"));
        String before = item.getSecureValue("loginToken", "");
        OldStore.expireLogins(server);
        ViewActions.lastClickTime = 0;
        item.findViewById(ViewIds2.btn_taxes_price_detail).performClick();
        assertEquals("TX0004", firstTaxRow(item).taxIdView.getText().toString());
        assertNotEquals(before, item.getSecureValue("loginToken", ""));
    }
}
