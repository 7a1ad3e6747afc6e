package com.dorsavio.agriculture;

// Declares nested resource-ID holders for styleable and style entries.
public final class R2 {
    /**
     * Holds one int per style name. Each field is a compile-time constant, so javac copies its
     * value into every class that reads it, and a changed number takes effect only in classes
     * recompiled against it. Being constant expressions also lets these fields serve as annotation
     * arguments and switch case labels.
     */
    public static final class style {
        /**
         * Values in this class run from 5489 to 5621 and never reach the styleable band, which
         * starts at 7956, so no style ID equals a styleable ID. A new style needs a number not
         * already used here.
         */
        public static final int AVLoadingIndicatorView = 5489;
        public static final int AVLoadingIndicatorView_Large = 5490;
        public static final int AVLoadingIndicatorView_Small = 5491;
        public static final int AlertDialog_AppCompat = 5492;
        public static final int AlertDialog_AppCompat_Light = 5493;
        public static final int AndroidThemeColorAccentYellow = 5494;
        public static final int AnimScale = 5495;
        public static final int Animation_AppCompat_Dialog = 5496;
        public static final int Animation_AppCompat_DropDownUp = 5497;
        public static final int Animation_AppCompat_Tooltip = 5498;
        public static final int Animation_Design_BottomSheetDialog = 5499;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5500;
        public static final int Base_AlertDialog_AppCompat = 5501;
        public static final int Base_AlertDialog_AppCompat_Light = 5502;
        public static final int Base_Animation_AppCompat_Dialog = 5503;
        public static final int Base_Animation_AppCompat_DropDownUp = 5504;
        public static final int Base_Animation_AppCompat_Tooltip = 5505;
        public static final int Base_CardView = 5506;
        /**
         * Listing order and number order differ here. This entry is 5508 while the one below it is
         * 5507, because the numbering puts "DialogWindowTitle_" ahead of
         * "DialogWindowTitleBackground" and the listing does the reverse. Never derive an ID from
         * a neighbour's value plus one.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5508;
        public static final int Base_DialogWindowTitle_AppCompat = 5507;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5509;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5510;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5511;
        public static final int Base_TextAppearance_AppCompat = 5512;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5513;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5514;
        public static final int Base_TextAppearance_AppCompat_Button = 5515;
        public static final int Base_TextAppearance_AppCompat_Caption = 5516;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5517;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5518;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5519;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5520;
        public static final int Base_TextAppearance_AppCompat_Headline = 5521;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5522;
        public static final int Base_TextAppearance_AppCompat_Large = 5523;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5524;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5525;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5526;
        public static final int Base_TextAppearance_AppCompat_Medium = 5527;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5528;
        public static final int Base_TextAppearance_AppCompat_Menu = 5529;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5530;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5531;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5532;
        public static final int Base_TextAppearance_AppCompat_Small = 5533;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5534;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5535;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5536;
        public static final int Base_TextAppearance_AppCompat_Title = 5537;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5538;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5539;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5540;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5541;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5542;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5543;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5544;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5545;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5546;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5547;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5548;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5549;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5550;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5551;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5552;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5553;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5554;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5555;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5556;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5557;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5558;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5559;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5560;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5561;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5562;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5563;
        /**
         * The ThemeOverlay group is listed above the Theme group but carries higher numbers: 5598
         * to 5609 here, against 5564 to 5597 for the Base_Theme entries below. This is the same
         * naming-order split as the DialogWindowTitle pair.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5598;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5599;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5600;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5601;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5602;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5603;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5604;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5605;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5606;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5607;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5608;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5609;
        /**
         * The Base_Theme entries fill 5564 through 5597 with no gaps, though not in listing order.
         * For example, DialogWhenLarge is 5570, after Dialog_MinWidth at 5569, yet it is listed
         * before Dialog_Alert at 5567.
         */
        public static final int Base_Theme_AppCompat = 5564;
        public static final int Base_Theme_AppCompat_CompactMenu = 5565;
        public static final int Base_Theme_AppCompat_Dialog = 5566;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5570;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5567;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5568;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5569;
        public static final int Base_Theme_AppCompat_Light = 5571;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5572;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5573;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5577;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5574;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5575;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5576;
        public static final int Base_Theme_MaterialComponents = 5578;
        public static final int Base_Theme_MaterialComponents_Bridge = 5579;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5580;
        public static final int Base_Theme_MaterialComponents_Dialog = 5581;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5586;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5582;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5583;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5584;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5585;
        public static final int Base_Theme_MaterialComponents_Light = 5587;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5588;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5589;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5590;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5591;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5596;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5592;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5593;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5594;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5595;
        public static final int Base_Theme_NoActionBar = 5597;
        /**
         * The same split repeats for V14. These overlays take 5619 to 5621, above the V14 themes
         * listed after them, which start at 5610.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5619;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5620;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5621;
        public static final int Base_V14_Theme_MaterialComponents = 5610;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5611;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5612;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5613;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5614;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5615;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5616;
    }

    /**
     * Holds one int per attribute of a styleable group, named Group_attribute. Numbering runs
     * through the whole class instead of restarting for each group, so Toolbar_android_gravity,
     * the first Toolbar entry, is 8012, not 0. Across the three blocks below, the values cover
     * 7956 to 8140 once each: 185 fields for 185 numbers, with no duplicate and no hole. Any new
     * field needs a number outside that span to keep the values unique.
     */
    public static final class styleable {
        /**
         * This first block holds 8045 to 8140. The Toolbar block below starts lower at 8012, and
         * the TextInputLayout block lower still at 7956. Because the blocks are out of numeric
         * order in the file, look values up by name, not by position.
         */
        public static final int Tooltip_android_minWidth = 8045;
        public static final int Tooltip_android_minHeight = 8046;
        public static final int Tooltip_android_text = 8047;
        public static final int Tooltip_backgroundTint = 8048;
        /**
         * The android_ entries of a group are not alphabetical: translationX comes before scaleX,
         * and elevation comes last at 8059. Their numbers follow this written order, so sorting
         * these lines by name would leave the values out of sequence.
         */
        public static final int Transform_android_transformPivotX = 8049;
        public static final int Transform_android_transformPivotY = 8050;
        public static final int Transform_android_translationX = 8051;
        public static final int Transform_android_translationY = 8052;
        public static final int Transform_android_scaleX = 8053;
        public static final int Transform_android_scaleY = 8054;
        public static final int Transform_android_rotation = 8055;
        public static final int Transform_android_rotationX = 8056;
        public static final int Transform_android_rotationY = 8057;
        public static final int Transform_android_translationZ = 8058;
        public static final int Transform_android_elevation = 8059;
        public static final int Transition_android_id = 8060;
        public static final int Transition_autoTransition = 8061;
        public static final int Transition_constraintSetEnd = 8062;
        public static final int Transition_constraintSetStart = 8063;
        public static final int Transition_duration = 8064;
        public static final int Transition_layoutDuringTransition = 8065;
        public static final int Transition_motionInterpolator = 8066;
        public static final int Transition_pathMotionArc = 8067;
        public static final int Transition_staggered = 8068;
        public static final int Transition_transitionDisable = 8069;
        public static final int Transition_transitionFlags = 8070;
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 8071;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8072;
        public static final int TwoLevelHeader_srlEnableRefresh = 8073;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 8074;
        public static final int TwoLevelHeader_srlFloorDuration = 8075;
        public static final int TwoLevelHeader_srlFloorRate = 8076;
        public static final int TwoLevelHeader_srlMaxRate = 8077;
        public static final int TwoLevelHeader_srlRefreshRate = 8078;
        public static final int Variant_constraints = 8079;
        public static final int Variant_region_heightLessThan = 8080;
        public static final int Variant_region_heightMoreThan = 8081;
        public static final int Variant_region_widthLessThan = 8082;
        public static final int Variant_region_widthMoreThan = 8083;
        /**
         * Two fields share the suffix "theme" but are separate: View_android_theme is 8084 and
         * View_theme is 8088. Do not merge them or treat one as an alias of the other.
         */
        public static final int View_android_theme = 8084;
        public static final int View_android_focusable = 8085;
        public static final int View_paddingEnd = 8086;
        public static final int View_paddingStart = 8087;
        public static final int View_theme = 8088;
        public static final int ViewBackgroundHelper_android_background = 8089;
        public static final int ViewBackgroundHelper_backgroundTint = 8090;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8091;
        public static final int ViewPager2_android_orientation = 8092;
        public static final int ViewStubCompat_android_id = 8093;
        public static final int ViewStubCompat_android_layout = 8094;
        public static final int ViewStubCompat_android_inflatedId = 8095;
        /**
         * Groups whose names begin with a lowercase letter come after every capitalised group and
         * take the top of the range, 8096 through 8140. This matches ASCII ordering, where
         * uppercase letters sort before lowercase ones.
         */
        public static final int androidWheelView_awv_centerTextColor = 8096;
        public static final int androidWheelView_awv_dividerTextColor = 8097;
        public static final int androidWheelView_awv_initialPosition = 8098;
        public static final int androidWheelView_awv_isLoop = 8099;
        public static final int androidWheelView_awv_itemsVisibleCount = 8100;
        public static final int androidWheelView_awv_lineSpace = 8101;
        public static final int androidWheelView_awv_outerTextColor = 8102;
        public static final int androidWheelView_awv_scaleX = 8103;
        public static final int androidWheelView_awv_textsize = 8104;
        public static final int autoScrollHeight_animDuration = 8105;
        public static final int autoScrollHeight_padding = 8106;
        public static final int autoScrollHeight_scrollDuration = 8107;
        public static final int autoScrollHeight_textColor = 8108;
        public static final int autoScrollHeight_textSize = 8109;
        /**
         * This group has a single attribute and so a single value, 8110. It sits between the last
         * autoScrollHeight entry at 8109 and the first pickerview entry at 8111.
         */
        public static final int maxHeight_RecyclerView_maxHeightRecyclerView = 8110;
        public static final int pickerview_wheelview_dividerColor = 8111;
        public static final int pickerview_wheelview_dividerWidth = 8112;
        public static final int pickerview_wheelview_gravity = 8113;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8114;
        public static final int pickerview_wheelview_textColorCenter = 8115;
        public static final int pickerview_wheelview_textColorOut = 8116;
        public static final int pickerview_wheelview_textSize = 8117;
        /**
         * The ucrop groups run from 8118 to 8133 with no gap between AspectRatioTextView and
         * UCropView. Inserting an attribute here would shift or collide with the waveSideBar
         * values that begin at 8134.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8118;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8119;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8120;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8121;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8122;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8123;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8124;
        public static final int ucrop_UCropView_ucrop_frame_color = 8125;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8126;
        public static final int ucrop_UCropView_ucrop_grid_color = 8127;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8128;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8129;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8130;
        public static final int ucrop_UCropView_ucrop_show_frame = 8131;
        public static final int ucrop_UCropView_ucrop_show_grid = 8132;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8133;
        public static final int waveSideBar_sidebar_backgroundColor = 8134;
        public static final int waveSideBar_sidebar_chooseTextColor = 8135;
        public static final int waveSideBar_sidebar_circle_radius = 8136;
        public static final int waveSideBar_sidebar_hintTextSize = 8137;
        public static final int waveSideBar_sidebar_radius = 8138;
        public static final int waveSideBar_sidebar_text_color = 8139;
        public static final int waveSideBar_sidebar_text_size = 8140;
        /**
         * Toolbar takes 8012 to 8041 and comes straight after ThemeEnforcement's last value, 8011.
         * It is listed after the 8045 block even though its numbers are lower.
         */
        public static final int Toolbar_android_gravity = 8012;
        public static final int Toolbar_android_minHeight = 8013;
        public static final int Toolbar_buttonGravity = 8014;
        public static final int Toolbar_collapseContentDescription = 8015;
        public static final int Toolbar_collapseIcon = 8016;
        public static final int Toolbar_contentInsetEnd = 8017;
        public static final int Toolbar_contentInsetEndWithActions = 8018;
        public static final int Toolbar_contentInsetLeft = 8019;
        public static final int Toolbar_contentInsetRight = 8020;
        public static final int Toolbar_contentInsetStart = 8021;
        public static final int Toolbar_contentInsetStartWithNavigation = 8022;
        public static final int Toolbar_logo = 8023;
        public static final int Toolbar_logoDescription = 8024;
        public static final int Toolbar_maxButtonHeight = 8025;
        public static final int Toolbar_menu = 8026;
        public static final int Toolbar_navigationContentDescription = 8027;
        public static final int Toolbar_navigationIcon = 8028;
        public static final int Toolbar_popupTheme = 8029;
        public static final int Toolbar_subtitle = 8030;
        public static final int Toolbar_subtitleTextAppearance = 8031;
        public static final int Toolbar_subtitleTextColor = 8032;
        public static final int Toolbar_title = 8033;
        public static final int Toolbar_titleMargin = 8034;
        public static final int Toolbar_titleMarginBottom = 8035;
        public static final int Toolbar_titleMarginEnd = 8036;
        public static final int Toolbar_titleMarginStart = 8037;
        public static final int Toolbar_titleMarginTop = 8038;
        public static final int Toolbar_titleMargins = 8039;
        public static final int Toolbar_titleTextAppearance = 8040;
        public static final int Toolbar_titleTextColor = 8041;
        /**
         * Tooltip is split across two blocks. textAppearance, padding and layout_margin take 8042
         * to 8044 here, and minWidth, minHeight, text and backgroundTint continue at 8045 to 8048
         * at the top of the class. All seven form one run of consecutive numbers despite the break
         * in the listing.
         */
        public static final int Tooltip_android_textAppearance = 8042;
        public static final int Tooltip_android_padding = 8043;
        public static final int Tooltip_android_layout_margin = 8044;
        /**
         * TextInputLayout starts at 7956, the lowest styleable value, and runs to 8008.
         * ThemeEnforcement follows at 8009 to 8011 and meets Toolbar at 8012, so this block is the
         * start of the unbroken 7956–8140 span.
         */
        public static final int TextInputLayout_boxStrokeColor = 7956;
        public static final int TextInputLayout_boxStrokeErrorColor = 7957;
        public static final int TextInputLayout_boxStrokeWidth = 7958;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7959;
        public static final int TextInputLayout_counterEnabled = 7960;
        public static final int TextInputLayout_counterMaxLength = 7961;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7962;
        public static final int TextInputLayout_counterOverflowTextColor = 7963;
        public static final int TextInputLayout_counterTextAppearance = 7964;
        public static final int TextInputLayout_counterTextColor = 7965;
        public static final int TextInputLayout_endIconCheckable = 7966;
        public static final int TextInputLayout_endIconContentDescription = 7967;
        public static final int TextInputLayout_endIconDrawable = 7968;
        public static final int TextInputLayout_endIconMode = 7969;
        public static final int TextInputLayout_endIconTint = 7970;
        public static final int TextInputLayout_endIconTintMode = 7971;
        public static final int TextInputLayout_errorContentDescription = 7972;
        public static final int TextInputLayout_errorEnabled = 7973;
        public static final int TextInputLayout_errorIconDrawable = 7974;
        public static final int TextInputLayout_errorIconTint = 7975;
        public static final int TextInputLayout_errorIconTintMode = 7976;
        public static final int TextInputLayout_errorTextAppearance = 7977;
        public static final int TextInputLayout_errorTextColor = 7978;
        public static final int TextInputLayout_expandedHintEnabled = 7979;
        public static final int TextInputLayout_helperText = 7980;
        public static final int TextInputLayout_helperTextEnabled = 7981;
        public static final int TextInputLayout_helperTextTextAppearance = 7982;
        public static final int TextInputLayout_helperTextTextColor = 7983;
        public static final int TextInputLayout_hintAnimationEnabled = 7984;
        public static final int TextInputLayout_hintEnabled = 7985;
        public static final int TextInputLayout_hintTextAppearance = 7986;
        public static final int TextInputLayout_hintTextColor = 7987;
        public static final int TextInputLayout_passwordToggleContentDescription = 7988;
        public static final int TextInputLayout_passwordToggleDrawable = 7989;
        public static final int TextInputLayout_passwordToggleEnabled = 7990;
        public static final int TextInputLayout_passwordToggleTint = 7991;
        public static final int TextInputLayout_passwordToggleTintMode = 7992;
        public static final int TextInputLayout_placeholderText = 7993;
        public static final int TextInputLayout_placeholderTextAppearance = 7994;
        public static final int TextInputLayout_placeholderTextColor = 7995;
        public static final int TextInputLayout_prefixText = 7996;
        public static final int TextInputLayout_prefixTextAppearance = 7997;
        public static final int TextInputLayout_prefixTextColor = 7998;
        public static final int TextInputLayout_shapeAppearance = 7999;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8000;
        public static final int TextInputLayout_startIconCheckable = 8001;
        public static final int TextInputLayout_startIconContentDescription = 8002;
        public static final int TextInputLayout_startIconDrawable = 8003;
        public static final int TextInputLayout_startIconTint = 8004;
        public static final int TextInputLayout_startIconTintMode = 8005;
        public static final int TextInputLayout_suffixText = 8006;
        public static final int TextInputLayout_suffixTextAppearance = 8007;
        public static final int TextInputLayout_suffixTextColor = 8008;
        public static final int ThemeEnforcement_android_textAppearance = 8009;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8010;
        public static final int ThemeEnforcement_enforceTextAppearance = 8011;
    }
}
