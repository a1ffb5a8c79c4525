/*
 * Each constant carries its duration; SwipeAnimationSetting.Builder defaults to Normal.
 */
package cardstack;

/** Durations of a card's swipe animation in milliseconds. */
public enum SwipeSpeed {
    Normal(200), Slow(500);

    public final int duration;

    SwipeSpeed(int duration) {
        this.duration = duration;
    }
}
