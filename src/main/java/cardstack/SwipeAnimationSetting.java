/*
 * Values are fixed once built. The constructor is private, so Builder is the only way to make one,
 * and the getters expose the fields to the swipe animation.
 */
package cardstack;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/** How CardSwipeView.swipe() moves the top card out: direction, duration and interpolator. */
public class SwipeAnimationSetting {
    private final SwipeDirection direction;
    private final int duration;
    private final Interpolator interpolator;

    private SwipeAnimationSetting(SwipeDirection direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public SwipeDirection getDirection() { return direction; }

    public int getDuration() { return duration; }

    public Interpolator getInterpolator() { return interpolator; }

    /**
     * Defaults give a rightward swipe at SwipeSpeed.Normal (200 ms) with an accelerating curve;
     * each setter returns the builder for chaining.
     */
    public static class Builder {
        private SwipeDirection direction = SwipeDirection.Right;
        private int duration = SwipeSpeed.Normal.duration;
        /**
         * One interpolator object per builder, shared by every setting that builder builds.
         */
        private Interpolator interpolator = new AccelerateInterpolator();

        public Builder setDirection(SwipeDirection direction) {
            this.direction = direction;
            return this;
        }

        /**
         * duration is in milliseconds, like SwipeSpeed's values; it is stored without a range
         * check.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration, interpolator);
        }
    }
}
