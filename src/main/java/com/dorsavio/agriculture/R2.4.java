package com.dorsavio.agriculture;

/**
 * Every field in this final class is a static final int with a literal initializer, which makes it
 * a compile-time constant. Java copies such values into each class that reads them, so editing a
 * number here has no effect on already compiled callers until they are rebuilt too. Being constant
 * expressions, these fields can also serve as switch case labels and annotation element values,
 * which a value read at runtime cannot.
 */
public final class R2 {

  /**
   * Holds 470 entries with names in sorted order and values that climb by exactly one. The first
   * entry, at 4634, is followed by 4635, and the last is 4634 + 470 - 1 = 5103. Inserting a name
   * in sorted position while keeping that pattern would shift every later value by one. Callers
   * compiled against the old numbers would then silently point at the neighbouring entry.
   */
  public static final class layout {
    /**
     * The lowest value in this file; nothing here uses a number below 4634.
     */
    public static final int abc_action_bar_title_item = 4634;

    public static final int abc_action_bar_up_container = 4635;

    public static final int abc_action_menu_item_layout = 4636;

    public static final int abc_action_menu_layout = 4637;

    public static final int abc_action_mode_bar = 4638;

    public static final int abc_action_mode_close_item_material = 4639;

    public static final int abc_activity_chooser_view = 4640;

    public static final int abc_activity_chooser_view_list_item = 4641;

    public static final int abc_alert_dialog_button_bar_material = 4642;

    public static final int abc_alert_dialog_material = 4643;

    public static final int abc_alert_dialog_title_material = 4644;

    public static final int abc_cascading_menu_item_layout = 4645;

    public static final int abc_dialog_title_material = 4646;

    public static final int abc_expanded_menu_layout = 4647;

    public static final int abc_list_menu_item_checkbox = 4648;

    public static final int abc_list_menu_item_icon = 4649;

    public static final int abc_list_menu_item_layout = 4650;

    public static final int abc_list_menu_item_radio = 4651;

    public static final int abc_popup_menu_header_item_layout = 4652;

    public static final int abc_popup_menu_item_layout = 4653;

    public static final int abc_screen_content_include = 4654;

    public static final int abc_screen_simple = 4655;

    public static final int abc_screen_simple_overlay_action_mode = 4656;

    public static final int abc_screen_toolbar = 4657;

    public static final int abc_search_dropdown_item_icons_2line = 4658;

    public static final int abc_search_view = 4659;

    public static final int abc_select_dialog_material = 4660;

    public static final int abc_tooltip = 4661;

    public static final int activity_about = 4662;

    public static final int activity_add_pesticide_report = 4663;

    public static final int activity_alarm_device_setting = 4664;

    public static final int activity_alarm_list = 4665;

    public static final int activity_alarm_setting = 4666;

    public static final int activity_authority_detection = 4667;

    public static final int activity_auto_device_attribute = 4668;

    public static final int activity_auto_device_attribute_value = 4669;

    public static final int activity_auto_device_control_list = 4670;

    public static final int activity_auto_device_edit_name = 4671;

    public static final int activity_auto_device_list = 4672;

    public static final int activity_auto_device_theme_list = 4673;

    public static final int activity_bind_source_code = 4674;

    public static final int activity_binding_phone = 4675;

    public static final int activity_change_psw = 4676;

    public static final int activity_change_user_name = 4677;

    public static final int activity_clock_detail = 4678;

    public static final int activity_create_source = 4679;

    public static final int activity_data_analyst = 4680;

    public static final int activity_device4_glist = 4681;

    public static final int activity_device_auto_setting_detail = 4682;

    public static final int activity_device_bind = 4683;

    public static final int activity_device_bind_alarm = 4684;

    public static final int activity_device_camera_detail = 4685;

    public static final int activity_device_camera_list = 4686;

    public static final int activity_device_camera_password = 4687;

    public static final int activity_device_camera_setting = 4688;

    public static final int activity_device_card_info = 4689;

    public static final int activity_device_card_manage = 4690;

    public static final int activity_device_control = 4691;

    public static final int activity_device_control_list = 4692;

    public static final int activity_device_control_type_list = 4693;

    public static final int activity_device_detail = 4694;

