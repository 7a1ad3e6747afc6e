package com.dorsavio.agriculture;

/**
 * Every member here is a public static final int set from a constant expression. That makes each
 * one a compile-time constant, so Java copies the number into any class that reads it. If a value
 * here changes, classes compiled against the old number keep using it until they are recompiled.
 * Because they are constants, they can also be used as switch case labels and as annotation
 * arguments, which a non-final or computed int could not.
 */
public final class R2 {

    /**
     * This class holds 470 int constants using every value from 603 to 1072 inclusive, with none
     * missing or repeated. Check: 1072 - 603 + 1 = 470, which matches the number of fields.
     * Because the run has no gaps, any new value placed inside it collides with an existing one
     * unless others are renumbered. Code that compares these ints with == or switch relies on that
     * uniqueness.
     */
    public static final class attr {

        /**
         * The first and lowest value in this class is 603. The fields are listed in case-sensitive
         * ASCII order, where uppercase letters sort before '_' and '_' sorts before lowercase
         * letters. Values mostly rise by one per field in that order.
         */
        public static final int itemTextAppearance = 603;

        public static final int itemTextAppearanceActive = 604;

        public static final int itemTextAppearanceInactive = 605;

        public static final int itemTextColor = 606;

        public static final int keyPositionType = 607;

        public static final int keyboardIcon = 608;

        public static final int keylines = 609;

        /**
         * The ksw-prefixed fields form one unbroken block of 22 constants, 610 through 631. They
         * are listed together because they share the prefix, so 631 - 610 + 1 = 22 fields sit
         * between kswAnimationDuration and kswTintColor.
         */
        public static final int kswAnimationDuration = 610;

        public static final int kswBackColor = 611;

        public static final int kswBackDrawable = 612;

        public static final int kswBackRadius = 613;

        public static final int kswFadeBack = 614;

        public static final int kswTextAdjust = 615;

        public static final int kswTextExtra = 616;

        public static final int kswTextOff = 617;

        public static final int kswTextOn = 618;

        public static final int kswTextThumbInset = 619;

        public static final int kswThumbColor = 620;

        public static final int kswThumbDrawable = 621;

        public static final int kswThumbHeight = 622;

        public static final int kswThumbMargin = 623;

        public static final int kswThumbMarginBottom = 624;

        public static final int kswThumbMarginLeft = 625;

        public static final int kswThumbMarginRight = 626;

        public static final int kswThumbMarginTop = 627;

        public static final int kswThumbRadius = 628;

        public static final int kswThumbRangeRatio = 629;

        public static final int kswThumbWidth = 630;

        public static final int kswTintColor = 631;

        public static final int labelBehavior = 632;

        public static final int labelStyle = 633;

        public static final int labelVisibilityMode = 634;

        public static final int landscape_only = 635;

        public static final int lastBaselineToBottomHeight = 636;

        /**
         * The field named layout (637) sorts before layoutDescription (638), and layoutManager
         * (640) sorts before layout_anchor (641). That follows from the ASCII rule: uppercase
         * letters come before '_'. Look for layout_-prefixed names only after the camelCase
         * layout... names.
         */
        public static final int layout = 637;

        public static final int layoutDescription = 638;

        public static final int layoutDuringTransition = 639;

        public static final int layoutManager = 640;

        public static final int layout_anchor = 641;

        public static final int layout_anchorGravity = 642;

        public static final int layout_behavior = 643;

        public static final int layout_collapseMode = 644;

        public static final int layout_collapseParallaxMultiplier = 645;

        public static final int layout_constrainedHeight = 646;

        public static final int layout_constrainedWidth = 647;

        /**
         * The layout_constraint-prefixed fields fill the 40 values 648 through 687 without
         * interruption. The _creator variants sit among the _to... variants because ordering is by
         * the full name, not by a shared suffix.
         */
        public static final int layout_constraintBaseline_creator = 648;

        public static final int layout_constraintBaseline_toBaselineOf = 649;

