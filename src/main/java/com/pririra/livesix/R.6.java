package com.pririra.livesix;

public final class R {
  public static final class layout {
    public static int item_mine_wallet = 0x7f0d0232;

    public static int item_more_filter = 0x7f0d0233;

    public static int item_muti_send_choose_user = 0x7f0d0234;

    public static int item_my_bet_record = 0x7f0d0235;

    public static int item_my_challenges = 0x7f0d0236;

    public static int item_my_fans = 0x7f0d0237;

    public static int item_my_help = 0x7f0d0238;

    public static int item_my_receive = 0x7f0d0239;

    public static int item_my_video = 0x7f0d023a;

    public static int item_new_message = 0x7f0d023b;

    public static int item_no_data_foot = 0x7f0d023c;

    public static int item_notification = 0x7f0d023d;

    public static int item_online = 0x7f0d023e;

    public static int item_participate = 0x7f0d023f;

    public static int item_participate_ball = 0x7f0d0240;

    public static int item_participate_result = 0x7f0d0241;

    public static int item_picture_comment_reply = 0x7f0d0242;

    public static int item_picture_comment_root = 0x7f0d0243;

    public static int item_picture_page_tab = 0x7f0d0244;

    public static int item_pop_type = 0x7f0d0245;

    public static int item_pop_year_color = 0x7f0d0246;

    public static int item_publish_gallery_img = 0x7f0d0247;

    public static int item_recharge_money = 0x7f0d0248;

    public static int item_recharge_rmb = 0x7f0d0249;

    public static int item_recommend_picture = 0x7f0d024a;

    public static int item_red_envelope = 0x7f0d024b;

    public static int item_red_envelope_date = 0x7f0d024c;

    public static int item_reward_rank = 0x7f0d024d;

    public static int item_reward_rank_avatar = 0x7f0d024e;

    public static int item_rich_message_1 = 0x7f0d024f;

    public static int item_rich_message_2 = 0x7f0d0250;

    public static int item_rich_message_3 = 0x7f0d0251;

    public static int item_selected_video_topic = 0x7f0d0252;

    public static int item_send_message_image = 0x7f0d0253;

    public static int item_share_video_contact = 0x7f0d0254;

    public static int item_sign_in_coin = 0x7f0d0255;

    public static int item_statistics_chart = 0x7f0d0256;

    public static int item_statistics_chat_item = 0x7f0d0257;

    public static int item_statistics_chat_item_for_grid = 0x7f0d0258;

    public static int item_statistics_sort = 0x7f0d0259;

    public static int item_switch_line = 0x7f0d025a;

    public static int item_text_message = 0x7f0d025b;

    public static int item_today_task = 0x7f0d025c;

    public static int item_tool = 0x7f0d025d;

    public static int item_trend_lan = 0x7f0d025e;

    public static int item_trend_por = 0x7f0d025f;

    public static int item_trend_sheet = 0x7f0d0260;

    public static int item_trend_sheet_2 = 0x7f0d0261;

    public static int item_video_comment_count = 0x7f0d0262;

    public static int item_video_comment_more = 0x7f0d0263;

    public static int item_video_comment_reply = 0x7f0d0264;

    public static int item_video_comment_root = 0x7f0d0265;

    public static int item_video_filter = 0x7f0d0266;

    public static int item_video_notification = 0x7f0d0267;

    public static int item_video_search_history = 0x7f0d0268;

    public static int item_video_search_key_word = 0x7f0d0269;

    public static int item_video_search_label = 0x7f0d026a;

    public static int item_video_search_result_operate = 0x7f0d026b;

    public static int item_video_search_result_player = 0x7f0d026c;

    public static int item_video_share = 0x7f0d026d;

    public static int item_video_topic = 0x7f0d026e;

    public static int item_view_participate = 0x7f0d026f;

    public static int item_vote_dialog = 0x7f0d0270;

    public static int item_vote_result = 0x7f0d0271;

    public static int item_year_color_image = 0x7f0d0272;

    public static int layout_book_cover = 0x7f0d028a;

    public static int layout_book_menu = 0x7f0d028b;

    public static int layout_book_read_state = 0x7f0d028c;

    public static int layout_book_undo = 0x7f0d028d;

    public static int layout_circle_menu = 0x7f0d028e;

    public static int layout_circle_menu_close = 0x7f0d028f;

