package com.pririra.livesix;

/**
 * Generated resource class R. The field values are resource identifiers used across the app.
 */
public final class R {

  public static final class drawable {
    public static int selector_radius_4_fff5ec_f8f8f8 = 0x7f080542;

    public static int selector_radius_6_1af3c04d_454545 = 0x7f080543;

    public static int selector_radius_6_e4e7f2_f5f5f5 = 0x7f080544;

    public static int selector_radius_8_1af3c04d_454545 = 0x7f080545;

    public static int selector_radius_8_cb3737_4dcb3737 = 0x7f080546;

    public static int selector_radius_8_f3c04d_f9dfa6 = 0x7f080547;

    public static int selector_radius_fame_filter = 0x7f080548;

    public static int selector_recharge = 0x7f080549;

    public static int selector_recharge_rmb = 0x7f08054a;

    public static int selector_red_ball = 0x7f08054b;

    public static int selector_red_open = 0x7f08054c;

    public static int selector_round_f3c04d_878796 = 0x7f08054d;

    public static int selector_round_f3c04d_f9dfa6 = 0x7f08054e;

    public static int selector_round_f3c04d_stork = 0x7f08054f;

    public static int selector_rounded_00000000_f3c04d = 0x7f080550;

    public static int selector_rounded_c1c1c9_d96e0a = 0x7f080551;

    public static int selector_rounded_c1c1c9_f3c04d = 0x7f080552;

    public static int selector_search_video_play = 0x7f080553;

    public static int selector_seekbar_thumb = 0x7f080554;

    public static int selector_seekbar_thumb_big = 0x7f080555;

    public static int selector_seekbar_thumb_book = 0x7f080556;

    public static int selector_send = 0x7f080557;

    public static int selector_send_envelope_tab_left = 0x7f080558;

    public static int selector_send_envelope_tab_right = 0x7f080559;

    public static int selector_sort_fame = 0x7f08055a;

    public static int selector_subscribe = 0x7f08055b;

    public static int selector_sx = 0x7f08055c;

    public static int selector_tab_book_rank = 0x7f08055d;

    public static int selector_tab_book_sort = 0x7f08055e;

    public static int selector_tab_gift_type = 0x7f08055f;

    public static int selector_thumb_up_picture_comment = 0x7f080560;

    public static int selector_thumb_up_video = 0x7f080561;

    public static int selector_thumb_up_video_comment = 0x7f080562;

    public static int selector_thumb_up_video_list = 0x7f080563;

    public static int selector_thumb_up_video_shadow = 0x7f080564;

    public static int selector_trend = 0x7f080565;

    public static int selector_video_search_collect = 0x7f080566;

    public static int selector_video_search_like = 0x7f080567;

    public static int selector_volume = 0x7f080568;

    public static int selector_vote = 0x7f080569;

    public static int shape_121212 = 0x7f08056a;

    public static int shape_931a1a = 0x7f08056b;

    public static int shape_fame_rank_type_tab_indicator = 0x7f08056d;

    public static int shape_fame_search_bg = 0x7f08056e;

    public static int shape_fame_tag = 0x7f08056f;

    public static int shape_ffd5d6_00000000 = 0x7f080570;

    public static int shape_full_tab_indicator = 0x7f080571;

    public static int shape_gallery_classification_tab_indicator = 0x7f080572;

    public static int shape_gift_bg = 0x7f080573;

    public static int shape_guide_button = 0x7f080574;

    public static int shape_header = 0x7f080575;

    public static int shape_header_12 = 0x7f080576;

    public static int shape_header_12_top = 0x7f080577;

    public static int shape_level_normal = 0x7f080578;

    public static int shape_live_feedback = 0x7f080579;

    public static int shape_mine_username = 0x7f08057a;

    public static int shape_radius_0_222222 = 0x7f08057b;

    public static int shape_radius_10_00ffffff_00ffffff = 0x7f08057c;

    public static int shape_radius_10_1ae2fb765_002fb765 = 0x7f08057d;

    public static int shape_radius_10_1ae5e8eb_00e5e8eb = 0x7f08057e;

    public static int shape_radius_10_222222 = 0x7f08057f;

    public static int shape_radius_10_80f6d15e_00f6d15e = 0x7f080580;