        public static final int layout_constraintBottom_creator = 650;

        public static final int layout_constraintBottom_toBottomOf = 651;

        public static final int layout_constraintBottom_toTopOf = 652;

        public static final int layout_constraintCircle = 653;

        public static final int layout_constraintCircleAngle = 654;

        public static final int layout_constraintCircleRadius = 655;

        public static final int layout_constraintDimensionRatio = 656;

        public static final int layout_constraintEnd_toEndOf = 657;

        public static final int layout_constraintEnd_toStartOf = 658;

        public static final int layout_constraintGuide_begin = 659;

        public static final int layout_constraintGuide_end = 660;

        public static final int layout_constraintGuide_percent = 661;

        public static final int layout_constraintHeight_default = 662;

        public static final int layout_constraintHeight_max = 663;

        public static final int layout_constraintHeight_min = 664;

        public static final int layout_constraintHeight_percent = 665;

        public static final int layout_constraintHorizontal_bias = 666;

        public static final int layout_constraintHorizontal_chainStyle = 667;

        public static final int layout_constraintHorizontal_weight = 668;

        public static final int layout_constraintLeft_creator = 669;

        public static final int layout_constraintLeft_toLeftOf = 670;

        public static final int layout_constraintLeft_toRightOf = 671;

        public static final int layout_constraintRight_creator = 672;

        public static final int layout_constraintRight_toLeftOf = 673;

        public static final int layout_constraintRight_toRightOf = 674;

        public static final int layout_constraintStart_toEndOf = 675;

        public static final int layout_constraintStart_toStartOf = 676;

        public static final int layout_constraintTag = 677;

        public static final int layout_constraintTop_creator = 678;

        public static final int layout_constraintTop_toBottomOf = 679;

        public static final int layout_constraintTop_toTopOf = 680;

        public static final int layout_constraintVertical_bias = 681;

        public static final int layout_constraintVertical_chainStyle = 682;

        public static final int layout_constraintVertical_weight = 683;

        public static final int layout_constraintWidth_default = 684;

        public static final int layout_constraintWidth_max = 685;

        public static final int layout_constraintWidth_min = 686;

        public static final int layout_constraintWidth_percent = 687;

        public static final int layout_dodgeInsetEdges = 688;

        public static final int layout_editor_absoluteX = 689;

        public static final int layout_editor_absoluteY = 690;

        /**
         * The six layout_goneMargin fields take 691 through 696. Bottom, End, Left, Right, Start
         * and Top appear in that alphabetical order, not in screen order.
         */
        public static final int layout_goneMarginBottom = 691;

        public static final int layout_goneMarginEnd = 692;

        public static final int layout_goneMarginLeft = 693;

        public static final int layout_goneMarginRight = 694;

        public static final int layout_goneMarginStart = 695;

        public static final int layout_goneMarginTop = 696;

        public static final int layout_insetEdge = 697;

        public static final int layout_keyline = 698;

        public static final int layout_optimizationLevel = 699;

        public static final int layout_scrollFlags = 700;

        public static final int layout_scrollInterpolator = 701;

        /**
         * layout_srlBackgroundColor and layout_srlSpinnerStyle sort under the layout_ prefix, so
         * they sit far from the srl-prefixed block that starts at 1041. A search for srl-prefixed
         * names alone misses these two.
         */
        public static final int layout_srlBackgroundColor = 702;

        public static final int layout_srlSpinnerStyle = 703;

        public static final int leftSwipe = 704;

        public static final int left_bottom_corner = 705;

        public static final int left_top_corner = 706;

        public static final int liftOnScroll = 707;

        public static final int liftOnScrollTargetViewId = 708;

        public static final int limitBoundsTo = 709;

        public static final int lineHeight = 710;

        public static final int lineSpacing = 711;

        public static final int linearProgressIndicatorStyle = 712;

        public static final int listChoiceBackgroundIndicator = 713;

        public static final int listChoiceIndicatorMultipleAnimated = 714;