    public static final int activity_device_detail_alarm = 4695;

    public static final int activity_device_detail_monitor = 4696;

    public static final int activity_device_list = 4697;

    public static final int activity_device_monitor_type_list = 4698;

    public static final int activity_device_operation_log = 4699;

    public static final int activity_device_record_list = 4700;

    public static final int activity_device_sensitive_setting = 4701;

    public static final int activity_device_setting = 4702;

    public static final int activity_device_setting_list = 4703;

    public static final int activity_device_type_list = 4704;

    public static final int activity_dialog_product = 4705;

    public static final int activity_disaster_warning = 4706;

    public static final int activity_edit_content = 4707;

    public static final int activity_edit_source = 4708;

    public static final int activity_edit_task_name = 4709;

    public static final int activity_enterprise_qualification = 4710;

    public static final int activity_environmen_monitor = 4711;

    public static final int activity_environment_picture = 4712;

    public static final int activity_examining_report_list = 4713;

    public static final int activity_exception_alert = 4714;

    public static final int activity_farm_category = 4715;

    public static final int activity_farm_edit = 4716;

    public static final int activity_farm_manage = 4717;

    public static final int activity_farm_sign = 4718;

    public static final int activity_feed_back = 4719;

    public static final int activity_first = 4720;

    public static final int activity_forget = 4721;

    public static final int activity_ground = 4722;

    public static final int activity_ground_choose = 4723;

    public static final int activity_ground_create = 4724;

    public static final int activity_ground_create_success = 4725;

    public static final int activity_ground_detail = 4726;

    public static final int activity_ground_detail_ysa = 4727;

    public static final int activity_ground_edit = 4728;

    public static final int activity_ground_list_mine = 4729;

    public static final int activity_heartthrob_time_setting = 4730;

    public static final int activity_income_chat_list = 4731;

    public static final int activity_income_detail_list = 4732;

    public static final int activity_income_manage = 4733;

    public static final int activity_index_ground = 4734;

    public static final int activity_invite_friend = 4735;

    public static final int activity_invite_member = 4736;

    public static final int activity_lecheng_cloud_detail = 4737;

    public static final int activity_lecheng_cloud_list = 4738;

    public static final int activity_lecheng_cloud_payed_list = 4739;

    public static final int activity_lecheng_video_list = 4740;

    public static final int activity_lecheng_video_play = 4741;

    public static final int activity_login = 4742;

    public static final int activity_main = 4743;

    public static final int activity_manufacturer_choose = 4744;

    public static final int activity_manufacturer_manage = 4745;

    public static final int activity_map = 4746;

    public static final int activity_member_task_list = 4747;

    public static final int activity_message_check_list = 4748;

    public static final int activity_message_detail_list = 4749;

    public static final int activity_message_exception_alert_detail = 4750;

    public static final int activity_message_list = 4751;

    public static final int activity_modify_device_name = 4752;

    public static final int activity_monitor_detail = 4753;

    public static final int activity_monitor_detail_parent = 4754;

    public static final int activity_more_new = 4755;

    public static final int activity_more_weather = 4756;

    public static final int activity_my_device = 4757;

    public static final int activity_my_device_list = 4758;

    public static final int activity_my_task = 4759;

    public static final int activity_order_list = 4760;

    public static final int activity_pest_identification = 4761;

    /**
     * Distinct from activity_pest_identification two entries up, with its own value of 4762
     * against 4761. The trailing digit is part of the name, so the two must not be merged or
     * swapped.
     */
    public static final int activity_pest_identification1 = 4762;

    public static final int activity_pest_pic_dtail = 4763;

    public static final int activity_pest_recognition = 4764;

    public static final int activity_pest_recognition_detail = 4765;

    public static final int activity_pest_recognition_search = 4766;

    public static final int activity_photo_list_book = 4767;

    public static final int activity_photo_preview = 4768;

    public static final int activity_photot_view = 4769;

    public static final int activity_picture = 4770;

    public static final int activity_place_origin_info = 4771;

    public static final int activity_planting_add = 4772;

    public static final int activity_planting_detail = 4773;

    public static final int activity_planting_do = 4774;

    public static final int activity_planting_do_next = 4775;