    public static int shape_radius_10_80ffffff = 0x7f080581;

    public static int shape_radius_10_bottom_222222 = 0x7f080582;

    public static int shape_radius_10_bottom_fbfaf0 = 0x7f080583;

    public static int shape_radius_10_f8f8f8 = 0x7f080584;

    public static int shape_radius_10_ffffff = 0x7f080585;

    public static int shape_radius_10_lt_brf7d767 = 0x7f080586;

    public static int shape_radius_10_top_222222 = 0x7f080587;

    public static int shape_radius_10_top_ffffff = 0x7f080588;

    public static int shape_radius_16_f2bf57 = 0x7f080589;

    public static int shape_radius_16_faeee1 = 0x7f08058a;

    public static int shape_radius_16_fbf1e8 = 0x7f08058b;

    public static int shape_radius_16_fdf9f5 = 0x7f08058c;

    public static int shape_radius_16_fffaef = 0x7f08058d;

    public static int shape_radius_16_ffffff = 0x7f08058e;

    public static int shape_radius_16_top_f2bf57 = 0x7f08058f;

    public static int shape_radius_16_top_feecc1 = 0x7f080590;

    public static int shape_radius_20_66ffffff = 0x7f080591;

    public static int shape_radius_20_eaeaea_cecece = 0x7f080592;

    public static int shape_radius_20_f4966c_ed574d = 0x7f080593;

    public static int shape_radius_20_fff2e6_fff8ef = 0x7f080594;

    public static int shape_radius_20_ffffff = 0x7f080595;

    public static int shape_radius_22_f2bf57 = 0x7f080596;

    public static int shape_radius_22_ffffff = 0x7f080597;

    public static int shape_radius_2_16275f = 0x7f080598;

    public static int shape_radius_2_2e4590 = 0x7f080599;

    public static int shape_radius_2_80000000 = 0x7f08059a;

    public static int shape_radius_2_878796 = 0x7f08059b;

    public static int shape_radius_2_c1c1c9 = 0x7f08059c;

    public static int shape_radius_2_cf2a2a = 0x7f08059d;

    public static int shape_radius_2_eeeeee = 0x7f08059e;

    public static int shape_radius_2_f5f5f5 = 0x7f08059f;

    public static int shape_radius_2_f8f8f8 = 0x7f0805a0;

    public static int shape_radius_2_fb3b64 = 0x7f0805a1;

    public static int shape_radius_2_ffecec = 0x7f0805a2;

    public static int shape_radius_2_fff2f2 = 0x7f0805a3;

    public static int shape_radius_2_ffffff_stroke_e5e8eb = 0x7f0805a4;

    public static int shape_radius_3_80000000 = 0x7f0805a5;

    public static int shape_radius_4_0dc1c1c9 = 0x7f0805a6;

    public static int shape_radius_4_142e4590 = 0x7f0805a7;

    public static int shape_radius_4_14ffffff = 0x7f0805a8;

    public static int shape_radius_4_1ac1c1c9 = 0x7f0805a9;

    public static int shape_radius_4_1af3c04d = 0x7f0805aa;

    public static int shape_radius_4_2a292e = 0x7f0805ab;

    public static int shape_radius_4_2e4590 = 0x7f0805ac;

    public static int shape_radius_4_333333 = 0x7f0805ad;

    public static int shape_radius_4_39383f = 0x7f0805ae;

    public static int shape_radius_4_80000000 = 0x7f0805af;

    public static int shape_radius_4_8f000000 = 0x7f0805b0;

    public static int shape_radius_4_99000000 = 0x7f0805b1;

    public static int shape_radius_4_c7000000 = 0x7f0805b2;

    public static int shape_radius_4_c7e12d2d = 0x7f0805b3;

    public static int shape_radius_4_c7ffffff = 0x7f0805b4;

    public static int shape_radius_4_d76e21 = 0x7f0805b5;

    public static int shape_radius_4_d96e0a = 0x7f0805b6;

    public static int shape_radius_4_f1f4ff = 0x7f0805b7;

    public static int shape_radius_4_f2f2f2 = 0x7f0805b8;

    public static int shape_radius_4_f3c04d = 0x7f0805b9;

    public static int shape_radius_4_f5f5f5 = 0x7f0805ba;