    public static int layout_circle_menu_close_1 = 0x7f0d0290;

    public static int layout_circle_menu_close_2 = 0x7f0d0291;

    public static int layout_circle_menu_close_3 = 0x7f0d0292;

    public static int layout_circle_menu_close_4 = 0x7f0d0293;

    public static int layout_danma_lan_setting = 0x7f0d0294;

    public static int layout_gift_effect = 0x7f0d0295;

    public static int layout_gift_reward = 0x7f0d0296;

    public static int layout_guide_ai = 0x7f0d0297;

    public static int layout_guide_fame = 0x7f0d0298;

    public static int layout_guide_fame_hall = 0x7f0d0299;

    public static int layout_guide_home = 0x7f0d029a;

    public static int layout_guide_record = 0x7f0d029b;

    public static int layout_guide_short_video = 0x7f0d029c;

    public static int layout_help_list = 0x7f0d029d;

    public static int layout_help_others_succeed = 0x7f0d029e;

    public static int layout_live_audio = 0x7f0d029f;

    public static int layout_marquee_text_view = 0x7f0d02a0;

    public static int layout_media_player = 0x7f0d02a1;

    public static int layout_operate_windows = 0x7f0d02a2;

    public static int layout_play_control = 0x7f0d02a3;

    public static int layout_play_live_rank = 0x7f0d02a4;

    public static int layout_player = 0x7f0d02a5;

    public static int layout_player_float = 0x7f0d02a6;

    public static int layout_queue_messages = 0x7f0d02a7;

    public static int layout_receive_red_envelope = 0x7f0d02a8;

    public static int layout_setting_brightness = 0x7f0d02aa;

    public static int layout_setting_volume = 0x7f0d02ab;

    public static int layout_statistics = 0x7f0d02ac;

    public static int layout_statistics_ball = 0x7f0d02ad;

    public static int layout_video_award = 0x7f0d02ae;

    public static int layout_widget_content_hk = 0x7f0d02af;

    public static int layout_widget_content_mo = 0x7f0d02b0;

    public static int layout_widget_content_tw = 0x7f0d02b1;

    public static int main_botton_tab = 0x7f0d02b7;

    public static int mark_six_tab = 0x7f0d02b8;

    public static int panel_add_layout = 0x7f0d030e;

    public static int panel_emotion_layout = 0x7f0d030f;

    public static int panel_more_layout = 0x7f0d0310;

    public static int popup_chat_option = 0x7f0d0311;

    public static int popup_gift_num = 0x7f0d0312;

    public static int popup_session_delete = 0x7f0d0313;

    public static int profile_tab = 0x7f0d0314;

    public static int simple_item = 0x7f0d032e;

    public static int tab_book_rank = 0x7f0d0332;

    public static int tab_forum_region = 0x7f0d0333;

    public static int tablayout_beauty = 0x7f0d0334;

    public static int video_refresh = 0x7f0d034a;

    public static int video_view = 0x7f0d034b;

    public static int view_emoji_panel = 0x7f0d034d;

    public static int view_history_option = 0x7f0d034e;

    public static int view_home_result = 0x7f0d034f;

    public static int view_home_result_content = 0x7f0d0350;

    public static int view_home_result_content_for_live = 0x7f0d0351;

    public static int view_invite_image = 0x7f0d0352;

    public static int view_live_result_content = 0x7f0d0353;

    public static int view_notification = 0x7f0d0354;

    public static int view_participate = 0x7f0d0355;

    public static int view_trend_option = 0x7f0d0358;

    public static int view_upload_button = 0x7f0d0359;

    public static int view_video_record_button = 0x7f0d035a;

    public static int view_week_bar = 0x7f0d035b;

    public static int year_wheel_picker = 0x7f0d035c;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int assist_mask = 0x7f100000;

    public static int assist_star = 0x7f100001;

    public static int background_scratch = 0x7f100002;

    public static int banner_bet = 0x7f100003;

    public static int bg_active_current_level = 0x7f100004;

    public static int bg_active_next_level = 0x7f100005;

    public static int bg_download_num = 0x7f100006;

    public static int bg_envelope_detail_header = 0x7f100007;

    public static int bg_fame_profile = 0x7f100008;

    public static int bg_fame_type_menu = 0x7f100009;

    public static int bg_forum = 0x7f10000a;

