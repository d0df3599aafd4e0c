/*
 * Adapts ad-style listener callbacks onto one ProgressDelegate. Video start maps to start, and
 * both completion and end map to complete. Both reward paths hand a RewardRecord to deliverReward.
 * The other event groups go straight to ListenerBase.
 */
package app.core;

public class ForwardingListener extends ListenerBase {
    public final ProgressDelegate delegate;

    public ForwardingListener(ClickEvents clickEvents, ImpressionEvents impressionEvents, LoadEvents loadEvents, OpenEvents openEvents, CloseEvents closeEvents, AppEvents appEvents, MetadataEvents metadataEvents, VideoEvents videoEvents, LeaveEvents leaveEvents, ProgressDelegate delegate, ShowEvents showEvents) {
        // The super call takes the groups in a different order from this constructor's parameters:
        // app events move last, and leave comes before video. Keep both orders in step when either
        // signature changes.
        super(clickEvents, impressionEvents, loadEvents, openEvents, closeEvents, metadataEvents, leaveEvents, videoEvents, showEvents, appEvents);
        this.delegate = delegate;
    }

    @Override
    public final void grantReward(RewardRecord record) {
        this.delegate.deliverReward(record);
    }

    @Override
    public final void onVideoStarted() {
        this.delegate.start();
    }

    @Override
    public final void handleReward(RewardSource source) {
        // Copies the source's type and amount, so this path reaches the delegate the same way as
        // grantReward.
        RewardRecord record = new RewardRecord(source.getType(), source.getAmount());
        this.delegate.deliverReward(record);
    }

    @Override
    public final void onVideoCompleted() {
        this.delegate.complete();
    }

    @Override
    public final void onVideoEnded() {
        this.delegate.complete();
    }
}