    public static int shape_radius_4_f74567 = 0x7f0805bb;

    public static int shape_radius_4_f8f8f8 = 0x7f0805bc;

    public static int shape_radius_4_fa9e3b = 0x7f0805bd;

    public static int shape_radius_4_fcf0e4 = 0x7f0805be;

    public static int shape_radius_4_ff780a_f52626 = 0x7f0805bf;

    public static int shape_radius_4_ff981b_f7c859 = 0x7f0805c0;

    public static int shape_radius_4_ffe8e8 = 0x7f0805c1;

    public static int shape_radius_4_fff0ec = 0x7f0805c2;

    public static int shape_radius_4_fff2f2 = 0x7f0805c3;

    public static int shape_radius_4_fff5ec = 0x7f0805c4;

    public static int shape_radius_4_ffffff = 0x7f0805c5;

    public static int shape_radius_4_ffffff_stroke_e5e8eb = 0x7f0805c6;

    public static int shape_radius_4_l_2e4590 = 0x7f0805c7;

    public static int shape_radius_4_l_f04b2e = 0x7f0805c8;

    public static int shape_radius_4_l_stroke_2e4590 = 0x7f0805c9;

    public static int shape_radius_4_l_stroke_f04b2e = 0x7f0805ca;

    public static int shape_radius_4_lb_fed78c = 0x7f0805cb;

    public static int shape_radius_4_line_chart_1 = 0x7f0805cc;

    public static int shape_radius_4_line_chart_2 = 0x7f0805cd;

    public static int shape_radius_4_line_chart_3 = 0x7f0805ce;

    public static int shape_radius_4_line_chart_4 = 0x7f0805cf;

    public static int shape_radius_4_line_chart_5 = 0x7f0805d0;

    public static int shape_radius_4_line_chart_6 = 0x7f0805d1;

    public static int shape_radius_4_r_2e4590 = 0x7f0805d2;

    public static int shape_radius_4_r_f04b2e = 0x7f0805d3;

    public static int shape_radius_4_r_stroke_2e4590 = 0x7f0805d4;

    public static int shape_radius_4_r_stroke_f04b2e = 0x7f0805d5;

    public static int shape_radius_4_stroke_1_2e4590 = 0x7f0805d6;

    public static int shape_radius_4_stroke_2e4590 = 0x7f0805d7;

    public static int shape_radius_4_stroke_878796 = 0x7f0805d8;

    public static int shape_radius_4_stroke_878796_w_1 = 0x7f0805d9;

    public static int shape_radius_4_stroke_c1c1c9 = 0x7f0805da;

    public static int shape_radius_4_stroke_cf2a2a = 0x7f0805db;

    public static int shape_radius_5_1af3c04d = 0x7f0805dc;

    public static int shape_radius_5_333333 = 0x7f0805dd;

    public static int shape_radius_5_ffffff = 0x7f0805de;

    public static int shape_radius_6_16275f = 0x7f0805df;

    public static int shape_radius_6_1af3c04d = 0x7f0805e0;

    public static int shape_radius_6_333333 = 0x7f0805e1;

    public static int shape_radius_6_454545 = 0x7f0805e2;

    public static int shape_radius_6_b_80000000 = 0x7f0805e3;

    public static int shape_radius_6_e4e7f2 = 0x7f0805e4;

    public static int shape_radius_6_f0f0f0 = 0x7f0805e5;

    public static int shape_radius_6_f5f5f5 = 0x7f0805e6;

    public static int shape_radius_6_fff5f5 = 0x7f0805e7;

    public static int shape_radius_6_ffffff = 0x7f0805e8;

    public static int shape_radius_8_1af3c04d = 0x7f0805e9;

    public static int shape_radius_8_2e4590 = 0x7f0805ea;

    public static int shape_radius_8_454545 = 0x7f0805eb;

    public static int shape_radius_8_4dcb3737 = 0x7f0805ec;

    public static int shape_radius_8_636363 = 0x7f0805ed;

    public static int shape_radius_8_6374e0_2f4077 = 0x7f0805ee;

    public static int shape_radius_8_878796 = 0x7f0805ef;

    public static int shape_radius_8_b3000000 = 0x7f0805f0;

    public static int shape_radius_8_b_ffffff = 0x7f0805f1;

