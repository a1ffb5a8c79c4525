/*
 * Registers the image-record loader with Glide when Glide initialises, so requests given an
 * ImageData resolve through it to an input stream.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.utils;

import android.content.Context;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Prepending places this factory ahead of any other ImageData-to-InputStream loaders, so
        // Glide consults it first.
        registry.prepend(ImageData.class, InputStream.class, new ImageDataLoader.ImageDataLoaderFactory());
    }
}