    public static int bg_forum_winner_rank = 0x7f10000b;

    public static int bg_forum_winner_rank_bottom = 0x7f10000c;

    public static int bg_generate_image = 0x7f10000d;

    public static int bg_halloffame = 0x7f10000e;

    public static int bg_invite = 0x7f10000f;

    public static int bg_invite_code = 0x7f100010;

    public static int bg_invite_new_user = 0x7f100011;

    public static int bg_invite_progress = 0x7f100012;

    public static int bg_invite_save_image = 0x7f100013;

    public static int bg_invite_step_header = 0x7f100014;

    public static int bg_invite_ticket = 0x7f100015;

    public static int bg_invite_user = 0x7f100016;

    public static int bg_live_result = 0x7f100017;

    public static int bg_media_player_bottom = 0x7f100018;

    public static int bg_person = 0x7f100019;

    public static int bg_red_envelope_help_other = 0x7f10001a;

    public static int bg_scratch = 0x7f10001b;

    public static int bg_speed = 0x7f10001c;

    public static int bg_tab = 0x7f10001d;

    public static int bg_title_play = 0x7f10001e;

    public static int bg_view_participate = 0x7f10001f;

    public static int bg_view_participate_title = 0x7f100020;

    public static int bg_yellow = 0x7f100021;

    public static int button_challenge = 0x7f100022;

    public static int button_invite = 0x7f100023;

    public static int button_scan = 0x7f100024;

    public static int button_share = 0x7f100025;

    public static int button_statistics = 0x7f100026;

    public static int button_subscribe = 0x7f100027;

    public static int copy_to_wechat_message = 0x7f100028;

    public static int copy_with_wechat = 0x7f100029;

    public static int copy_without_wechat = 0x7f10002a;

    public static int data_placeholder_empty_dart = 0x7f10002c;

    public static int emoji_0 = 0x7f10002d;

    public static int emoji_1 = 0x7f10002e;

    public static int emoji_10 = 0x7f10002f;

    public static int emoji_11 = 0x7f100030;

    public static int emoji_12 = 0x7f100031;

    public static int emoji_13 = 0x7f100032;

    public static int emoji_14 = 0x7f100033;

    public static int emoji_15 = 0x7f100034;

    public static int emoji_16 = 0x7f100035;

    public static int emoji_17 = 0x7f100036;

    public static int emoji_18 = 0x7f100037;

    public static int emoji_19 = 0x7f100038;

    public static int emoji_2 = 0x7f100039;

    public static int emoji_20 = 0x7f10003a;

    public static int emoji_21 = 0x7f10003b;

    public static int emoji_22 = 0x7f10003c;

    public static int emoji_23 = 0x7f10003d;

    public static int emoji_24 = 0x7f10003e;

    public static int emoji_25 = 0x7f10003f;

    public static int emoji_26 = 0x7f100040;

    public static int emoji_27 = 0x7f100041;

    public static int emoji_28 = 0x7f100042;

    public static int emoji_29 = 0x7f100043;

    public static int emoji_3 = 0x7f100044;

    public static int emoji_30 = 0x7f100045;

    public static int emoji_31 = 0x7f100046;

    public static int emoji_32 = 0x7f100047;

    public static int emoji_33 = 0x7f100048;

    public static int emoji_34 = 0x7f100049;

    public static int emoji_35 = 0x7f10004a;

    public static int emoji_36 = 0x7f10004b;

    public static int emoji_37 = 0x7f10004c;

    public static int emoji_38 = 0x7f10004d;

    public static int emoji_39 = 0x7f10004e;

    public static int emoji_4 = 0x7f10004f;

    public static int emoji_40 = 0x7f100050;

    public static int emoji_41 = 0x7f100051;

    public static int emoji_42 = 0x7f100052;

    public static int emoji_43 = 0x7f100053;

    public static int emoji_44 = 0x7f100054;

    public static int emoji_45 = 0x7f100055;

    public static int emoji_46 = 0x7f100056;

    public static int emoji_47 = 0x7f100057;

    public static int emoji_48 = 0x7f100058;

    public static int emoji_49 = 0x7f100059;

    public static int emoji_5 = 0x7f10005a;

    public static int emoji_50 = 0x7f10005b;

    public static int emoji_51 = 0x7f10005c;

    public static int emoji_52 = 0x7f10005d;

    public static int emoji_53 = 0x7f10005e;