    public static int shape_radius_8_bottom_6b000000 = 0x7f0805f2;

    public static int shape_radius_8_c1c1c9 = 0x7f0805f3;

    public static int shape_radius_8_c7000000 = 0x7f0805f4;

    public static int shape_radius_8_cb3737 = 0x7f0805f5;

    public static int shape_radius_8_cd2c30 = 0x7f0805f6;

    public static int shape_radius_8_d76e21 = 0x7f0805f7;

    public static int shape_radius_8_e4efff = 0x7f0805f8;

    public static int shape_radius_8_ebeeff = 0x7f0805f9;

    public static int shape_radius_8_f04b2e = 0x7f0805fa;

    public static int shape_radius_8_f3c04d = 0x7f0805fb;

    public static int shape_radius_8_f8f8f8 = 0x7f0805fc;

    public static int shape_radius_8_f9dfa6 = 0x7f0805fd;

    public static int shape_radius_8_fa393939 = 0x7f0805fe;

    public static int shape_radius_8_ffca3e = 0x7f0805ff;

    public static int shape_radius_8_ffebd9 = 0x7f080600;

    public static int shape_radius_8_fff8f1 = 0x7f080601;

    public static int shape_radius_8_ffffff = 0x7f080602;

    public static int shape_radius_8_ffffff_top = 0x7f080603;

    public static int shape_radius_8_left_f8f8f8 = 0x7f080604;

    public static int shape_radius_8_right_f8f8f8 = 0x7f080605;

    public static int shape_radius_8_t_ffffff = 0x7f080606;

    public static int shape_radius_8_tl_ffffff = 0x7f080607;

    public static int shape_radius_8_top_c7000000 = 0x7f080608;

    public static int shape_radius_8_tr_ffffff = 0x7f080609;

    public static int shape_radius_lt4_rb4_fed78c = 0x7f08060a;

    public static int shape_radius_rounded_fdf7da_e7cf7f = 0x7f08060b;

    public static int shape_radius_rounded_ff9a61_f04c44 = 0x7f08060c;

    public static int shape_radius_rounded_tr_bl_br_f4f4f4 = 0x7f08060d;

    public static int shape_radius_rt8_lb4_fed78c = 0x7f08060e;

    public static int shape_rounded_000000 = 0x7f080613;

    public static int shape_rounded_06d043 = 0x7f080614;

    public static int shape_rounded_14fd9913 = 0x7f080615;

    public static int shape_rounded_1a2e4590 = 0x7f080616;

    public static int shape_rounded_1aff7946 = 0x7f080617;

    public static int shape_rounded_1affffff = 0x7f080618;

    public static int shape_rounded_2e4590 = 0x7f080619;

    public static int shape_rounded_2f478e = 0x7f08061a;

    public static int shape_rounded_333333 = 0x7f08061b;

    public static int shape_rounded_33f3c04d = 0x7f08061c;

    public static int shape_rounded_41b245 = 0x7f08061d;

    public static int shape_rounded_46b04b = 0x7f08061e;

    public static int shape_rounded_4848b6 = 0x7f08061f;

    public static int shape_rounded_5f72b0 = 0x7f080620;

    public static int shape_rounded_80000000 = 0x7f080621;

    public static int shape_rounded_878796 = 0x7f080622;

    public static int shape_rounded_ad000000 = 0x7f080623;

    public static int shape_rounded_c1c1c9 = 0x7f080624;

    public static int shape_rounded_cd2d30 = 0x7f080625;

    public static int shape_rounded_cf2a2a = 0x7f080626;

    public static int shape_rounded_d6d6d6 = 0x7f080627;

    public static int shape_rounded_e12d2d = 0x7f080628;

    public static int shape_rounded_e14141 = 0x7f080629;

    public static int shape_rounded_e5f3ff = 0x7f08062a;

    public static int shape_rounded_f0f4ff = 0x7f08062b;

    public static int shape_rounded_f2f2f2 = 0x7f08062c;

    public static int shape_rounded_f3924d = 0x7f08062d;

    public static int shape_rounded_f3c04d = 0x7f08062e;

    public static int shape_rounded_f3f3f5 = 0x7f08062f;

    public static int shape_rounded_f57703 = 0x7f080630;

