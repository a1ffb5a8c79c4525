package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean;

import java.util.Map;

import ud.v_2;

import vd.i0_2;

public final class ProfileOptionsKt {
    /**
     * Keys are matched exactly as written, so "Birthday" is capitalized while the other keys are
     * lower case.
     */
    private static final Map<String, Integer> OptionIdMap = i0_2.k(v_2.a("gender", 21), v_2.a("Birthday", 22), v_2.a("summary", 17), v_2.a("hometown", 23), v_2.a("interests_ids", 1));

    public static final Map<String, Integer> getOptionIdMap() {
        return OptionIdMap;
    }
}
