/*
 * Each name maps a bindable property to an int id, and bindings and change notices refer to
 * properties by these ids. Every id must therefore be unique: two names on one id would refresh
 * each other's expressions.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder;

/** Binding ids (generated-style): the numbers the bindings and notifyStatus calls use. */
public class BR {
  /**
   * 0 is data binding's "everything" id: a change notice with it refreshes every expression of a
   * binding.
   */
  public static final int _all = 0;
  public static final int typeOneUsers = 1;
  public static final int banners = 2;
  public static final int loading = 5;
  public static final int listener = 6;
  public static final int cardListener = 7;
  public static final int template = 8;
  public static final int pageList = 9;
  public static final int avatar = 10;
  /**
   * loading and isLoading are separate properties with separate ids.
   */
  public static final int isLoading = 11;
  public static final int typeFiveUsers = 12;
  public static final int banner = 14;
  public static final int listViewModel = 15;
  public static final int firstText = 16;
  public static final int likeMeList = 17;
  public static final int matchedList = 19;
  public static final int currentUser = 20;
  public static final int typeFourUsers = 21;
  public static final int typeTwoUsers = 22;
  public static final int preferenceData = 23;
  public static final int listState = 24;
  public static final int imageUrl = 25;
  public static final int pageLimit = 28;
  public static final int user = 29;
  public static final int userInfo = 31;
  public static final int argument = 32;
  public static final int searchPreference = 33;
  public static final int loadedPage = 34;
  public static final int secondText = 35;
  public static final int typeSixUsers = 36;
  public static final int visitors = 38;
  public static final int viewModel = 39;
  public static final int targetUser = 40;
  public static final int youLike = 41;
}