    public static int emoji_54 = 0x7f10005f;

    public static int emoji_55 = 0x7f100060;

    public static int emoji_56 = 0x7f100061;

    public static int emoji_57 = 0x7f100062;

    public static int emoji_58 = 0x7f100063;

    public static int emoji_59 = 0x7f100064;

    public static int emoji_6 = 0x7f100065;

    public static int emoji_60 = 0x7f100066;

    public static int emoji_61 = 0x7f100067;

    public static int emoji_7 = 0x7f100068;

    public static int emoji_8 = 0x7f100069;

    public static int emoji_9 = 0x7f10006a;

    public static int empty_chat_friend = 0x7f10006b;

    public static int fame_guide_challenge = 0x7f10006c;

    public static int fame_guide_publish = 0x7f10006d;

    public static int fame_guide_statistics = 0x7f10006e;

    public static int fame_guide_subscribe = 0x7f10006f;

    public static int guide_fame_ai = 0x7f100070;

    public static int guide_fame_hall = 0x7f100071;

    public static int header_black_room = 0x7f100072;

    public static int header_help_others_succeed = 0x7f100073;

    public static int header_title_invite = 0x7f100074;

    public static int header_wallet = 0x7f100075;

    public static int home_guide_ai = 0x7f100076;

    public static int home_guide_fame = 0x7f100077;

    public static int home_guide_live = 0x7f100078;

    public static int home_guide_video = 0x7f100079;

    public static int ic_active_level_1 = 0x7f10007a;

    public static int ic_active_level_2 = 0x7f10007b;

    public static int ic_close = 0x7f10007c;

    public static int ic_colorful_active_center = 0x7f10007d;

    public static int ic_colorful_add_widget = 0x7f10007e;

    public static int ic_colorful_black_room = 0x7f10007f;

    public static int ic_colorful_challenge = 0x7f100080;

    public static int ic_colorful_collection = 0x7f100081;

    public static int ic_colorful_collection_media = 0x7f100082;

    public static int ic_colorful_contribute = 0x7f100083;

    public static int ic_colorful_fame_buy = 0x7f100084;

    public static int ic_colorful_fame_sale = 0x7f100085;

    public static int ic_colorful_fans = 0x7f100086;

    public static int ic_colorful_invite = 0x7f100087;

    public static int ic_colorful_level = 0x7f100088;

    public static int ic_colorful_medal = 0x7f100089;

    public static int ic_colorful_my_forum = 0x7f10008a;

    public static int ic_colorful_online_service = 0x7f10008b;

    public static int ic_colorful_record = 0x7f10008c;

    public static int ic_colorful_scan = 0x7f10008d;

    public static int ic_colorful_subscribe = 0x7f10008e;

    public static int ic_colorful_thumbup = 0x7f10008f;

    public static int ic_colorful_video_notify = 0x7f100090;

    public static int ic_fame_lock = 0x7f100091;

    public static int ic_go_bottom = 0x7f100092;

    public static int ic_invite_rule = 0x7f100093;

    public static int ic_launcher = 0x7f100094;

    public static int ic_red_envelope_list = 0x7f100095;

    public static int icon_add_shadow = 0x7f100096;

    public static int icon_ai_analytics = 0x7f100097;

    public static int icon_arrow_current_level = 0x7f100098;

    public static int icon_arrow_next_level = 0x7f100099;

    public static int icon_back = 0x7f10009a;

    public static int icon_background_more = 0x7f10009b;

    public static int icon_book_bookshelf = 0x7f10009c;

    public static int icon_book_bookshelf_word = 0x7f10009d;

    public static int icon_book_category_expand = 0x7f10009e;

    public static int icon_book_type = 0x7f10009f;

    public static int icon_book_type_word = 0x7f1000a0;

    public static int icon_camera_shadow = 0x7f1000a1;

    public static int icon_check = 0x7f1000a2;

    public static int icon_choose_max_9 = 0x7f1000a3;

    public static int icon_choose_publish_img = 0x7f1000a4;

    public static int icon_circular_menu_close = 0x7f1000a5;

    public static int icon_circular_menu_open = 0x7f1000a6;

    public static int icon_close = 0x7f1000a7;

    public static int icon_close_round = 0x7f1000a8;

    public static int icon_collect_video_unselected_shadow = 0x7f1000a9;

