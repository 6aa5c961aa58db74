package com.ralveza.miaosha;

/**
 * Holds a dimension resource id, not a size. Read the pixel value through Resources.
 */
public final class R$dimen {
  /**
   * 时钟view高度
   */
  public static final int clock_view_height = 0x7f07007f;
}
