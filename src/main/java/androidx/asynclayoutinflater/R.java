package androidx.asynclayoutinflater;

public final class R {
    public static final class attr {
        private attr() {
        }

        public static int alpha = 2130968645;
        public static int font = 2130969433;
        public static int fontProviderAuthority = 2130969436;
        public static int fontProviderCerts = 2130969437;
        public static int fontProviderFetchStrategy = 2130969439;
        public static int fontProviderFetchTimeout = 2130969440;
        public static int fontProviderPackage = 2130969441;
        public static int fontProviderQuery = 2130969442;
        public static int fontStyle = 2130969444;
        public static int fontVariationSettings = 2130969445;
        public static int fontWeight = 2130969446;
        public static int ttcIndex = 2130971022;
    }
    public static final class color {
        private color() {
        }

        public static int notification_action_color_filter = 2131101623;
        public static int notification_icon_bg_color = 2131101624;
        public static int ripple_material_light = 2131101809;
        public static int secondary_text_default_material_light = 2131101830;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165365;
        public static int compat_button_inset_vertical_material = 2131165366;
        public static int compat_button_padding_horizontal_material = 2131165367;
        public static int compat_button_padding_vertical_material = 2131165368;
        public static int compat_control_corner_material = 2131165369;
        public static int compat_notification_large_icon_max_height = 2131165370;
        public static int compat_notification_large_icon_max_width = 2131165371;
        public static int notification_action_icon_size = 2131166741;
        public static int notification_action_text_size = 2131166742;
        public static int notification_big_circle_margin = 2131166743;
        public static int notification_content_margin_start = 2131166744;
        public static int notification_large_icon_height = 2131166745;
        public static int notification_large_icon_width = 2131166746;
        public static int notification_main_column_padding_top = 2131166747;
        public static int notification_media_narrow_margin = 2131166748;
        public static int notification_right_icon_size = 2131166749;
        public static int notification_right_side_padding_top = 2131166750;
        public static int notification_small_icon_background_padding = 2131166751;
        public static int notification_small_icon_size_as_large = 2131166752;
        public static int notification_subtext_size = 2131166753;
        public static int notification_top_pad = 2131166754;
        public static int notification_top_pad_large_text = 2131166755;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131232937;
        public static int notification_bg = 2131232938;
        public static int notification_bg_low = 2131232939;
        public static int notification_bg_low_normal = 2131232940;
        public static int notification_bg_low_pressed = 2131232941;
        public static int notification_bg_normal = 2131232942;
        public static int notification_bg_normal_pressed = 2131232943;
        public static int notification_icon_background = 2131232944;
        public static int notification_template_icon_bg = 2131232946;
        public static int notification_template_icon_low_bg = 2131232947;
        public static int notification_tile_bg = 2131232948;
        public static int notify_panel_notification_icon_bg = 2131232949;
    }

    public static final class id {
        private id() {
        }

        public static int action_container = 2131361890;
        public static int action_divider = 2131361892;
        public static int action_image = 2131361893;
        public static int action_text = 2131361899;
        public static int actions = 2131361900;
        public static int async = 2131361965;
        public static int blocking = 2131362044;
        public static int chronometer = 2131362201;
        public static int forever = 2131362737;
        public static int icon = 2131362964;
        public static int icon_group = 2131362965;
        public static int info = 2131363015;
        public static int italic = 2131363027;
        public static int line1 = 2131363533;
        public static int line3 = 2131363535;
        public static int normal = 2131364075;
        public static int notification_background = 2131364077;
        public static int notification_main_column = 2131364078;
        public static int notification_main_column_container = 2131364079;
        public static int right_icon = 2131364351;
        public static int right_side = 2131364356;
        public static int tag_transition_group = 2131364881;
        public static int tag_unhandled_key_event_manager = 2131364882;
        public static int tag_unhandled_key_listeners = 2131364883;
        public static int text = 2131364886;
        public static int text2 = 2131364887;
        public static int time = 2131364928;
        public static int title = 2131364932;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427415;
    }

    public static final class layout {
        private layout() {
        }

        public static int notification_action = 2131559733;
        public static int notification_action_tombstone = 2131559734;
        public static int notification_template_custom_big = 2131559741;
        public static int notification_template_icon_group = 2131559742;
        public static int notification_template_part_chronometer = 2131559746;
        public static int notification_template_part_time = 2131559747;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131953663;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2132017755;
        public static int TextAppearance_Compat_Notification_Info = 2132017756;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017758;
        public static int TextAppearance_Compat_Notification_Time = 2132017761;
        public static int TextAppearance_Compat_Notification_Title = 2132017763;
        public static int Widget_Compat_NotificationActionContainer = 2132018203;
        public static int Widget_Compat_NotificationActionText = 2132018204;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968645, 2130969721};
        public static  int ColorStateListItem_android_color = 0;
        public static  int ColorStateListItem_android_alpha = 1;
        public static  int ColorStateListItem_android_lStar = 2;
        public static  int ColorStateListItem_alpha = 3;
        public static  int ColorStateListItem_lStar = 4;

        public static int[] FontFamily = {2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;

        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969433, 2130969444, 2130969445, 2130969446, 2130971022};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;

        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;

        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
    }
}