    public static final int activity_planting_history = 4776;

    public static final int activity_planting_link = 4777;

    public static final int activity_product_info = 4778;

    public static final int activity_production_enterprise = 4779;

    public static final int activity_production_enterprise_company = 4780;

    public static final int activity_production_profile = 4781;

    public static final int activity_products_info = 4782;

    public static final int activity_recharge = 4783;

    public static final int activity_register = 4784;

    public static final int activity_room_varietie_list = 4785;

    public static final int activity_search = 4786;

    public static final int activity_search_member = 4787;

    public static final int activity_setting = 4788;

    public static final int activity_setting_device_auto = 4789;

    public static final int activity_setting_range_value = 4790;

    public static final int activity_sign = 4791;

    public static final int activity_sign_detail = 4792;

    public static final int activity_smsphone_manage = 4793;

    public static final int activity_smsphone_setting = 4794;

    public static final int activity_source_code_list = 4795;

    public static final int activity_source_code_search = 4796;

    public static final int activity_source_detail = 4797;

    public static final int activity_source_farm_record = 4798;

    public static final int activity_source_product_address = 4799;

    public static final int activity_source_product_name = 4800;

    public static final int activity_source_product_service = 4801;

    public static final int activity_source_product_type = 4802;

    public static final int activity_system_message = 4803;

    public static final int activity_task_create = 4804;

    public static final int activity_task_delay = 4805;

    public static final int activity_task_detail = 4806;

    public static final int activity_task_finish = 4807;

    public static final int activity_task_re_start = 4808;

    public static final int activity_task_status_apply = 4809;

    public static final int activity_task_type_price_list = 4810;

    public static final int activity_tracing_source = 4811;

    public static final int activity_upload = 4812;

    public static final int activity_upload_clip = 4813;

    public static final int activity_user_guide = 4814;

    public static final int activity_user_info = 4815;

    public static final int activity_weather_yun = 4816;

    public static final int activity_web_view = 4817;

    public static final int brvah_quick_view_load_more = 4818;

    public static final int custom_dialog = 4819;

    public static final int custom_marker_view = 4820;

    public static final int custom_week_bar = 4821;

    public static final int cv_layout_calendar_view = 4822;

    public static final int cv_week_bar = 4823;

    public static final int design_bottom_navigation_item = 4824;

    public static final int design_bottom_sheet_dialog = 4825;

    public static final int design_layout_snackbar = 4826;

    public static final int design_layout_snackbar_include = 4827;

    public static final int design_layout_tab_icon = 4828;

    public static final int design_layout_tab_text = 4829;

    public static final int design_menu_item_action_area = 4830;

    public static final int design_navigation_item = 4831;

    public static final int design_navigation_item_header = 4832;

    public static final int design_navigation_item_separator = 4833;

    public static final int design_navigation_item_subheader = 4834;

    public static final int design_navigation_menu = 4835;

    public static final int design_navigation_menu_item = 4836;

    public static final int design_text_input_end_icon = 4837;

    public static final int design_text_input_start_icon = 4838;

    public static final int dialog_cloud = 4839;

    public static final int dialog_common_hint = 4840;

    public static final int dialog_confirm_task = 4841;

    public static final int dialog_edit = 4842;

    public static final int dialog_encryptkey_input = 4843;

    public static final int dialog_farm_record_more = 4844;

    public static final int dialog_fee = 4845;

    public static final int dialog_income_edit = 4846;

    public static final int dialog_ios_one_button = 4847;

    public static final int dialog_ios_two_button = 4848;

    public static final int dialog_loading = 4849;

    public static final int dialog_loading_view = 4850;

    public static final int dialog_payment = 4851;

    public static final int dialog_pest = 4852;

    public static final int dialog_picture_bottom = 4853;

    public static final int dialog_product_source = 4854;

    public static final int dialog_share = 4855;

    public static final int dialog_source_code = 4856;

    public static final int dialog_task_do = 4857;

    public static final int dialog_task_ground = 4858;

    public static final int dialog_task_type_price_unit_edit = 4859;

    public static final int dialog_tip = 4860;

    public static final int empty_product_list = 4861;

    public static final int empty_source_list = 4862;

    public static final int empty_view = 4863;

