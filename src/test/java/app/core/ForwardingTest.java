/*
 * Tests the forwarding classes that pass callback and listener events on to a delegate. heard
 * collects what the delegates receive; JUnit 4 makes a new test instance per method, so each test
 * starts with an empty list.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import callbacks.CallbackHandle;
import errors.ErrorDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ForwardingTest {
    final List<Object> heard = new ArrayList<>();

    @Test
    public void callbackHandsClosingAndErrorsToItsOwner() {
        CallbackHandle handle = new CallbackHandle() { };
        ErrorDetail detail = new ErrorDetail() { };
        ForwardingCallback callback = new ForwardingCallback(new CallbackTarget() {
            public void deliver(CallbackHandle listener) { heard.add(listener); }
            public void fail(ErrorDetail error) { heard.add(error); }
        }, handle);
        // onClosed delivers the stored handle and onError delivers the detail from its supplier;
        // onStatus(3) reaches neither target method.
        callback.onClosed();
        callback.onError(() -> detail);
        callback.onStatus(3);
        // With a null target both calls return without reaching anything and without throwing, so
        // heard gains nothing from the orphan.
        ForwardingCallback orphan = new ForwardingCallback(null, handle);
        orphan.onClosed();
        orphan.onError(() -> detail);
        assertEquals(Arrays.asList(handle, detail), heard);
    }

    @Test
    public void listenerHandsRewardAndVideoEventsToItsDelegate() {
        ForwardingListener listener = new ForwardingListener(null, null, null, null, null, null, null, null, null, new ProgressDelegate() {
            public void deliverReward(RewardRecord record) { heard.add(record.type + record.amount); }
            public void start() { heard.add("start"); }
            public void complete() { heard.add("complete"); }
        }, null);
        listener.grantReward(new RewardRecord("coins", 5));
        listener.onVideoStarted();
        listener.handleReward(new RewardSource() {
            public String getType() { return "gems"; }
            public int getAmount() { return 2; }
        });
        listener.onVideoCompleted();
        listener.onVideoEnded();
        // handleReward turns the RewardSource into the same type-plus-amount record that
        // grantReward delivers, and both onVideoCompleted and onVideoEnded call complete.
        assertEquals(Arrays.asList("coins5", "start", "gems2", "complete", "complete"), heard);
    }
}
