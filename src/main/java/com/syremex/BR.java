/*
 * Holds seven public static int constants, numbered 0 through 6, each value used exactly once.
 */
package com.syremex;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 6;

  public static final int mChildName = 2;

  public static final int mClick = 4;

  public static final int mEditAct = 5;

  public static final int mEditActive = 3;

  public static final int mSignEditActive = 1;
}