    public static int shape_rounded_f5f5f5 = 0x7f080631;

    public static int shape_rounded_f8f8f8 = 0x7f080632;

    public static int shape_rounded_f9cdaa = 0x7f080633;

    public static int shape_rounded_ff2d31 = 0x7f080634;

    public static int shape_rounded_ff5252 = 0x7f080635;

    public static int shape_rounded_ff5656 = 0x7f080636;

    public static int shape_rounded_ff7946 = 0x7f080637;

    public static int shape_rounded_ff8732 = 0x7f080638;

    public static int shape_rounded_ffefe0 = 0x7f080639;

    public static int shape_rounded_fff0d7 = 0x7f08063a;

    public static int shape_rounded_fff1dc = 0x7f08063b;

    public static int shape_rounded_fff2d3 = 0x7f08063c;

    public static int shape_rounded_fff5ec_stroke_fdca9b = 0x7f08063d;

    public static int shape_rounded_fffdf1 = 0x7f08063e;

    public static int shape_rounded_ffffff = 0x7f08063f;

    public static int shape_rounded_left_47000000 = 0x7f080640;

    public static int shape_rounded_stroke_2e4590 = 0x7f080641;

    public static int shape_rounded_stroke_41b245 = 0x7f080642;

    public static int shape_rounded_stroke_664848b6 = 0x7f080643;

    public static int shape_rounded_stroke_66e12d2d = 0x7f080644;

    public static int shape_rounded_stroke_c1c1c9 = 0x7f080645;

    public static int shape_rounded_tl_bl_33f3c04d = 0x7f080646;

    public static int shape_rounded_tl_bl_80ffffff_00ffffff = 0x7f080647;

    public static int shape_rounded_tl_bl_f7d767 = 0x7f080648;

    public static int shape_rounded_tl_bl_fff2f2 = 0x7f080649;

    public static int shape_rounded_tl_bl_fff2f2_00fff2f2 = 0x7f08064a;

    public static int shape_rounded_tl_tr_br_ffffff = 0x7f08064b;

    public static int shape_switch_line = 0x7f08064d;

    public static int shape_white = 0x7f08064e;

    public static int skeleton_ai = 0x7f08064f;

    public static int skeleton_almanac = 0x7f080650;

    public static int skeleton_constellation = 0x7f080651;

    public static int skeleton_explain_dreams = 0x7f080652;

    public static int skeleton_level_center = 0x7f080653;

    public static int skeleton_luckydraw = 0x7f080654;

    public static int skeleton_pick_code = 0x7f080655;

    public static int skeleton_rank_contributioin = 0x7f080656;

    public static int skeleton_rank_exp = 0x7f080657;

    public static int skeleton_rank_fans = 0x7f080658;

    public static int skeleton_tools = 0x7f080659;

    public static int skeleton_user_level = 0x7f08065a;

    public static int skeleton_wheel = 0x7f08065b;

    public static int tab_indicator = 0x7f08065d;

    public static int tab_indicator1 = 0x7f08065e;

    public static int tab_indicator_10 = 0x7f08065f;

    public static int tab_indicator_label = 0x7f080660;

    public static int tab_indicator_shadow = 0x7f080661;

    public static int video_click_play_selector = 0x7f080681;

    private drawable() {
    }
  }

  public static final class font {
    public static int avenirltstd_blackoblique = 0x7f090000;

    private font() {
    }
  }

  public static final class id {
    public static int appBarLayout = 0x7f0a006f;

    public static int app_bar_layout = 0x7f0a0070;

    public static int audioPlayerView = 0x7f0a0077;

    public static int ballOptionRowView_bsdx = 0x7f0a0082;

    public static int ballOptionRowView_dshds = 0x7f0a0083;

    public static int ballOptionRowView_jqyszhds = 0x7f0a0084;

    public static int ballOptionRowView_sxwx = 0x7f0a0085;

    public static int ballRowView = 0x7f0a0086;

    public static int banner = 0x7f0a0087;

    public static int bannerBeauty = 0x7f0a0088;

    public static int bannerCard = 0x7f0a0089;

    public static int barrier = 0x7f0a008a;

    public static int barrier1 = 0x7f0a008b;

    public static int barrierList = 0x7f0a008c;

    public static int bgBottom = 0x7f0a0091;

