package com.f.l.y.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_right = 2130772040;
        public static int slide_out_left = 2130772042;

        private anim() {
        }
    }

    public static final class style {
        public static int BottomSheetStyle = 2132017444;
        public static int CircleImageStyle = 2132017453;
        public static int CoverImageStyle4DP = 2132017457;
        public static int DefaultBottomSheetDialogStyle = 2132017459;
        public static int DefaultDialogDimDarkStyle = 2132017460;
        public static int DefaultDialogStyle = 2132017461;
        public static int LiveCoverImageStyle = 2132017500;
        public static int NoMarginDialog = 2132017524;
        public static int Theme_Transparent = 2132017883;
        public static int TopImageStyle = 2132018001;
        public static int VideoCoverImageStyle = 2132018002;
        public static int VideoGalleryImageStyle = 2132018003;

        private style() {
        }
    }

    public static final class color {
        public static int black = 2131099709;
        public static int color_7F7F7F = 2131099777;
        public static int color_ff2e4590 = 2131099845;
        public static int purple_200 = 2131100742;
        public static int purple_500 = 2131100743;
        public static int purple_700 = 2131100744;
        public static int teal_200 = 2131100773;
        public static int teal_700 = 2131100774;
        public static int white = 2131100823;

        private color() {
        }
    }

    public static final class id {
        public static int ctl_top = 2131362111;
        public static int image = 2131362465;
        public static int ivEmpty = 2131362583;
        public static int iv_close = 2131362804;
        public static int sortView = 2131363642;
        public static int sub_title = 2131363691;
        public static int tvCancel = 2131363898;
        public static int tvConfirm = 2131363930;
        public static int tvMessage = 2131364137;
        public static int tvTips = 2131364380;
        public static int tvTitle = 2131364381;
        public static int tv_login_button = 2131364525;
        public static int tv_retry_button = 2131364548;
        public static int tv_retry_title = 2131364549;
        public static int tv_update_content = 2131364566;
        public static int tv_update_title = 2131364567;
        public static int update_btn = 2131364580;
        public static int update_title = 2131364581;
        public static int vDividerTop = 2131364599;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_common = 2131558602;
        public static int dialog_update = 2131558650;
        public static int layout_retry_view = 2131559081;
        public static int view_sidebar_layout = 2131559255;

        private layout() {
        }
    }

    public static final class drawable {
        public static int bg_center_dialog = 2131230873;
        public static int bg_center_dialog_2 = 2131230874;
        public static int ic_launcher_background = 2131231189;
        public static int ic_launcher_foreground = 2131231190;
        public static int icon_close_white_50x50 = 2131231453;
        public static int icon_update_630x278 = 2131231645;
        public static int icon_update_630x278_2 = 2131231646;
        public static int progress_active_level = 2131231890;
        public static int progress_loading = 2131231891;
        public static int seek_bar_progress = 2131231996;
        public static int shape_round_corner_stroke_2e4590 = 2131232271;
        public static int shape_round_corner_top_white = 2131232272;
        public static int shape_round_f3c04d = 2131232273;
        public static int shape_round_f9dfa6 = 2131232274;
        public static int sort_text_view_hint_bg = 2131232348;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131951700;
        public static int download_apk_success_install = 2131952053;
        public static int empty_des = 2131952060;
        public static int go_login = 2131952254;
        public static int install = 2131952314;
        public static int loading_failed = 2131952395;
        public static int login_tip = 2131952408;
        public static int retry = 2131952986;
        public static int update_content_ = 2131953254;
        public static int update_new_version = 2131953255;
        public static int update_title = 2131953257;
        public static int upgrade_immediately = 2131953258;

        private string() {
        }
    }

    public static final class mipmap {
        public static int data_placeholder_empty_180x106 = 2131755051;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static int SideBarView_is_auto_play = 0;
        public static int SideBarView_scroll_time = 1;
        public static int SideBarView_sidebarSelectTextColor = 2;
        public static int SideBarView_sidebarSelectTextSize = 3;
        public static int SideBarView_sidebarUnSelectTextColor = 4;
        public static int SideBarView_sidebarUnSelectTextSize = 5;
        public static int SideBarView_sidebarWordBackground = 6;
        public static int SideBarView_sidebarWordTextColor = 7;
        public static int SideBarView_sidebarWordTextSize = 8;
        public static int[] SideBarView = {2130969286, 2130969826, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892};

        private styleable() {
        }
    }
}