    /**
     * emptyview (4864) and empty_view (4863) are separate constants with separate values. Because
     * '_' sorts before 'v', empty_view comes first in the sorted order.
     */
    public static final int emptyview = 4864;

    public static final int feed_img_head = 4865;

    public static final int feed_img_item = 4866;

    public static final int foot_layout = 4867;

    public static final int fragment_device_alarm = 4868;

    public static final int fragment_device_auto = 4869;

    public static final int fragment_device_camera = 4870;

    public static final int fragment_device_camera_detail_video = 4871;

    public static final int fragment_device_control = 4872;

    public static final int fragment_device_control_fragment_base = 4873;

    public static final int fragment_device_control_type = 4874;

    public static final int fragment_device_monitor = 4875;

    public static final int fragment_device_monitor_type = 4876;

    public static final int fragment_environmen_monitor_all = 4877;

    public static final int fragment_environmen_monitor_fragment_base = 4878;

    public static final int fragment_exception_alert = 4879;

    public static final int fragment_ground = 4880;

    public static final int fragment_ground_create = 4881;

    public static final int fragment_ground_detail_info = 4882;

    public static final int fragment_ground_detail_info_source = 4883;

    public static final int fragment_ground_device_control = 4884;

    public static final int fragment_ground_device_monitor = 4885;

    public static final int fragment_ground_parent = 4886;

    public static final int fragment_income_all = 4887;

    public static final int fragment_income_room = 4888;

    public static final int fragment_income_room_list = 4889;

    public static final int fragment_index = 4890;

    /**
     * fragment_index1 is 4891 and fragment_index is 4890. They are two constants, not one name
     * written twice.
     */
    public static final int fragment_index1 = 4891;

    public static final int fragment_mine = 4892;

    public static final int fragment_monitor_detail = 4893;

    public static final int fragment_monitor_list = 4894;

    public static final int fragment_my_task = 4895;

    public static final int fragment_news_list = 4896;

    public static final int fragment_null = 4897;

    public static final int fragment_order = 4898;

    public static final int fragment_pest_recognition_detail = 4899;

    public static final int fragment_photo = 4900;

    public static final int fragment_sign_list = 4901;

    public static final int fragment_source_list = 4902;

    public static final int fragment_task = 4903;

    public static final int fragment_task_status_apply = 4904;

    public static final int fragment_user_guide = 4905;

    public static final int head_layout = 4906;

    public static final int header_ground_list = 4907;

    public static final int home_head = 4908;

    public static final int include_pickerview_topbar = 4909;

    public static final int item_alarm_lbind_device = 4910;

    public static final int item_authority_certification = 4911;

    public static final int item_auto = 4912;

    public static final int item_bind_alarm = 4913;

    public static final int item_clock_detail = 4914;

    public static final int item_cloud = 4915;

    public static final int item_cloud_payed = 4916;

    public static final int item_common_dialog_text_list = 4917;

    public static final int item_detection = 4918;

    public static final int item_device = 4919;

    public static final int item_device_alarm_list = 4920;

    public static final int item_device_attr = 4921;

    public static final int item_device_bind_alarm = 4922;

    public static final int item_device_camera_list = 4923;

    public static final int item_device_care_manage = 4924;

    public static final int item_device_condition = 4925;

    public static final int item_device_control = 4926;

    public static final int item_device_control_list = 4927;

    public static final int item_device_detail_monitor = 4928;

    public static final int item_device_monitor_list = 4929;

    public static final int item_device_operation_log = 4930;

    public static final int item_device_type = 4931;

    public static final int item_dialog_text_list = 4932;

    public static final int item_enter_prise_list = 4933;

    public static final int item_environ_all = 4934;

    public static final int item_examin_report_list = 4935;

    public static final int item_exception_alert = 4936;

    public static final int item_farm_manage = 4937;

    public static final int item_farm_record = 4938;

    public static final int item_flow = 4939;

    public static final int item_flow_add = 4940;

    public static final int item_flow_reduce = 4941;

    public static final int item_grid_control = 4942;

    public static final int item_grid_monitor = 4943;

    public static final int item_grid_monitor_source = 4944;

    public static final int item_ground = 4945;

    public static final int item_ground_device = 4946;

