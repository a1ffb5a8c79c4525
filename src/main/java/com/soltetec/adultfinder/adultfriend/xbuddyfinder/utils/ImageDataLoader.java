package com.soltetec.adultfinder.adultfriend.xbuddyfinder.utils;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;

import options.LoadOptions;

import java.io.InputStream;

import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.MultiLoaderFactory;
import loader.UrlModel;

import ui.binding.AppConstants;

import urlloader.BaseUrlLoader;

public class ImageDataLoader extends BaseUrlLoader<ImageData> {
    private final DataLoader<UrlModel, InputStream> loader;

    protected ImageDataLoader(DataLoader<UrlModel, InputStream> loader) {
        super(loader);
        this.loader = loader;
    }

    /**
     * Width, height and options are ignored. No separator is added, so BASE_URL or getXb_url()
     * must supply the slash.
     */
    @Override
    protected String getUrl(ImageData model, int width, int height, LoadOptions options) {
        return AppConstants.BASE_URL + model.getXb_url();
    }

    @Override
    public boolean handles(ImageData model) {
        // Every ImageData is accepted, whatever its URL field holds.
        return true;
    }

    public static final class ImageDataLoaderFactory implements DataLoaderFactory<ImageData, InputStream> {

        @Override
        public DataLoader<ImageData, InputStream> build(MultiLoaderFactory multiFactory) {
            // Fetching goes to the UrlModel loader from multiFactory; this class only builds the
            // URL.
            return new ImageDataLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
