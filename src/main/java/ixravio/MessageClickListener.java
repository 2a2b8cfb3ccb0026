/*
 * Click handler for the message center whose action is set by mode, and mode is fixed by which
 * constructor is used. Mode 0, from the list-first constructor, puts the activity into edit mode
 * when the message list is not empty. Mode 1, from the activity-first constructor, collects the
 * transaction numbers at the adapter's selected positions. It passes them to updateReadStatus
 * along with an ActionListener for the activity.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;

import com.dalverix.android.forms.adapter.PersonMessageItem;

import java.util.ArrayList;
import java.util.List;

public final class MessageClickListener implements View.OnClickListener {
  public final int mode;

  public final MessageCenterActivity activity;

  public final List messageList;

  /**
   * Activity-first argument order selects mode 1, the branch that marks the selected messages.
   */
  public MessageClickListener(MessageCenterActivity activity, List messageList) {
    this.mode = 1;
    this.activity = activity;
    this.messageList = messageList;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int mode = this.mode;
    List<PersonMessageItem> list = this.messageList;
    MessageCenterActivity messageCenterActivity = this.activity;
    switch (mode) {
      case 0: {
        int initialIndex = MessageCenterActivity.INITIAL_INDEX;
        VerifyUtilsKt.checkParameterNotNull(list, "$personMessageList");
        VerifyUtilsKt.checkParameterNotNull(messageCenterActivity, "this$0");
        if (!list.isEmpty()) {
          messageCenterActivity.setEditMode(true);
        }
        return;
      }
      default: {
        int initialIndex = MessageCenterActivity.INITIAL_INDEX;
        VerifyUtilsKt.checkParameterNotNull(messageCenterActivity, "this$0");
        VerifyUtilsKt.checkParameterNotNull(list, "$personMessageList");
        PersonListAdapter personListAdapter = messageCenterActivity.personMessageAdapter;
        if (personListAdapter == null) {
            // A null personMessageAdapter is reported as uninitialized before any selection is
            // read.
            VerifyUtilsKt.throwUninitialized("personMessageAdapter");
            throw null;
        }
        ArrayList<Integer> selectedPositions = personListAdapter.selectedPositions;
        ArrayList arrayList = new ArrayList();
        for (Integer position : selectedPositions) {
            VerifyUtilsKt.checkNotNull(position);
            // Each selected position indexes the message list directly, so positions must stay
            // within its bounds. For example, selections [0, 2] give the transaction numbers of
            // the first and third messages.
            arrayList.add(list.get(position.intValue()).getTxnNum());
        }
        messageCenterActivity.updateReadStatus(arrayList, new ActionListener(messageCenterActivity, 4));
        return;
      }
    }
  }

  /**
   * List-first argument order selects mode 0, the edit-mode branch; only the order of the two
   * arguments tells the constructors apart.
   */
  public MessageClickListener(List messageList, MessageCenterActivity activity) {
    this.mode = 0;
    this.messageList = messageList;
    this.activity = activity;
  }
}
