package com.xbuddyfinder.widget.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cardstack.CardStackListener;
import cardstack.StackFrom;
import cardstack.SwipeAnimationSetting;
import cardstack.SwipeDirection;

/**
 * Lays the adapter's items out as a stack: the card at topPosition on top, up to visibleCount cards
 * under it. A card leaves the stack by a drag (see CardSwipeView) or by CardSwipeView.swipe(); the
 * listener hears the direction, then the next card becomes the top.
 */
public class CardSwipeLayoutManager extends RecyclerView.LayoutManager {

    /** Share of the card's width (height) a drag must pass to count as a swipe. */
    static final float SWIPE_THRESHOLD = 0.3f;

    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private List<SwipeDirection> directions = SwipeDirection.SUPPORTED;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeTriggerMode swipeTrigger = SwipeTriggerMode.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int selectedPosition = -1;
    boolean dragging;

    public CardSwipeLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; }

    public void setVisibleCount(int visibleCount) { this.visibleCount = Math.max(1, visibleCount); requestLayout(); }

    public void setDirections(List<SwipeDirection> directions) { this.directions = directions; }

    public void setCanScrollHorizontal(boolean can) { this.canScrollHorizontal = can; }

    public void setCanScrollVertical(boolean can) { this.canScrollVertical = can; }

    public void setSwipeTrigger(SwipeTriggerMode swipeTrigger) { this.swipeTrigger = swipeTrigger; }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) { this.swipeAnimationSetting = setting; }

    SwipeAnimationSetting getSwipeAnimationSetting() { return swipeAnimationSetting; }

    SwipeTriggerMode getSwipeTrigger() { return swipeTrigger; }

    CardStackListener getListener() { return listener; }

    public int getTopPosition() { return topPosition; }

    /** The view of the top card, or null when the stack is empty. */
    View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) return child;
        }
        return null;
    }

    /**
     * The swipe a drag by (dx, dy) on a card of width x height ends in, or null when it goes back:
     * sideways past the threshold is Right (dx > 0) or Left, downwards past it is Bottom; only
     * allowed directions and axes count.
     */
    public SwipeDirection decideSwipe(float dx, float dy, int width, int height) {
        if (canScrollHorizontal && Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= width * SWIPE_THRESHOLD) {
            SwipeDirection d = dx > 0 ? SwipeDirection.Right : SwipeDirection.Left;
            if (directions.contains(d)) return d;
        }
        if (canScrollVertical && dy > 0 && dy >= height * SWIPE_THRESHOLD
                && directions.contains(SwipeDirection.Bottom)) {
            return SwipeDirection.Bottom;
        }
        return null;
    }

    boolean canDrag(float dx, float dy) {
        return swipeTrigger.allowsManual()
                && ((canScrollHorizontal && Math.abs(dx) > Math.abs(dy)) || (canScrollVertical && Math.abs(dy) > Math.abs(dx)));
    }

    boolean isHorizontalAllowed() { return canScrollHorizontal; }

    boolean isVerticalAllowed() { return canScrollVertical; }

    /** Called when the top card has left: reports the direction and moves on to the next card. */
    void onSwiped(View view, SwipeDirection direction) {
        int swiped = topPosition;
        topPosition++;
        resetTransform(view);
        listener.onSwipeDirection(direction);
        if (topPosition >= getItemCount()) {
            listener.onEndReached(view, swiped);
            listener.onCardStackEmpty();
        }
        requestLayout();
    }

    static void resetTransform(View view) {
        view.animate().cancel();
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int end = Math.min(count, topPosition + visibleCount);
        View top = null;
        // Added bottom card first, so the top card is drawn last, above the others.
        for (int i = end - 1; i >= topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            if (i == topPosition) {
                top = child;
                if (!dragging) resetTransform(child);
            } else {
                resetTransform(child);
            }
        }
        if (top != null && selectedPosition != topPosition) {
            selectedPosition = topPosition;
            listener.onCardSelected(top, topPosition);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        topPosition = 0;
        selectedPosition = -1;
    }

    /** A new list (notifyDataSetChanged) starts from its first card. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        selectedPosition = -1;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < topPosition) {
            topPosition -= Math.min(itemCount, topPosition - positionStart);
        }
        if (positionStart <= topPosition) selectedPosition = -1;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < topPosition) topPosition += itemCount;
        else if (positionStart == topPosition) selectedPosition = -1;
    }
}
