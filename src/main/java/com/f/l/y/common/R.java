package com.f.l.y.common;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int alpha_and_scale_in = 2130771980;

    private anim() {
    }
  }

  public static final class attr {
    public static int psw_background_color = 2130969743;

    public static int psw_border_color = 2130969744;

    public static int psw_border_radius = 2130969745;

    public static int psw_border_selected_color = 2130969746;

    public static int psw_border_width = 2130969747;

    public static int psw_cover_bitmap_id = 2130969748;

    public static int psw_cover_bitmap_width = 2130969749;

    public static int psw_cover_circle_color = 2130969750;

    public static int psw_cover_circle_radius = 2130969751;

    public static int psw_cover_text = 2130969752;

    public static int psw_cursor_color = 2130969753;

    public static int psw_cursor_corner_radius = 2130969754;

    public static int psw_cursor_height = 2130969755;

    public static int psw_cursor_width = 2130969756;

    public static int psw_item_margin = 2130969757;

    public static int psw_mode = 2130969758;

    public static int psw_show_cursor = 2130969759;

    public static int psw_style = 2130969760;

    public static int psw_text_color = 2130969761;

    public static int retry_content = 2130969791;

    public static int rv_backgroundColor = 2130969798;

    public static int rv_backgroundColor_array = 2130969799;

    public static int rv_backgroundPressColor = 2130969800;

    public static int rv_backgroundPressColor_array = 2130969801;

    public static int rv_cornerRadius = 2130969802;

    public static int rv_cornerRadius_BL = 2130969803;

    public static int rv_cornerRadius_BR = 2130969804;

    public static int rv_cornerRadius_TL = 2130969805;

    public static int rv_cornerRadius_TR = 2130969806;

    public static int rv_isRadiusHalfHeight = 2130969807;

    public static int rv_isRippleEnable = 2130969808;

    public static int rv_isWidthHeightEqual = 2130969809;

    public static int rv_strokeColor = 2130969810;

    public static int rv_strokePressColor = 2130969811;

    public static int rv_strokeWidth = 2130969812;

    public static int rv_textPressColor = 2130969813;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099709;

    public static int color_33000000 = 2131099767;

    public static int color_80000000 = 2131099779;

    public static int color_FF773D = 2131099816;

    public static int purple_200 = 2131100742;

    public static int purple_500 = 2131100743;

    public static int purple_700 = 2131100744;

    public static int teal_200 = 2131100773;

    public static int teal_700 = 2131100774;

    public static int white = 2131100823;

    private color() {
    }
  }

  public static final class drawable {
    public static int empty_chat_image_h = 2131230997;

    public static int empty_chat_image_v = 2131230998;

    public static int empty_large = 2131231000;

    public static int empty_large_2 = 2131231001;

    public static int empty_small = 2131231002;

    public static int ic_launcher_background = 2131231189;

    public static int ic_launcher_foreground = 2131231190;

    public static int icon_ads_750x1334 = 2131231401;

    public static int icon_logo_72x72 = 2131231558;

    public static int placeholder_match_120x120 = 2131231889;

    public static int toast_shape_radius_8_b3000000 = 2131232355;

    private drawable() {
    }
  }

  public static final class id {
    public static int Bitmap = 2131361801;

    public static int Circle = 2131361803;

    public static int OriginalText = 2131361810;

    public static int StyleDefault = 2131361817;

    public static int StyleOneself = 2131361818;

    public static int StyleUnderLine = 2131361819;

    public static int Text = 2131361822;

    public static int ivIcon = 2131362624;

    public static int refresh_lottie = 2131363443;

    public static int srl_title = 2131363672;

    public static int tvContent = 2131363932;

    public static int tvCount = 2131363941;

    public static int tvTitle = 2131364381;

    private id() {
    }
  }

  public static final class layout {
    public static int toast_countdown_task_success = 2131559221;

    public static int toast_daily_task_success = 2131559222;

    public static int toast_medal_task_success = 2131559223;

    public static int view_refresh = 2131559254;

    private layout() {
    }
  }

  public static final class raw {
    public static int data_loading = 2131886081;

    public static int data_refresh = 2131886082;

    public static int red_envelope = 2131886084;

    public static int video_award = 2131886085;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 2131951700;

    public static int before_hours = 2131951747;

    public static int before_minutes = 2131951748;

    public static int before_seconds = 2131951749;

    public static int congratulations_get = 2131951972;

    public static int just_now = 2131952346;

    public static int task_reward = 2131953171;

    private string() {
    }
  }

  public static final class styleable {
    public static int MNPasswordEditText_psw_background_color = 0;

    public static int MNPasswordEditText_psw_border_color = 1;

    public static int MNPasswordEditText_psw_border_radius = 2;

    public static int MNPasswordEditText_psw_border_selected_color = 3;

    public static int MNPasswordEditText_psw_border_width = 4;

    public static int MNPasswordEditText_psw_cover_bitmap_id = 5;

    public static int MNPasswordEditText_psw_cover_bitmap_width = 6;

    public static int MNPasswordEditText_psw_cover_circle_color = 7;

    public static int MNPasswordEditText_psw_cover_circle_radius = 8;

    public static int MNPasswordEditText_psw_cover_text = 9;

    public static int MNPasswordEditText_psw_cursor_color = 10;

    public static int MNPasswordEditText_psw_cursor_corner_radius = 11;

    public static int MNPasswordEditText_psw_cursor_height = 12;

    public static int MNPasswordEditText_psw_cursor_width = 13;

    public static int MNPasswordEditText_psw_item_margin = 14;

    public static int MNPasswordEditText_psw_mode = 15;

    public static int MNPasswordEditText_psw_show_cursor = 16;

    public static int MNPasswordEditText_psw_style = 17;

    public static int MNPasswordEditText_psw_text_color = 18;

    public static int RetryView_retry_content = 0;

    public static int RoundConstraintLayout_rv_backgroundColor = 0;

    public static int RoundConstraintLayout_rv_backgroundColor_array = 1;

    public static int RoundConstraintLayout_rv_backgroundPressColor = 2;

    public static int RoundConstraintLayout_rv_backgroundPressColor_array = 3;

    public static int RoundConstraintLayout_rv_cornerRadius = 4;

    public static int RoundConstraintLayout_rv_cornerRadius_BL = 5;

    public static int RoundConstraintLayout_rv_cornerRadius_BR = 6;

    public static int RoundConstraintLayout_rv_cornerRadius_TL = 7;

    public static int RoundConstraintLayout_rv_cornerRadius_TR = 8;

    public static int RoundConstraintLayout_rv_isRadiusHalfHeight = 9;

    public static int RoundConstraintLayout_rv_isRippleEnable = 10;

    public static int RoundConstraintLayout_rv_isWidthHeightEqual = 11;

    public static int RoundConstraintLayout_rv_strokeColor = 12;

    public static int RoundConstraintLayout_rv_strokePressColor = 13;

    public static int RoundConstraintLayout_rv_strokeWidth = 14;

    public static int RoundEditText_rv_backgroundColor = 0;

    public static int RoundEditText_rv_backgroundColor_array = 1;

    public static int RoundEditText_rv_backgroundPressColor = 2;

    public static int RoundEditText_rv_backgroundPressColor_array = 3;

    public static int RoundEditText_rv_cornerRadius = 4;

    public static int RoundEditText_rv_cornerRadius_BL = 5;

    public static int RoundEditText_rv_cornerRadius_BR = 6;

    public static int RoundEditText_rv_cornerRadius_TL = 7;

    public static int RoundEditText_rv_cornerRadius_TR = 8;

    public static int RoundEditText_rv_isRadiusHalfHeight = 9;

    public static int RoundEditText_rv_isRippleEnable = 10;

    public static int RoundEditText_rv_isWidthHeightEqual = 11;

    public static int RoundEditText_rv_strokeColor = 12;

    public static int RoundEditText_rv_strokePressColor = 13;

    public static int RoundEditText_rv_strokeWidth = 14;

    public static int RoundEditText_rv_textPressColor = 15;

    public static int RoundLinearLayout_rv_backgroundColor = 0;

    public static int RoundLinearLayout_rv_backgroundColor_array = 1;

    public static int RoundLinearLayout_rv_backgroundPressColor = 2;

    public static int RoundLinearLayout_rv_backgroundPressColor_array = 3;

    public static int RoundLinearLayout_rv_cornerRadius = 4;

    public static int RoundLinearLayout_rv_cornerRadius_BL = 5;

    public static int RoundLinearLayout_rv_cornerRadius_BR = 6;

    public static int RoundLinearLayout_rv_cornerRadius_TL = 7;

    public static int RoundLinearLayout_rv_cornerRadius_TR = 8;

    public static int RoundLinearLayout_rv_isRadiusHalfHeight = 9;

    public static int RoundLinearLayout_rv_isRippleEnable = 10;

    public static int RoundLinearLayout_rv_isWidthHeightEqual = 11;

    public static int RoundLinearLayout_rv_strokeColor = 12;

    public static int RoundLinearLayout_rv_strokePressColor = 13;

    public static int RoundLinearLayout_rv_strokeWidth = 14;

    public static int RoundTextView_rv_backgroundColor = 0;

    public static int RoundTextView_rv_backgroundColor_array = 1;

    public static int RoundTextView_rv_backgroundPressColor = 2;

    public static int RoundTextView_rv_backgroundPressColor_array = 3;

    public static int RoundTextView_rv_cornerRadius = 4;

    public static int RoundTextView_rv_cornerRadius_BL = 5;

    public static int RoundTextView_rv_cornerRadius_BR = 6;

    public static int RoundTextView_rv_cornerRadius_TL = 7;

    public static int RoundTextView_rv_cornerRadius_TR = 8;

    public static int RoundTextView_rv_isRadiusHalfHeight = 9;

    public static int RoundTextView_rv_isRippleEnable = 10;

    public static int RoundTextView_rv_isWidthHeightEqual = 11;

    public static int RoundTextView_rv_strokeColor = 12;

    public static int RoundTextView_rv_strokePressColor = 13;

    public static int RoundTextView_rv_strokeWidth = 14;

    public static int RoundTextView_rv_textPressColor = 15;

    public static int[] MNPasswordEditText = {
        2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761    };

    public static int[] RetryView = {
        2130969791    };

    public static int[] RoundConstraintLayout = {
        2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812    };

    public static int[] RoundEditText = {
        2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813    };

    public static int[] RoundLinearLayout = {
        2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812    };

    public static int[] RoundTextView = {
        2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813    };

    private styleable() {
    }
  }
}
