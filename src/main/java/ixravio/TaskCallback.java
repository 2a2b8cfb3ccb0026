package ixravio;

/**
 * A holder whose kind picks what it stands for, with a flag. QueryActivity keeps kind 20 as its
 * transition state; the members that other screens call (BrokerListAdapter's listener, the card
 * type labels) come with those screens.
 */
public final class TaskCallback {
    public final int kind;
    public boolean flag;

    public TaskCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