        public static final int listChoiceIndicatorSingleAnimated = 715;

        public static final int listDividerAlertDialog = 716;

        public static final int listItemLayout = 717;

        public static final int listLayout = 718;

        public static final int listMenuViewStyle = 719;

        public static final int listPopupWindowStyle = 720;

        public static final int listPreferredItemHeight = 721;

        public static final int listPreferredItemHeightLarge = 722;

        public static final int listPreferredItemHeightSmall = 723;

        public static final int listPreferredItemPaddingEnd = 724;

        public static final int listPreferredItemPaddingLeft = 725;

        public static final int listPreferredItemPaddingRight = 726;

        public static final int listPreferredItemPaddingStart = 727;

        public static final int logo = 728;

        public static final int logoDescription = 729;

        public static final int lunar_text_size = 730;

        public static final int materialAlertDialogBodyTextStyle = 731;

        public static final int materialAlertDialogTheme = 732;

        public static final int materialAlertDialogTitleIconStyle = 733;

        public static final int materialAlertDialogTitlePanelStyle = 734;

        public static final int materialAlertDialogTitleTextStyle = 735;

        public static final int materialButtonOutlinedStyle = 736;

        public static final int materialButtonStyle = 737;

        public static final int materialButtonToggleGroupStyle = 738;

        public static final int materialCalendarDay = 739;

        public static final int materialCalendarFullscreenTheme = 740;

        public static final int materialCalendarHeaderCancelButton = 741;

        public static final int materialCalendarHeaderConfirmButton = 742;

        public static final int materialCalendarHeaderDivider = 743;

        public static final int materialCalendarHeaderLayout = 744;

        public static final int materialCalendarHeaderSelection = 745;

        public static final int materialCalendarHeaderTitle = 746;

        public static final int materialCalendarHeaderToggleButton = 747;

        public static final int materialCalendarMonth = 748;

        public static final int materialCalendarMonthNavigationButton = 749;

        public static final int materialCalendarStyle = 750;

        public static final int materialCalendarTheme = 751;

        public static final int materialCalendarYearNavigationButton = 752;

        public static final int materialCardViewStyle = 753;

        public static final int materialCircleRadius = 754;

        public static final int materialClockStyle = 755;

        public static final int materialThemeOverlay = 756;

        public static final int materialTimePickerStyle = 757;

        public static final int materialTimePickerTheme = 758;

        public static final int maxAcceleration = 759;

        public static final int maxActionInlineWidth = 760;

        public static final int maxButtonHeight = 761;

        public static final int maxCharacterCount = 762;

        public static final int maxHeight = 763;

        public static final int maxHeightRecyclerView = 764;

        public static final int maxImageSize = 765;

        public static final int maxLines = 766;

        public static final int maxVelocity = 767;

        public static final int maxWidth = 768;

        /**
         * max_multi_select_size (769) comes after maxWidth (768) because uppercase 'W' sorts
         * before '_'. The same rule places min_select_range after minWidth below.
         */
        public static final int max_multi_select_size = 769;

        public static final int max_select = 770;

        public static final int max_select_range = 771;

        public static final int max_year = 772;

        public static final int max_year_day = 773;

        public static final int max_year_month = 774;

        /**
         * The mcv_-prefixed fields are contiguous, 775 through 792, which is 18 constants.
         */
        public static final int mcv_allowClickDaysOutsideCurrentMonth = 775;

        public static final int mcv_calendarMode = 776;

        public static final int mcv_dateTextAppearance = 777;

        public static final int mcv_firstDayOfWeek = 778;

        public static final int mcv_headerTextAppearance = 779;

        public static final int mcv_leftArrow = 780;

        public static final int mcv_monthLabels = 781;

        public static final int mcv_rightArrow = 782;

        public static final int mcv_selectionColor = 783;

        public static final int mcv_selectionMode = 784;

        public static final int mcv_showOtherDates = 785;

        public static final int mcv_showWeekDays = 786;

