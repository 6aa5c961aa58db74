package com.ralveza.miaosha;

/**
 * Every field is a resource id laid out as 0xPPTTEEEE: package byte, type byte, then a 16-bit
 * entry index. For example, app_icon 0x7f080158 splits into package 0x7f, type 0x08 and entry
 * 0x0158. All drawables here share type 0x08, so two ids can only differ in the low 16 bits. Ids
 * rise in the alphabetical order of the names, so adding or renaming a resource can shift the ids
 * after it. Never store these numbers in files, preferences or databases, because a later build
 * may give the same number to a different drawable.
 */
public final class R$drawable {
  /**
   * These are static final int constants, so Java copies each value into the code that reads it. A
   * class compiled against an older id keeps that old number until it is compiled again.
   */
  public static final int app_icon = 0x7f080158;

  public static final int arrow_back_33 = 0x7f080159;

  public static final int arrow_back_white = 0x7f08015a;

  public static final int def_avatar = 0x7f08016f;

  public static final int indicator_blue = 0x7f0801d7;

  public static final int login_selected = 0x7f0802a7;

  public static final int login_unselected = 0x7f0802a8;

  public static final int open_vip_0 = 0x7f0802d2;

  public static final int open_vip_1 = 0x7f0802d3;

  public static final int sb_progress = 0x7f0802f6;

  public static final int selected = 0x7f0802f7;

  public static final int selector_thumb = 0x7f0802f8;

  public static final int selector_track = 0x7f0802f9;

  public static final int shape_427afb_8r = 0x7f0802fa;

  public static final int shape_deecff_16r = 0x7f0802fe;

  public static final int shape_f3f7ff_20r = 0x7f0802ff;

  public static final int shape_f3f7ff_5r = 0x7f080300;

  public static final int shape_f7f6f8_8r = 0x7f080301;

  public static final int shape_guide_index_0 = 0x7f080302;

  public static final int shape_guide_index_1 = 0x7f080303;

  public static final int shape_mine_bg = 0x7f080304;

  public static final int shape_price_angle = 0x7f080305;

  public static final int shape_rating_progress = 0x7f080306;

  public static final int shape_source_bg = 0x7f080307;

  public static final int shape_top_white_15r = 0x7f080308;

  public static final int shape_vip_bg = 0x7f080309;

  public static final int shape_white_10r = 0x7f08030a;

  public static final int shape_white_15r = 0x7f08030b;

  public static final int shape_white_20r = 0x7f08030c;

  public static final int shape_white_8r = 0x7f08030d;

  public static final int unselected = 0x7f080324;

  /**
   * The numbers at the end of these names do not match their id order. For example, yqpipf_xxkdoa0
   * is 0x7f0803b5, near the end of the range. Look each one up by its field name, never by adding
   * an offset to a base id.
   */
  public static final int yqpipf_anuiubf131 = 0x7f080326;

  public static final int yqpipf_apsiibe105 = 0x7f080327;

  public static final int yqpipf_azpjtjc61 = 0x7f080328;

  public static final int yqpipf_azwelze129 = 0x7f080329;

  public static final int yqpipf_bcxldl11 = 0x7f08032a;

  public static final int yqpipf_bntvirf147 = 0x7f08032b;

  public static final int yqpipf_bovpfxb49 = 0x7f08032c;

  public static final int yqpipf_bqqsvob40 = 0x7f08032d;

  public static final int yqpipf_bviuagd84 = 0x7f08032e;

  public static final int yqpipf_bvxygib34 = 0x7f08032f;

  public static final int yqpipf_cdigbfd83 = 0x7f080330;

  public static final int yqpipf_ckluxjd87 = 0x7f080331;

  public static final int yqpipf_cpgsst19 = 0x7f080332;

  public static final int yqpipf_crhcii8 = 0x7f080333;

  public static final int yqpipf_ddovvuc72 = 0x7f080334;

  public static final int yqpipf_debuusd96 = 0x7f080335;

  public static final int yqpipf_dedrxue124 = 0x7f080336;

  public static final int yqpipf_dutdtmd90 = 0x7f080337;

  public static final int yqpipf_duyjcdd81 = 0x7f080338;

  public static final int yqpipf_dvuxwcc54 = 0x7f080339;

  public static final int yqpipf_edqzdmc64 = 0x7f08033a;

  public static final int yqpipf_ehuntwb48 = 0x7f08033b;

  public static final int yqpipf_emlsmgc58 = 0x7f08033c;

  public static final int yqpipf_eofehz25 = 0x7f08033d;

  public static final int yqpipf_eomhisc70 = 0x7f08033e;

