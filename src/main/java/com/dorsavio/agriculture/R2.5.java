package com.dorsavio.agriculture;

/**
 * Holds nothing but groups of named int constants and no code. Every field is static final with a
 * literal value, so each one is a compile-time constant. The compiler copies the number into any
 * class that reads it. A changed value therefore reaches other classes only after they are
 * recompiled too. Being constants, these fields can also appear as switch case labels and as
 * annotation arguments, where an ordinary static field cannot.
 */
public final class R2 {

    /**
     * Covers 333 constants with the consecutive values 2722 through 3054, one per name with no
     * gaps. That count is 3054 - 2722 + 1. No value here falls in the dimen range below, so a
     * number alone tells which group it came from.
     */
    public final static class drawable {
        /**
         * Values go up by exactly one per line and follow the names in plain string order.
         * Inserting a name in the middle means shifting every later value by one to keep that
         * rule. That in turn changes every compiled reference to the shifted names.
         */
        public static final int picture_btn_left_bottom_selector = 2722;
        public static final int picture_btn_left_false = 2723;
        public static final int picture_btn_left_true = 2724;
        public static final int picture_btn_music_shape = 2725;
        public static final int picture_btn_right_bottom_selector = 2726;
        public static final int picture_btn_right_false = 2727;
        public static final int picture_btn_right_true = 2728;
        public static final int picture_check_green = 2729;
        public static final int picture_checkbox_num_selector = 2730;
        public static final int picture_checkbox_selector = 2731;
        public static final int picture_dialog_custom_bg = 2732;
        public static final int picture_dialog_shadow = 2733;
        public static final int picture_gif_tag = 2734;
        public static final int picture_ic_camera = 2735;
        public static final int picture_ic_flash_auto = 2736;
        public static final int picture_ic_flash_off = 2737;
        public static final int picture_ic_flash_on = 2738;
        public static final int picture_icon_arrow_down = 2739;
        public static final int picture_icon_arrow_up = 2740;
        public static final int picture_icon_audio = 2741;
        public static final int picture_icon_audio_bg = 2742;
        public static final int picture_icon_back = 2743;
        public static final int picture_icon_back_arrow = 2744;
        public static final int picture_icon_black_delete = 2745;
        public static final int picture_icon_blue_org_normal = 2746;
        public static final int picture_icon_camera = 2747;
        public static final int picture_icon_check = 2748;
        public static final int picture_icon_checked = 2749;
        public static final int picture_icon_close = 2750;
        public static final int picture_icon_data_error = 2751;
        public static final int picture_icon_def = 2752;
        public static final int picture_icon_def_qq = 2753;
        public static final int picture_icon_delete = 2754;
        public static final int picture_icon_delete_photo = 2755;
        public static final int picture_icon_grey_org_normal = 2756;
        public static final int picture_icon_more = 2757;
        public static final int picture_icon_no_data = 2758;
        public static final int picture_icon_orange_arrow_down = 2759;
        public static final int picture_icon_orange_arrow_up = 2760;
        public static final int picture_icon_org_normal = 2761;
        public static final int picture_icon_org_selected = 2762;
        public static final int picture_icon_placeholder = 2763;
        public static final int picture_icon_progress = 2764;
        public static final int picture_icon_sel = 2765;
        public static final int picture_icon_sel_qq = 2766;
        public static final int picture_icon_shadow_bg = 2767;
        public static final int picture_icon_video = 2768;
        public static final int picture_icon_video_play = 2769;
        public static final int picture_icon_warning = 2770;
        public static final int picture_icon_wechat_check = 2771;
        public static final int picture_icon_wechat_down = 2772;
        public static final int picture_icon_wechat_up = 2773;
        public static final int picture_image_placeholder = 2774;
        public static final int picture_item_select_bg = 2775;
        public static final int picture_layer_progress = 2776;
        public static final int picture_num_oval = 2777;
        public static final int picture_num_oval_blue = 2778;
        public static final int picture_num_oval_blue_def = 2779;
        public static final int picture_orange_oval = 2780;
        public static final int picture_original_blue_checkbox = 2781;
        public static final int picture_original_checkbox = 2782;
        public static final int picture_original_wechat_checkbox = 2783;
        public static final int picture_original_wechat_normal = 2784;
        public static final int picture_original_wechat_selected = 2785;
        public static final int picture_preview_gallery_border_bg = 2786;
        public static final int picture_sb_thumb = 2787;
        public static final int picture_seek_bar_thumb_normal = 2788;
        public static final int picture_seek_bar_thumb_pressed = 2789;
        public static final int picture_send_button_bg = 2790;
        public static final int picture_send_button_default_bg = 2791;
        public static final int picture_view_normal = 2792;
        public static final int picture_view_press = 2793;
        public static final int picture_wechat_num_oval_normal = 2794;
        public static final int picture_wechat_num_oval_selected = 2795;
        public static final int picture_wechat_num_selector = 2796;
        public static final int picture_wechat_select_cb = 2797;
        public static final int popu_dialog_bg = 2798;
        public static final int press_ln_bg = 2799;
        public static final int press_tran_dark = 2800;
        public static final int progressbar_bg = 2801;
        public static final int qrcode_flashlight = 2802;
        public static final int rain = 2803;
        public static final int rectangle_grey = 2804;
        public static final int red_corner_10 = 2805;
        public static final int red_stroke_60 = 2806;
        public static final int release_task = 2807;
        public static final int request_fail = 2808;
        public static final int right_blue = 2809;
        public static final int right_green = 2810;
        public static final int right_grey = 2811;
        public static final int right_grey_light = 2812;
        public static final int right_white = 2813;
        public static final int right_yellow = 2814;
        public static final int s_grid_item = 2815;
        public static final int sd = 2816;
        public static final int search_grey = 2817;
        public static final int search_normal = 2818;
        public static final int search_white = 2819;
        public static final int selector_check = 2820;
        public static final int selector_check_cultivate = 2821;
        public static final int selector_pickerview_btn = 2822;
        public static final int selector_tab_ground_selected = 2823;
        public static final int selector_tab_ground_selected_cultivate = 2824;
        public static final int selector_tab_home_selected = 2825;
        public static final int selector_tab_home_selected_cultivate = 2826;
        public static final int selector_tab_message_selected = 2827;
        public static final int selector_tab_message_selected_cultivate = 2828;
        public static final int selector_tab_mine_selected = 2829;
        public static final int selector_tab_mine_selected_cultivate = 2830;
        public static final int setting = 2831;
        public static final int setting_white = 2832;
        public static final int shap_none = 2833;
        public static final int shape_cloud = 2834;
        public static final int shape_cloud_check = 2835;
        public static final int shape_control_blue = 2836;
        public static final int shape_control_green = 2837;
        public static final int shape_control_white = 2838;
        public static final int shape_dialog_bg = 2839;
        public static final int shape_dialog_common = 2840;
        public static final int shape_dialog_common_title = 2841;
        public static final int shape_editor = 2842;
        public static final int shape_ground_ys = 2843;
        public static final int shape_ground_ys2 = 2844;
        public static final int shape_input_dialog = 2845;
        public static final int shape_map_draw_point_white = 2846;
        public static final int shape_node_blue = 2847;
        public static final int shape_node_green = 2848;
        public static final int shape_node_hui = 2849;
        public static final int shape_node_qing = 2850;
        public static final int shape_node_white = 2851;
        public static final int shape_payment = 2852;
        public static final int shape_payment1 = 2853;
        public static final int shape_rectangle_blue = 2854;
        public static final int shape_rectangle_green = 2855;
        public static final int shape_toast = 2856;
        public static final int shape_yuanjiao_hei_bai = 2857;
        public static final int shape_yuanxing_red = 2858;
        public static final int shape_yuanxing_white = 2859;
        public static final int sign = 2860;
        public static final int sign_delete = 2861;
        public static final int sign_kuang = 2862;
        public static final int silence = 2863;
        public static final int source = 2864;
        public static final int source_add_green = 2865;
        public static final int source_add_img = 2866;
        public static final int source_auth = 2867;
        public static final int source_calendar = 2868;
        public static final int source_calendar_green = 2869;
        public static final int source_certify = 2870;
        public static final int source_circle = 2871;
        public static final int source_code_list = 2872;
        public static final int source_code_tab = 2873;
        public static final int source_company = 2874;
        public static final int source_defaul_round = 2875;
        public static final int source_delete_red = 2876;
        public static final int source_delete_red_greybg = 2877;
        public static final int source_detail_bg = 2878;
        public static final int source_empty = 2879;
        public static final int source_empty2 = 2880;
        public static final int source_empty_bg = 2881;
        public static final int source_empty_bind = 2882;
        public static final int source_empty_plant = 2883;
        public static final int source_green_stroke = 2884;
        public static final int source_green_tag = 2885;
        public static final int source_grey_add = 2886;
        public static final int source_ground_green = 2887;
        public static final int source_ground_grey = 2888;
        public static final int source_ground_info = 2889;
        public static final int source_index = 2890;
        public static final int source_model = 2891;
        public static final int source_model1 = 2892;
        public static final int source_model2 = 2893;
        public static final int source_model3 = 2894;
        public static final int source_model4 = 2895;
        public static final int source_model_non = 2896;
        public static final int source_plant = 2897;
        public static final int source_product_info = 2898;
        public static final int source_question = 2899;
        public static final int source_scan = 2900;
        public static final int source_service = 2901;
        public static final int source_service_white = 2902;
        public static final int source_share = 2903;
        public static final int source_share_bind = 2904;
        public static final int source_share_code = 2905;
        public static final int source_share_copy = 2906;
        public static final int source_share_weixin = 2907;
        /**
         * The order is by character, not by meaning. A name starting "ss" sorts after "splash"
         * because 's' follows 'p'. That is why the next line does not sit among the other
         * "source_" names even though the rest of it matches them.
         */
        public static final int splash = 2908;
        public static final int ssource_share_pengyouquan = 2909;
        public static final int sun = 2910;
        public static final int sxt = 2911;
        public static final int tab_ground_normal = 2912;
        public static final int tab_ground_selected = 2913;
        public static final int tab_home_normal = 2914;
        public static final int tab_home_selected = 2915;
        public static final int tab_mine_normal = 2916;
        public static final int tab_mine_selected = 2917;
        public static final int tag_green = 2918;
        public static final int tag_green2 = 2919;
        public static final int tag_yellow = 2920;
        public static final int tag_yellow2 = 2921;
        public static final int test_custom_background = 2922;
        public static final int tip = 2923;
        public static final int today_circle_background = 2924;
        public static final int tooltip_frame_dark = 2925;
        public static final int tooltip_frame_light = 2926;
        public static final int tran_bg_50 = 2927;
        public static final int tran_white = 2928;
        public static final int ucrop_crop = 2929;
        public static final int ucrop_gif_bg = 2930;
        public static final int ucrop_ic_angle = 2931;
        public static final int ucrop_ic_crop = 2932;
        public static final int ucrop_ic_crop_unselected = 2933;
        public static final int ucrop_ic_cross = 2934;
        public static final int ucrop_ic_default_video = 2935;
        public static final int ucrop_ic_done = 2936;
        public static final int ucrop_ic_next = 2937;
        public static final int ucrop_ic_reset = 2938;
        public static final int ucrop_ic_rotate = 2939;
        public static final int ucrop_ic_rotate_unselected = 2940;
        public static final int ucrop_ic_scale = 2941;
        public static final int ucrop_ic_scale_unselected = 2942;
        public static final int ucrop_oval_true = 2943;
        public static final int ucrop_rotate = 2944;
        public static final int ucrop_scale = 2945;
        public static final int ucrop_shadow_upside = 2946;
        public static final int ucrop_vector_ic_crop = 2947;
        public static final int ucrop_vector_loader = 2948;
        public static final int ucrop_vector_loader_animated = 2949;
        public static final int ucrop_wrapper_controls_shape = 2950;
        public static final int ver_code = 2951;
        public static final int voice = 2952;
        public static final int voice_bg = 2953;
        public static final int voice_no = 2954;
        public static final int voice_off = 2955;
        public static final int voice_on = 2956;
        public static final int voice_setting = 2957;
        /**
         * The w_ names run from 2958 to 2996, which is 39 consecutive values. Each has its own
         * number. Nothing here groups or ranges them beyond their position in the sort order.
         */
        public static final int w_baoxue = 2958;
        public static final int w_baoyu = 2959;
        public static final int w_baoyuzhuandabaoyu = 2960;
        public static final int w_dabaoyu = 2961;
        public static final int w_dafeng = 2962;
        public static final int w_daxue = 2963;
        public static final int w_daxuezhuanbaoxue = 2964;
        public static final int w_dayu = 2965;
        public static final int w_dayuzhuanbaoyu = 2966;
        /**
         * These two names differ by a single letter but carry different values, 2967 and 2968.
         * Neither is an alias of the other. A reference that uses one will never resolve to the
         * other's number.
         */
        public static final int w_dayuzhuanteabaoyu = 2967;
        public static final int w_dayuzhuantedabaoyu = 2968;
        public static final int w_dongyu = 2969;
        public static final int w_duoyun = 2970;
        public static final int w_fuchen = 2971;
        public static final int w_leidian = 2972;
        public static final int w_leiyubingbao = 2973;
        public static final int w_leizhenyu = 2974;
        public static final int w_qing = 2975;
        public static final int w_shachenbao = 2976;
        public static final int w_tedabaoyu = 2977;
        public static final int w_tedashachenbao = 2978;
        public static final int w_wu = 2979;
        public static final int w_wumai = 2980;
        public static final int w_xiaoxue = 2981;
        /**
         * This name and the one after it also differ by one letter and are separate constants,
         * 2982 and 2983. Here the extra letter sorts the second one later, as the string-order
         * rule requires.
         */
        public static final int w_xiaoxuezhuanzhongxue = 2982;
        public static final int w_xiaoxuuezhuanzhongxue = 2983;
        public static final int w_xiaoyu = 2984;
        public static final int w_xiaoyuzhuanzhongyu = 2985;
        public static final int w_xue = 2986;
        public static final int w_yangsha = 2987;
        public static final int w_yin = 2988;
        public static final int w_yu = 2989;
        public static final int w_yujiaxue = 2990;
        public static final int w_zhenxue = 2991;
        public static final int w_zhenyu = 2992;
        public static final int w_zhongxue = 2993;
        public static final int w_zhongxuezhuandaxue = 2994;
        public static final int w_zhongyu = 2995;
        public static final int w_zhongyuzhuandayu = 2996;
        public static final int wannoo_circle_stroke_grey = 2997;
        public static final int wannoo_dialog_fingerprint_image = 2998;
        public static final int wannoo_ic_back_black = 2999;
        /**
         * The value reaches four digits with no change in step. The sequence stays one apart
         * across 2999 and 3000 like everywhere else.
         */
        public static final int wannoo_ic_close_black = 3000;
        public static final int wannoo_ic_image = 3001;
        public static final int wannoo_ic_image_circle = 3002;
        public static final int wannoo_ic_share_black = 3003;
        public static final int wannoo_press_black2dark_rectangle = 3004;
        public static final int wannoo_press_blue2dark_rectangle = 3005;
        public static final int wannoo_press_grey2dark_rectangle = 3006;
        public static final int wannoo_press_theme2dark_rectangle = 3007;
        public static final int wannoo_press_tran2dark = 3008;
        public static final int wannoo_press_white2dark = 3009;
        public static final int wannoo_press_white2dark_rectangle = 3010;
        public static final int wannoo_progress_web = 3011;
        public static final int wannoo_rectangle_white_back = 3012;
        public static final int wannoo_tran_drawable = 3013;
        public static final int warning = 3014;
        public static final int weather_alarm_color_bg_blue = 3015;
        public static final int weather_alarm_color_bg_orange = 3016;
        public static final int weather_alarm_color_bg_red = 3017;
        public static final int weather_alarm_color_bg_yellow = 3018;
        public static final int weather_bg = 3019;
        public static final int weather_leidian = 3020;
        public static final int weather_point = 3021;
        public static final int weixin = 3022;
        public static final int welcome = 3023;
        public static final int white_back = 3024;
        public static final int white_card_bg = 3025;
        public static final int white_card_bg_10 = 3026;
        public static final int white_card_bg_tran = 3027;
        public static final int white_card_bg_tran_f5 = 3028;
        public static final int white_circle = 3029;
        public static final int white_corner = 3030;
        public static final int white_stroke = 3031;
        public static final int white_top_corner = 3032;
        public static final int wind_off = 3033;
        public static final int wind_on = 3034;
        public static final int yaoqing = 3035;
        public static final int yellow_tag = 3036;
        public static final int yinlian = 3037;
        public static final int yj_baoyu = 3038;
        public static final int yj_bingbao = 3039;
        public static final int yj_dafeng = 3040;
        public static final int yj_daolujiebing = 3041;
        public static final int yj_ganhan = 3042;
        public static final int yj_gaowen = 3043;
        public static final int yj_hanchao = 3044;
        public static final int yj_leidian = 3045;
        public static final int yj_mai = 3046;
        public static final int yj_qing = 3047;
        public static final int yj_shachenbao = 3048;
        public static final int yj_shuangdong = 3049;
        public static final int yj_taifeng = 3050;
        public static final int yj_wu = 3051;
        public static final int zhifubao = 3052;
        public static final int zxing_grid_scan_line = 3053;
        /**
         * The highest value in this group. A name that sorts after this one would take 3055.
         */
        public static final int zxing_scan_line = 3054;
    }

