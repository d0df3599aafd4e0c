package app.core;

public class ForwardingListener extends ListenerBase {
    public final ProgressDelegate delegate;

    public ForwardingListener(ClickEvents clickEvents, ImpressionEvents impressionEvents, LoadEvents loadEvents, OpenEvents openEvents, CloseEvents closeEvents, AppEvents appEvents, MetadataEvents metadataEvents, VideoEvents videoEvents, LeaveEvents leaveEvents, ProgressDelegate delegate, ShowEvents showEvents) {
        super(clickEvents, impressionEvents, loadEvents, openEvents, closeEvents, metadataEvents, leaveEvents, videoEvents, showEvents, appEvents);
        this.delegate = delegate;
    }

    @Override
    public final void grantReward(RewardRecord record) {
        ProgressDelegate target = this.delegate;
        target.deliverReward(record);
    }

    @Override
    public final void onVideoStarted() {
        ProgressDelegate target = this.delegate;
        target.start();
    }

    @Override
    public final void handleReward(RewardSource source) {
        ProgressDelegate target = this.delegate;
        RewardRecord record = new RewardRecord(source.getType(), source.getAmount());
        target.deliverReward(record);
    }

    @Override
    public final void onVideoCompleted() {
        ProgressDelegate target = this.delegate;
        target.complete();
    }

    @Override
    public final void onVideoEnded() {
        ProgressDelegate target = this.delegate;
        target.complete();
    }
}
