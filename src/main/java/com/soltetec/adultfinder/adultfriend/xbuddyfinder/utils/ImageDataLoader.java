/*
 * Lets Glide load an image record by turning it into a full address and handing that to the
 * GlideUrl stream loader Glide already has; the nested factory wraps that existing loader when
 * Glide asks for one.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.utils;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import ui.binding.AppConstants;

import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

public class ImageDataLoader extends BaseGlideUrlLoader<ImageData> {
    private final ModelLoader<GlideUrl, InputStream> loader;

    protected ImageDataLoader(ModelLoader<GlideUrl, InputStream> loader) {
        super(loader);
        this.loader = loader;
    }

    @Override
    protected String getUrl(ImageData model, int width, int height, Options options) {
        // The base address and the record's path are joined by plain concatenation, so any
        // separating slash must already be in one of them; width, height and options are not used.
        return AppConstants.imageBaseUrl + model.getXb_url();
    }

    @Override
    public boolean handles(ImageData model) {
        // Returning true accepts every ImageData regardless of its fields.
        return true;
    }

    public static final class ImageDataLoaderFactory implements ModelLoaderFactory<ImageData, InputStream> {

        @Override
        public ModelLoader<ImageData, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Glide's own registered GlideUrl-to-InputStream loader is requested here, so fetching
            // the built address stays with Glide.
            return new ImageDataLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
