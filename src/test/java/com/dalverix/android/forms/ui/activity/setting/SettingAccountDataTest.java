package com.dalverix.android.forms.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.CardCamera;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardTest;
import com.dalverix.android.forms.ui.activity.register.RegisterSelfieTest;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;
import com.dalverix.mobile.recognition.model.DetectConfig;
import com.dalverix.mobile.recognition.model.DetectType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ixravio.AppConstants;
import ixravio.HttpApi;
import ixravio.SecureAppInfo;
import ixravio.ViewActions;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Settings row 10, the account data screen, as the seeded user demo against the stub server: the
 * profile the server holds is shown; an edited e-mail and address go out after the update notice,
 * the server keeps them, and the screen opened again shows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi", shadows = RegisterSelfieTest.DeviceCamera.class)
public class SettingAccountDataTest {
    private StubServer server;
    private SecureAppInfo store;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        until(() -> app.secureAppInfo != null);
        store = app.secureAppInfo;
        String client = answer(null, "auth/token", Map.of()).getAsJsonObject("data").get("token").getAsString();
        store.putString("clientToken", client);
        store.putString("loginToken", answer(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString());
        store.putString("loginStatus", "Y");
        store.putString("account", "demo");
    }

    @After
    public void stopServer() {
        System.clearProperty("ezway.server");
        server.stop();
        AppConstants.preferences = null;
    }

    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private static JsonObject answer(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject();
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Settings with the profile the home keeps (ezway/v4/user/userdtl), then row 10. */
    private SettingAccountDataActivity openAccountData() throws InterruptedException {
        return openAccountData(() -> { });
    }

    /** As above, with change made first (to what the server keeps). */
    private SettingAccountDataActivity openAccountData(Runnable change) throws InterruptedException {
        change.run();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        store.putString("email", "");
        setting.requestUserDetail(info -> null);
        until(() -> !store.getString("email", "").isEmpty());
        setting.loginBinding.rowModel.performClick();
        until(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(SettingAccountDataActivity.class.getName(), next.getComponent().getClassName());
        SettingAccountDataActivity screen = Robolectric.buildActivity(SettingAccountDataActivity.class, next).setup().get();
        // The screen's own requests (verified type, name change state, white list) are answered and
        // the loading dialog is closed.
        until(() -> screen.loadingDialog != null && !screen.loadingDialog.isShowing());
        return screen;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /** The one-button message on screen; its button is pressed. */
    private static String pressMessage(BaseActivity screen) throws InterruptedException {
        until(() -> screen.dialog != null && screen.dialog.isShowing());
        String content = screen.dialog.getContentView().getText().toString();
        screen.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return content;
    }

    @Test
    public void profileIsShownAndEditedAddressAndEmailAreKeptByTheServer() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        ixravio.SettingAccountDataBinding form = screen.binding.contentBinding;
        assertEquals("demo", text(form.edSettingAccount));
        assertEquals("王小明", text(form.edSettingName));
        assertEquals("0912345678", text(form.edSettingPhone));
        assertEquals("demo@example.com", text(form.edSettingEmail));
        assertEquals("台北市中正區測試路1號", text(form.edSettingAddress));
        assertEquals("079-01-01", text(form.edSettingBirth));
        assertEquals("1234", text(form.edSettingNhi2));
        // A stored ID number is masked and locked; a verified name (verifyFlag Y) is locked.
        assertEquals("A12****789", text(form.edSettingIdNumber));
        assertFalse(form.edSettingIdNumber.isEnabled());
        assertFalse(form.edSettingName.isEnabled());

        form.edSettingEmail.setText("wang.new@example.com");
        form.edSettingAddress.setText("新北市板橋區新路2號");
        screen.binding.updateInfoCancelButton.performClick();
        // The update notice, then the server's answer, whose button closes the screen.
        pressMessage(screen);
        pressMessage(screen);
        assertTrue(screen.isFinishing());

        JsonObject kept = answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data");
        assertEquals("wang.new@example.com", kept.get("userEmail").getAsString());
        assertEquals("新北市板橋區新路2號", kept.getAsJsonObject("ezway").get("address").getAsString());
        assertEquals("0912345678", kept.get("telNo").getAsString());

        SettingAccountDataActivity again = openAccountData();
        assertEquals("wang.new@example.com", text(again.binding.contentBinding.edSettingEmail));
        assertEquals("新北市板橋區新路2號", text(again.binding.contentBinding.edSettingAddress));
    }

    /**
     * The save button's rules: every bad field is named in one message and nothing is sent; while a
     * verification is under review the form is locked and a save is refused.
     */
    @Test
    public void badFieldsAreNamedAndAReviewLocksTheForm() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        ixravio.SettingAccountDataBinding form = screen.binding.contentBinding;
        form.edSettingEmail.setText("wang.example.com");
        form.edSettingPhone.setText("0812345678");
        form.edSettingNhi3.setText("56");
        screen.binding.updateInfoCancelButton.performClick();
        String refused = pressMessage(screen);
        assertTrue(refused, refused.contains(screen.getString(R.string.email_error)));
        assertTrue(refused, refused.contains(screen.getString(R.string.phone_error)));
        assertTrue(refused, refused.contains(screen.getString(R.string.nhi_card_empty)));
        assertFalse(screen.isFinishing());
        JsonObject kept = answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data");
        assertEquals("demo@example.com", kept.get("userEmail").getAsString());
        assertEquals("0912345678", kept.get("telNo").getAsString());

        // The server holds demo's verification as under review (W).
        SettingAccountDataActivity review = openAccountData(() -> {
            try {
                answer(store.getString("loginToken", ""), "v5/user/update", Map.of("verifyStatus", "W"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        form = review.binding.contentBinding;
        assertFalse(form.edSettingEmail.isEnabled());
        assertFalse(form.edSettingAddress.isEnabled());
        assertEquals(review.getString(R.string.setting_verify_state_review), text(form.titleSettingVerifyState));
        review.binding.updateInfoCancelButton.performClick();
        assertEquals(review.getString(R.string.setting_validating), pressMessage(review));
    }

    /** The update button, with the notice that may come first answered: the screen that the change opens. */
    private static Intent sendChanges(SettingAccountDataActivity screen) throws InterruptedException {
        screen.binding.updateInfoCancelButton.performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null || (screen.dialog != null && screen.dialog.isShowing()));
        if (shadowOf(screen).peekNextStartedActivity() == null) pressMessage(screen);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * A changed NHI number of the verified demo opens the verify screen's SMS step for the stored
     * phone; its answer (verified by SMS with the phone unchanged: passed) reaches the account data
     * screen's callback, which sends the update, and the server holds the new number.
     */
    @Test
    public void changedNhiNumberIsVerifiedAndThenSentToTheServer() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        screen.binding.contentBinding.edSettingNhi3.setText("5679");
        Intent verify = sendChanges(screen);
        assertEquals(RegisterVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("000012345679", verify.getStringExtra("updateAccountNHI"));
        assertEquals("0912345678", verify.getStringExtra("updateAccountPhone"));
        RegisterVerifyActivity step = Robolectric.buildActivity(RegisterVerifyActivity.class, verify).setup().get();
        assertTrue(step.isFinishing());
        until(() -> {
            try {
                return answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).toString().contains("000012345679");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("000012345679", store.getString("accountNnhiCard", ""));
    }

    /**
     * A changed name of the verified demo opens the ID card step for the change: both sides read, the
     * phone (demo's own) checked, then the verify screen's SMS step with the new name (passed at once:
     * SMS-verified, phone unchanged), which answers the account data screen; that screen uploads the
     * cards and sends the update, and the server keeps the new name.
     */
    @Test
    public void changedNameGoesThroughTheIdCardStep() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        screen.binding.contentBinding.edSettingName.setText("王大明");
        Intent toCard = sendChanges(screen);
        assertEquals(RegisterIdCardActivity.class.getName(), toCard.getComponent().getClassName());
        RegisterIdCardActivity card = takeBothSides(toCard);

        card.binding.next.performClick();
        until(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent verify = shadowOf(card).getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("王大明", verify.getStringExtra("updateAccountName"));
        assertEquals("2", verify.getStringExtra("msgFuncCode"));
        assertEquals(3, verify.getIntExtra("verifyState", 0));
        RegisterVerifyActivity step = Robolectric.buildActivity(RegisterVerifyActivity.class, verify).setup().get();
        Intent back = shadowOf(step).getNextStartedActivity();
        assertEquals(SettingAccountDataActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("settingVerifyStatus", false));

        // CLEAR_TOP to the single-top account data screen: Android hands it the Intent. The two
        // cards go up, then the update; its answer's button closes the screen, and the server holds
        // the new name under review with both card photos.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP, screen.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, back);
        pressMessage(screen);
        assertTrue(screen.isFinishing());
        JsonObject kept = answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data");
        assertEquals("王大明", kept.get("userName").getAsString());
        assertEquals("W", kept.getAsJsonObject("ezway").get("verifiedStatus").getAsString());
        assertEquals("Y", kept.getAsJsonObject("ezway").get("isIdImg1").getAsString());
        assertEquals("Y", kept.getAsJsonObject("ezway").get("isIdImg2").getAsString());
    }

    /** The ID card step opened with toCard, both sides of 王大明's card (A123456789) taken and read. */
    private RegisterIdCardActivity takeBothSides(Intent toCard) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA);
        RegisterIdCardActivity card = Robolectric.buildActivity(RegisterIdCardActivity.class, toCard).setup().get();
        RegisterIdCardTest.takeSide(card, card.binding.frontArea, DetectType.IdNoFront, "姓名: 王大明\n統一編號: A123456789\n出生: 19900101\n");
        until(() -> !store.getString("idCardFront", "").isEmpty());
        RegisterIdCardTest.takeSide(card, card.binding.backArea, DetectType.IdNoBack, "條碼: A123456789\n序號: 0011223344\n");
        until(() -> !store.getString("idCardBack", "").isEmpty());
        return card;
    }

    /**
     * The change-name button (demo's verified name is locked, no change is recent): the ID card
     * step with a blank name; the card's new name typed on the compare screen goes to the verify
     * screen, whose answer makes the account data screen upload the cards and send the update.
     */
    @Test
    public void changeNameButtonSendsTheCardsNewName() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        assertEquals(View.VISIBLE, screen.binding.contentBinding.groupChangeName.getVisibility());
        ViewActions.lastClickTime = 0;
        screen.binding.contentBinding.btnChangeName.performClick();
        Intent toCard = shadowOf(screen).getNextStartedActivity();
        assertEquals("", toCard.getStringExtra("updateAccountName"));
        RegisterIdCardActivity card = takeBothSides(toCard);
        card.binding.next.performClick();
        card.compareBinding.edRegisterName.setText("王大明");
        card.compareBinding.compareNext.performClick();
        until(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent verify = shadowOf(card).getNextStartedActivity();
        assertEquals("王大明", verify.getStringExtra("updateAccountName"));
        RegisterVerifyActivity step = Robolectric.buildActivity(RegisterVerifyActivity.class, verify).setup().get();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, shadowOf(step).getNextStartedActivity());
        pressMessage(screen);
        JsonObject kept = answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data");
        assertEquals("王大明", kept.get("userName").getAsString());
        assertEquals("Y", kept.getAsJsonObject("ezway").get("isIdImg1").getAsString());
    }

    /**
     * mobile (a citizen whose identity the telecom checks) changes the phone: the mobile-ID dialog
     * asks whether the number is under the same ID. "Different ID" asks again and, confirmed, marks
     * the other choice; "same ID" and confirm open the verify screen for the new number, whose
     * telecom check (MidProxy to the stand-in portal, which knows the new line under mobile's ID)
     * passes; the server keeps the new phone and the account data screen shows it.
     */
    @Test
    public void changedPhoneGoesThroughTheMobileIdCheckToTheServer() throws Exception {
        String client = store.getString("clientToken", "");
        store.putString("loginToken", answer(client, "login", Map.of("userId", "mobile", "userPwd", "Mobile1234", "userType", "EZWAY"))
                .getAsJsonObject("data").get("token").getAsString());
        store.putString("account", "mobile");
        SettingAccountDataActivity screen = openAccountData();
        assertEquals("0933555777", text(screen.binding.contentBinding.edSettingPhone));
        screen.binding.contentBinding.edSettingPhone.setText("0955666888");
        screen.binding.updateInfoCancelButton.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_register_same_id) != null);
        android.app.Dialog twid = ShadowDialog.getLatestDialog();
        View same = twid.findViewById(R.id.btn_register_same_id);
        View diff = twid.findViewById(R.id.btn_register_diff_id);
        assertEquals(View.VISIBLE, twid.findViewById(R.id.img_register_same_id).getVisibility());

        // Different ID: the confirm question; its confirm marks that choice.
        diff.performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != twid && confirm.isShowing());
        confirm.findViewById(R.id.message_right).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, twid.findViewById(R.id.img_register_diff_id).getVisibility());
        assertEquals(View.GONE, twid.findViewById(R.id.img_register_same_id).getVisibility());
        // Same ID again, then confirm.
        same.performClick();
        assertEquals(View.VISIBLE, twid.findViewById(R.id.img_register_same_id).getVisibility());
        twid.findViewById(R.id.message_right).performClick();
        assertFalse(twid.isShowing());
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent verify = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("C", verify.getStringExtra("verifyType"));
        assertEquals("0955666888", verify.getStringExtra("updateAccountPhone"));
        assertEquals("Y", screen.holderFlag);

        // The verify screen (the phone state allowed): agree, next, the announcement answered OK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        RegisterVerifyActivity step = Robolectric.buildActivity(RegisterVerifyActivity.class, verify).setup().get();
        ((android.widget.CheckBox) step.findViewById(R.id.phone_check_agree)).performClick();
        step.findViewById(R.id.nextToIdCard).performClick();
        // The announcement is started from the network thread: both of the shadow's lists are awaited.
        until(() -> shadowOf(step).peekNextStartedActivityForResult() != null && shadowOf(step).peekNextStartedActivity() != null);
        Intent publish = shadowOf(step).getNextStartedActivityForResult().intent;
        shadowOf(step).clearNextStartedActivities();
        shadowOf(step).receiveResult(publish, Activity.RESULT_OK, null);
        shadowOf(step).clearNextStartedActivities();
        until(() -> shadowOf(step).peekNextStartedActivity() != null);
        Intent back = shadowOf(step).getNextStartedActivity();
        assertEquals(SettingAccountDataActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("settingVerifyStatus", false));
        assertEquals("0955666888", store.getString("phone", ""));
        assertEquals("0955666888", answer(store.getString("loginToken", ""), "v4/user/userdtl", Map.of()).getAsJsonObject("data").get("telNo").getAsString());

        screen.onNewIntent(back);
        assertEquals("0955666888", text(screen.binding.contentBinding.edSettingPhone));
        until(() -> !step.loadingDialog.isShowing() && !screen.loadingDialog.isShowing());
    }

    /**
     * The name's camera button: once the camera is allowed, the card detection takes the ID card's
     * two sides; the server reads the front, then the back, and what it read is kept for the
     * update (resultName, resultIdNo, ...), beside the two photos.
     */
    @Test
    public void nameCameraReadsBothSidesOfTheIdCard() throws Exception {
        SettingAccountDataActivity screen = openAccountData();
        takeCard(screen, "姓名: 王大明\n統一編號: A123456789\n出生: 19900101\n", "條碼: A123456789\n序號: 0123456789\n");
        until(() -> !store.getString("recognizeSeqno", "").isEmpty());
        assertEquals("王大明", store.getString("recognizeName", ""));
        assertEquals("A123456789", store.getString("recognizeIdNumber", ""));
        assertEquals("19900101", store.getString("recognizeBirthDate", ""));
        assertEquals("A123456789", store.getString("recognizeBarcode", ""));
        assertEquals("0123456789", store.getString("recognizeSeqno", ""));
        assertTrue(new File(store.getString("idCardFront", "")).length() > 0);
        assertTrue(new File(store.getString("idCardBack", "")).length() > 0);
        until(() -> !screen.loadingDialog.isShowing());
        assertFalse(screen.dialog != null && screen.dialog.isShowing());
    }

    /** The name's camera button, the camera allowed; the detection screen sees both sides of the card through the camera. */
    private void takeCard(SettingAccountDataActivity screen, String front, String back) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewActions.lastClickTime = 0;
        screen.binding.contentBinding.btnNameCamera.performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detect = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dalverix.mobile.recognition.activity.PreviewActivity", detect.getComponent().getClassName());
        DetectConfig config = detect.getParcelableExtra("ctmra.config");
        assertEquals(Arrays.asList(DetectType.IdNoFront, DetectType.IdNoBack), config.detectTypes);
        CardCamera.detect(detect, front, back);
    }
}
