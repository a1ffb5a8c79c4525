/*
 * Declares an empty final class with no fields or methods.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean;

public final class PlaceholderBean {
}
