/*
 * Subclasses supply grantReward and handleReward, which take a RewardRecord and a RewardSource,
 * and the three video callbacks; the base fixes only the constructor signature over the
 * event-source interfaces.
 */
package app.core;

/**
 * An ad listener over its ten event sources; the reward and video events are its subclasses'.
 */
public abstract class ListenerBase {
    public ListenerBase(ClickEvents clickEvents, ImpressionEvents impressionEvents, LoadEvents loadEvents, OpenEvents openEvents, CloseEvents closeEvents, MetadataEvents metadataEvents, LeaveEvents leaveEvents, VideoEvents videoEvents, ShowEvents showEvents, AppEvents appEvents) {
    }

    public abstract void grantReward(RewardRecord record);

    public abstract void onVideoStarted();

    public abstract void handleReward(RewardSource source);

    public abstract void onVideoCompleted();

    public abstract void onVideoEnded();
}
