/*
 * Robolectric tests that drive the older customer screens against a StubServer that each test
 * starts fresh, with the "ezway.server" system property pointing the app at it. Every test seeds
 * the shared preferences first, then builds an activity and drives its views or onActivityResult
 * directly. It then waits with await for a dialog text, a started activity or a preference change.
 * Codes the server sends are read by capturing System.out in codeSentTo. Results are checked in
 * the preferences, in the next started intent, or in the server's stored user record read through
 * OldStore.find.
 */
package com.dalverix.android.forms.activity;

import static com.dalverix.android.forms.activity.OldLoginTest.await;
import static com.dalverix.android.forms.activity.OldLoginTest.click;
import static com.dalverix.android.forms.activity.OldLoginTest.latestDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.parents.AttApplication;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.google.firebase.FirebaseApp;
import com.lzy.imagepicker.bean.ImageItem;
import com.youth.banner.Banner;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.OldStore;
import stubserver.StubServer;

/** The customer's own jobs on the older screens: home, password recovery, account details and ID images, contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class OldAccountTest {
    /**
     * Set anew for each test by startServer and stopped in stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the stub server take a free port, which port() then reports for the server
        // address.
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        // Every test starts with the device token from OldLoginTest.deviceToken under "sti", plus
        // two fixed keys, before any activity is built.
        prefs().edit().putString("sti", OldLoginTest.deviceToken()).putString("sl", "0").putString("1", "1").commit();
    }

    @After
    public void stopServer() {
        // Clearing the address, the server and Firebase's instances keeps one test's state from
        // reaching the next, so each firebaseMessaging call starts with no app.
        System.clearProperty("ezway.server");
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * The preferences file named by BaseActivity2.PREFS, opened in private mode (0).
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity2.PREFS, 0);
    }

    /**
     * Stores a complete logged-in customer; tests that need another state edit these keys after
     * calling it.
     */
    static void loggedIn() {
        prefs().edit().putString("sls", "Y").putString("sa", "demo").putString("sb", "A123456789").putString("sn", "王小明")
                .putString("se", "demo@example.com").putString("stel", "0912345678").putString("siscit", "Y")
                .putString("sverf", "Y").putString("sverft", "S").putString("ftoken", "push-1").commit();
    }

    static String dialogText() {
        // Gives an empty string when no dialog is showing, so an await condition stays false
        // instead of throwing.
        MaterialDialog d = latestDialog();
        return d == null ? "" : d.getContentView().getText().toString();
    }

    static Intent next(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the queued start, so a second call would see only a later
        // one.
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the step while the gateway stand-ins' log is read, and gives the code it sent to that address. */
    public static <T> String codeSentTo(String to, Callable<T> step) throws Exception {
        // The original stdout is restored in the finally, even when the step throws or await
        // fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            step.call();
            // The step may send its message later on another thread, so this waits for the line
            // before parsing.
            await(() -> log.toString().contains("to " + to + ": code "));
        } finally {
            System.setOut(out);
        }
        // The greedy (?s).* spans lines, so if the address got several codes the last one wins;
        // for example "to 0912345678: code 123456" yields "123456".
        return log.toString(StandardCharsets.UTF_8).replaceAll("(?s).*to " + to + ": code (\\d{6}).*", "$1");
    }

    /**
     * The Firebase components that a merged manifest would register (this build's manifest lists none), so that the
     * home screen's topic subscription finds its component. With no network for Firebase, it reaches no Google host.
     */
    static void firebaseMessaging() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A ComponentDiscoveryService entry whose metadata names each registrar, the form
        // Firebase's component discovery reads.
        android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
        discovery.name = com.google.firebase.components.ComponentDiscoveryService.class.getName();
        discovery.packageName = app.getPackageName();
        discovery.metaData = new android.os.Bundle();
        for (String registrar : new String[]{"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar"})
            discovery.metaData.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        Shadows.shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        // No active network makes the device look offline.
        Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Must follow the service registration so that discovery finds both registrars.
        FirebaseApp.initializeApp(app);
    }

    @Test
    public void homeShowsTheServersBannersAndKeepsTheCustomersDetails() throws Exception {
        // Registers the Firebase components before MainActivity is built, because the home screen
        // subscribes to a topic.
        firebaseMessaging();
        loggedIn();
        // Removing the name and the verification type shows that the home sync writes them back
        // from the server.
        prefs().edit().remove("sn").remove("sverft").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = home.findViewById(R.id.banner);
        // Waits for two banner pages and the restored name; the asserts then check that the synced
        // type and the ID number are kept.
        await(() -> banner.d.getAdapter().getCount() == 2 && "王小明".equals(home.getPref("sn", null)));
        assertEquals("S", home.getPref("sverft", ""));
        assertEquals("A123456789", home.getPref("sb", ""));
        await(() -> banner.d.getChildCount() > 0);
        // A click on the first page starts a view of that banner's link, read from the next
        // started intent.
        banner.d.getChildAt(0).performClick();
        assertEquals("https://news.example/ezway", Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** Status I on the home screen's profile sync (the device token is unknown): the stored login goes. */
    @Test
    public void homeDropsTheLoginWhenTheDeviceIsNoLongerValid() throws Exception {
        firebaseMessaging();
        loggedIn();
        prefs().edit().putString("sti", "unknown").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // After "sls" is gone, the account key must be gone too, so the whole stored login is
        // dropped, not only the flag.
        await(() -> prefs().getString("sls", null) == null);
        assertNull(prefs().getString("sa", null));
    }

    /** A code goes to the account's e-mail; it sets the new password once. */
    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        PasswordActivity ask = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        ask.etACCT.setText("demo");
        ask.etEmail.setText("demo@example.com");
        ask.etPhone.setText("0912345678");
        // The request is sent inside codeSentTo so the mailed code can be taken from the log.
        String code = codeSentTo("demo@example.com", () -> { ask.onViewClicked(); return null; });
        await(() -> "驗證碼已寄至您的電子郵件".equals(dialogText()));
        // Confirming the dialog starts the reset screen, whose intent next(ask) picks up.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();

        PasswordForgetActivity reset = Robolectric.buildActivity(PasswordForgetActivity.class, next(ask)).setup().get();
        reset.etNewPSW.setText("Fresh1234");
        reset.etVerCode.setText(code);
        reset.onViewClicked();
        await(() -> "密碼已重設，請重新登入".equals(dialogText()));
        // A second submit with the same code must be refused, so the code works only once.
        reset.onViewClicked();
        await(() -> "驗證碼錯誤或已失效".equals(dialogText()));
        // Logs in straight through ApiClient with the new password to prove the server stored it.
        Map<String, String> login = new HashMap<>();
        login.put("token", reset.getPref("sti", ""));
        login.put("custId", "demo");
        login.put("pwd", "Fresh1234");
        assertEquals("Y", new JSONObject(ApiClient.post("app/login", login)).getString("status"));
    }

    /** A new phone on a verified account: both ID images, an SMS check of the new phone, then the details and images are kept. */
    @Test
    public void accountEditChecksTheNewPhoneAndKeepsTheIdImages() throws Exception {
        loggedIn();
        AccountEditActivity edit = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        edit.etPhone.setText("0933444555");
        // Both request codes get a one-item image list under "extra_result_items", in the form an
        // image pick returns; the file only needs some bytes, since only its storage is checked.
        for (int request : new int[]{9998, 9997}) {
            File image = File.createTempFile("idn", ".jpg");
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            ArrayList<ImageItem> picked = new ArrayList<>();
            picked.add(new ImageItem(image.getPath()));
            edit.onActivityResult(request, 1004, new Intent().putExtra("extra_result_items", picked));
        }
        click(edit.findViewById(R.id.btn_send));
        Intent verify = next(edit);
        // The verify screen must be started with msg_func_code "2".
        assertEquals("2", verify.getStringExtra("msg_func_code"));
        RealNameVerifyActivity[] sms = new RealNameVerifyActivity[1];
        // The SMS goes out while RealNameVerifyActivity is built, so building it is the logged
        // step; the one-slot array lets the lambda hand the activity out.
        String code = codeSentTo("0933444555", () -> sms[0] = Robolectric.buildActivity(RealNameVerifyActivity.class, verify).setup().get());
        ((EditText) sms[0].findViewById(R.id.realname_verify_etVerCode)).setText(code);
        click(sms[0].findViewById(R.id.realname_verify_btnNextStep));
        await(sms[0]::isFinishing);
        // Delivers RESULT_OK for the verify intent to the edit screen, which goes on to save.
        Shadows.shadowOf(edit).receiveResult(verify, Activity.RESULT_OK, null);
        await(() -> "帳戶資料已更新".equals(dialogText()));

        // The server's record must hold the new phone, the verify flag and both images.
        JSONObject user = new JSONObject(OldStore.find(server, "users", "userId", "EZWAY_demo"));
        assertEquals("0933444555", user.getString("telNo"));
        assertEquals("Y", user.getString("verifyFlag"));
        assertEquals(2, user.getJSONObject("images").length());
    }

    /** A small JPEG (20 x 12, smaller than the screen's placeholder, so it shows unscaled) in one colour. */
    static File jpeg(int rgb) throws Exception {
        // TYPE_INT_RGB has no alpha channel, and its 12-pixel height is what showsPicture checks
        // for.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(20, 12, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 12; y++) picture.setRGB(x, y, rgb);
        File file = File.createTempFile("idcard", ".jpg");
        javax.imageio.ImageIO.write(picture, "jpg", file);
        return file;
    }

    static boolean showsPicture(android.widget.ImageView view) {
        // A height of 12 tells the loaded picture apart from the larger placeholder.
        return view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == 12;
    }

    /** The ID images kept from the account's upload show on the settings' stored-images screen; a replaced front is kept. */
    @Test
    public void storedIdImagesShowAndAReplacedOneIsKept() throws Exception {
        loggedIn();
        File front = jpeg(0xCC0000), back = jpeg(0x0000CC), newer = jpeg(0x00CC00);
        Map<String, String> fields = new HashMap<>(), files = new HashMap<>();
        fields.put("token", prefs().getString("sti", ""));
        fields.put("custId", "demo");
        files.put("doc1", front.getPath());
        files.put("doc2", back.getPath());
        // Uploads both images through the API first, so they exist before the screen loads them.
        assertEquals("Y", new JSONObject(ApiClient.post("app/account/docs", fields, files)).getString("status"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.llCancelDoc));
        AppointMGMTActivity stored = Robolectric.buildActivity(AppointMGMTActivity.class, next(settings)).setup().get();
        await(() -> showsPicture(stored.IVIDCard) && showsPicture(stored.IVIDCardBack));

        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(newer.getPath()));
        // Replaces the front image through request code 2001; btn_next then saves it.
        stored.onActivityResult(2001, 1004, new Intent().putExtra("extra_result_items", picked));
        click(stored.findViewById(R.id.btn_next));
        await(() -> "證件影像已儲存".equals(dialogText()));
        JSONObject images = new JSONObject(OldStore.find(server, "users", "userId", "EZWAY_demo")).getJSONObject("images");
        java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
        // Images are stored as Base64 of the file bytes: "A" must now be the newer file, while "B"
        // stays the original back.
        assertEquals(base64.encodeToString(Files.readAllBytes(newer.toPath())), images.getString("A"));
        assertEquals(base64.encodeToString(Files.readAllBytes(back.toPath())), images.getString("B"));
    }

    @Test
    public void contactOpensTheMailChooserForTheServiceDesk() throws Exception {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contact.onViewClicked(contact.findViewById(R.id.etContactType));
        // Picks the item at index 1 by calling the dialog's onItemSelected directly.
        latestDialog().onItemSelected(latestDialog(), new android.view.View(contact), 1, "", false);
        contact.onViewClicked(contact.findViewById(R.id.btn_send));
        Intent chooser = next(contact);
        // The chooser wraps the mail intent in EXTRA_INTENT, so its type and recipients are read
        // from there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"service@eccs.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
