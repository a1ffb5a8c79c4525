/*
 * Shows six photo slots in a three-column grid. The first slots show entries from the images list
 * and the rest show an add tile; pressing a photo starts a drag that reorders the list. The
 * adapter reads the shared images list both for choosing view types and for binding. The
 * ItemTouchHelper calls moveItem as a drag passes over other slots, and add and delete taps go to
 * the Callback the host sets. setHeadImages replaces the list and redraws the whole grid.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;

import app.util.ViewUtils;
import ui.binding.AppConstants;
import ui.binding.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片编辑网格，可拖动排序
 */
public class EditPhotoView extends RecyclerView {

    /**
     * Backing list shared by the adapter, the drag callback and getImages; its order is the
     * on-screen order of the photo slots.
     */
    private final List<ImageData> images = new ArrayList<>();

    private final PhotoAdapter adapter = new PhotoAdapter();

    /**
     * May be null, in which case add and delete taps do nothing.
     */
    private Callback callback;

    public EditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface Callback {

        void onAddImageClick();

        void onDeleteImageClick(ImageData data);
    }

    /**
     * touchHelper is initialized at its declaration, and Java runs field initializers before the
     * constructor body, so it is already set when init attaches it here.
     */
    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        setAdapter(adapter);

        touchHelper.attachToRecyclerView(this);
    }

    /**
     * Returns the list itself rather than a copy, so the caller sees the order left by drags, and
     * changes made by the caller skip the adapter's notifications.
     */
    public List<ImageData> getImages() {
        return images;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Passing null just empties the grid, leaving six add tiles.
     */
    public void setHeadImages(List<ImageData> headImages) {
        images.clear();
        if (headImages != null) {
            images.addAll(headImages);
        }
        adapter.notifyDataSetChanged();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Ignores targets at or past images.size(), so a photo cannot be dropped onto an add tile;
         * with 3 images, a move to slot 4 is dropped. Otherwise the item is removed and
         * re-inserted: moving 0 to 2 in [a, b, c] gives [b, c] and then [b, c, a].
         */
        public void moveItem(int fromPosition, int toPosition) {
            if(toPosition > images.size() - 1) {
                return;
            }
            ImageData imageData = images.get(fromPosition);
            images.remove(imageData);
            images.add(toPosition, imageData);
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public int getItemCount() {
            // fixed number of photo slots
            return 6;
        }

        /**
         * Type 1 is a filled photo slot and type 2 an add tile; with 2 images, positions 0 and 1
         * are type 1 and positions 2 to 5 are type 2.
         */
        @Override
        public int getItemViewType(int position) {
            int viewType;
            if (position < images.size()) {
                viewType = 1;
            } else {
                viewType = 2;
            }
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_head_img, parent, false);
                return new HeadViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_img, parent, false);
                return new AddViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only photo holders index into images, which is safe because type 1 is used only for
            // positions below images.size().
            if (holder instanceof HeadViewHolder) {
                ((HeadViewHolder) holder).bind(images.get(position), position);
            }
            if (holder instanceof AddViewHolder) {
                ((AddViewHolder) holder).bindClickListener();
            }
        }
    }

    /**
     * Holder for an empty slot; a tap asks the callback to add an image.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onAddClicked(View v) {
            if (callback != null) {
                callback.onAddImageClick();
            }
        }

        void bindClickListener() {
            itemView.setOnClickListener((v)-> onAddClicked(v));
        }
    }

    /**
     * Holder for one photo. It keeps per-touch state so onTouch can tell a tap from a drag.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final ImageView deleteButton;
        private final TextView idText;
        private boolean isDragging;
        private float touchDownX;
        private float touchDownY;
        private final int touchSlop;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);

            idText = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.btnDel);

            // Distance in pixels a finger must move from the down point before the gesture counts
            // as a drag.
            touchSlop = ViewConfiguration.get(itemView.getContext()).getScaledTouchSlop();
        }

        private void onDeleteClicked(ImageData data, View v) {
            if (callback != null) {
                callback.onDeleteImageClick(data);
            }
        }

        /**
         * ACTION_DOWN records the start point and starts a drag at once through touchHelper. A
         * move beyond the slop on either axis marks the gesture as a drag; with a slop of 8, dx =
         * 5 and dy = 10 counts as dragging. ACTION_UP without a drag is treated as a tap, and then
         * the state is cleared. Returning false leaves the event unconsumed here.
         */
        @SuppressLint("ClickableViewAccessibility")
        private boolean onTouch(final int position, View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.e("onTouch", "Action_down");
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    touchHelper.startDrag(this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.e("onTouch", "Action_move");
                    final float dx = event.getX() - touchDownX;
                    final float dy = event.getY() - touchDownY;

                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        isDragging = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.e("onTouch", "Action_up");
                    if (!isDragging) {
                        ToastUtil.show(view.getContext(), "position = " + position);
                        view.callOnClick();
                    }
                    touchDownX = 0f;
                    touchDownY = 0f;
                    isDragging = false;
                    break;
            }
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(ImageData data, int position) {
            // Sets the placeholder drawable first, so a recycled holder shows it rather than the
            // previous photo until loading replaces it.
            imageView.setImageResource(R.drawable.bg_add_img);
            ViewUtils.loadUrl(imageView, AppConstants.imageBaseUrl + data.getXb_url());
            // Hides delete when only one image is left, so the last photo cannot be removed from
            // this grid.
            deleteButton.setVisibility(images.size() == 1 ? GONE : VISIBLE);
            deleteButton.setOnClickListener((v)-> onDeleteClicked(data, v));
            idText.setText( "" + data.getXb_id());

            // The listener captures the position at bind time and passes it to onTouch for the tap
            // message.
            imageView.setOnTouchListener((view, event)-> onTouch(position, view, event));
        }
    }

    /**
     * Drives drag reordering. Drags start only from onTouch, and every move is forwarded to the
     * adapter's moveItem with the two slots' adapter positions.
     */
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Turned off so long presses do not start a second drag on top of the one onTouch
            // starts on touch-down.
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Photos can be dragged in all four directions; the swipe flags are 0, so swiping is
            // not enabled.
            return makeMovementFlags(ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                         @NonNull RecyclerView.ViewHolder target) {
            adapter.moveItem(source.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
            return true;
        }
    });
}
