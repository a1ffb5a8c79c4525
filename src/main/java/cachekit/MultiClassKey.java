/*
 * A mutable key built from two classes and an optional third, compared by value so it can index
 * maps; set lets one instance be reused for lookups.
 */
package cachekit;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    private Class<?> firstType;
    private Class<?> secondType;

    @Nullable
    private Class<?> thirdType;

    public MultiClassKey() {}

    public MultiClassKey(Class<?> first, Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    public void set(Class<?> first, Class<?> second, @Nullable Class<?> third) {
        this.firstType = first;
        this.secondType = second;
        this.thirdType = third;
    }

    /**
     * Requires the same concrete class; first and second must be non-null here, while third may be
     * null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;
        return firstType.equals(that.firstType)
                && secondType.equals(that.secondType)
                && Util.bothNullOrEqual(thirdType, that.thirdType);
    }

    /**
     * Mixes the three hashes with factor 31, taking a null third as 0, so keys equal under equals
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = firstType.hashCode();
        result = 31 * result + secondType.hashCode();
        result = 31 * result + (thirdType != null ? thirdType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + firstType + ", second=" + secondType + '}';
    }
}
