package com.dravator.lbsamap;

public final class R {
  public static final class color {
    private color() {}

    public static int all_transparent = 2131099700;

    public static int background_location_search_bar = 2131099733;

    public static int list_item_line = 2131100717;

    public static int progress_grey = 2131101759;

    public static int text_color_black = 2131101882;

    public static int text_color_blue = 2131101883;

    public static int text_search_hint_color = 2131101884;

    public static int white = 2131101929;
  }

  public static final class dimen {
    private dimen() {}

    public static int actionBarSize = 2131165270;
  }

  public static final class drawable {
    private drawable() {}

    public static int lbsamap_permission_inform_dialog_bg = 2131232654;

    public static int loaction_check_box_normal = 2131232666;

    public static int location_check_box_checked = 2131232680;

    public static int location_purple_pin = 2131232681;

    public static int location_search = 2131232682;

    public static int search_input_clear = 2131233171;

    public static int shape_location_search = 2131233388;

    public static int title_gradient_bg = 2131233562;
  }

  public static final class id {
    private id() {}

    public static int et_location_search = 2131362546;

    public static int fl_container_fragment = 2131362671;

    public static int fragment_appBarLayout = 2131362741;

    public static int id_tool_bar = 2131362974;

    public static int iv_clear_search_text = 2131363155;

    public static int iv_locationSelect = 2131363253;

    public static int ll_container_location_search_title = 2131363642;

    public static int loading_progress = 2131363814;

    public static int locationMap = 2131363821;

    public static int recyclerView = 2131364292;

    public static int recyclerView_search = 2131364296;

    public static int refreshLayout = 2131364314;

    public static int refreshLayout_search = 2131364317;

    public static int rl_container_location_search = 2131364388;

    public static int rl_container_location_title = 2131364389;

    public static int tv_inform_content = 2131365340;

    public static int tv_inform_title = 2131365341;

    public static int tv_locationAddress = 2131365390;

    public static int tv_locationName = 2131365391;

    public static int tv_location_search_cancel = 2131365394;

    public static int tv_location_title = 2131365395;

    public static int tv_location_title_cancel = 2131365396;

    public static int tv_location_title_sure = 2131365397;

    public static int tv_no_search_result = 2131365477;
  }

  public static final class layout {
    private layout() {}

    public static int activity_location_point = 2131558511;

    public static int fragment_loaction_point = 2131558812;

    public static int fragment_loaction_search = 2131558813;

    public static int layout_item_location = 2131559306;

    public static int layout_progress = 2131559395;

    public static int lbsamap_layout_permission_apply_inform = 2131559466;

    public static int search_no_poi_result = 2131559890;

    public static int search_no_result = 2131559891;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951877;

    public static int hint_open_gps_retry = 2131952650;

    public static int lbsamap_permission_apply_tip = 2131952736;

    public static int lbsamap_permission_use_instructions = 2131952737;

    public static int location_loading = 2131952807;

    public static int no_more_location_poi = 2131953293;

    public static int no_more_search_result = 2131953294;
  }

  public static final class style {
    private style() {}

    public static int permission_apply_dialog = 2132018584;
  }
}
