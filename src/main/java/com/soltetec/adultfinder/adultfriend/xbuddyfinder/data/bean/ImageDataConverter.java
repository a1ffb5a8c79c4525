/*
 * Converts a list of ImageData to a JSON string and back with Gson, passing a null input through
 * as null in both directions.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class ImageDataConverter {

    public final String objectToString(List<ImageData> data) {
        if (data == null) {
            return null;
        }
        return new Gson().toJson(data);
    }

    public final List<ImageData> stringToObject(String json) {
        if (json == null) {
            return null;
        }

        List<ImageData> mData = null;
        try {
            // The anonymous TypeToken subclass keeps the List<ImageData> element type that erasure
            // would otherwise drop; any parse failure is printed and yields null, the same as a
            // null input.
            Type imageListType = new TypeToken<List<ImageData>>() {
            }.getType();
            mData = new Gson().fromJson(json, imageListType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mData;
    }
}