  public static final int yqpipf_eomyjxe127 = 0x7f08033f;

  public static final int yqpipf_erazkyd102 = 0x7f080340;

  public static final int yqpipf_fartajb35 = 0x7f080341;

  public static final int yqpipf_fazoemb38 = 0x7f080342;

  public static final int yqpipf_fbcjjm12 = 0x7f080343;

  public static final int yqpipf_fchjbtc71 = 0x7f080344;

  public static final int yqpipf_ffmcife109 = 0x7f080345;

  public static final int yqpipf_fnaaup15 = 0x7f080346;

  public static final int yqpipf_fovlvr17 = 0x7f080347;

  public static final int yqpipf_fxbpme4 = 0x7f080348;

  public static final int yqpipf_gfeiiac52 = 0x7f080349;

  public static final int yqpipf_gnvhrv21 = 0x7f08034a;

  public static final int yqpipf_gsvbzhd85 = 0x7f08034b;

  public static final int yqpipf_guozsyb50 = 0x7f08034c;

  public static final int yqpipf_gvtarif138 = 0x7f08034d;

  public static final int yqpipf_gyfpztd97 = 0x7f08034e;

  public static final int yqpipf_herbnyc76 = 0x7f08034f;

  public static final int yqpipf_hpdmmvd99 = 0x7f080350;

  public static final int yqpipf_hrjryy24 = 0x7f080351;

  public static final int yqpipf_hspscb1 = 0x7f080352;

  public static final int yqpipf_hxzggfc57 = 0x7f080353;

  public static final int yqpipf_ibfiule115 = 0x7f080354;

  public static final int yqpipf_ijobxve125 = 0x7f080355;

  public static final int yqpipf_imbhqsf148 = 0x7f080356;

  public static final int yqpipf_ipxvric60 = 0x7f080357;

  public static final int yqpipf_itnwixd101 = 0x7f080358;

  public static final int yqpipf_jntxigf136 = 0x7f080359;

  public static final int yqpipf_jpvumnb39 = 0x7f08035a;

  public static final int yqpipf_jpvztrc69 = 0x7f08035b;

  public static final int yqpipf_jtifynf143 = 0x7f08035c;

  public static final int yqpipf_jtpjbed82 = 0x7f08035d;

  public static final int yqpipf_jzhahtf149 = 0x7f08035e;

  public static final int yqpipf_kcxctgb32 = 0x7f08035f;

  public static final int yqpipf_kiqwurb43 = 0x7f080360;

  public static final int yqpipf_kktbpvc73 = 0x7f080361;

  public static final int yqpipf_kwncwub46 = 0x7f080362;

  public static final int yqpipf_labgyeb30 = 0x7f080363;

  public static final int yqpipf_lawwnjf139 = 0x7f080364;

  public static final int yqpipf_lbxedkd88 = 0x7f080365;

  public static final int yqpipf_ldklosb44 = 0x7f080366;

  public static final int yqpipf_lhgcis18 = 0x7f080367;

  public static final int yqpipf_lloewq16 = 0x7f080368;

  public static final int yqpipf_lrbnah7 = 0x7f080369;

  public static final int yqpipf_lsygfaf130 = 0x7f08036a;

  public static final int yqpipf_ltpxocf132 = 0x7f08036b;

  public static final int yqpipf_luyobde107 = 0x7f08036c;

  public static final int yqpipf_lxmgww22 = 0x7f08036d;

  public static final int yqpipf_lxxocud98 = 0x7f08036e;

  public static final int yqpipf_lzjncbb27 = 0x7f08036f;

  public static final int yqpipf_lzowoxc75 = 0x7f080370;

  public static final int yqpipf_mhkmvx23 = 0x7f080371;

  public static final int yqpipf_mkhulwe126 = 0x7f080372;

  public static final int yqpipf_mqlvipd93 = 0x7f080373;

  public static final int yqpipf_murzwec56 = 0x7f080374;

  public static final int yqpipf_naocwid86 = 0x7f080375;

  public static final int yqpipf_nbhkhse122 = 0x7f080376;

  public static final int yqpipf_nddppnd91 = 0x7f080377;

  public static final int yqpipf_nrsllpf145 = 0x7f080378;

  public static final int yqpipf_oaruxad78 = 0x7f080379;

  public static final int yqpipf_ogvtdce106 = 0x7f08037a;

  public static final int yqpipf_ortplfb31 = 0x7f08037b;

  public static final int yqpipf_otehucd80 = 0x7f08037c;

  public static final int yqpipf_oujybge110 = 0x7f08037d;

  public static final int yqpipf_owmmhdb29 = 0x7f08037e;

