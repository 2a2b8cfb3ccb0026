package ixravio;

import android.net.Uri;
import android.view.View;

import com.dalverix.android.forms.adapter.PersonMessageItem;
import com.dalverix.android.forms.adapter.SystemMessageItem;
import com.dalverix.android.forms.network.dataModule.ResponseNotification;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message center's callbacks, one class for several, picked by kind: 0 the personal messages
 * arrived (ezway/v1/notification), 1 the system messages arrived (the announcements), 3 a personal
 * message opened, 4 the read state was saved (ezway/v2/notification/update), 5 a system message
 * opened. Answers from the network come on its thread, so the screen is changed on the UI thread.
 */
public final class ActionListener implements ListInvoker, Function1<Object, Object> {
    public final MessageCenterActivity activity;
    public final int kind;

    public ActionListener(MessageCenterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MessageCenterActivity activity = this.activity;
        switch (kind) {
            case 0: {
                List<?> messages = (List<?>) value;
                // The unread count is the server's: it replaces the count that pushes raised.
                int unread = 0;
                for (Object message : messages) {
                    if (!"Y".equals(((ResponseNotification) message).isRead())) {
                        unread++;
                    }
                }
                String count = String.valueOf(unread);
                activity.putSecureValue("messageCount", count);
                activity.runOnUiThread(() -> {
                    activity.setMessages(messages);
                    activity.binding.messageAmount.setText(count);
                    activity.binding.messageAmount.setVisibility(!count.equals("0") ? View.VISIBLE : View.GONE);
                    if (!activity.isSystemMessageSelected()) {
                        activity.showPersonMessages(messages);
                    }
                });
                break;
            }
            case 1: {
                List<?> messages = (List<?>) value;
                // Kept until the system tab is chosen again from a notification (onNewIntent).
                activity.putSecureValue("appPublish", new Gson().toJson(messages));
                activity.runOnUiThread(() -> activity.showSystemMessages(messages));
                break;
            }
            case 3: {
                PersonMessageItem item = (PersonMessageItem) value;
                if (!item.isRead()) {
                    ArrayList<String> read = new ArrayList<>();
                    read.add(item.getTxnNum());
                    activity.updateReadStatus(read, new ActionListener(activity, 4));
                }
                if (!item.getUrl().isEmpty()) {
                    activity.openUri(Uri.parse(item.getUrl()), null);
                }
                break;
            }
            case 4: {
                // The checked rows (none when one message was opened) turn read, edit mode ends, and
                // the count follows the rows.
                activity.runOnUiThread(() -> {
                    PersonListAdapter adapter = activity.personMessageAdapter;
                    for (Object position : adapter.selectedPositions) {
                        ((PersonMessageItem) adapter.items.get((Integer) position)).setRead(true);
                    }
                    activity.setEditMode(false);
                    int unread = 0;
                    for (Object item : adapter.items) {
                        if (!((PersonMessageItem) item).isRead()) {
                            unread++;
                        }
                    }
                    activity.putSecureValue("messageCount", String.valueOf(unread));
                    activity.binding.messageAmount.setText(String.valueOf(unread));
                    activity.binding.messageAmount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                });
                break;
            }
            default: {
                SystemMessageItem item = (SystemMessageItem) value;
                if (!item.getUrl().isEmpty()) {
                    activity.openUri(Uri.parse(item.getUrl()), null);
                } else {
                    activity.showDialogWithMessage(activity, LayoutIds.message_dialog_view_ok, item.getTitle(),
                            item.getContent(), new MessageCenterClickListener(activity, 5));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