    /**
     * Covers 132 constants with the consecutive values 1791 through 1922, counted as 1922 - 1791 +
     * 1. The whole range lies below the drawable range starting at 2722. The two groups cannot
     * collide even though they are declared in the other order.
     */
    public final static class dimen {
        /**
         * The same rule as the drawable group holds: one value per name, one apart, in string
         * order of the names. Any insertion shifts all later values in this group only. The
         * drawable values above do not move, since their range starts well clear of this one.
         */
        public static final int abc_action_bar_content_inset_material = 1791;
        public static final int abc_action_bar_content_inset_with_nav = 1792;
        public static final int abc_action_bar_default_height_material = 1793;
        public static final int abc_action_bar_default_padding_end_material = 1794;
        public static final int abc_action_bar_default_padding_start_material = 1795;
        public static final int abc_action_bar_elevation_material = 1796;
        public static final int abc_action_bar_icon_vertical_padding_material = 1797;
        public static final int abc_action_bar_overflow_padding_end_material = 1798;
        public static final int abc_action_bar_overflow_padding_start_material = 1799;
        public static final int abc_action_bar_stacked_max_height = 1800;
        public static final int abc_action_bar_stacked_tab_max_width = 1801;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1802;
        public static final int abc_action_bar_subtitle_top_margin_material = 1803;
        public static final int abc_action_button_min_height_material = 1804;
        public static final int abc_action_button_min_width_material = 1805;
        public static final int abc_action_button_min_width_overflow_material = 1806;
        public static final int abc_alert_dialog_button_bar_height = 1807;
        public static final int abc_alert_dialog_button_dimen = 1808;
        public static final int abc_button_inset_horizontal_material = 1809;
        public static final int abc_button_inset_vertical_material = 1810;
        public static final int abc_button_padding_horizontal_material = 1811;
        public static final int abc_button_padding_vertical_material = 1812;
        public static final int abc_cascading_menus_min_smallest_width = 1813;
        public static final int abc_config_prefDialogWidth = 1814;
        public static final int abc_control_corner_material = 1815;
        public static final int abc_control_inset_material = 1816;
        public static final int abc_control_padding_material = 1817;
        public static final int abc_dialog_corner_radius_material = 1818;
        public static final int abc_dialog_fixed_height_major = 1819;
        public static final int abc_dialog_fixed_height_minor = 1820;
        public static final int abc_dialog_fixed_width_major = 1821;
        public static final int abc_dialog_fixed_width_minor = 1822;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1823;
        public static final int abc_dialog_list_padding_top_no_title = 1824;
        public static final int abc_dialog_min_width_major = 1825;
        public static final int abc_dialog_min_width_minor = 1826;
        public static final int abc_dialog_padding_material = 1827;
        public static final int abc_dialog_padding_top_material = 1828;
        public static final int abc_dialog_title_divider_material = 1829;
        public static final int abc_disabled_alpha_material_dark = 1830;
        public static final int abc_disabled_alpha_material_light = 1831;
        public static final int abc_dropdownitem_icon_width = 1832;
        public static final int abc_dropdownitem_text_padding_left = 1833;
        public static final int abc_dropdownitem_text_padding_right = 1834;
        public static final int abc_edit_text_inset_bottom_material = 1835;
        public static final int abc_edit_text_inset_horizontal_material = 1836;
        public static final int abc_edit_text_inset_top_material = 1837;
        public static final int abc_floating_window_z = 1838;
        public static final int abc_list_item_height_large_material = 1839;
        public static final int abc_list_item_height_material = 1840;
        public static final int abc_list_item_height_small_material = 1841;
        public static final int abc_list_item_padding_horizontal_material = 1842;
        public static final int abc_panel_menu_list_width = 1843;
        public static final int abc_progress_bar_height_material = 1844;
        public static final int abc_search_view_preferred_height = 1845;
        public static final int abc_search_view_preferred_width = 1846;
        public static final int abc_seekbar_track_background_height_material = 1847;
        public static final int abc_seekbar_track_progress_height_material = 1848;
        public static final int abc_select_dialog_padding_start_material = 1849;
        public static final int abc_star_big = 1850;
        public static final int abc_star_medium = 1851;
        public static final int abc_star_small = 1852;
        public static final int abc_switch_padding = 1853;
        public static final int abc_text_size_body_1_material = 1854;
        public static final int abc_text_size_body_2_material = 1855;
        public static final int abc_text_size_button_material = 1856;
        public static final int abc_text_size_caption_material = 1857;
        public static final int abc_text_size_display_1_material = 1858;
        public static final int abc_text_size_display_2_material = 1859;
        public static final int abc_text_size_display_3_material = 1860;
        public static final int abc_text_size_display_4_material = 1861;
        public static final int abc_text_size_headline_material = 1862;
        public static final int abc_text_size_large_material = 1863;
        public static final int abc_text_size_medium_material = 1864;
        public static final int abc_text_size_menu_header_material = 1865;
        public static final int abc_text_size_menu_material = 1866;
        public static final int abc_text_size_small_material = 1867;
        public static final int abc_text_size_subhead_material = 1868;
        public static final int abc_text_size_subtitle_material_toolbar = 1869;
        public static final int abc_text_size_title_material = 1870;
        public static final int abc_text_size_title_material_toolbar = 1871;
        /**
         * Names without the abc_ prefix start here. They are still placed purely by string order,
         * which is why lowercase "action_bar_size" follows all the abc_ entries.
         */
        public static final int action_bar_size = 1872;
        public static final int appcompat_dialog_background_inset = 1873;
        public static final int cardview_compat_inset_shadow = 1874;
        public static final int cardview_default_elevation = 1875;
        public static final int cardview_default_radius = 1876;
        /**
         * Mixed-case names are compared character by character like the rest. "chooseTextSize" and
         * "circleRadius" sit between "cardview_" and "clock_" because 'h' and 'i' fall between 'a'
         * and 'l'.
         */
        public static final int chooseTextSize = 1877;
        public static final int circleRadius = 1878;
        public static final int clock_face_margin_start = 1879;
        public static final int compat_button_inset_horizontal_material = 1880;
        public static final int compat_button_inset_vertical_material = 1881;
        public static final int compat_button_padding_horizontal_material = 1882;
        public static final int compat_button_padding_vertical_material = 1883;
        public static final int compat_control_corner_material = 1884;
        public static final int compat_notification_large_icon_max_height = 1885;
        public static final int compat_notification_large_icon_max_width = 1886;
        /**
         * The d-names are ordered as strings, not as numbers. d107, d117, d12 and d120 get 1887,
         * 1888, 1889 and 1890 in that order. The digits in a name therefore say nothing about its
         * value or its position. A new d-name must go where its text sorts, so "d100" would land
         * before d107 and push every later constant up by one.
         */
        public static final int d107 = 1887;
        public static final int d117 = 1888;
        public static final int d12 = 1889;
        public static final int d120 = 1890;
        public static final int d13 = 1891;
        public static final int d135 = 1892;
        public static final int d14 = 1893;
        public static final int d143 = 1894;
        public static final int d16 = 1895;
        public static final int d162 = 1896;
        public static final int d18 = 1897;
        public static final int d180 = 1898;
        public static final int d198 = 1899;
        public static final int d20 = 1900;
        public static final int d212 = 1901;
        public static final int d23 = 1902;
        public static final int d230 = 1903;
        public static final int d27 = 1904;
        public static final int d270 = 1905;
        public static final int d315 = 1906;
        public static final int d36 = 1907;
        public static final int d360 = 1908;
        public static final int d45 = 1909;
        /**
         * d5 comes after d45 and before d54. "d5" is shorter than "d54" and otherwise equal, so it
         * sorts first. "d45" sorts ahead of both on its second character.
         */
        public static final int d5 = 1910;
        public static final int d54 = 1911;
        public static final int d63 = 1912;
        public static final int d72 = 1913;
        public static final int d77 = 1914;
        public static final int d81 = 1915;
        /**
         * d9 likewise follows d81 and precedes d90 under string order. That puts the single-digit
         * name near the end of the d-series.
         */
        public static final int d9 = 1916;
        public static final int d90 = 1917;
        public static final int d99 = 1918;
        /**
         * The d-series ends at 1918. The constants from here on continue the same count without a
         * gap.
         */
        public static final int def_height = 1919;
        public static final int default_dimension = 1920;
        public static final int design_appbar_elevation = 1921;
        /**
         * The highest value in this group. The next name in string order would take 1923, which is
         * still far below the drawable group's first value of 2722.
         */
        public static final int design_bottom_navigation_active_item_max_width = 1922;
    }


}