        public static final int mcv_tileHeight = 787;

        public static final int mcv_tileSize = 788;

        public static final int mcv_tileWidth = 789;

        public static final int mcv_titleAnimationOrientation = 790;

        public static final int mcv_weekDayLabels = 791;

        public static final int mcv_weekDayTextAppearance = 792;

        public static final int measureWithLargestChild = 793;

        public static final int menu = 794;

        public static final int mhPrimaryColor = 795;

        public static final int mhScrollableWhenRefreshing = 796;

        public static final int mhShadowColor = 797;

        public static final int mhShadowRadius = 798;

        public static final int mhShowBezierWave = 799;

        public static final int minHeight = 800;

        public static final int minHideDelay = 801;

        public static final int minSeparation = 802;

        public static final int minTouchTargetSize = 803;

        public static final int minWidth = 804;

        public static final int min_select_range = 805;

        public static final int min_year = 806;

        public static final int min_year_day = 807;

        public static final int min_year_month = 808;

        /**
         * The mock_-prefixed fields take 809 through 814. Six fields match 814 - 809 + 1 = 6.
         */
        public static final int mock_diagonalsColor = 809;

        public static final int mock_label = 810;

        public static final int mock_labelBackgroundColor = 811;

        public static final int mock_labelColor = 812;

        public static final int mock_showDiagonals = 813;

        public static final int mock_showLabel = 814;

        public static final int month_view = 815;

        public static final int month_view_auto_select_day = 816;

        public static final int month_view_scrollable = 817;

        public static final int month_view_show_mode = 818;

        public static final int motionDebug = 819;

        public static final int motionInterpolator = 820;

        public static final int motionPathRotate = 821;

        public static final int motionProgress = 822;

        public static final int motionStagger = 823;

        public static final int motionTarget = 824;

        public static final int motion_postLayoutCollision = 825;

        public static final int motion_triggerOnCollision = 826;

        public static final int moveWhenScrollAtTop = 827;

        public static final int multiChoiceItemLayout = 828;

        public static final int navigationContentDescription = 829;

        public static final int navigationIcon = 830;

        public static final int navigationIconTint = 831;

        public static final int navigationMode = 832;

        public static final int navigationViewStyle = 833;

        public static final int nestedScrollFlags = 834;

        public static final int nestedScrollable = 835;

        public static final int normal_drawable = 836;

        public static final int number = 837;

        public static final int numericModifiers = 838;

        public static final int onCross = 839;

        public static final int onHide = 840;

        public static final int onNegativeCross = 841;

        public static final int onPositiveCross = 842;

        public static final int onShow = 843;

        public static final int onTouchUp = 844;

        public static final int other_month_lunar_text_color = 845;

        public static final int other_month_text_color = 846;

        public static final int overlapAnchor = 847;

        public static final int overlay = 848;

        public static final int padding = 849;

        public static final int paddingBottomNoButtons = 850;

        public static final int paddingBottomSystemWindowInsets = 851;

        public static final int paddingEnd = 852;

        public static final int paddingLeftSystemWindowInsets = 853;

        public static final int paddingRightSystemWindowInsets = 854;

        public static final int paddingStart = 855;

        public static final int paddingTopNoTitle = 856;

        public static final int pageBackground = 857;

        public static final int panEnabled = 858;

        public static final int panelBackground = 859;

        public static final int panelMenuListTheme = 860;

        public static final int panelMenuListWidth = 861;

        public static final int passwordToggleContentDescription = 862;

        public static final int passwordToggleDrawable = 863;

        public static final int passwordToggleEnabled = 864;

        public static final int passwordToggleTint = 865;

        public static final int passwordToggleTintMode = 866;

        public static final int pathMotionArc = 867;

        public static final int path_percent = 868;

        public static final int percentHeight = 869;

        public static final int percentWidth = 870;

        public static final int percentX = 871;

        public static final int percentY = 872;

        public static final int perpendicularPath_percent = 873;

