package com.dravator.client.count;

public final class R {

    public static final class attr {
        public static int alpha = 2130968645;
        public static int font = 2130969433;
        public static int fontProviderAuthority = 2130969436;
        public static int fontProviderCerts = 2130969437;
        public static int fontProviderFetchStrategy = 2130969439;
        public static int fontProviderFetchTimeout = 2130969440;
        public static int fontProviderPackage = 2130969441;
        public static int fontProviderQuery = 2130969442;
        public static int fontProviderSystemFontFamily = 2130969443;
        public static int fontStyle = 2130969444;
        public static int fontVariationSettings = 2130969445;
        public static int fontWeight = 2130969446;
        public static int lStar = 2130969721;
        public static int nestedScrollViewStyle = 2130970134;
        public static int queryPatterns = 2130970306;
        public static int shortcutMatchRequired = 2130970501;
        public static int ttcIndex = 2130971022;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099717;
        public static int androidx_core_secondary_text_default_material_light = 2131099718;
        public static int call_notification_answer_color = 2131099852;
        public static int call_notification_decline_color = 2131099853;
        public static int notification_action_color_filter = 2131101623;
        public static int notification_icon_bg_color = 2131101624;

        private color() {
        }
    }

    public static final class dimen {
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

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_call_answer = 2131231484;
        public static int ic_call_answer_low = 2131231485;
        public static int ic_call_answer_video = 2131231486;
        public static int ic_call_answer_video_low = 2131231487;
        public static int ic_call_decline = 2131231488;
        public static int ic_call_decline_low = 2131231489;
        public static int notification_action_background = 2131232937;
        public static int notification_bg = 2131232938;
        public static int notification_bg_low = 2131232939;
        public static int notification_bg_low_normal = 2131232940;
        public static int notification_bg_low_pressed = 2131232941;
        public static int notification_bg_normal = 2131232942;
        public static int notification_bg_normal_pressed = 2131232943;
        public static int notification_icon_background = 2131232944;
        public static int notification_oversize_large_icon_bg = 2131232945;
        public static int notification_template_icon_bg = 2131232946;
        public static int notification_template_icon_low_bg = 2131232947;
        public static int notification_tile_bg = 2131232948;
        public static int notify_panel_notification_icon_bg = 2131232949;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361844;
        public static int accessibility_custom_action_0 = 2131361845;
        public static int accessibility_custom_action_1 = 2131361846;
        public static int accessibility_custom_action_10 = 2131361847;
        public static int accessibility_custom_action_11 = 2131361848;
        public static int accessibility_custom_action_12 = 2131361849;
        public static int accessibility_custom_action_13 = 2131361850;
        public static int accessibility_custom_action_14 = 2131361851;
        public static int accessibility_custom_action_15 = 2131361852;
        public static int accessibility_custom_action_16 = 2131361853;
        public static int accessibility_custom_action_17 = 2131361854;
        public static int accessibility_custom_action_18 = 2131361855;
        public static int accessibility_custom_action_19 = 2131361856;
        public static int accessibility_custom_action_2 = 2131361857;
        public static int accessibility_custom_action_20 = 2131361858;
        public static int accessibility_custom_action_21 = 2131361859;
        public static int accessibility_custom_action_22 = 2131361860;
        public static int accessibility_custom_action_23 = 2131361861;
        public static int accessibility_custom_action_24 = 2131361862;
        public static int accessibility_custom_action_25 = 2131361863;
        public static int accessibility_custom_action_26 = 2131361864;
        public static int accessibility_custom_action_27 = 2131361865;
        public static int accessibility_custom_action_28 = 2131361866;
        public static int accessibility_custom_action_29 = 2131361867;
        public static int accessibility_custom_action_3 = 2131361868;
        public static int accessibility_custom_action_30 = 2131361869;
        public static int accessibility_custom_action_31 = 2131361870;
        public static int accessibility_custom_action_4 = 2131361871;
        public static int accessibility_custom_action_5 = 2131361872;
        public static int accessibility_custom_action_6 = 2131361873;
        public static int accessibility_custom_action_7 = 2131361874;
        public static int accessibility_custom_action_8 = 2131361875;
        public static int accessibility_custom_action_9 = 2131361876;
        public static int action_container = 2131361890;
        public static int action_divider = 2131361892;
        public static int action_image = 2131361893;
        public static int action_text = 2131361899;
        public static int actions = 2131361900;
        public static int async = 2131361965;
        public static int blocking = 2131362044;
        public static int chronometer = 2131362201;
        public static int dialog_button = 2131362440;
        public static int edit_text_id = 2131362491;
        public static int forever = 2131362737;
        public static int hide_ime_id = 2131362922;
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
        public static int tag_accessibility_actions = 2131364869;
        public static int tag_accessibility_clickable_spans = 2131364870;
        public static int tag_accessibility_heading = 2131364871;
        public static int tag_accessibility_pane_title = 2131364872;
        public static int tag_on_apply_window_listener = 2131364875;
        public static int tag_on_receive_content_listener = 2131364876;
        public static int tag_on_receive_content_mime_types = 2131364877;
        public static int tag_screen_reader_focusable = 2131364878;
        public static int tag_state_description = 2131364879;
        public static int tag_transition_group = 2131364881;
        public static int tag_unhandled_key_event_manager = 2131364882;
        public static int tag_unhandled_key_listeners = 2131364883;
        public static int tag_window_insets_animation_callback = 2131364884;
        public static int text = 2131364886;
        public static int text2 = 2131364887;
        public static int time = 2131364928;
        public static int title = 2131364932;
        public static int view_tree_lifecycle_owner = 2131365976;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427415;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558658;
        public static int ime_base_split_test_activity = 2131558926;
        public static int ime_secondary_split_test_activity = 2131558927;
        public static int notification_action = 2131559733;
        public static int notification_action_tombstone = 2131559734;
        public static int notification_template_custom_big = 2131559741;
        public static int notification_template_icon_group = 2131559742;
        public static int notification_template_part_chronometer = 2131559746;
        public static int notification_template_part_time = 2131559747;

        private layout() {
        }
    }

    public static final class string {
        public static int call_notification_answer_action = 2131951950;
        public static int call_notification_answer_video_action = 2131951951;
        public static int call_notification_decline_action = 2131951952;
        public static int call_notification_hang_up_action = 2131951953;
        public static int call_notification_incoming_text = 2131951954;
        public static int call_notification_ongoing_text = 2131951955;
        public static int call_notification_screening_text = 2131951956;
        public static int status_bar_notification_info_overflow = 2131953663;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017755;
        public static int TextAppearance_Compat_Notification_Info = 2132017756;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017758;
        public static int TextAppearance_Compat_Notification_Time = 2132017761;
        public static int TextAppearance_Compat_Notification_Title = 2132017763;
        public static int Widget_Compat_NotificationActionContainer = 2132018203;
        public static int Widget_Compat_NotificationActionText = 2132018204;

        private style() {
        }
    }

    public static final class styleable {
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130969438, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        public static int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        public static int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};

        private styleable() {
        }
    }

    public static final class xml {
        public static int xy_cloud_count_util_code_provider_paths = 2132148257;

        private xml() {
        }
    }

    private R() {
    }
}
