package com.ralveza.miaosha;

/**
 * Each field is an Android resource id for a color, not a color value. Resolve it through
 * Resources before drawing with it.
 */
public final class R$color {
  public static final int black = 0x7f06003f;

  public static final int color_33 = 0x7f06006d;

  public static final int color_77 = 0x7f06006e;

  public static final int color_progress_bg = 0x7f06006f;

  public static final int color_trans = 0x7f060070;

  public static final int main_color = 0x7f060210;

  public static final int purple_200 = 0x7f0602b7;

  public static final int purple_500 = 0x7f0602b8;

  public static final int purple_700 = 0x7f0602b9;

  public static final int teal_200 = 0x7f0602f4;

  public static final int teal_700 = 0x7f0602f5;

  public static final int white = 0x7f060309;
}