        /**
         * The picture_-prefixed block spans 874 through 903, which is 30 values for 30 fields.
         * Inside it the values do not rise strictly with listing order in two places, so no value
         * here can be inferred from its neighbours.
         */
        public static final int picture_ac_preview_bottom_bg = 874;

        public static final int picture_ac_preview_complete_textColor = 875;

        public static final int picture_ac_preview_title_bg = 876;

        public static final int picture_ac_preview_title_textColor = 877;

        public static final int picture_arrow_down_icon = 878;

        public static final int picture_arrow_up_icon = 879;

        public static final int picture_bottom_bg = 880;

        public static final int picture_checked_style = 881;

        public static final int picture_complete_textColor = 882;

        public static final int picture_container_backgroundColor = 883;

        public static final int picture_crop_status_color = 884;

        public static final int picture_crop_title_color = 885;

        public static final int picture_crop_toolbar_bg = 886;

        /**
         * This field holds 889 although it is listed before the fields holding 887 and 888. The
         * listing is alphabetical, but the number is out of sequence. Code must use the field
         * name, never a number worked out from its position in the list.
         */
        public static final int picture_folder_checked_dot = 889;

        /**
         * This field is 887 and the next is 888. Both are lower than picture_folder_checked_dot
         * above, even though they are listed after it.
         */
        public static final int picture_folder_textColor = 887;

        public static final int picture_folder_textSize = 888;

        public static final int picture_leftBack_icon = 890;

        public static final int picture_num_style = 891;

        public static final int picture_original_check_style = 892;

        public static final int picture_original_text_color = 893;

        public static final int picture_preview_leftBack_icon = 894;

        public static final int picture_preview_textColor = 895;

        public static final int picture_right_textColor = 896;

        /**
         * This field holds 898 while the next one, listed after it, holds 897. Uppercase 'F' sorts
         * before '_', which sets the listing order, but the two values run the other way.
         */
        public static final int picture_statusFontColor = 898;

        /**
         * This field is 897, one lower than picture_statusFontColor above it. From
         * picture_style_checkNumMode (899) on, values again rise by one per field.
         */
        public static final int picture_status_color = 897;

        public static final int picture_style_checkNumMode = 899;

        public static final int picture_style_numComplete = 900;

        public static final int picture_title_textColor = 901;

        public static final int picture_titleBar_height = 902;

        public static final int picture_titleRightArrow_LeftPadding = 903;

        public static final int pivotAnchor = 904;

        public static final int placeholderText = 905;

        public static final int placeholderTextAppearance = 906;

        public static final int placeholderTextColor = 907;

        public static final int placeholder_emptyVisibility = 908;

        public static final int popupMenuBackground = 909;

        public static final int popupMenuStyle = 910;

        public static final int popupTheme = 911;

        public static final int popupWindowStyle = 912;

        public static final int prefixText = 913;

        public static final int prefixTextAppearance = 914;

        public static final int prefixTextColor = 915;

        public static final int preserveIconSpacing = 916;

        public static final int pressedTranslationZ = 917;

        public static final int progressBarPadding = 918;

        public static final int progressBarStyle = 919;

        /**
         * The qrcv_-prefixed fields occupy 920 through 953 with no gaps, which is 34 constants.
         * Names mixing is..., ...Size and ...Color all share the one run because only the prefix
         * groups them.
         */
        public static final int qrcv_animTime = 920;

        public static final int qrcv_barCodeTipText = 921;

        public static final int qrcv_barcodeRectHeight = 922;

        public static final int qrcv_borderColor = 923;

        public static final int qrcv_borderSize = 924;

        public static final int qrcv_cornerColor = 925;

        public static final int qrcv_cornerDisplayType = 926;

        public static final int qrcv_cornerLength = 927;

        public static final int qrcv_cornerSize = 928;

        public static final int qrcv_customGridScanLineDrawable = 929;

        public static final int qrcv_customScanLineDrawable = 930;

        public static final int qrcv_isAutoZoom = 931;

