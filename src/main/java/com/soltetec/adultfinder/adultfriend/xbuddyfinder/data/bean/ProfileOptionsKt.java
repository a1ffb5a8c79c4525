/*
 * Holds one fixed read-only map from profile field keys to integer option ids, built once at class
 * initialization; the getter returns that same instance.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProfileOptionsKt {
    private static final Map<String, Integer> OptionIdMap = MapsKt.mapOf(TuplesKt.to("gender", 21), TuplesKt.to("Birthday", 22), TuplesKt.to("summary", 17), TuplesKt.to("hometown", 23), TuplesKt.to("interests_ids", 1));

    public static final Map<String, Integer> getOptionIdMap() {
        return OptionIdMap;
    }
}