    public static final int item_home_message = 4947;

    public static final int item_img_enterprise = 4948;

    public static final int item_img_qulification = 4949;

    public static final int item_income_detail_list = 4950;

    public static final int item_income_profit = 4951;

    public static final int item_income_room = 4952;

    public static final int item_income_room_list = 4953;

    public static final int item_info_member = 4954;

    public static final int item_info_member_foot_add = 4955;

    public static final int item_info_member_foot_reduce = 4956;

    public static final int item_infomation = 4957;

    public static final int item_lcvideo = 4958;

    public static final int item_manual_swi = 4959;

    public static final int item_manufacturer_manage = 4960;

    public static final int item_member = 4961;

    public static final int item_member_list = 4962;

    public static final int item_member_min = 4963;

    public static final int item_member_search_list = 4964;

    public static final int item_message_check = 4965;

    public static final int item_mine = 4966;

    public static final int item_mine_nav = 4967;

    public static final int item_monitor_list = 4968;

    public static final int item_more_weather = 4969;

    public static final int item_msg_abnorm = 4970;

    public static final int item_msg_detail_liat = 4971;

    public static final int item_nav = 4972;

    public static final int item_news = 4973;

    public static final int item_operate = 4974;

    public static final int item_order = 4975;

    public static final int item_pest = 4976;

    public static final int item_pest_article = 4977;

    public static final int item_pest_search = 4978;

    public static final int item_pest_type = 4979;

    public static final int item_photo = 4980;

    public static final int item_photo_list_book = 4981;

    public static final int item_photo_show = 4982;

    public static final int item_picture_image_list = 4983;

    public static final int item_plant = 4984;

    public static final int item_planting = 4985;

    public static final int item_planting_history = 4986;

    public static final int item_planting_link = 4987;

    public static final int item_product_dialog = 4988;

    public static final int item_product_source_dialog = 4989;

    public static final int item_range_value = 4990;

    public static final int item_rome_member = 4991;

    public static final int item_room_list = 4992;

    public static final int item_ruler = 4993;

    public static final int item_sensitive_value = 4994;

    public static final int item_sign = 4995;

    public static final int item_sign_list = 4996;

    public static final int item_source_code_bind = 4997;

    public static final int item_source_code_list = 4998;

    public static final int item_source_list = 4999;

    public static final int item_source_monitor_list = 5000;

    public static final int item_spinner = 5001;

    public static final int item_spinner_down = 5002;

    public static final int item_system_message = 5003;

    public static final int item_task = 5004;

    public static final int item_task_member_finish = 5005;

    public static final int item_task_member_more = 5006;

    public static final int item_task_type = 5007;

    public static final int item_task_type_price = 5008;

    public static final int item_task_type_price_child = 5009;

    public static final int item_text_list = 5010;

    public static final int item_theme = 5011;

    public static final int item_user_guide = 5012;

    public static final int item_user_guide_video = 5013;

    public static final int item_value_monitor_list = 5014;

    public static final int item_varietie = 5015;

    public static final int item_weather = 5016;

    public static final int item_weather_alarm = 5017;

    public static final int layout_basepickerview = 5018;

    public static final int layout_common_linearlayout = 5019;

    public static final int layout_empty_auto_device = 5020;

    public static final int layout_empty_device = 5021;

    public static final int layout_ensure_notitle_dialog = 5022;

    public static final int linechartmk_devicemonitor = 5023;

    public static final int list_share = 5024;

    public static final int loading_empty = 5025;

    public static final int main_bottom_button = 5026;

    public static final int map_draw_marker = 5027;

    public static final int map_draw_marker_big_white = 5028;

    public static final int map_draw_marker_small_white = 5029;

    public static final int material_chip_input_combo = 5030;

    public static final int material_clock_display = 5031;

    public static final int material_clock_display_divider = 5032;

    public static final int material_clock_period_toggle = 5033;

    public static final int material_clock_period_toggle_land = 5034;

    public static final int material_clockface_textview = 5035;

    public static final int material_clockface_view = 5036;

    public static final int material_radial_view_group = 5037;

    public static final int material_textinput_timepicker = 5038;

    public static final int material_time_chip = 5039;

