package ixravio;

import com.welnotix.mid.MidAuthFlow;

/**
 * A step of the Mobile ID flow run on its queue: 1 starts it, 0 sends the request.
 */
public final class StepRunnable implements Runnable {
    public final MidAuthFlow flow;
    public final int step;

    public StepRunnable(MidAuthFlow flow, int step) {
        this.flow = flow;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 1) {
            flow.startDoMid();
        } else {
            flow.runAuthFlow();
        }
    }
}
