package com.soltetec.adultfinder.adultfriend.xbuddyfinder.utils;

import android.content.Context;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import module.BaseGlideModule;

import java.io.InputStream;

public final class MyAppGlideModule extends BaseGlideModule {
    @Override
    public void registerComponents(Context context, Glide c, Registry j) {
        // Base registrations run before the ImageData entry is added.
        super.registerComponents(context, c, j);
        j.o(ImageData.class, InputStream.class, new ImageDataLoader.ImageDataLoaderFactory());
    }
}