    public static int icon_colorful_app_update = 0x7f1000aa;

    public static int icon_colorful_system_message = 0x7f1000ab;

    public static int icon_comment_video_shadow = 0x7f1000ac;

    public static int icon_current_level_without_arrow = 0x7f1000ad;

    public static int icon_delete_input = 0x7f1000ae;

    public static int icon_dialog_line_close = 0x7f1000af;

    public static int icon_dialog_posts = 0x7f1000b0;

    public static int icon_dialog_share = 0x7f1000b1;

    public static int icon_dialog_thumbup = 0x7f1000b2;

    public static int icon_dialog_video = 0x7f1000b3;

    public static int icon_diamond = 0x7f1000b4;

    public static int icon_download = 0x7f1000b5;

    public static int icon_earn_task_coin = 0x7f1000b6;

    public static int icon_emoji = 0x7f1000b7;

    public static int icon_fame_coin = 0x7f1000b8;

    public static int icon_fame_des = 0x7f1000b9;

    public static int icon_fame_done = 0x7f1000ba;

    public static int icon_fame_level = 0x7f1000bb;

    public static int icon_fame_rank = 0x7f1000bc;

    public static int icon_fame_text = 0x7f1000bd;

    public static int icon_fame_tutorial = 0x7f1000be;

    public static int icon_feedback_add_image = 0x7f1000bf;

    public static int icon_feedback_close_image = 0x7f1000c0;

    public static int icon_forum_img = 0x7f1000c1;

    public static int icon_forum_left_line = 0x7f1000c2;

    public static int icon_forum_period = 0x7f1000c3;

    public static int icon_forum_reel = 0x7f1000c4;

    public static int icon_forum_right_line = 0x7f1000c5;

    public static int icon_forum_star = 0x7f1000c6;

    public static int icon_forum_text = 0x7f1000c7;

    public static int icon_gallery_ai = 0x7f1000c8;

    public static int icon_gallery_ai_h = 0x7f1000c9;

    public static int icon_get_redenvelope = 0x7f1000ca;

    public static int icon_gift = 0x7f1000cb;

    public static int icon_heart_video_unselected_shadow = 0x7f1000cc;

    public static int icon_image = 0x7f1000cd;

    public static int icon_library_img = 0x7f1000ce;

    public static int icon_library_text = 0x7f1000cf;

    public static int icon_link = 0x7f1000d0;

    public static int icon_live_bell = 0x7f1000d1;

    public static int icon_live_play = 0x7f1000d2;

    public static int icon_live_publish_challenge = 0x7f1000d3;

    public static int icon_live_publish_hof = 0x7f1000d4;

    public static int icon_live_treasure = 0x7f1000d5;

    public static int icon_menu_default = 0x7f1000d6;

    public static int icon_more = 0x7f1000d7;

    public static int icon_more_gift_off = 0x7f1000d8;

    public static int icon_more_gift_on = 0x7f1000d9;

    public static int icon_more_hd = 0x7f1000da;

    public static int icon_more_ld = 0x7f1000db;

    public static int icon_more_sd = 0x7f1000dc;

    public static int icon_more_smooth_off = 0x7f1000dd;

    public static int icon_more_smooth_on = 0x7f1000de;

    public static int icon_more_ud = 0x7f1000df;

    public static int icon_more_window = 0x7f1000e0;

    public static int icon_next_level_without_arrow = 0x7f1000e1;

    public static int icon_notify_collect = 0x7f1000e2;

    public static int icon_notify_comment = 0x7f1000e3;

    public static int icon_notify_invite = 0x7f1000e4;

    public static int icon_notify_like = 0x7f1000e5;

    public static int icon_notify_live = 0x7f1000e6;

    public static int icon_notify_other = 0x7f1000e7;

    public static int icon_one = 0x7f1000e8;

    public static int icon_participate_coin = 0x7f1000e9;

    public static int icon_pick_ball = 0x7f1000ea;

    public static int icon_placeholder_dark_media_menu = 0x7f1000eb;

    public static int icon_round_trc20 = 0x7f1000ec;

    public static int icon_search_shadow = 0x7f1000ed;

    public static int icon_session_delete = 0x7f1000ee;

    public static int icon_shadow_book_category = 0x7f1000ef;

    public static int icon_share = 0x7f1000f0;

    public static int icon_share_down = 0x7f1000f1;

