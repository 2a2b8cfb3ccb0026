package ixravio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds unrelated state depending on kind: a view binding (kinds 0 to 6), a persisted topic queue
 * (10), a Gson holder (9), or topic-request parameters. The generic fields are cast to whatever
 * that kind stored.
 */
public final class TopicQueueBinding implements ViewBinding {
    public final Object helper;
    public Object topicKey;
    public Object root;
    public final int kind;
    public Object queue;
    public Object separator;
@Override
    public View getRoot() {
        // Kinds 0 to 6 hold a ConstraintLayout root. Every other kind is cast to LinearLayout.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
public TopicQueueBinding(Object target, Object target2, Object target3, Object handle, Object result, int i) {
        this.kind = i;
        this.root = target;
        this.topicKey = target2;
        this.separator = target3;
        this.queue = handle;
        this.helper = result;
    }
}
