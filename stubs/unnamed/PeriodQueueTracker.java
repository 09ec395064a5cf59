// Plain stand-in for androidx.media3's MediaPeriodQueueTracker, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class PeriodQueueTracker {
    public Object periodQueue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;

    public static Object findCurrentPeriod(PlayerHandle player, ImmutablePeriodList queue, MediaPeriodKey playingPeriod, TimelinePeriod period) {
        return null;
    }

    public static Object findCurrentPeriodShaded(ShadedPlayerHandle player, ImmutablePeriodList queue, ShadedMediaPeriodKey playingPeriod, ShadedTimelinePeriod period) {
        return null;
    }

    public void updateTimelines(Object timeline) {
    }

    public void updateTimelinesShaded(Object timeline) {
    }
}
