package com.dravator.gsyplayer;

public final class R {

    public static final class layout {
        private layout() {
        }

        public static int activity_common_play = 2131558473;
        public static int noah_gsy_video_layout = 2131559732;
        public static int video_player_cover_default_view = 2131559968;
    }

    public static final class id {
        private id() {
        }

        public static int back = 2131362007;
        public static int back_tiny = 2131362012;
        public static int bottom_progressbar = 2131362059;
        public static int current = 2131362334;
        public static int fullscreen = 2131362752;
        public static int gsy_video_view = 2131362907;
        public static int gsy_player_full_screen_container = 2131362906;
        public static int imageViewRight = 2131362982;
        public static int iv_big_start = 2131363122;
        public static int iv_player_cover = 2131363332;
        public static int layout_bottom = 2131363486;
        public static int layout_top = 2131363506;
        public static int loading = 2131363809;
        public static int lock_screen = 2131363827;
        public static int progress = 2131364218;
        public static int small_close = 2131364756;
        public static int start = 2131364794;
        public static int surface_container = 2131364841;
        public static int thumb = 2131364925;
        public static int thumbImage = 2131364926;
        public static int title = 2131364932;
        public static int total = 2131364983;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131951877;

        public static int noah_gsy_video_current_net_error = 2131953298;
        public static int noah_gsy_video_empty_url_tips = 2131953299;
        public static int noah_gsy_video_play_fail_tips = 2131953300;
    }

    public static final class style {
        private style() {
        }

        public static int GSYTheme_FullScreen = 2132017519;
    }

    public static final class drawable {
        private drawable() {

        }

        public static int noah_gsy_ic_player_big_start = 2131232923;

        public static int noah_gsy_ic_player_small_play = 2131232924;
        public static int noah_gsy_ic_player_small_stop = 2131232925;
        public static int noah_gsy_ic_small_play = 2131232926;
        public static int noah_gsy_ic_video_enlarge = 2131232927;
        public static int noah_gsy_ic_video_more_white = 2131232928;
        public static int noah_gsy_ic_video_player_normal = 2131232929;
        public static int noah_gsy_ic_video_player_share = 2131232930;
        public static int noah_gsy_ic_video_shrink = 2131232931;
        public static int noah_gsy_seekbar_background = 2131232932;
        public static int noah_gsy_selector_video_play_button = 2131232933;
        public static int noah_gsy_video_player_bottom_shape = 2131232934;
        public static int noah_gsy_video_player_top_shape = 2131232935;
        public static int noah_gsy_video_seek_bar_circle = 2131232936;
    }

    public static final class dimen {
        private dimen() {

        }

        public static int coverStartMargin = 2131165372;
    }
}
