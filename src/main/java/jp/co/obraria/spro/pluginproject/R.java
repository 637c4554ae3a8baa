package jp.co.obraria.spro.pluginproject;

public final class R {
    private R() {
        // prevent instantiation
    }

    public static final class attr {
        private attr() {
            // prevent instantiation
        }

        public static final int alpha = 2130903040;
    }

    public static final class color {
        private color() {
            // prevent instantiation
        }

        public static final int notification_action_color_filter = 2130968593;
        public static final int notification_icon_bg_color = 2130968594;
    }

    public static final class dimen {
        private dimen() {
            // prevent instantiation
        }

        public static final int notification_action_icon_size = 2131034121;
        public static final int notification_action_text_size = 2131034122;
        public static final int notification_big_circle_margin = 2131034123;
        public static final int notification_content_margin_start = 2131034124;
        public static final int notification_large_icon_height = 2131034125;
        public static final int notification_large_icon_width = 2131034126;
        public static final int notification_main_column_padding_top = 2131034127;
        public static final int notification_media_narrow_margin = 2131034128;
        public static final int notification_right_icon_size = 2131034129;
        public static final int notification_right_side_padding_top = 2131034130;
        public static final int notification_small_icon_background_padding = 2131034131;
        public static final int notification_small_icon_size_as_large = 2131034132;
        public static final int notification_subtext_size = 2131034133;
        public static final int notification_top_pad = 2131034134;
        public static final int notification_top_pad_large_text = 2131034135;
    }

    public static final class drawable {
        private drawable() {
            // prevent instantiation
        }

        public static final int notification_action_background = 2131099672;
        public static final int notification_bg = 2131099673;
        public static final int notification_bg_low = 2131099674;
        public static final int notification_bg_low_normal = 2131099675;
        public static final int notification_bg_low_pressed = 2131099676;
        public static final int notification_bg_normal = 2131099677;
        public static final int notification_bg_normal_pressed = 2131099678;
        public static final int notification_icon_background = 2131099679;
        public static final int notification_template_icon_bg = 2131099680;
        public static final int notification_template_icon_low_bg = 2131099681;
        public static final int notification_tile_bg = 2131099682;
        public static final int notify_panel_notification_icon_bg = 2131099683;
    }

    public static final class id {
        private id() {
            // prevent instantiation
        }

        public static final int action_container = 2131165217;
        public static final int action_divider = 2131165218;
        public static final int action_image = 2131165219;
        public static final int action_text = 2131165220;
        public static final int actions = 2131165221;
        public static final int bottom = 2131165228;
        public static final int chronometer = 2131165237;
        public static final int end = 2131165242;
        public static final int icon = 2131165248;
        public static final int icon_group = 2131165249;
        public static final int info = 2131165251;
        public static final int line1 = 2131165255;
        public static final int line3 = 2131165256;
        public static final int none = 2131165257;
        public static final int normal = 2131165258;
        public static final int notification_background = 2131165259;
        public static final int notification_main_column = 2131165260;
        public static final int notification_main_column_container = 2131165261;
        public static final int right_icon = 2131165263;
        public static final int right_side = 2131165264;
        public static final int text = 2131165281;
        public static final int text2 = 2131165282;
        public static final int time = 2131165283;
        public static final int title = 2131165284;
        public static final int top = 2131165285;
    }

    public static final class integer {
        private integer() {
            // prevent instantiation
        }

        public static final int status_bar_notification_info_maxnum = 2131230721;
    }

    public static final class layout {
        private layout() {
            // prevent instantiation
        }

        public static final int notification_action = 2131296259;
        public static final int notification_action_tombstone = 2131296260;
        public static final int notification_template_custom_big = 2131296261;
        public static final int notification_template_icon_group = 2131296262;
        public static final int notification_template_part_chronometer = 2131296263;
        public static final int notification_template_part_time = 2131296264;
    }

    public static final class string {
        private string() {
            // prevent instantiation
        }

        public static final int app_name = 2131492865;
        public static final int status_bar_notification_info_overflow = 2131492895;
    }

    public static final class styleable {
        private styleable() {
            // prevent instantiation
        }

        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_lStar = 4;

        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x01010647, 0x7f030000,
                0x7f030013
        };
    }
}
