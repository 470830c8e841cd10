/*
 * Gives each bindable property name a fixed integer id, 0 to 8, which InnerBrLookup in the mapper
 * turns back into names.
 */
package com.evtalor.android;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int isLocked = 2;

  public static final int progress = 3;

  public static final int sectionName = 4;

  public static final int videoCount = 5;

  public static final int videoDesc = 6;

  public static final int videoName = 7;

  public static final int videoNo = 8;
}