        public static final int qrcv_isBarcode = 932;

        public static final int qrcv_isOnlyDecodeScanBoxArea = 933;

        public static final int qrcv_isScanLineReverse = 934;

        public static final int qrcv_isShowDefaultGridScanLineDrawable = 935;

        public static final int qrcv_isShowDefaultScanLineDrawable = 936;

        public static final int qrcv_isShowLocationPoint = 937;

        public static final int qrcv_isShowTipBackground = 938;

        public static final int qrcv_isShowTipTextAsSingleLine = 939;

        public static final int qrcv_isTipTextBelowRect = 940;

        public static final int qrcv_maskColor = 941;

        public static final int qrcv_qrCodeTipText = 942;

        public static final int qrcv_rectWidth = 943;

        public static final int qrcv_scanLineColor = 944;

        public static final int qrcv_scanLineMargin = 945;

        public static final int qrcv_scanLineSize = 946;

        public static final int qrcv_tipBackgroundColor = 947;

        public static final int qrcv_tipTextColor = 948;

        public static final int qrcv_tipTextMargin = 949;

        public static final int qrcv_tipTextSize = 950;

        public static final int qrcv_toolbarHeight = 951;

        public static final int qrcv_topOffset = 952;

        public static final int qrcv_verticalBias = 953;

        public static final int queryBackground = 954;

        public static final int queryHint = 955;

        public static final int quickScaleEnabled = 956;

        public static final int radioButtonStyle = 957;

        public static final int rangeFillColor = 958;

        public static final int ratingBarStyle = 959;

        public static final int ratingBarStyleIndicator = 960;

        public static final int ratingBarStyleSmall = 961;

        public static final int recyclerViewStyle = 962;

        /**
         * The four region_-prefixed fields take 963 through 966. HeightLessThan, heightMoreThan,
         * widthLessThan and widthMoreThan follow name order.
         */
        public static final int region_heightLessThan = 963;

        public static final int region_heightMoreThan = 964;

        public static final int region_widthLessThan = 965;

        public static final int region_widthMoreThan = 966;

        public static final int reverseLayout = 967;

        public static final int right_bottom_corner = 968;

        public static final int right_top_corner = 969;

        public static final int rippleColor = 970;

        public static final int round = 971;

        public static final int roundPercent = 972;

        public static final int saturation = 973;

        public static final int scaleType = 974;

        public static final int scheme_lunar_text_color = 975;

        public static final int scheme_month_text_color = 976;

        public static final int scheme_text = 977;

        public static final int scheme_text_color = 978;

        public static final int scheme_theme_color = 979;

        public static final int scrimAnimationDuration = 980;

        public static final int scrimBackground = 981;

        public static final int scrimVisibleHeightTrigger = 982;

        public static final int scrollDuration = 983;

        public static final int searchHintIcon = 984;

        public static final int searchIcon = 985;

        public static final int searchViewStyle = 986;

        public static final int seekBarStyle = 987;

        public static final int select_mode = 988;

        public static final int selectableItemBackground = 989;

        public static final int selectableItemBackgroundBorderless = 990;

        public static final int selected_drawable = 991;

        public static final int selected_lunar_text_color = 992;

        public static final int selected_text_color = 993;

        public static final int selected_theme_color = 994;

        public static final int selectionRequired = 995;

        public static final int selectorSize = 996;

        public static final int shadowCircleAngle = 997;

        public static final int shadowColor = 998;

        public static final int shadowPosition = 999;

        public static final int shadowRatio = 1000;

        public static final int shadowRound = 1001;

        public static final int shadowSrc = 1002;

        public static final int shadowStartAlpha = 1003;

        public static final int shapeAppearance = 1004;

        public static final int shapeAppearanceLargeComponent = 1005;

        public static final int shapeAppearanceMediumComponent = 1006;

        public static final int shapeAppearanceOverlay = 1007;

        public static final int shapeAppearanceSmallComponent = 1008;

        public static final int showAnimationBehavior = 1009;