  public static final int yqpipf_pflidee108 = 0x7f08037f;

  public static final int yqpipf_piqljhf137 = 0x7f080380;

  public static final int yqpipf_pszabn13 = 0x7f080381;

  public static final int yqpipf_ptniztb45 = 0x7f080382;

  public static final int yqpipf_pvggzof144 = 0x7f080383;

  public static final int yqpipf_qickyhe111 = 0x7f080384;

  public static final int yqpipf_qqimou20 = 0x7f080385;

  public static final int yqpipf_qtivhbc53 = 0x7f080386;

  public static final int yqpipf_rbgbxlc63 = 0x7f080387;

  public static final int yqpipf_rbrnqj9 = 0x7f080388;

  public static final int yqpipf_rdpwgdf133 = 0x7f080389;

  public static final int yqpipf_rgytikf140 = 0x7f08038a;

  public static final int yqpipf_rizodqb42 = 0x7f08038b;

  public static final int yqpipf_rkwyoke114 = 0x7f08038c;

  public static final int yqpipf_rmmrlld89 = 0x7f08038d;

  public static final int yqpipf_rpdrspc67 = 0x7f08038e;

  public static final int yqpipf_sbfipye128 = 0x7f08038f;

  public static final int yqpipf_sdcedab26 = 0x7f080390;

  public static final int yqpipf_slrlwk10 = 0x7f080391;

  public static final int yqpipf_sztaplf141 = 0x7f080392;

  public static final int yqpipf_tfjnukc62 = 0x7f080393;

  public static final int yqpipf_tfrqqqf146 = 0x7f080394;

  public static final int yqpipf_tlazeae104 = 0x7f080395;

  public static final int yqpipf_tngsdf5 = 0x7f080396;

  public static final int yqpipf_toxlizd103 = 0x7f080397;

  public static final int yqpipf_tqiuewd100 = 0x7f080398;

  public static final int yqpipf_tqsjnqc68 = 0x7f080399;

  public static final int yqpipf_tueelvb47 = 0x7f08039a;

  public static final int yqpipf_twrzxre121 = 0x7f08039b;

  public static final int yqpipf_ucxdqpe119 = 0x7f08039c;

  public static final int yqpipf_uhcvpte123 = 0x7f08039d;

  public static final int yqpipf_uqgkrnc65 = 0x7f08039e;

  public static final int yqpipf_ushdrje113 = 0x7f08039f;

  public static final int yqpipf_uvffwne117 = 0x7f0803a0;

  public static final int yqpipf_vapqtoc66 = 0x7f0803a1;

  public static final int yqpipf_vicghqd94 = 0x7f0803a2;

  public static final int yqpipf_vkfxqff135 = 0x7f0803a3;

  public static final int yqpipf_vkgvsbd79 = 0x7f0803a4;

  public static final int yqpipf_vrlypwc74 = 0x7f0803a5;

  public static final int yqpipf_vzkejpb41 = 0x7f0803a6;

  public static final int yqpipf_wajwfrd95 = 0x7f0803a7;

  public static final int yqpipf_wjshxzb51 = 0x7f0803a8;

  public static final int yqpipf_wlgxrd3 = 0x7f0803a9;

  public static final int yqpipf_wookhlb37 = 0x7f0803aa;

  public static final int yqpipf_wqqomod92 = 0x7f0803ab;

  public static final int yqpipf_wqwgudc55 = 0x7f0803ac;

  public static final int yqpipf_wsoxuhb33 = 0x7f0803ad;

  public static final int yqpipf_wuuzaie112 = 0x7f0803ae;

  public static final int yqpipf_wyyalhc59 = 0x7f0803af;

  public static final int yqpipf_xbkoxo14 = 0x7f0803b0;

  public static final int yqpipf_ximexzc77 = 0x7f0803b1;

  public static final int yqpipf_xmfjbef134 = 0x7f0803b2;

  public static final int yqpipf_xojkpoe118 = 0x7f0803b3;

  public static final int yqpipf_xsrvome116 = 0x7f0803b4;

  public static final int yqpipf_xxkdoa0 = 0x7f0803b5;

  public static final int yqpipf_ypraykb36 = 0x7f0803b6;

  public static final int yqpipf_yqsvxg6 = 0x7f0803b7;

  public static final int yqpipf_zjkdxmf142 = 0x7f0803b8;

  public static final int yqpipf_zkedrqe120 = 0x7f0803b9;

  public static final int yqpipf_znajocb28 = 0x7f0803ba;

  public static final int yqpipf_zqsjrc2 = 0x7f0803bb;
}
