/*
 * Integer ids for bindable variables and properties, numbered from 0 in alphabetical order.
 * Binding classes compare these ids with the id passed to setVariable, notifyPropertyChanged or
 * onFieldChange to decide which variable changed, so each id must stay unique.
 */
package com.alralio.ou;

public class BR {
  /**
   * Id 0 is the wildcard: a change reported with it means any property of the source object may
   * have changed. The quality-switch binding reacts only to this id from its included layouts.
   */
  public static final int _all = 0;

  public static final int accountItem = 1;

  public static final int answer = 2;

  public static final int chipItemClickListener = 3;

  public static final int dateFormat = 4;

  public static final int episode = 5;

  public static final int faq = 6;

  public static final int faqResponse = 7;

  public static final int homeTabImageUrl = 8;

  public static final int icon = 9;

  public static final int imageSrc = 10;

  public static final int imageUrl = 11;

  public static final int isBackgroundBlack = 12;

  public static final int isChecked = 13;

  public static final int isFavourite = 14;

  public static final int isHalf = 15;

  public static final int isMovie = 16;

  public static final int isRead = 17;

  public static final int isTransparent = 18;

  public static final int liveVideo = 19;

  public static final int message = 20;

  public static final int movie = 21;

  public static final int name = 22;

  public static final int notification = 23;

  public static final int playListItemName = 24;

  public static final int profileData = 25;

  public static final int profileImageUrl = 26;

  public static final int repository = 27;

  public static final int showArrow = 28;

  public static final int showHeader = 29;

  public static final int similarMovieState = 30;

  public static final int state = 31;

  public static final int subTitle = 32;

  public static final int text = 33;

  public static final int title = 34;

  public static final int trailer = 35;

  public static final int video = 36;

  public static final int viewModel = 37;
}