    public static final int material_time_input = 5040;

    public static final int material_timepicker = 5041;

    public static final int material_timepicker_dialog = 5042;

    public static final int material_timepicker_textinput_display = 5043;

    public static final int mtrl_alert_dialog = 5044;

    public static final int mtrl_alert_dialog_actions = 5045;

    public static final int mtrl_alert_dialog_title = 5046;

    public static final int mtrl_alert_select_dialog_item = 5047;

    public static final int mtrl_alert_select_dialog_multichoice = 5048;

    public static final int mtrl_alert_select_dialog_singlechoice = 5049;

    public static final int mtrl_calendar_day = 5050;

    public static final int mtrl_calendar_day_of_week = 5051;

    public static final int mtrl_calendar_days_of_week = 5052;

    public static final int mtrl_calendar_horizontal = 5053;

    public static final int mtrl_calendar_month = 5054;

    public static final int mtrl_calendar_month_labeled = 5055;

    public static final int mtrl_calendar_month_navigation = 5056;

    public static final int mtrl_calendar_months = 5057;

    public static final int mtrl_calendar_vertical = 5058;

    public static final int mtrl_calendar_year = 5059;

    public static final int mtrl_layout_snackbar = 5060;

    public static final int mtrl_layout_snackbar_include = 5061;

    public static final int mtrl_picker_actions = 5062;

    public static final int mtrl_picker_dialog = 5063;

    public static final int mtrl_picker_fullscreen = 5064;

    public static final int mtrl_picker_header_dialog = 5065;

    public static final int mtrl_picker_header_fullscreen = 5066;

    public static final int mtrl_picker_header_selection_text = 5067;

    public static final int mtrl_picker_header_title_text = 5068;

    public static final int mtrl_picker_header_toggle = 5069;

    public static final int mtrl_picker_text_input_date = 5070;

    public static final int mtrl_picker_text_input_date_range = 5071;

    public static final int notification_action = 5072;

    public static final int notification_action_tombstone = 5073;

    public static final int notification_media_action = 5074;

    public static final int notification_media_cancel_action = 5075;

    public static final int notification_template_big_media = 5076;

    public static final int notification_template_big_media_custom = 5077;

    public static final int notification_template_big_media_narrow = 5078;

    public static final int notification_template_big_media_narrow_custom = 5079;

    public static final int notification_template_custom_big = 5080;

    public static final int notification_template_icon_group = 5081;

    public static final int notification_template_lines_media = 5082;

    public static final int notification_template_media = 5083;

    public static final int notification_template_media_custom = 5084;

    public static final int notification_template_part_chronometer = 5085;

    public static final int notification_template_part_time = 5086;

    public static final int page_empty = 5087;

    public static final int page_empty_top = 5088;

    public static final int page_error = 5089;

    public static final int page_loading = 5090;

    public static final int page_network_error = 5091;

    public static final int permissionx_default_dialog_layout = 5092;

    public static final int permissionx_permission_item = 5093;

    public static final int pickerview_custom_options = 5094;

    public static final int pickerview_options = 5095;

    public static final int pickerview_time = 5096;

    public static final int picture_activity_external_preview = 5097;

    public static final int picture_activity_video_play = 5098;

    public static final int picture_album_folder_item = 5099;

    public static final int picture_alert_dialog = 5100;

    public static final int picture_audio_dialog = 5101;

    public static final int picture_bottom_bar = 5102;

    /**
     * The last layout value is 5103. The next value used in this file is 5170 in menu, which
     * leaves 5104 through 5169 unused. Appending at most 66 layout entries keeps them below menu's
     * number. A 67th would reach 5170 and duplicate ucrop_menu_activity.
     */
    public static final int picture_camera_view = 5103;

  }

  /**
   * Its single value, 5170, follows the layout block after a gap instead of directly after 5103.
   * It does not repeat any layout number. Code that compares values drawn from more than one
   * nested class here depends on every number in this file staying distinct.
   */
  public static final class menu {
    public static final int ucrop_menu_activity = 5170;
  }

  /**
   * Its single value, 5171, is one more than the menu entry and the highest number in this file. A
   * constant added after it with 5172 or above does not collide with anything shown here.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 5171;
  }

}
