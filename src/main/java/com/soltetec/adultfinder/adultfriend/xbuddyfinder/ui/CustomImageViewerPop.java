/*
 * Displays image records in a popup image viewer whose "more" menu passes the record list and the
 * shown index to a listener, then closes the popup.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui;

import android.content.Context;
import android.view.View;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.xbuddyfinder.widget.popup.core.PopupImageViewerView;

import dialog.DialogManager;

import java.util.List;

public class CustomImageViewerPop extends PopupImageViewerView {

    private final ImageActionListener listener;
    private final List<ImageData> images;

    public CustomImageViewerPop(Context context, ImageActionListener listener, List<ImageData> images) {
        super(context);
        this.listener = listener;
        this.images = images;

        // The viewer pages through its inherited url list, so that list is cleared and refilled
        // with the same records the listener later receives.
        urls.clear();
        urls.addAll(images);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        View moreButton = findViewById(R.id.more);
        // With a single image the button is hidden, but INVISIBLE rather than GONE keeps its space
        // in the layout.
        moreButton.setVisibility(urls.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        moreButton.setOnClickListener(this::showPopupMenu);
    }


    private void showPopupMenu(View v) {
        new DialogManager.ImageViewerBuilder(getContext())
                .asList(null, new String[]{"Use as profile picture", "Delete photo"}, (position, text) -> {
                    // Positions follow the array order: 0 is the profile-picture entry and 1 is
                    // deletion, and any other value only dismisses.
                    if (position == 0) {
                        listener.setAsProfile(images, currentIndex);
                    } else if (position == 1) {
                        listener.delete(images, currentIndex);
                    }
                    dismiss();
                }).show();
    }

    public interface ImageActionListener {
        void setAsProfile(List<ImageData> data, int pos);

        void delete(List<ImageData> data, int pos);
    }
}