        public static final int showAsAction = 1010;

        public static final int showDelay = 1011;

        public static final int showDividers = 1012;

        public static final int showMotionSpec = 1013;

        public static final int showPaths = 1014;

        public static final int showText = 1015;

        public static final int showTitle = 1016;

        public static final int shrinkMotionSpec = 1017;

        /**
         * The sidebar_-prefixed fields take the seven values 1018 through 1024.
         * sidebar_backgroundColor and sidebar_chooseTextColor come before the snake_case
         * sidebar_circle_radius because uppercase letters sort before '_'.
         */
        public static final int sidebar_backgroundColor = 1018;

        public static final int sidebar_chooseTextColor = 1019;

        public static final int sidebar_circle_radius = 1020;

        public static final int sidebar_hintTextSize = 1021;

        public static final int sidebar_radius = 1022;

        public static final int sidebar_text_color = 1023;

        public static final int sidebar_text_size = 1024;

        public static final int singleChoiceItemLayout = 1025;

        public static final int singleLine = 1026;

        public static final int singleSelection = 1027;

        public static final int sizePercent = 1028;

        public static final int sliderStyle = 1029;

        public static final int snackbarButtonStyle = 1030;

        public static final int snackbarStyle = 1031;

        public static final int snackbarTextViewStyle = 1032;

        public static final int solid = 1033;

        public static final int spanCount = 1034;

        public static final int spinBars = 1035;

        public static final int spinnerDropDownItemStyle = 1036;

        public static final int spinnerStyle = 1037;

        public static final int splitTrack = 1038;

        public static final int src = 1039;

        public static final int srcCompat = 1040;

        /**
         * The srl-prefixed block runs from 1041 to the last field, 1072, which is 32 constants.
         * Boolean-sounding srlEnable... names and other srl names share the one numeric run.
         */
        public static final int srlAccentColor = 1041;

        public static final int srlAnimatingColor = 1042;

        public static final int srlBottomPullUpToCloseRate = 1043;

        public static final int srlClassicsSpinnerStyle = 1044;

        public static final int srlDisableContentWhenLoading = 1045;

        public static final int srlDisableContentWhenRefresh = 1046;

        public static final int srlDragRate = 1047;

        public static final int srlDrawableArrow = 1048;

        public static final int srlDrawableArrowSize = 1049;

        public static final int srlDrawableMarginRight = 1050;

        public static final int srlDrawableProgress = 1051;

        public static final int srlDrawableProgressSize = 1052;

        public static final int srlDrawableSize = 1053;

        public static final int srlEnableAutoLoadMore = 1054;

        public static final int srlEnableClipFooterWhenFixedBehind = 1055;

        public static final int srlEnableClipHeaderWhenFixedBehind = 1056;

        public static final int srlEnableFooterFollowWhenLoadFinished = 1057;

        public static final int srlEnableFooterFollowWhenNoMoreData = 1058;

        public static final int srlEnableFooterTranslationContent = 1059;

        public static final int srlEnableHeaderTranslationContent = 1060;

        public static final int srlEnableHorizontalDrag = 1061;

        public static final int srlEnableLastTime = 1062;

        public static final int srlEnableLoadMore = 1063;

        public static final int srlEnableLoadMoreWhenContentNotFull = 1064;

        public static final int srlEnableNestedScrolling = 1065;

        public static final int srlEnableOverScrollBounce = 1066;

        public static final int srlEnableOverScrollDrag = 1067;

        public static final int srlEnablePreviewInEditMode = 1068;

        public static final int srlEnablePullToCloseTwoLevel = 1069;

        public static final int srlEnablePureScrollMode = 1070;

        public static final int srlEnableRefresh = 1071;

        /**
         * This is the highest value in the class, 1072, and it closes the unbroken 603 to 1072
         * run. A field appended after it without renumbering would have to use a value above 1072
         * to stay unique within this class.
         */
        public static final int srlEnableScrollContentWhenLoaded = 1072;
    }
}
