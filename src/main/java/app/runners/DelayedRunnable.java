/*
 * Runnable that runs a job chosen by its int type, applied to its payload.
 */
package app.runners;

import app.core.AdStarter;

/**
 * Runs the job that its type picks on its payload, where it is handed.
 */
public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public DelayedRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only type 9 does anything; any other type returns without touching payload. For 9,
        // payload must be an AdStarter or the cast throws ClassCastException.
        switch (type) {
            case 9: {
                ((AdStarter) payload).setState(5);
                break;
            }
        }
    }
}
