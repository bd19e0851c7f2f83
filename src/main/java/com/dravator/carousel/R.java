package com.dravator.carousel;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int mj_carousel_alpha_center = 2130970024;
        public static int mj_carousel_alpha_side = 2130970025;
        public static int mj_carousel_infinite = 2130970026;
        public static int mj_carousel_interpolator = 2130970027;
        public static int mj_carousel_item_interval = 2130970028;
        public static int mj_carousel_margin_bottom = 2130970029;
        public static int mj_carousel_margin_end_parent = 2130970030;
        public static int mj_carousel_margin_left = 2130970031;
        public static int mj_carousel_margin_right = 2130970032;
        public static int mj_carousel_margin_start_parent = 2130970033;
        public static int mj_carousel_margin_top = 2130970034;
        public static int mj_carousel_max_visible_count = 2130970035;
        public static int mj_carousel_orientation = 2130970036;
        public static int mj_carousel_reverse_layout = 2130970037;
        public static int mj_carousel_scale = 2130970038;
        public static int mj_carousel_scroll_duration = 2130970039;
        public static int mj_carousel_speed = 2130970040;
        public static int mj_carousel_useViewPager2 = 2130970041;
        public static int mj_carousel_user_input_enable = 2130970042;
        public static int mj_carousel_z_alignment = 2130970043;
        public static int mj_indicator_color_selected = 2130970044;
        public static int mj_indicator_color_unSelect = 2130970045;
        public static int mj_indicator_divider_space = 2130970046;
        public static int mj_indicator_gravity = 2130970047;
        public static int mj_indicator_margin_bottom = 2130970048;
        public static int mj_indicator_margin_left = 2130970049;
        public static int mj_indicator_margin_right = 2130970050;
        public static int mj_indicator_margin_top = 2130970051;
        public static int mj_indicator_src_selected = 2130970052;
        public static int mj_indicator_src_unSelect = 2130970053;
        public static int mj_indicator_visibility = 2130970054;
        public static int mj_play_auto = 2130970055;
        public static int mj_play_duration = 2130970056;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_carousel_indicator_selected = 2131231495;
        public static int ic_carousel_indicator_unselect = 2131231496;
    }

    public static final class id {
        private id() {}

        public static int accelerate_decelerate_interpolator = 2131361842;
        public static int accelerate_interpolator = 2131361843;
        public static int anticipate_interpolator = 2131361948;
        public static int anticipate_overshoot_interpolator = 2131361949;
        public static int bounce_interpolator = 2131362065;
        public static int center_on_top = 2131362178;
        public static int cycle_interpolator = 2131362371;
        public static int decelerate_interpolator = 2131362415;
        public static int gone = 2131362803;
        public static int horizontal = 2131362931;
        public static int invisible = 2131363022;
        public static int iv_carousel_indicator = 2131363141;
        public static int left_on_top = 2131363521;
        public static int linear_interpolator = 2131363548;
        public static int ll_pengpai = 2131363714;
        public static int overshoot_interpolator = 2131364125;
        public static int recyclerView_carousel = 2131364293;
        public static int recyclerView_indicators = 2131364295;
        public static int right_on_top = 2131364355;
        public static int vertical = 2131365895;
        public static int vertical_viewPager_carousel = 2131365898;
        public static int viewPager2_carousel = 2131365922;
        public static int viewPager_carousel = 2131365925;
        public static int visible = 2131365989;
    }

    public static final class layout {
        private layout() {}

        public static int layout_carousel_indicators = 2131559216;
        public static int layout_carousel_view = 2131559231;
        public static int layout_carousel_view2_viewpager = 2131559232;
        public static int layout_carousel_view2_viewpager2 = 2131559233;
        public static int layout_carousel_view2_viewpager_vertical = 2131559234;
        public static int layout_carousel_view3_viewpager2 = 2131559235;
        public static int layout_carousel_view_progress_indicator = 2131559236;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CarouselView = {
            attr.mj_carousel_alpha_center,
            attr.mj_carousel_alpha_side,
            attr.mj_carousel_infinite,
            attr.mj_carousel_interpolator,
            attr.mj_carousel_item_interval,
            attr.mj_carousel_margin_bottom,
            attr.mj_carousel_margin_left,
            attr.mj_carousel_margin_right,
            attr.mj_carousel_margin_top,
            attr.mj_carousel_max_visible_count,
            attr.mj_carousel_orientation,
            attr.mj_carousel_reverse_layout,
            attr.mj_carousel_scale,
            attr.mj_carousel_speed,
            attr.mj_carousel_user_input_enable,
            attr.mj_carousel_z_alignment,
            attr.mj_indicator_color_selected,
            attr.mj_indicator_color_unSelect,
            attr.mj_indicator_divider_space,
            attr.mj_indicator_gravity,
            attr.mj_indicator_margin_bottom,
            attr.mj_indicator_margin_left,
            attr.mj_indicator_margin_right,
            attr.mj_indicator_margin_top,
            attr.mj_indicator_src_selected,
            attr.mj_indicator_src_unSelect,
            attr.mj_indicator_visibility,
            attr.mj_play_auto,
            attr.mj_play_duration,
        };
        public static int CarouselView_mj_carousel_alpha_center = 0;
        public static int CarouselView_mj_carousel_alpha_side = 1;
        public static int CarouselView_mj_carousel_infinite = 2;
        public static int CarouselView_mj_carousel_interpolator = 3;
        public static int CarouselView_mj_carousel_item_interval = 4;
        public static int CarouselView_mj_carousel_margin_bottom = 5;
        public static int CarouselView_mj_carousel_margin_left = 6;
        public static int CarouselView_mj_carousel_margin_right = 7;
        public static int CarouselView_mj_carousel_margin_top = 8;
        public static int CarouselView_mj_carousel_max_visible_count = 9;
        public static int CarouselView_mj_carousel_orientation = 10;
        public static int CarouselView_mj_carousel_reverse_layout = 11;
        public static int CarouselView_mj_carousel_scale = 12;
        public static int CarouselView_mj_carousel_speed = 13;
        public static int CarouselView_mj_carousel_user_input_enable = 14;
        public static int CarouselView_mj_carousel_z_alignment = 15;
        public static int CarouselView_mj_indicator_color_selected = 16;
        public static int CarouselView_mj_indicator_color_unSelect = 17;
        public static int CarouselView_mj_indicator_divider_space = 18;
        public static int CarouselView_mj_indicator_gravity = 19;
        public static int CarouselView_mj_indicator_margin_bottom = 20;
        public static int CarouselView_mj_indicator_margin_left = 21;
        public static int CarouselView_mj_indicator_margin_right = 22;
        public static int CarouselView_mj_indicator_margin_top = 23;
        public static int CarouselView_mj_indicator_src_selected = 24;
        public static int CarouselView_mj_indicator_src_unSelect = 25;
        public static int CarouselView_mj_indicator_visibility = 26;
        public static int CarouselView_mj_play_auto = 27;
        public static int CarouselView_mj_play_duration = 28;
        public static int[] CarouselView2 = {
            attr.mj_carousel_alpha_side,
            attr.mj_carousel_infinite,
            attr.mj_carousel_interpolator,
            attr.mj_carousel_item_interval,
            attr.mj_carousel_margin_bottom,
            attr.mj_carousel_margin_end_parent,
            attr.mj_carousel_margin_left,
            attr.mj_carousel_margin_right,
            attr.mj_carousel_margin_start_parent,
            attr.mj_carousel_margin_top,
            attr.mj_carousel_max_visible_count,
            attr.mj_carousel_orientation,
            attr.mj_carousel_scale,
            attr.mj_carousel_scroll_duration,
            attr.mj_carousel_useViewPager2,
            attr.mj_carousel_user_input_enable,
            attr.mj_indicator_color_selected,
            attr.mj_indicator_color_unSelect,
            attr.mj_indicator_divider_space,
            attr.mj_indicator_gravity,
            attr.mj_indicator_margin_bottom,
            attr.mj_indicator_margin_left,
            attr.mj_indicator_margin_right,
            attr.mj_indicator_margin_top,
            attr.mj_indicator_src_selected,
            attr.mj_indicator_src_unSelect,
            attr.mj_indicator_visibility,
            attr.mj_play_auto,
            attr.mj_play_duration,
        };
        public static int CarouselView2_mj_carousel_alpha_side = 0;
        public static int CarouselView2_mj_carousel_infinite = 1;
        public static int CarouselView2_mj_carousel_interpolator = 2;
        public static int CarouselView2_mj_carousel_item_interval = 3;
        public static int CarouselView2_mj_carousel_margin_bottom = 4;
        public static int CarouselView2_mj_carousel_margin_end_parent = 5;
        public static int CarouselView2_mj_carousel_margin_left = 6;
        public static int CarouselView2_mj_carousel_margin_right = 7;
        public static int CarouselView2_mj_carousel_margin_start_parent = 8;
        public static int CarouselView2_mj_carousel_margin_top = 9;
        public static int CarouselView2_mj_carousel_max_visible_count = 10;
        public static int CarouselView2_mj_carousel_orientation = 11;
        public static int CarouselView2_mj_carousel_scale = 12;
        public static int CarouselView2_mj_carousel_scroll_duration = 13;
        public static int CarouselView2_mj_carousel_useViewPager2 = 14;
        public static int CarouselView2_mj_carousel_user_input_enable = 15;
        public static int CarouselView2_mj_indicator_color_selected = 16;
        public static int CarouselView2_mj_indicator_color_unSelect = 17;
        public static int CarouselView2_mj_indicator_divider_space = 18;
        public static int CarouselView2_mj_indicator_gravity = 19;
        public static int CarouselView2_mj_indicator_margin_bottom = 20;
        public static int CarouselView2_mj_indicator_margin_left = 21;
        public static int CarouselView2_mj_indicator_margin_right = 22;
        public static int CarouselView2_mj_indicator_margin_top = 23;
        public static int CarouselView2_mj_indicator_src_selected = 24;
        public static int CarouselView2_mj_indicator_src_unSelect = 25;
        public static int CarouselView2_mj_indicator_visibility = 26;
        public static int CarouselView2_mj_play_auto = 27;
        public static int CarouselView2_mj_play_duration = 28;
        public static int[] CarouselView3 = {
            attr.mj_carousel_alpha_side,
            attr.mj_carousel_infinite,
            attr.mj_carousel_interpolator,
            attr.mj_carousel_item_interval,
            attr.mj_carousel_margin_bottom,
            attr.mj_carousel_margin_end_parent,
            attr.mj_carousel_margin_left,
            attr.mj_carousel_margin_right,
            attr.mj_carousel_margin_start_parent,
            attr.mj_carousel_margin_top,
            attr.mj_carousel_max_visible_count,
            attr.mj_carousel_orientation,
            attr.mj_carousel_scale,
            attr.mj_carousel_scroll_duration,
            attr.mj_carousel_user_input_enable,
            attr.mj_indicator_color_selected,
            attr.mj_indicator_color_unSelect,
            attr.mj_indicator_divider_space,
            attr.mj_indicator_gravity,
            attr.mj_indicator_margin_bottom,
            attr.mj_indicator_margin_left,
            attr.mj_indicator_margin_right,
            attr.mj_indicator_margin_top,
            attr.mj_indicator_src_selected,
            attr.mj_indicator_src_unSelect,
            attr.mj_indicator_visibility,
            attr.mj_play_auto,
            attr.mj_play_duration,
        };
        public static int CarouselView3_mj_carousel_alpha_side = 0;
        public static int CarouselView3_mj_carousel_infinite = 1;
        public static int CarouselView3_mj_carousel_interpolator = 2;
        public static int CarouselView3_mj_carousel_item_interval = 3;
        public static int CarouselView3_mj_carousel_margin_bottom = 4;
        public static int CarouselView3_mj_carousel_margin_end_parent = 5;
        public static int CarouselView3_mj_carousel_margin_left = 6;
        public static int CarouselView3_mj_carousel_margin_right = 7;
        public static int CarouselView3_mj_carousel_margin_start_parent = 8;
        public static int CarouselView3_mj_carousel_margin_top = 9;
        public static int CarouselView3_mj_carousel_max_visible_count = 10;
        public static int CarouselView3_mj_carousel_orientation = 11;
        public static int CarouselView3_mj_carousel_scale = 12;
        public static int CarouselView3_mj_carousel_scroll_duration = 13;
        public static int CarouselView3_mj_carousel_user_input_enable = 14;
        public static int CarouselView3_mj_indicator_color_selected = 15;
        public static int CarouselView3_mj_indicator_color_unSelect = 16;
        public static int CarouselView3_mj_indicator_divider_space = 17;
        public static int CarouselView3_mj_indicator_gravity = 18;
        public static int CarouselView3_mj_indicator_margin_bottom = 19;
        public static int CarouselView3_mj_indicator_margin_left = 20;
        public static int CarouselView3_mj_indicator_margin_right = 21;
        public static int CarouselView3_mj_indicator_margin_top = 22;
        public static int CarouselView3_mj_indicator_src_selected = 23;
        public static int CarouselView3_mj_indicator_src_unSelect = 24;
        public static int CarouselView3_mj_indicator_visibility = 25;
        public static int CarouselView3_mj_play_auto = 26;
        public static int CarouselView3_mj_play_duration = 27;
    }
}
