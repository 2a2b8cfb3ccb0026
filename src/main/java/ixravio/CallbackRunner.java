/*
 * Wraps an InstallationsClient call in a Runnable so it can be handed to a thread or executor. run
 * calls the client's performTask.
 */
package ixravio;

public final class CallbackRunner implements Runnable {

    public final int kind;

    public final InstallationsClient client;

    public CallbackRunner(InstallationsClient installationsClient, int i) {
        this.kind = i;
        this.client = installationsClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        InstallationsClient installationsClient = this.client;
        // The 0 branch and every other kind reach the same performTask call, so kind does not
        // change what runs.
        switch (i) {
            case 0:
                installationsClient.performTask();
                return;
            default:
                installationsClient.performTask();
                return;
        }
    }
}
