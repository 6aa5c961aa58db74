/*
 * Integer ids of bindable variables; convertBrIdToString in DataBinderMapperImpl maps each id back
 * to its field name.
 */
package com.ralveza.miaosha;

/**
 * Ids of the layouts' bindable variables, as the hand-kept binding classes use them.
 */
public final class BR {
  public static final int _all = 0;

  public static final int isFirst = 1;

  public static final int item = 2;

  public static final int onItemClickListener = 6;

  public static final int page = 7;

  public static final int viewModel = 9;
}
