package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The action is selected by constructor argument order: (activity, list) sets mode 1, and (list,
 * activity) sets mode 0.
 */
public final class MessageClickListener implements View.OnClickListener {
  public final int mode;

  public final MessageCenterActivity activity;

  public final List messageList;

  public MessageClickListener(MessageCenterActivity activity, ArrayList messageList) {
    this.mode = 1;
    this.activity = activity;
    this.messageList = messageList;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int mode = this.mode;
    List<MessageItem> list = this.messageList;
    MessageCenterActivity messageCenterActivity = this.activity;
    switch (mode) {
      case 0: {
        int initialIndex = MessageCenterActivity.INITIAL_INDEX;
        Checks.checkParameterNotNull(list, "$personMessageList");
        Checks.checkParameterNotNull(messageCenterActivity, "this$0");
        // An empty list never enters edit mode.
        if (!list.isEmpty()) {
          messageCenterActivity.setEditMode(true);
        }
        return;
      }
      default: {
        int initialIndex = MessageCenterActivity.INITIAL_INDEX;
        Checks.checkParameterNotNull(messageCenterActivity, "this$0");
        Checks.checkParameterNotNull(list, "$personMessageList");
        // The adapter must be initialized before this click, or the handler throws.
        PersonListAdapter personListAdapter = messageCenterActivity.personMessageAdapter;
        if (personListAdapter == null) {
            Checks.throwUninitialized("personMessageAdapter");
            throw null;
        }
        ArrayList<Integer> selectedPositions = personListAdapter.selectedPositions;
        ArrayList arrayList = new ArrayList();
        for (Integer position : selectedPositions) {
            Checks.checkNotNull(position);
            // Each selected position must index the list; a stale position throws
            // IndexOutOfBoundsException.
            arrayList.add(((MessageItem) list.get(position.intValue())).messageId);
        }
        messageCenterActivity.updateReadStatus(arrayList, new ActionListener(messageCenterActivity, 4));
        return;
      }
    }
  }

  public MessageClickListener(ArrayList messageList, MessageCenterActivity activity) {
    this.mode = 0;
    this.messageList = messageList;
    this.activity = activity;
  }
}
