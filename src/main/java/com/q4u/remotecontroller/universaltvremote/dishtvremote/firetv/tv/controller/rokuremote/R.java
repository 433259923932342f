package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int bottom_to_top = 0x7f01000d;

    public static final int check_animation = 0x7f01001a;

    public static final int click_anim = 0x7f01001c;
  }

  public static final class array {
    private array() {}

    public static final int CountryCodes = 0x7f030000;

    public static final int videourl_filters = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int app_bg_color = 0x7f060040;

    public static final int black = 0x7f060057;

    public static final int card_bg_color = 0x7f06006d;

    public static final int colorAccent = 0x7f060072;

    public static final int colorBadge = 0x7f060073;

    public static final int colorPrimary = 0x7f060074;

    public static final int colorPrimaryDark = 0x7f060075;

    public static final int colorTextPrimary = 0x7f060077;

    public static final int colorTextSecondary = 0x7f060078;

    public static final int color_424242 = 0x7f060079;

    public static final int color_radio_unselected = 0x7f06007b;

    public static final int divider_color = 0x7f0600cc;

    public static final int divider_color_list = 0x7f0600cd;

    public static final int purple_200 = 0x7f060357;

    public static final int purple_500 = 0x7f060358;

    public static final int purple_700 = 0x7f060359;

    public static final int teal_200 = 0x7f060376;

    public static final int teal_700 = 0x7f060377;

    public static final int textselector = 0x7f060378;

    public static final int txt_color_gray = 0x7f060381;

    public static final int txt_color_selected = 0x7f060382;

    public static final int white = 0x7f060396;

    public static final int white_20 = 0x7f060397;

    public static final int white_40 = 0x7f060398;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int dp_20 = 0x7f0700c7;

    public static final int margin_15dp = 0x7f070228;

    public static final int margin_20dp = 0x7f070229;

    public static final int margin_30dp = 0x7f07022b;

    public static final int padding_10 = 0x7f070349;

    public static final int padding_30 = 0x7f07034a;

    public static final int padding_5 = 0x7f07034b;

    public static final int padding_8dp = 0x7f07034c;

    public static final int size15sp = 0x7f070356;

    public static final int sp_12 = 0x7f070358;

    public static final int txt_size_11sp = 0x7f07036a;

    public static final int txt_size_12sp = 0x7f07036b;

    public static final int txt_size_13sp = 0x7f07036c;

    public static final int txt_size_14sp = 0x7f07036d;

    public static final int txt_size_15sp = 0x7f07036e;

    public static final int txt_size_16sp = 0x7f07036f;

    public static final int txt_size_18sp = 0x7f070370;

    public static final int txt_size_20sp = 0x7f070371;

    public static final int txt_size_22sp = 0x7f070372;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bottom_bg = 0x7f080103;

    public static final int button_background_rounded = 0x7f08010d;

    public static final int button_grad = 0x7f08010e;

    public static final int check_box_selector = 0x7f080110;

    public static final int circular_sepration = 0x7f080114;

    public static final int ic_back = 0x7f0801a3;

    public static final int ic_back_remote = 0x7f0801a5;

    public static final int ic_bottom_bg = 0x7f0801a6;

    public static final int ic_check_red = 0x7f0801a7;

    public static final int ic_checked_box_unselected = 0x7f0801a9;

    public static final int ic_close = 0x7f0801ad;

    public static final int ic_crown_bg = 0x7f0801af;

    public static final int ic_crown_list = 0x7f0801b0;

    public static final int ic_dash_mute = 0x7f0801b1;

    public static final int ic_dashboard_black_24dp = 0x7f0801b2;

    public static final int ic_drop_icon = 0x7f0801b6;

    public static final int ic_exit = 0x7f0801b7;

    public static final int ic_fav = 0x7f0801ba;

    public static final int ic_fav_crown = 0x7f0801bb;

    public static final int ic_home = 0x7f0801dd;

    public static final int ic_home_black_24dp = 0x7f0801de;

    public static final int ic_increase_volume_bg = 0x7f0801e3;

    public static final int ic_keyword = 0x7f0801e5;

    public static final int ic_lang = 0x7f0801e6;

    public static final int ic_language_selected = 0x7f0801e7;

    public static final int ic_language_un_selected = 0x7f0801e8;

    public static final int ic_language_untick = 0x7f0801e9;

    public static final int ic_launcher_background = 0x7f0801ea;

    public static final int ic_launcher_foreground = 0x7f0801eb;

    public static final int ic_left_bg = 0x7f0801ec;

    public static final int ic_menu_apps = 0x7f0801f6;

    public static final int ic_menu_more = 0x7f0801f7;

    public static final int ic_menu_remote = 0x7f0801f8;

    public static final int ic_minus = 0x7f0801f9;

    public static final int ic_notifications_black_24dp = 0x7f080281;

    public static final int ic_ok = 0x7f080282;

    public static final int ic_on_off = 0x7f080283;

    public static final int ic_paid_crown = 0x7f080284;

    public static final int ic_pluse = 0x7f080285;

    public static final int ic_radio_selected = 0x7f08028a;

    public static final int ic_radio_unselected = 0x7f08028b;

    public static final int ic_refresh = 0x7f08028c;

    public static final int ic_remote_drop_icon = 0x7f08028d;

    public static final int ic_right_bg = 0x7f080292;

    public static final int ic_round_bg = 0x7f080293;

    public static final int ic_search = 0x7f080294;

    public static final int ic_setting_about = 0x7f080296;

    public static final int ic_setting_connected_device = 0x7f080297;

    public static final int ic_setting_faq = 0x7f080298;

    public static final int ic_setting_feedback = 0x7f080299;

    public static final int ic_setting_language = 0x7f08029a;

    public static final int ic_setting_more_app = 0x7f08029b;

    public static final int ic_setting_rate = 0x7f08029c;

    public static final int ic_setting_share = 0x7f08029d;

    public static final int ic_setting_sound = 0x7f08029e;

    public static final int ic_setting_vibarate = 0x7f08029f;

    public static final int ic_success = 0x7f0802a1;

    public static final int ic_top_bg = 0x7f0802a2;

    public static final int ic_tv_icon = 0x7f0802a3;

    public static final int ic_vip = 0x7f0802a5;

    public static final int ic_vol_txt = 0x7f0802a7;

    public static final int iv_tv_remote_logo = 0x7f0802b7;

    public static final int radio_button_selector = 0x7f08033a;

    public static final int retry_bg = 0x7f08033e;

    public static final int rounded_bg = 0x7f08033f;

    public static final int rounded_bg_20 = 0x7f080340;

    public static final int rounded_bg_inapp_prompt = 0x7f080341;

    public static final int selected_rounded = 0x7f080345;

    public static final int splash_btn_bg = 0x7f080347;

    public static final int tran_grad = 0x7f08034d;

    public static final int un_selected_rounded = 0x7f08034f;
  }

  public static final class id {
    private id() {}

    public static final int action_navigation_connected_deveice_to_navigation_scan = 0x7f0a004f;

    public static final int action_navigation_scan_to_navigation_connected_deveice = 0x7f0a0050;

    public static final int adsbanner = 0x7f0a0061;

    public static final int adsholder = 0x7f0a0062;

    public static final int app_bar_layout = 0x7f0a0074;

    public static final int button_finish = 0x7f0a00b4;

    public static final int container = 0x7f0a00ef;

    public static final int country_image = 0x7f0a0100;

    public static final int div_one = 0x7f0a0127;

    public static final int et_code_connection = 0x7f0a0142;

    public static final int iv_app_name = 0x7f0a01d7;

    public static final int iv_apps_name = 0x7f0a01d8;

    public static final int iv_back = 0x7f0a01da;

    public static final int iv_bottom = 0x7f0a01db;

    public static final int iv_end = 0x7f0a01de;

    public static final int iv_fav = 0x7f0a01df;

    public static final int iv_fav_pro_icon = 0x7f0a01e0;

    public static final int iv_lang = 0x7f0a01e5;

    public static final int iv_minus = 0x7f0a01e6;

    public static final int iv_ok = 0x7f0a01e8;

    public static final int iv_open = 0x7f0a01e9;

    public static final int iv_pluse = 0x7f0a01ea;

    public static final int iv_pro_icon = 0x7f0a01ed;

    public static final int iv_refresh = 0x7f0a01f0;

    public static final int iv_search = 0x7f0a01f1;

    public static final int iv_sound = 0x7f0a01f3;

    public static final int iv_start = 0x7f0a01f4;

    public static final int iv_top = 0x7f0a01f5;

    public static final int iv_tv = 0x7f0a01f6;

    public static final int language_name = 0x7f0a01fc;

    public static final int layoutStart = 0x7f0a0206;

    public static final int layout_powered_by = 0x7f0a0208;

    public static final int layout_tnc = 0x7f0a0209;

    public static final int ll_aboutus = 0x7f0a0220;

    public static final int ll_center = 0x7f0a0224;

    public static final int ll_fav = 0x7f0a0226;

    public static final int ll_feedback = 0x7f0a0227;

    public static final int ll_fnq = 0x7f0a0228;

    public static final int ll_more = 0x7f0a022b;

    public static final int ll_rate = 0x7f0a022e;

    public static final int ll_share = 0x7f0a022f;

    public static final int ll_top = 0x7f0a0230;

    public static final int llconnnecttv = 0x7f0a0232;

    public static final int lotti_loader = 0x7f0a0237;

    public static final int lotti_scan_error = 0x7f0a0238;

    public static final int lotti_scanning = 0x7f0a0239;

    public static final int maincontainer = 0x7f0a0243;

    public static final int mobile_navigation = 0x7f0a0267;

    public static final int nav_host_fragment_activity_main = 0x7f0a02f0;

    public static final int nav_host_scan = 0x7f0a02f2;

    public static final int nav_view = 0x7f0a02f3;

    public static final int navigation_apps = 0x7f0a02f4;

    public static final int navigation_connected_deveice = 0x7f0a02fb;

    public static final int navigation_more = 0x7f0a02fd;

    public static final int navigation_remote = 0x7f0a02fe;

    public static final int navigation_scan = 0x7f0a02ff;

    public static final int parent = 0x7f0a031c;

    public static final int parentPro = 0x7f0a031f;

    public static final int progressBar = 0x7f0a0335;

    public static final int radioGroup = 0x7f0a033c;

    public static final int recyclerView = 0x7f0a0342;

    public static final int recyclerViewFavApps = 0x7f0a0343;

    public static final int recyclerView_apps_list = 0x7f0a0344;

    public static final int rl_back = 0x7f0a0358;

    public static final int rl_exit = 0x7f0a035b;

    public static final int rl_home = 0x7f0a035c;

    public static final int rl_increase_volume = 0x7f0a035d;

    public static final int rl_keyword = 0x7f0a035e;

    public static final int rl_lang = 0x7f0a035f;

    public static final int rl_parent = 0x7f0a0362;

    public static final int rl_power = 0x7f0a0364;

    public static final int rl_remote_click = 0x7f0a0366;

    public static final int rl_sound = 0x7f0a0367;

    public static final int rl_top = 0x7f0a0369;

    public static final int rl_view = 0x7f0a036b;

    public static final int rl_vip = 0x7f0a036c;

    public static final int rv_language = 0x7f0a0372;

    public static final int searching_scan_text = 0x7f0a0396;

    public static final int selected_language = 0x7f0a039c;

    public static final int sound_check = 0x7f0a03b7;

    public static final int tagline = 0x7f0a03e8;

    public static final int toolbar = 0x7f0a0408;

    public static final int toolbar_title = 0x7f0a0409;

    public static final int top_tool = 0x7f0a040e;

    public static final int tv_addmore = 0x7f0a0420;

    public static final int tv_cancel = 0x7f0a0422;

    public static final int tv_connection = 0x7f0a0424;

    public static final int tv_connection_name = 0x7f0a0425;

    public static final int tv_continue = 0x7f0a0426;

    public static final int tv_ip = 0x7f0a042a;

    public static final int tv_letsgo = 0x7f0a042b;

    public static final int tv_ok = 0x7f0a042f;

    public static final int tv_paid_header = 0x7f0a0432;

    public static final int tv_paid_subtext = 0x7f0a0433;

    public static final int tv_please_wait = 0x7f0a0434;

    public static final int tv_retry = 0x7f0a043a;

    public static final int tv_save_changes = 0x7f0a043b;

    public static final int tv_scan_discp = 0x7f0a043c;

    public static final int tv_vib_selection = 0x7f0a0440;

    public static final int txt_lang = 0x7f0a0445;

    public static final int txt_selected_lang = 0x7f0a0446;

    public static final int txt_sound = 0x7f0a0447;

    public static final int txt_tv_name = 0x7f0a0448;

    public static final int vib_medium = 0x7f0a0452;

    public static final int vib_off = 0x7f0a0453;

    public static final int vib_option = 0x7f0a0454;

    public static final int vib_sort = 0x7f0a0455;

    public static final int videoView = 0x7f0a0456;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_language_select = 0x7f0d001f;

    public static final int activity_main = 0x7f0d0020;

    public static final int activity_scan = 0x7f0d0021;

    public static final int add_more_dialog = 0x7f0d0038;

    public static final int all_apps_list_item = 0x7f0d003c;

    public static final int apps_item = 0x7f0d0051;

    public static final int custom_pairing_dialog = 0x7f0d0064;

    public static final int custom_popup_menu = 0x7f0d0065;

    public static final int fav_apps_item = 0x7f0d0088;

    public static final int fragment_allapps = 0x7f0d0089;

    public static final int fragment_home = 0x7f0d008a;

    public static final int fragment_more = 0x7f0d008b;

    public static final int fragment_scan = 0x7f0d008c;

    public static final int fragment_selected_deveice = 0x7f0d008d;

    public static final int inapp_binding_dialog = 0x7f0d0095;

    public static final int language_adapter = 0x7f0d0096;

    public static final int selected_device_item = 0x7f0d0124;

    public static final int splash_v3 = 0x7f0d0127;

    public static final int success_dialog = 0x7f0d0128;

    public static final int view_progress_dialog = 0x7f0d0130;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100001;

    public static final int ic_launcher_background = 0x7f100002;

    public static final int ic_launcher_foreground = 0x7f100003;

    public static final int ic_launcher_round = 0x7f100004;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f110000;

    public static final int scan_navigation = 0x7f110001;
  }

  public static final class string {
    private string() {}

    public static final int Hindi = 0x7f140000;

    public static final int about_us = 0x7f14001c;

    public static final int add = 0x7f140022;

    public static final int add_more = 0x7f140023;

    public static final int app_name = 0x7f140036;

    public static final int cancel = 0x7f140042;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140054;

    public static final int connect = 0x7f14007e;

    public static final int connect_other_tv = 0x7f14007f;

    public static final int connected = 0x7f140080;

    public static final int default_text = 0x7f140086;

    public static final int default_web_client_id = 0x7f140087;

    public static final int device_not_found = 0x7f140088;

    public static final int discard = 0x7f140089;

    public static final int faqs = 0x7f1400d1;

    public static final int feedback = 0x7f1400d5;

    public static final int finish = 0x7f1400d6;

    public static final int gcm_defaultSenderId = 0x7f1400db;

    public static final int go_premium = 0x7f1400dc;

    public static final int google_api_key = 0x7f1400dd;

    public static final int google_app_id = 0x7f1400de;

    public static final int google_crash_reporting_api_key = 0x7f1400df;

    public static final int google_storage_bucket = 0x7f1400e0;

    public static final int inapp_prompt_header_text1 = 0x7f1400e8;

    public static final int inapp_prompt_header_text2 = 0x7f1400e9;

    public static final int language = 0x7f1400ed;

    public static final int make_sure_that_your_device_and_smart_tv_are_connected_to_the_same_wi_fi_network = 0x7f1400fa;

    public static final int medium = 0x7f140112;

    public static final int more_apps = 0x7f140114;

    public static final int ok = 0x7f14017a;

    public static final int open = 0x7f14017b;

    public static final int please_select_atleast_6_shortcuts_to_save_changes = 0x7f140182;

    public static final int please_wait = 0x7f140183;

    public static final int project_id = 0x7f140187;

    public static final int rate_us = 0x7f14018a;

    public static final int remote_for_every_tv = 0x7f14018c;

    public static final int replace_favourite = 0x7f14018d;

    public static final int save_changes = 0x7f140196;

    public static final int searching_for_devices = 0x7f140199;

    public static final int select_device = 0x7f14019c;

    public static final int selected_language = 0x7f14019d;

    public static final int share_app = 0x7f14019e;

    public static final int short_vib = 0x7f14019f;

    public static final int sound = 0x7f1401a5;

    public static final int title_apps = 0x7f1401b2;

    public static final int title_more = 0x7f1401b3;

    public static final int title_remote = 0x7f1401b4;

    public static final int vib_off = 0x7f1401b9;

    public static final int vibrate = 0x7f1401ba;

    public static final int want_to_explore_the_premium_benefits = 0x7f1401bd;
  }

  public static final class style {
    private style() {}

    public static final int MyRadioButton = 0x7f15016f;

    public static final int MyRadioButtonStyle = 0x7f150170;

    public static final int PopupMenu = 0x7f15017f;

    public static final int Theme_TvRemote = 0x7f1502e0;

    public static final int TransDialog = 0x7f150354;

    public static final int TransparentDialog = 0x7f150355;

    public static final int TransparentDialogINAPP = 0x7f150356;

    public static final int animation = 0x7f1504cd;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int network_security_config = 0x7f170003;
  }
}
