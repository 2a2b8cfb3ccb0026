/*
 * Drives the confirm flow screen by screen. openConfirm builds the confirm activity from a Bundle
 * of shipment fields and a two-item goods list. Robolectric only records each started activity, so
 * the test reads that intent through the shadow and builds the next screen from it. The yes path
 * checks the finish screen and its continue intent to the message center. The no path checks the
 * tip, its dismissal by the back key, and the reject screen's send.
 */
package com.dalverix.android.forms.ui.messageCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmNoActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The message confirm screens, started by their intent (nothing in the app opens them; they ask no
 * server): yes ends on the finish screen, whose continue opens the personal messages; no shows the tip
 * with the waybill, its OK opens the reject screen with the goods, and its send ends on the finish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageConfirmTest {
    @After
    public void clearFirebaseApps() {
        // Each test has its own application in this JVM, so the Firebase app instances are cleared
        // after it.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * All fields travel in one Bundle under the data extra. goodsItem is a list of two strings,
     * which gives the goods count "2" and the joined text "Shoes", newline, "Bag".
     */
    private static MessageConfirmActivity openConfirm() {
        Bundle data = new Bundle();
        data.putString("date", "2026/12/01");
        data.putString("customsNo", "CX0001");
        data.putString("hawbNo", "HAWB1001");
        data.putString("broker", "Demo Broker");
        data.putString("price", "480");
        data.putStringArrayList("goodsItem", new ArrayList<>(List.of("Shoes", "Bag")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageConfirmActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(MessageConfirmActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's text as a plain String for the equality checks.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void yesEndsOnTheFinishScreenAndNoSendsTheReject() throws Exception {
        MessageConfirmActivity confirm = openConfirm();
        assertEquals("HAWB1001", text(confirm, R.id.confirm_hawbNo));
        assertEquals("2", text(confirm, R.id.confirm_goods_amount));
        assertEquals("Shoes\nBag", text(confirm, R.id.confirm_goods));
        // Clicking the goods item button hides the goods list that was shown.
        confirm.findViewById(R.id.btn_message_goods_item).performClick();
        assertEquals(View.GONE, confirm.findViewById(R.id.confirm_goods).getVisibility());

        // Yes: the finish screen; its continue opens the message center on the personal messages.
        confirm.findViewById(R.id.btn_confirm_yes).performClick();
        // Confirming yes finishes this screen and records the intent for the finish screen.
        assertTrue(confirm.isFinishing());
        // getNextStartedActivity removes the recorded intent from Robolectric's queue, so each
        // intent is read only once.
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MessageConfirmFinishActivity.class.getName(), next.getComponent().getClassName());
        MessageConfirmFinishActivity finish = Robolectric.buildActivity(MessageConfirmFinishActivity.class, next).setup().get();
        finish.findViewById(R.id.btn_confirm_continue).performClick();
        Intent center = shadowOf(finish).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), center.getComponent().getClassName());
        // The continue intent carries messagePersonType set to true, the same extra the message
        // center tests use to open the personal list.
        assertTrue(center.getBooleanExtra("messagePersonType", false));
        assertTrue(finish.isFinishing());

        // No: the tip names the waybill; a key closes it, OK opens the reject screen with the goods.
        confirm = openConfirm();
        confirm.findViewById(R.id.btn_confirm_no).performClick();
        View tip = confirm.findViewById(R.id.message_view);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(text(confirm, R.id.message_content_content).contains("HAWB1001"));
        // The back key while the tip is shown only hides the tip; the screen stays open.
        confirm.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, tip.getVisibility());
        assertFalse(confirm.isFinishing());
        // The tip is opened again, and this time its OK leads to the reject screen.
        confirm.findViewById(R.id.btn_confirm_no).performClick();
        confirm.findViewById(R.id.message_ok).performClick();
        next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MessageConfirmNoActivity.class.getName(), next.getComponent().getClassName());
        // The goods list is passed on, so the reject screen shows the same count and text as the
        // confirm screen.
        MessageConfirmNoActivity reject = Robolectric.buildActivity(MessageConfirmNoActivity.class, next).setup().get();
        assertEquals("2", text(reject, R.id.confirm_goods_amount));
        assertEquals("Shoes\nBag", text(reject, R.id.confirm_goods));
        // A reason is selected before sending.
        reject.findViewById(R.id.reason_price).performClick();
        reject.findViewById(R.id.btn_confirm_send).performClick();
        assertTrue(reject.isFinishing());
        assertEquals(MessageConfirmFinishActivity.class.getName(),
                shadowOf(reject).getNextStartedActivity().getComponent().getClassName());
    }
}
