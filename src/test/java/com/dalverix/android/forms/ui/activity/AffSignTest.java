/*
 * Opens the affSign link through StartApp.follow with a stub server running. It checks the screens
 * reached and the signing record's fields, or, for an unknown document, the dialog the home shows.
 * A third test builds AffSignActivity directly from a hand-made record to pin down how the
 * certificate name and the time are chosen for display.
 */
package com.dalverix.android.forms.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.dalverix.android.forms.network.dataModule.ResponseQRSign;
import com.dalverix.android.forms.start.StartApp;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import ixravio.ObjectRegistry;
import ixravio.ViewIds2;
import stubserver.StubServer;

/** ezway://affSign?msg=... (a scanned declaration's sign QR code) opens the app and shows the signing record. */
@RunWith(RobolectricTestRunner.class)
public class AffSignTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the link as a user does, on a later start (the tutorial read): the screens it reaches. */
    private static List<Activity> open(String link) throws Exception {
        EzwayApplication app = (EzwayApplication) RuntimeEnvironment.getApplication();
        // The store opens after the application starts, and appFirstOpen can only be written once
        // the store exists.
        for (int i = 0; i < 400 && app.secureAppInfo == null; i++) {
            StartApp.settle();
        }
        // Marks the tutorial as read, which is why the expected screens go from splash straight to
        // launch.
        app.secureAppInfo.putString("appFirstOpen", "Y");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The link is resolved through the package manager to the activity declared for it.
        // StartApp's open needs a component in the intent to find the class it builds.
        ResolveInfo opener = app.getPackageManager().resolveActivity(view, 0);
        view.setClassName(app, opener.activityInfo.name);
        return StartApp.follow(view, new PrintStream(OutputStream.nullOutputStream()));
    }

    @Test
    public void theLinkOpensTheSignedDeclarationThroughTheHome() throws Exception {
        // The link passes through splash, launch and the announcement to the home, which then
        // starts the signing screen for the document named by msg.
        List<Activity> screens = open("ezway://affSign?msg=DOC0002");
        Activity sign = screens.get(screens.size() - 1);
        assertEquals(List.of(SplashActivity.class, LaunchActivity.class, PublishActivity.class, MainActivity.class, AffSignActivity.class),
                screens.stream().map(Object::getClass).toList());
        assertEquals("AF0002", text(sign, ViewIds2.text_aff));
        assertEquals("DOC0002", text(sign, ViewIds2.text_document_id));
        assertEquals("林美華", text(sign, ViewIds2.text_signatory));
        assertEquals("2024/01/05 10:30:00", text(sign, ViewIds2.text_signatory_time));
        assertEquals("順達報關股份有限公司", text(sign, ViewIds2.text_signed_unit));
        assertEquals("林美華", text(sign, ViewIds2.text_signed_cert));
    }

    /** A msg that names no signed document: the home stays and shows the server's message. */
    @Test
    public void anUnknownMsgIsAnsweredOnTheHome() throws Exception {
        List<Activity> screens = open("ezway://affSign?msg=NOPE");
        assertEquals(MainActivity.class, screens.get(screens.size() - 1).getClass());
        // The latest dialog is taken as the home's answer, and its text may be in either of the
        // two languages.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getContentView().getText().toString().matches("查無此簽署文件|No such signed document"));
    }

    /** Only a CN key at the start or after a comma names the certificate; a time that isn't yyyyMMddHHmmss is shown as it came. */
    @Test
    public void certificateNameAndTimeRules() {
        // In the subject, OCN=Wrong contains CN but neither at the start nor after a comma, so it
        // is skipped. cn=Example Unit follows a comma and a space, and it gives the name despite
        // its lower case.
        ResponseQRSign record = new ResponseQRSign("AF1", "H1", "D1", "Lin", "2024-01-05", "Unit",
                "OCN=Wrong, O=Org, cn=Example Unit, C=TW");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AffSignActivity.class)
                .putExtra("com.dalverix.android.forms.result", ObjectRegistry.storeObject(record));
        AffSignActivity screen = Robolectric.buildActivity(AffSignActivity.class, intent).setup().get();
        StartApp.settle();
        assertEquals("Example Unit", text(screen, ViewIds2.text_signed_cert));
        // 2024-01-05 is not in yyyyMMddHHmmss form, so it is shown unchanged, unlike the
        // reformatted time in the first test.
        assertEquals("2024-01-05", text(screen, ViewIds2.text_signatory_time));
    }
}
