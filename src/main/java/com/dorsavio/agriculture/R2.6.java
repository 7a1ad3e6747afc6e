package com.dorsavio.agriculture;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Every field is a static
 * final int set from a literal, so Java copies the value into each class that reads it when that
 * class is compiled. If a number here changes, every class that uses it must be recompiled, or it
 * will keep the old value. The same property lets these fields serve as annotation arguments and
 * switch case labels, which accept only constant expressions.
 */
public final class R2 {

    /**
     * Values in this group run from 91 to 95 with no gaps. They sit well below the bool and color
     * ranges, so no attr value can equal a bool or color value.
     */
    public static final class attr {
        /**
         * Names within each nested class are in ascending ASCII order, and values rise by one in
         * the same order. Inserting a name in the middle means renumbering every entry after it.
         */
        public static final int actionBarDivider=91;
        public static final int actionBarItemBackground=92;
        public static final int actionBarPopupTheme=93;
        public static final int actionBarSize=94;
        public static final int actionBarSplitStyle=95;
    }
    /**
     * Starts at 1367 and ends at 1369. The color group picks up at 1370, so these two groups form
     * one unbroken run. Adding a bool entry here would push every color value up by one.
     */
    public static final class bool {
        /**
         * Values must stay unique across bool and color. A switch that tests ints from both groups
         * would fail to compile on a duplicate case label, and an annotation lookup would resolve
         * to the wrong entry.
         */
        public static final int abc_action_bar_embed_tabs=1367;
        public static final int abc_config_actionMenuItemAllCaps=1368;
        public static final int mtrl_btn_textappearance_all_caps=1369;
    }
    /**
     * Runs without gaps from 1370 to 1790, which makes 421 entries. The value of any entry is 1370
     * plus its zero-based position in this list; for example, actionBarDivider-style lookups are
     * not needed, because abc_tint_default at position 20 is 1390.
     */
    public static final class color {
        /**
         * The sort is by raw character code, not a natural or case-folded order. So "abc_..."
         * comes before "accent_...", which comes before "agricultureThemColor", which comes before
         * "androidx_...".
         */
        public static final int abc_background_cache_hint_selector_material_dark=1370;
        public static final int abc_background_cache_hint_selector_material_light=1371;
        public static final int abc_btn_colored_borderless_text_material=1372;
        public static final int abc_btn_colored_text_material=1373;
        public static final int abc_color_highlight_material=1374;
        public static final int abc_decor_view_status_guard=1375;
        public static final int abc_decor_view_status_guard_light=1376;
        public static final int abc_hint_foreground_material_dark=1377;
        public static final int abc_hint_foreground_material_light=1378;
        public static final int abc_primary_text_disable_only_material_dark=1379;
        public static final int abc_primary_text_disable_only_material_light=1380;
        public static final int abc_primary_text_material_dark=1381;
        public static final int abc_primary_text_material_light=1382;
        public static final int abc_search_url_text=1383;
        public static final int abc_search_url_text_normal=1384;
        public static final int abc_search_url_text_pressed=1385;
        public static final int abc_search_url_text_selected=1386;
        public static final int abc_secondary_text_material_dark=1387;
        public static final int abc_secondary_text_material_light=1388;
        public static final int abc_tint_btn_checkable=1389;
        public static final int abc_tint_default=1390;
        public static final int abc_tint_edittext=1391;
        public static final int abc_tint_seek_thumb=1392;
        public static final int abc_tint_spinner=1393;
        public static final int abc_tint_switch_track=1394;
        public static final int accent_material_dark=1395;
        public static final int accent_material_light=1396;
        /**
         * The name is spelled this way on purpose to match the name it is looked up by. Correcting
         * the spelling here alone would break any code that refers to agricultureThemColor.
         */
        public static final int agricultureThemColor=1397;
        public static final int androidx_core_ripple_material_light=1398;
        public static final int androidx_core_secondary_text_default_material_light=1399;
        public static final int background_floating_material_dark=1400;
        public static final int background_floating_material_light=1401;
        public static final int background_material_dark=1402;
        public static final int background_material_light=1403;
        /**
         * Digits sort before letters, so black60 lands after background_material_light and before
         * blue. A new name with a digit suffix goes by character code, not by its numeric value.
         */
        public static final int black60=1404;
        public static final int blue=1405;
        public static final int blue_207=1406;
        public static final int blue_207_dark=1407;
        public static final int blue_grey=1408;
        public static final int bright_foreground_disabled_material_dark=1409;
        public static final int bright_foreground_disabled_material_light=1410;
        public static final int bright_foreground_inverse_material_dark=1411;
        public static final int bright_foreground_inverse_material_light=1412;
        public static final int bright_foreground_material_dark=1413;
        public static final int bright_foreground_material_light=1414;
        public static final int button_color=1415;
        public static final int button_material_dark=1416;
        public static final int button_material_light=1417;
        public static final int cardview_dark_background=1418;
        public static final int cardview_light_background=1419;
        public static final int cardview_shadow_end_color=1420;
        public static final int cardview_shadow_start_color=1421;
        public static final int checkbox_themeable_attribute_color=1422;
        public static final int color_agriculture_title_bar=1423;
        public static final int color_cultivate_title_bar=1424;
        public static final int color_window=1425;
        public static final int control_green=1426;
        public static final int cultivateThemColor=1427;
        public static final int cultivate_button_color=1428;
        public static final int design_bottom_navigation_shadow_color=1429;
        public static final int design_box_stroke_color=1430;
        public static final int design_dark_default_color_background=1431;
        public static final int design_dark_default_color_error=1432;
        public static final int design_dark_default_color_on_background=1433;
        public static final int design_dark_default_color_on_error=1434;
        public static final int design_dark_default_color_on_primary=1435;
        public static final int design_dark_default_color_on_secondary=1436;
        public static final int design_dark_default_color_on_surface=1437;
        public static final int design_dark_default_color_primary=1438;
        public static final int design_dark_default_color_primary_dark=1439;
        public static final int design_dark_default_color_primary_variant=1440;
        public static final int design_dark_default_color_secondary=1441;
        public static final int design_dark_default_color_secondary_variant=1442;
        public static final int design_dark_default_color_surface=1443;
        public static final int design_default_color_background=1444;
        public static final int design_default_color_error=1445;
        public static final int design_default_color_on_background=1446;
        public static final int design_default_color_on_error=1447;
        public static final int design_default_color_on_primary=1448;
        public static final int design_default_color_on_secondary=1449;
        public static final int design_default_color_on_surface=1450;
        public static final int design_default_color_primary=1451;
        public static final int design_default_color_primary_dark=1452;
        public static final int design_default_color_primary_variant=1453;
        public static final int design_default_color_secondary=1454;
        public static final int design_default_color_secondary_variant=1455;
        public static final int design_default_color_surface=1456;
        public static final int design_error=1457;
        public static final int design_fab_shadow_end_color=1458;
        public static final int design_fab_shadow_mid_color=1459;
        public static final int design_fab_shadow_start_color=1460;
        public static final int design_fab_stroke_end_inner_color=1461;
        public static final int design_fab_stroke_end_outer_color=1462;
        public static final int design_fab_stroke_top_inner_color=1463;
        public static final int design_fab_stroke_top_outer_color=1464;
        public static final int design_icon_tint=1465;
        public static final int design_snackbar_background_color=1466;
        public static final int dim_foreground_disabled_material_dark=1467;
        public static final int dim_foreground_disabled_material_light=1468;
        public static final int dim_foreground_material_dark=1469;
        public static final int dim_foreground_material_light=1470;
        public static final int error_color_material_dark=1471;
        public static final int error_color_material_light=1472;
        public static final int foreground_material_dark=1473;
        public static final int foreground_material_light=1474;
        public static final int green=1475;
        /**
         * An uppercase letter sorts before any lowercase letter. That is why green_E0f comes
         * before green_black, even though a case-insensitive order would swap them.
         */
        public static final int green_E0f=1476;
        public static final int green_black=1477;
        public static final int green_black2=1478;
        public static final int green_black_more=1479;
        public static final int green_light=1480;
        public static final int green_yellow=1481;
        public static final int green_yellow_light=1482;
        public static final int grey_33=1483;
        public static final int grey_38=1484;
        public static final int grey_4d=1485;
        public static final int grey_66=1486;
        public static final int grey_80=1487;
        public static final int grey_99=1488;
        public static final int grey_b3=1489;
        public static final int grey_c0=1490;
        public static final int grey_cc=1491;
        public static final int grey_d9=1492;
        public static final int grey_ed=1493;
        public static final int grey_f5=1494;
        public static final int grey_f7=1495;
        public static final int grey_f8=1496;
        public static final int grey_line=1497;
        public static final int half_red=1498;
        public static final int highlighted_text_material_dark=1499;
        public static final int highlighted_text_material_light=1500;
        public static final int item_flow_text=1501;
        public static final int item_flow_text1=1502;
        public static final int item_source_tab_text=1503;
        public static final int item_spinner_text=1504;
        /**
         * The suffixes here are ordered character by character as text. 442c2c2c comes after
         * 2c2c2c, and FF4F4F comes before d9d9d9, because 'F' has a lower code than 'd'.
         */
        public static final int lc_demo_color_000000=1505;
        public static final int lc_demo_color_00ffffff=1506;
        public static final int lc_demo_color_0B8C0D=1507;
        public static final int lc_demo_color_2c2c2c=1508;
        public static final int lc_demo_color_442c2c2c=1509;
        public static final int lc_demo_color_66000000=1510;
        public static final int lc_demo_color_66f18d00=1511;
        public static final int lc_demo_color_880B8C0D=1512;
        public static final int lc_demo_color_8f8f8f=1513;
        public static final int lc_demo_color_FF4F4F=1514;
        public static final int lc_demo_color_d9d9d9=1515;
        public static final int lc_demo_color_f18d00=1516;
        public static final int lc_demo_color_f2f2f2=1517;
        public static final int lc_demo_color_ffffff=1518;
        public static final int line=1519;
        public static final int list_item_press=1520;
        public static final int login_selected_color=1521;
        public static final int login_selected_color_cultivate=1522;
        public static final int main_button_bg=1523;
        public static final int main_button_text_color=1524;
        public static final int main_button_text_color_sel=1525;
        public static final int material_blue_grey_800=1526;
        public static final int material_blue_grey_900=1527;
        public static final int material_blue_grey_950=1528;
        public static final int material_cursor_color=1529;
        public static final int material_deep_teal_200=1530;
        public static final int material_deep_teal_500=1531;
        /**
         * Numeric-looking suffixes are compared as strings. grey_300 therefore sorts before
         * grey_50, and grey_50 before grey_600, so a new grade must go by its characters, not its
         * magnitude.
         */
        public static final int material_grey_100=1532;
        public static final int material_grey_300=1533;
        public static final int material_grey_50=1534;
        public static final int material_grey_600=1535;
        public static final int material_grey_800=1536;
        public static final int material_grey_850=1537;
        public static final int material_grey_900=1538;
        public static final int material_on_background_disabled=1539;
        public static final int material_on_background_emphasis_high_type=1540;
        public static final int material_on_background_emphasis_medium=1541;
        public static final int material_on_primary_disabled=1542;
        public static final int material_on_primary_emphasis_high_type=1543;
        public static final int material_on_primary_emphasis_medium=1544;
        public static final int material_on_surface_disabled=1545;
        public static final int material_on_surface_emphasis_high_type=1546;
        public static final int material_on_surface_emphasis_medium=1547;
        public static final int material_on_surface_stroke=1548;
        public static final int material_slider_active_tick_marks_color=1549;
        public static final int material_slider_active_track_color=1550;
        public static final int material_slider_halo_color=1551;
        public static final int material_slider_inactive_tick_marks_color=1552;
        public static final int material_slider_inactive_track_color=1553;
        public static final int material_slider_thumb_color=1554;
        public static final int material_timepicker_button_background=1555;
        public static final int material_timepicker_button_stroke=1556;
        public static final int material_timepicker_clock_text_color=1557;
        public static final int material_timepicker_clockface=1558;
        public static final int material_timepicker_modebutton_tint=1559;
        public static final int monitor_b=1560;
        public static final int monitor_b_tab=1561;
        public static final int monitor_g=1562;
        public static final int monitor_r=1563;
        public static final int monitor_text_tab=1564;
        public static final int monitor_y_black=1565;
        public static final int monitor_y_light=1566;
        public static final int mt_app_theme=1567;
        public static final int mt_blue=1568;
        public static final int mt_light_blue=1569;
        public static final int mt_red=1570;
        public static final int mtrl_bottom_nav_colored_item_tint=1571;
        public static final int mtrl_bottom_nav_colored_ripple_color=1572;
        public static final int mtrl_bottom_nav_item_tint=1573;
        public static final int mtrl_bottom_nav_ripple_color=1574;
        public static final int mtrl_btn_bg_color_selector=1575;
        public static final int mtrl_btn_ripple_color=1576;
        public static final int mtrl_btn_stroke_color_selector=1577;
        public static final int mtrl_btn_text_btn_bg_color_selector=1578;
        public static final int mtrl_btn_text_btn_ripple_color=1579;
        public static final int mtrl_btn_text_color_disabled=1580;
        public static final int mtrl_btn_text_color_selector=1581;
        public static final int mtrl_btn_transparent_bg_color=1582;
        public static final int mtrl_calendar_item_stroke_color=1583;
        public static final int mtrl_calendar_selected_range=1584;
        public static final int mtrl_card_view_foreground=1585;
        public static final int mtrl_card_view_ripple=1586;
        public static final int mtrl_chip_background_color=1587;
        public static final int mtrl_chip_close_icon_tint=1588;
        public static final int mtrl_chip_surface_color=1589;
        public static final int mtrl_chip_text_color=1590;
        public static final int mtrl_choice_chip_background_color=1591;
        public static final int mtrl_choice_chip_ripple_color=1592;
        public static final int mtrl_choice_chip_text_color=1593;
        public static final int mtrl_error=1594;
        public static final int mtrl_fab_bg_color_selector=1595;
        public static final int mtrl_fab_icon_text_color_selector=1596;
        public static final int mtrl_fab_ripple_color=1597;
        public static final int mtrl_filled_background_color=1598;
        public static final int mtrl_filled_icon_tint=1599;
        public static final int mtrl_filled_stroke_color=1600;
        public static final int mtrl_indicator_text_color=1601;
        public static final int mtrl_navigation_item_background_color=1602;
        public static final int mtrl_navigation_item_icon_tint=1603;
        public static final int mtrl_navigation_item_text_color=1604;
        public static final int mtrl_on_primary_text_btn_text_color_selector=1605;
        public static final int mtrl_on_surface_ripple_color=1606;
        public static final int mtrl_outlined_icon_tint=1607;
        public static final int mtrl_outlined_stroke_color=1608;
        public static final int mtrl_popupmenu_overlay_color=1609;
        public static final int mtrl_scrim_color=1610;
        public static final int mtrl_tabs_colored_ripple_color=1611;
        public static final int mtrl_tabs_icon_color_selector=1612;
        public static final int mtrl_tabs_icon_color_selector_colored=1613;
        public static final int mtrl_tabs_legacy_text_color_selector=1614;
        public static final int mtrl_tabs_ripple_color=1615;
        public static final int mtrl_text_btn_text_color_selector=1616;
        public static final int mtrl_textinput_default_box_stroke_color=1617;
        public static final int mtrl_textinput_disabled_color=1618;
        public static final int mtrl_textinput_filled_box_default_background_color=1619;
        public static final int mtrl_textinput_focused_box_stroke_color=1620;
        public static final int mtrl_textinput_hovered_box_stroke_color=1621;
        public static final int notification_action_color_filter=1622;
        public static final int notification_icon_bg_color=1623;
        public static final int notification_material_background_media_default_color=1624;
        public static final int orange=1625;
        public static final int orange_dark=1626;
        public static final int permissionx_default_dialog_bg=1627;
        public static final int permissionx_split_line=1628;
        public static final int permissionx_text_color=1629;
        public static final int permissionx_tint_color=1630;
        public static final int pickerview_bgColor_default=1631;
        public static final int pickerview_bgColor_overlay=1632;
        public static final int pickerview_bg_topbar=1633;
        public static final int pickerview_timebtn_nor=1634;
        public static final int pickerview_timebtn_pre=1635;
        public static final int pickerview_topbar_title=1636;
        public static final int pickerview_wheelview_textcolor_center=1637;
        public static final int pickerview_wheelview_textcolor_divider=1638;
        public static final int pickerview_wheelview_textcolor_out=1639;
        public static final int picture_color_20=1640;
        public static final int picture_color_20c064=1641;
        public static final int picture_color_394a3e=1642;
        /**
         * picture_color_4d falls between picture_color_394a3e and picture_color_4e4d4e by the same
         * character order ('d' before 'e'). This shows that mixed digit and letter suffixes follow
         * plain code-point comparison.
         */
        public static final int picture_color_4d=1643;
        public static final int picture_color_4e4d4e=1644;
        public static final int picture_color_529BeA=1645;
        public static final int picture_color_53575e=1646;
        public static final int picture_color_66=1647;
        public static final int picture_color_70=1648;
        public static final int picture_color_80=1649;
        public static final int picture_color_9b=1650;
        public static final int picture_color_a83=1651;
        public static final int picture_color_aab2bd=1652;
        public static final int picture_color_ba3=1653;
        public static final int picture_color_bfe85d=1654;
        public static final int picture_color_black=1655;
        public static final int picture_color_blue=1656;
        public static final int picture_color_e=1657;
        public static final int picture_color_e0ff6100=1658;
        public static final int picture_color_eb=1659;
        public static final int picture_color_ec=1660;
        public static final int picture_color_f0=1661;
        public static final int picture_color_f2=1662;
        public static final int picture_color_fa=1663;
        public static final int picture_color_fa632d=1664;
        public static final int picture_color_ff572e=1665;
        public static final int picture_color_ffd042=1666;
        public static final int picture_color_ffe85d=1667;
        public static final int picture_color_grey=1668;
        public static final int picture_color_grey_3e=1669;
        public static final int picture_color_half_grey=1670;
        public static final int picture_color_half_white=1671;
        public static final int picture_color_light_grey=1672;
        public static final int picture_color_transparent=1673;
        public static final int picture_color_transparent_e0db=1674;
        public static final int picture_color_transparent_white=1675;
        public static final int picture_color_white=1676;
        public static final int picture_list_text_color=1677;
        public static final int picture_preview_text_color=1678;
        public static final int primary_dark_material_dark=1679;
        public static final int primary_dark_material_light=1680;
        public static final int primary_material_dark=1681;
        public static final int primary_material_light=1682;
        public static final int primary_text_default_material_dark=1683;
        public static final int primary_text_default_material_light=1684;
        public static final int primary_text_disabled_material_dark=1685;
        public static final int primary_text_disabled_material_light=1686;
        public static final int radiobutton_themeable_attribute_color=1687;
        public static final int rating_yellow=1688;
        public static final int red=1689;
        public static final int red_sel=1690;
        public static final int ripple_material_dark=1691;
        public static final int ripple_material_light=1692;
        public static final int secondary_text_default_material_dark=1693;
        public static final int secondary_text_default_material_light=1694;
        public static final int secondary_text_disabled_material_dark=1695;
        public static final int secondary_text_disabled_material_light=1696;
        public static final int source_code_tab_text=1697;
        public static final int source_yellow=1698;
        public static final int switch_thumb_disabled_material_dark=1699;
        public static final int switch_thumb_disabled_material_light=1700;
        public static final int switch_thumb_material_dark=1701;
        public static final int switch_thumb_material_light=1702;
        public static final int switch_thumb_normal_material_dark=1703;
        public static final int switch_thumb_normal_material_light=1704;
        public static final int tab_pop_text=1705;
        public static final int tab_selected_color=1706;
        public static final int tab_selected_color_cultivate=1707;
        public static final int tablayout_indicator_color=1708;
        public static final int tablayout_indicator_color_cultivate=1709;
        public static final int tablayout_selected_text_color=1710;
        public static final int tablayout_selected_text_color_cultivate=1711;
        public static final int tablayout_text_color=1712;
        public static final int tablayout_text_color_cultivate=1713;
        public static final int tablayout_text_colors=1714;
        public static final int tablayout_text_colors_cultivate=1715;
        /**
         * These two entries start with test_ but are numbered in the same sequence as the rest.
         * Removing them would shift every later value by two, down to the final entry.
         */
        public static final int test_mtrl_calendar_day=1716;
        public static final int test_mtrl_calendar_day_selected=1717;
        public static final int text_color_desc=1718;
        public static final int text_color_title=1719;
        public static final int tooltip_background_dark=1720;
        public static final int tooltip_background_light=1721;
        public static final int ucrop_color_active_aspect_ratio=1722;
        public static final int ucrop_color_active_controls_color=1723;
        public static final int ucrop_color_ba3=1724;
        public static final int ucrop_color_black=1725;
        public static final int ucrop_color_blaze_orange=1726;
        public static final int ucrop_color_crop_background=1727;
        public static final int ucrop_color_default_crop_frame=1728;
        public static final int ucrop_color_default_crop_grid=1729;
        public static final int ucrop_color_default_dimmed=1730;
        public static final int ucrop_color_default_logo=1731;
        public static final int ucrop_color_ebony_clay=1732;
        public static final int ucrop_color_ec=1733;
        public static final int ucrop_color_heather=1734;
        public static final int ucrop_color_inactive_aspect_ratio=1735;
        public static final int ucrop_color_inactive_controls_color=1736;
        public static final int ucrop_color_progress_wheel_line=1737;
        public static final int ucrop_color_statusbar=1738;
        public static final int ucrop_color_toolbar=1739;
        public static final int ucrop_color_toolbar_widget=1740;
        public static final int ucrop_color_white=1741;
        public static final int ucrop_color_widget=1742;
        public static final int ucrop_color_widget_active=1743;
        public static final int ucrop_color_widget_background=1744;
        public static final int ucrop_color_widget_rotate_angle=1745;
        public static final int ucrop_color_widget_rotate_mid_line=1746;
        public static final int ucrop_color_widget_text=1747;
        public static final int ucrop_scale_text_view_selector=1748;
        /**
         * The wannoo_ entries form one block only because they share a prefix. Their values carry
         * on the main sequence and are not a separate range.
         */
        public static final int wannoo_black=1749;
        public static final int wannoo_black_text=1750;
        public static final int wannoo_blue=1751;
        public static final int wannoo_blue_bg=1752;
        public static final int wannoo_blue_bg2=1753;
        public static final int wannoo_blue_dark=1754;
        public static final int wannoo_blue_text=1755;
        public static final int wannoo_colorAccent=1756;
        public static final int wannoo_colorAccentDark=1757;
        public static final int wannoo_colorPrimary=1758;
        public static final int wannoo_colorPrimaryDark=1759;
        public static final int wannoo_dividers=1760;
        public static final int wannoo_green=1761;
        public static final int wannoo_grey=1762;
        public static final int wannoo_grey2=1763;
        public static final int wannoo_grey_text=1764;
        public static final int wannoo_grey_title=1765;
        public static final int wannoo_grey_title_dark=1766;
        public static final int wannoo_grey_tran=1767;
        public static final int wannoo_main_bottom_btn_color=1768;
        public static final int wannoo_main_bottom_btn_color_sel=1769;
        public static final int wannoo_main_title_bg=1770;
        public static final int wannoo_main_title_text_color=1771;
        public static final int wannoo_message_unread_hint_color=1772;
        public static final int wannoo_mine_bg=1773;
        public static final int wannoo_mine_bg_dark=1774;
        public static final int wannoo_red=1775;
        public static final int wannoo_theme=1776;
        public static final int wannoo_theme_dark=1777;
        public static final int wannoo_theme_text=1778;
        public static final int wannoo_tran=1779;
        public static final int wannoo_tran3=1780;
        public static final int wannoo_tran8=1781;
        public static final int wannoo_white_text=1782;
        public static final int wannoo_white_title=1783;
        public static final int wannoo_white_tran=1784;
        public static final int wannoo_white_tran2=1785;
        public static final int wannoo_white_tran_50=1786;
        /**
         * white, white60, yellow and yellow_light close the sequence. A name that sorts after
         * yellow_light can be appended as 1791 without renumbering anything else, which is the
         * only insertion that leaves existing values unchanged.
         */
        public static final int white=1787;
        public static final int white60=1788;
        public static final int yellow=1789;
        /**
         * This is the highest value in the file, 1790. Any group added after color must start
         * above it to keep every value unique.
         */
        public static final int yellow_light=1790;
    }
}