    public static int icon_share_timeline = 0x7f1000f2;

    public static int icon_share_wechat = 0x7f1000f3;

    public static int icon_sign_coin_dialog = 0x7f1000f4;

    public static int icon_smail = 0x7f1000f5;

    public static int icon_soft_input = 0x7f1000f6;

    public static int icon_step_left = 0x7f1000f7;

    public static int icon_step_right = 0x7f1000f8;

    public static int icon_tab_forum_ao = 0x7f1000f9;

    public static int icon_tab_forum_hk = 0x7f1000fa;

    public static int icon_tab_m_left = 0x7f1000fb;

    public static int icon_tab_m_right = 0x7f1000fc;

    public static int icon_three = 0x7f1000fd;

    public static int icon_trc20 = 0x7f1000fe;

    public static int icon_treasure_chest = 0x7f1000ff;

    public static int icon_two = 0x7f100100;

    public static int icon_two_column_shadow = 0x7f100101;

    public static int icon_upload_img = 0x7f100102;

    public static int icon_video_award = 0x7f100103;

    public static int icon_video_iframe = 0x7f100104;

    public static int icon_video_label = 0x7f100105;

    public static int icon_video_play = 0x7f100106;

    public static int icon_video_play_shadow = 0x7f100107;

    public static int icon_video_share_shadow = 0x7f100108;

    public static int icon_violations = 0x7f100109;

    public static int icon_wechat_login = 0x7f10010a;

    public static int image_invite_step = 0x7f10010b;

    public static int image_share = 0x7f10010c;

    public static int image_share_to_live = 0x7f10010d;

    public static int image_wallet = 0x7f10010e;

    public static int image_widget_guide_1 = 0x7f10010f;

    public static int image_widget_guide_2 = 0x7f100110;

    public static int image_widget_guide_3 = 0x7f100111;

    public static int invite_10 = 0x7f100112;

    public static int invite_yuan = 0x7f100113;

    public static int level_1_bg = 0x7f100114;

    public static int level_1_icon = 0x7f100115;

    public static int level_2_bg = 0x7f100116;

    public static int level_2_icon = 0x7f100117;

    public static int level_3_bg = 0x7f100118;

    public static int level_3_icon = 0x7f100119;

    public static int level_4_bg = 0x7f10011a;

    public static int level_4_icon = 0x7f10011b;

    public static int level_5_bg = 0x7f10011c;

    public static int level_5_icon = 0x7f10011d;

    public static int level_6_bg = 0x7f10011e;

    public static int level_6_icon = 0x7f10011f;

    public static int level_7_bg = 0x7f100120;

    public static int level_7_icon = 0x7f100121;

    public static int level_8_bg = 0x7f100122;

    public static int level_8_icon = 0x7f100123;

    public static int level_9_bg = 0x7f100124;

    public static int level_9_icon = 0x7f100125;

    public static int live_level_left = 0x7f100126;

    public static int live_medal_left = 0x7f100127;

    public static int live_unread_tips_arrow = 0x7f100128;

    public static int logo_invite = 0x7f100129;

    public static int logo_picture = 0x7f10012a;

    public static int logo_widget = 0x7f10012b;

    public static int mine_red_envelope = 0x7f10012c;

    public static int more_live = 0x7f10012d;

    public static int my_help_list = 0x7f10012e;

    public static int nv_ic_shuqian = 0x7f10012f;

    public static int pay_type_m = 0x7f100130;

    public static int placeholder_media_play_cover = 0x7f100131;

    public static int record_guide_gallery = 0x7f100132;

    public static int record_guide_record = 0x7f100133;

    public static int red_envelope_arrival = 0x7f100134;

    public static int short_video_guide = 0x7f100135;

    public static int stop = 0x7f100136;

    public static int surface_image_src = 0x7f100137;

    public static int ta_help_list = 0x7f100138;

    public static int tab_forum_bg = 0x7f100139;

    public static int tab_forum_left_bg = 0x7f10013a;

    public static int test = 0x7f10013b;

    public static int text_forum_title = 0x7f10013c;

    public static int video_play_parse = 0x7f10013d;

    public static int widget_preview_image_hk = 0x7f10013e;

    public static int widget_preview_image_mo = 0x7f10013f;

    public static int widget_preview_image_tw = 0x7f100140;

    private mipmap() {
    }
  }
}