    public static int bgHeader = 0x7f0a0092;

    public static int bgLevelProgress = 0x7f0a0093;

    public static int bgLevelProgressNotLogin = 0x7f0a0094;

    public static int bgMenu = 0x7f0a0095;

    public static int bgQrCode = 0x7f0a0096;

    public static int bgSignIn = 0x7f0a0097;

    public static int bgTop = 0x7f0a0098;

    public static int bgTopLevel = 0x7f0a0099;

    public static int bgViewInviteCode = 0x7f0a009a;

    public static int bgViewInviteStep = 0x7f0a009b;

    public static int blockLoading = 0x7f0a009c;

    public static int bookCoverView = 0x7f0a009f;

    public static int bookMenuView = 0x7f0a00a0;

    public static int bookStateView = 0x7f0a00a1;

    public static int bottom_action = 0x7f0a00a4;

    public static int bulletinView = 0x7f0a00b1;

    public static int button = 0x7f0a00b2;

    public static int calendarView = 0x7f0a00ba;

    public static int chapterUndoView = 0x7f0a00e0;

    public static int circleMenuView = 0x7f0a00e4;

    public static int cl = 0x7f0a00e6;

    public static int clBalance = 0x7f0a00e7;

    public static int clBanner = 0x7f0a00e8;

    public static int clBottomInfo = 0x7f0a00e9;

    public static int clContent = 0x7f0a00ea;

    public static int clControlBottom = 0x7f0a00eb;

    public static int clControlTop = 0x7f0a00ec;

    public static int clDanmaLanSetting = 0x7f0a00ed;

    public static int clDanmaLanSettingContent = 0x7f0a00ee;

    public static int clDiamond = 0x7f0a00ef;

    public static int clEnvelope = 0x7f0a00f0;

    public static int clGiftNum = 0x7f0a00f1;

    public static int clGiftReward = 0x7f0a00f2;

    public static int clGive = 0x7f0a00f3;

    public static int clGuide = 0x7f0a00f4;

    public static int clHotList = 0x7f0a00f5;

    public static int clImage = 0x7f0a00f6;

    public static int clImageShow = 0x7f0a00f7;

    public static int clInviteMoney = 0x7f0a00f8;

    public static int clLanguage = 0x7f0a00f9;

    public static int clLiveRank = 0x7f0a00fa;

    public static int clLiveStatus = 0x7f0a00fb;

    public static int clMenu = 0x7f0a00fc;

    public static int clMfAddress = 0x7f0a00fd;

    public static int clNoOpen = 0x7f0a00fe;

    public static int clOther = 0x7f0a00ff;

    public static int clPayType = 0x7f0a0100;

    public static int clPlayError = 0x7f0a0101;

    public static int clPlayErrorTitle = 0x7f0a0102;

    public static int clPlayLoading = 0x7f0a0103;

    public static int clRedEnvelope = 0x7f0a0104;

    public static int clRedEnvelopeList = 0x7f0a0105;

    public static int clRedNoOpen = 0x7f0a0106;

    public static int clRedOpened = 0x7f0a0107;

    public static int clRoot = 0x7f0a0108;

    public static int clScratch = 0x7f0a0109;

    public static int clSetting = 0x7f0a010a;

    public static int clSheet = 0x7f0a010b;

    public static int clSimple = 0x7f0a010c;

    public static int clSkeleton = 0x7f0a010d;

    public static int clTime = 0x7f0a010e;

    public static int clToolbar = 0x7f0a010f;

    public static int clToolbarRoot = 0x7f0a0110;

    public static int clUsdtAddress = 0x7f0a0111;

    public static int clUserReward = 0x7f0a0112;

    public static int clWallet = 0x7f0a0113;

    public static int cl_level = 0x7f0a0114;

    public static int cl_lv_left = 0x7f0a0115;

    public static int cl_lv_right = 0x7f0a0116;

    public static int codeDivider = 0x7f0a011d;

    public static int codeEmailDivider = 0x7f0a011e;

    public static int codePhoneDivider = 0x7f0a011f;

    public static int collapsingToolbarLayout = 0x7f0a0121;

    public static int collapsing_toolbar_layout = 0x7f0a0122;

    public static int colorStatistics = 0x7f0a0124;
  }
}
