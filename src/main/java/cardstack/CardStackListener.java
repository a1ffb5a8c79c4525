package cardstack;

import android.view.View;

/** Events of a CardSwipeView, reported by its CardSwipeLayoutManager. */
public interface CardStackListener {
    /** The top card is being dragged; ratio 0..1 of the way to a swipe. */
    void onCardDragging(SwipeDirection direction, float ratio);

    /** The top card left the stack in this direction (dragged or started by swipe()). */
    void onSwipeDirection(SwipeDirection direction);

    /** A drag ended short of a swipe; the card went back. */
    void onSwipeCancelled();

    /** The card at position is now on top. */
    void onCardSelected(View view, int position);

    /** The card at position, the last one, was swiped away. */
    void onEndReached(View view, int position);

    /** No card is left. */
    void onCardStackEmpty();
}
