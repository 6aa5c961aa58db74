package com.ralveza.miaosha;

/**
 * Mipmap ids use type byte 0x0e and are numbered in string sort order of the names. Numeric
 * suffixes therefore do not step evenly: app_10 through app_15 come between app_1 and app_2.
 */
public final class R$mipmap {
  public static final int account_setting = 0x7f0e0000;

  public static final int add = 0x7f0e0001;

  public static final int agreement = 0x7f0e0002;

  public static final int alipay = 0x7f0e0003;

  /**
   * You cannot get app_N by adding N to a base id. For example, app_1 is 0x7f0e0004, app_10 is
   * 0x7f0e0005 and app_2 is 0x7f0e000b. Any code that picks one of these by index needs an
   * explicit table of field references.
   */
  public static final int app_1 = 0x7f0e0004;

  public static final int app_10 = 0x7f0e0005;

  public static final int app_11 = 0x7f0e0006;

  public static final int app_12 = 0x7f0e0007;

  public static final int app_13 = 0x7f0e0008;

  public static final int app_14 = 0x7f0e0009;

  public static final int app_15 = 0x7f0e000a;

  public static final int app_2 = 0x7f0e000b;

  public static final int app_3 = 0x7f0e000c;

  public static final int app_4 = 0x7f0e000d;

  public static final int app_5 = 0x7f0e000e;

  public static final int app_6 = 0x7f0e000f;

  public static final int app_7 = 0x7f0e0010;

  public static final int app_8 = 0x7f0e0011;

  public static final int app_9 = 0x7f0e0012;

  public static final int arrow_down = 0x7f0e0013;

  public static final int clock_bg = 0x7f0e0014;

  public static final int close = 0x7f0e0015;

  public static final int delete = 0x7f0e0016;

  public static final int empty_list = 0x7f0e0017;

  public static final int feedback = 0x7f0e0018;

  public static final int goods_pic_test = 0x7f0e0019;

  public static final int guide_1 = 0x7f0e001a;

  public static final int guide_2 = 0x7f0e001b;

  public static final int guide_3 = 0x7f0e001c;

  public static final int guide_bg_1 = 0x7f0e001d;

  public static final int guide_bg_2 = 0x7f0e001e;

  public static final int guide_bg_3 = 0x7f0e001f;

  public static final int guide_ic_1 = 0x7f0e0020;

  public static final int guide_ic_2 = 0x7f0e0021;

  public static final int guide_ic_3 = 0x7f0e0022;

  public static final int guide_video = 0x7f0e0023;

  public static final int home_top_ic = 0x7f0e0024;

  public static final int indicator_0 = 0x7f0e0025;

  public static final int indicator_1 = 0x7f0e0026;

  public static final int login_qq = 0x7f0e0029;

  public static final int login_wx = 0x7f0e002a;

  public static final int minus = 0x7f0e002b;

  public static final int open_btn_bg = 0x7f0e002c;

  public static final int plus = 0x7f0e002d;

  public static final int policy = 0x7f0e002e;

  public static final int sb_thumb = 0x7f0e002f;

  public static final int seckill_group = 0x7f0e0030;

  public static final int shopping_cart = 0x7f0e0031;

  /**
   * Each tab_*_0 and tab_*_1 pair sits on neighbouring ids only because of sort order. Refer to
   * each field by name rather than relying on that spacing.
   */
  public static final int tab_clock_0 = 0x7f0e0032;

  public static final int tab_clock_1 = 0x7f0e0033;

  public static final int tab_home_0 = 0x7f0e0034;

  public static final int tab_home_1 = 0x7f0e0035;

  public static final int tab_mine_0 = 0x7f0e0036;

  public static final int tab_mine_1 = 0x7f0e0037;

  public static final int update = 0x7f0e0038;

  public static final int vip_ad_1 = 0x7f0e0039;

  public static final int vip_ad_2 = 0x7f0e003a;

  public static final int vip_ad_3 = 0x7f0e003b;

  public static final int vip_ad_4 = 0x7f0e003c;

  public static final int vip_ad_bg = 0x7f0e003d;

  public static final int vip_crown = 0x7f0e003e;

  public static final int vip_crown_big = 0x7f0e003f;

  public static final int wxpay = 0x7f0e0040;
}
