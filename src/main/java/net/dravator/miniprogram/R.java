package net.dravator.miniprogram;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int mp_bottom_in = 2130772060;
        public static int mp_bottom_out = 2130772061;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131099747;
        public static int black_p10 = 2131099776;
        public static int black_p2 = 2131099777;
        public static int black_p20 = 2131099778;
        public static int black_p25 = 2131099779;
        public static int black_p30 = 2131099781;
        public static int black_p4 = 2131099782;
        public static int black_p40 = 2131099783;
        public static int black_p50 = 2131099784;
        public static int black_p6 = 2131099785;
        public static int black_p60 = 2131099786;
        public static int black_p8 = 2131099788;
        public static int black_p80 = 2131099789;
        public static int black_p90 = 2131099790;
        public static int purple_200 = 2131101762;
        public static int purple_500 = 2131101766;
        public static int purple_700 = 2131101769;
        public static int teal_200 = 2131101868;
        public static int teal_700 = 2131101874;
        public static int trans = 2131101900;
        public static int white = 2131101929;
        public static int white_p10 = 2131101946;
        public static int white_p15 = 2131101947;
        public static int white_p20 = 2131101948;
        public static int white_p30 = 2131101949;
        public static int white_p4 = 2131101950;
        public static int white_p40 = 2131101951;
        public static int white_p50 = 2131101952;
        public static int white_p6 = 2131101953;
        public static int white_p60 = 2131101954;
        public static int white_p70 = 2131101955;
        public static int white_p80 = 2131101956;

        private color() {
        }
    }

    public static final class drawable {
        public static int mp_ic_back = 2131232808;
        public static int mp_ic_back_black = 2131232809;
        public static int mp_ic_close = 2131232810;
        public static int mp_ic_download_photo = 2131232811;
        public static int mp_ic_get_phone_num = 2131232812;
        public static int mp_ic_get_real_name = 2131232813;
        public static int mp_ic_home = 2131232814;
        public static int mp_ic_info_tag = 2131232815;
        public static int mp_ic_more = 2131232816;
        public static int mp_ic_net_error = 2131232817;
        public static int mp_ic_right_bottom_list_dialog = 2131232818;
        public static int mp_ic_share_black = 2131232819;
        public static int mp_ic_user_basics_info = 2131232820;
        public static int mp_ic_white_black = 2131232821;
        public static int mp_icon_close_black = 2131232822;
        public static int mp_progress_horizontal = 2131232829;
        public static int mp_shape_agree_and_authorize = 2131232830;
        public static int mp_shape_border_black = 2131232831;
        public static int mp_shape_border_general = 2131232832;
        public static int mp_shape_border_white = 2131232833;
        public static int mp_shape_gray_stroke_12 = 2131232834;
        public static int mp_shape_top_corner30_bg = 2131232835;
        public static int mp_shape_top_corner_16_white_bg = 2131232836;

        private drawable() {
        }
    }

    public static final class id {
        public static int cb_no_longer_prompt = 2131362169;
        public static int container = 2131362301;
        public static int cvKown = 2131362349;
        public static int dialog_base_container = 2131362439;
        public static int dialog_stub = 2131362445;
        public static int empty_view = 2131362501;
        public static int fl_container = 2131362670;
        public static int fl_video = 2131362718;
        public static int img_error_layout = 2131363002;
        public static int ivBack = 2131363040;
        public static int ivDownload = 2131363048;
        public static int ivIcon = 2131363059;
        public static int ivLogo = 2131363063;
        public static int iv_choice = 2131363152;
        public static int leftBack = 2131363509;
        public static int leftContainer = 2131363510;
        public static int leftHome = 2131363511;
        public static int leftLine = 2131363513;
        public static int left_btn = 2131363517;
        public static int ll_top_title = 2131363776;
        public static int photoView = 2131364152;
        public static int progressBar = 2131364219;
        public static int progress_bar = 2131364222;
        public static int recyclerView = 2131364292;
        public static int recycler_view = 2131364300;
        public static int rightClose = 2131364341;
        public static int rightContainer = 2131364342;
        public static int rightLine = 2131364344;
        public static int rightMore = 2131364345;
        public static int right_btn = 2131364347;
        public static int right_btn_capsule = 2131364348;
        public static int right_layout = 2131364352;
        public static int right_layout_capsule = 2131364353;
        public static int right_line_capsule = 2131364354;
        public static int right_tv = 2131364357;
        public static int share_btn = 2131364712;
        public static int share_btn_capsule = 2131364713;
        public static int titleText = 2131364937;
        public static int title_tv = 2131364955;
        public static int tvIndex = 2131365026;
        public static int tvInfo = 2131365028;
        public static int tvLabel = 2131365030;
        public static int tvName = 2131365036;
        public static int tvTag = 2131365049;
        public static int tv_agree_and_authorize = 2131365079;
        public static int tv_button = 2131365140;
        public static int tv_error_layout = 2131365269;
        public static int tv_get_phone_num = 2131365307;
        public static int tv_get_real_name = 2131365308;
        public static int tv_message = 2131365421;
        public static int tv_name = 2131365445;
        public static int tv_negative = 2131365448;
        public static int tv_not_authorized_temporarily = 2131365478;
        public static int tv_percent = 2131365512;
        public static int tv_positive = 2131365528;
        public static int tv_title = 2131365726;
        public static int tv_user_basics_info = 2131365771;
        public static int v_get_phone_num = 2131365859;
        public static int v_user_basics_info = 2131365888;
        public static int viewPager = 2131365920;
        public static int webView = 2131366018;

        private id() {
        }
    }

    public static final class layout {
        public static int mp_activity_photo_detail = 2131559525;
        public static int mp_dialog_info = 2131559526;
        public static int mp_dialog_open_location = 2131559527;
        public static int mp_dialog_open_url_out_window = 2131559528;
        public static int mp_dialog_user_authorization = 2131559529;
        public static int mp_fragment_base_webview = 2131559530;
        public static int mp_fragment_url = 2131559531;
        public static int mp_item_app = 2131559532;
        public static int mp_item_photo_view = 2131559533;
        public static int mp_layout_dialog_base_bottom = 2131559534;
        public static int mp_layout_dialog_base_center = 2131559535;
        public static int mp_layout_dialog_bottom_list = 2131559536;
        public static int mp_layout_dialog_bottom_list_item = 2131559537;
        public static int mp_layout_empty_loading2 = 2131559538;
        public static int mp_layout_nav_bar = 2131559539;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951877;

        private string() {
        }
    }

    public static final class style {
        public static int MP_Animation_Base_Bottom_Sheet = 2132017526;
        public static int MP_Progress_Download = 2132017527;
        public static int MP_Theme_Activity = 2132017528;
        public static int MP_Theme_Base_Bottom_Sheet = 2132017529;
        public static int MP_Theme_Base_Bottom_Sheet_Style = 2132017530;

        private style() {
        }
    }
}
