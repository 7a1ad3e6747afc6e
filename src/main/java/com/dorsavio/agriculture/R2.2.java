package com.dorsavio.agriculture;

/**
 * Styleable attribute index constants for a range of view components, such as the swipe,
 * scale image, popup, QR code, recycler, slider, refresh layout, switch, tab and text
 * styles.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from an int literal, so each one is a
     * compile-time constant. Java copies the number into every class that reads it, so after a
     * value changes, each class that uses it must be recompiled or it keeps the old number. No two
     * fields share a value, so any of them can be used together as case labels in one switch.
     */
    public static final class styleable {
        /**
         * The values start at 7615 and rise by one per constant to 7955 at the end of the class,
         * with no gaps and no repeats. A new constant must take a number that is not already used
         * here, or two names would share one index.
         */
        public static final int OnSwipe_maxAcceleration = 7615;
        public static final int OnSwipe_maxVelocity = 7616;
        public static final int OnSwipe_moveWhenScrollAtTop = 7617;
        public static final int OnSwipe_nestedScrollFlags = 7618;
        public static final int OnSwipe_onTouchUp = 7619;
        public static final int OnSwipe_touchAnchorId = 7620;
        public static final int OnSwipe_touchAnchorSide = 7621;
        public static final int OnSwipe_touchRegionId = 7622;
        /**
         * The six constants here run from 7623 to 7628. SubsamplingScaleImageView repeats the same
         * suffixes at 7852 to 7857, but the two sets hold different values.
         */
        public static final int PictureLongScaleImageView_assetName = 7623;
        public static final int PictureLongScaleImageView_panEnabled = 7624;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7625;
        public static final int PictureLongScaleImageView_src = 7626;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7627;
        public static final int PictureLongScaleImageView_zoomEnabled = 7628;

        /**
         * The popup values do not follow line order. popupBackground is 7629, popupAnimationStyle
         * is 7630, overlapAnchor is 7631 and the background state entry is 7632. Refer to these
         * constants by name, never by where they sit in this file.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor  = 7632;
        public static final int PopupWindow_android_popupAnimationStyle  = 7630;
        public static final int PopupWindow_android_popupBackground  = 7629;
        public static final int PopupWindow_overlapAnchor  = 7631;

        public static final int PreviewView_implementationMode  = 7633;
        public static final int PreviewView_scaleType  = 7634;

        public static final int PropertySet_android_alpha = 7636;
        /**
         * visibility takes 7635 and alpha takes 7636, the reverse of their line order. Within a
         * group, the android_ entries keep an order of their own rather than the alphabetical
         * order of their names. SearchView, Slider, RecyclerView and TextAppearance follow the
         * same rule.
         */
        public static final int PropertySet_android_visibility = 7635;
        public static final int PropertySet_layout_constraintTag = 7637;
        public static final int PropertySet_motionProgress = 7638;
        public static final int PropertySet_visibilityMode = 7639;

        /**
         * The QRCodeView group has 34 constants, numbered consecutively from 7640 to 7673 in line
         * order. Every suffix carries the qrcv_ prefix after the group name.
         */
        public static final int QRCodeView_qrcv_animTime = 7640;
        public static final int QRCodeView_qrcv_barCodeTipText = 7641;
        public static final int QRCodeView_qrcv_barcodeRectHeight = 7642;
        public static final int QRCodeView_qrcv_borderColor = 7643;
        public static final int QRCodeView_qrcv_borderSize = 7644;
        public static final int QRCodeView_qrcv_cornerColor = 7645;
        public static final int QRCodeView_qrcv_cornerDisplayType = 7646;
        public static final int QRCodeView_qrcv_cornerLength = 7647;
        public static final int QRCodeView_qrcv_cornerSize = 7648;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 7649;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 7650;
        public static final int QRCodeView_qrcv_isAutoZoom = 7651;
        public static final int QRCodeView_qrcv_isBarcode = 7652;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 7653;
        public static final int QRCodeView_qrcv_isScanLineReverse = 7654;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 7655;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 7656;
        public static final int QRCodeView_qrcv_isShowLocationPoint = 7657;
        public static final int QRCodeView_qrcv_isShowTipBackground = 7658;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 7659;
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 7660;
        public static final int QRCodeView_qrcv_maskColor = 7661;
        public static final int QRCodeView_qrcv_qrCodeTipText = 7662;
        public static final int QRCodeView_qrcv_rectWidth = 7663;
        public static final int QRCodeView_qrcv_scanLineColor = 7664;
        public static final int QRCodeView_qrcv_scanLineMargin = 7665;
        public static final int QRCodeView_qrcv_scanLineSize = 7666;
        public static final int QRCodeView_qrcv_tipBackgroundColor = 7667;
        public static final int QRCodeView_qrcv_tipTextColor = 7668;
        public static final int QRCodeView_qrcv_tipTextMargin = 7669;
        public static final int QRCodeView_qrcv_tipTextSize = 7670;
        public static final int QRCodeView_qrcv_toolbarHeight = 7671;
        public static final int QRCodeView_qrcv_topOffset = 7672;
        public static final int QRCodeView_qrcv_verticalBias = 7673;

        public static final int RadialViewGroup_materialCircleRadius  = 7674;

        public static final int RangeSlider_minSeparation = 7675;
        public static final int RangeSlider_values = 7676;

        public static final int RecycleListView_paddingBottomNoButtons = 7677;
        public static final int RecycleListView_paddingTopNoTitle = 7678;

        public static final int RecyclerView_android_clipToPadding = 7680;

        public static final int RecyclerView_android_descendantFocusability = 7681;
        /**
         * orientation is 7679, lower than clipToPadding (7680) and descendantFocusability (7681).
         * The lowest RecyclerView value is therefore on the third line of the group, not the
         * first. The rest of the group runs from 7682 to 7690.
         */
        public static final int RecyclerView_android_orientation = 7679;
        public static final int RecyclerView_fastScrollEnabled = 7682;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7683;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7684;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7685;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7686;
        public static final int RecyclerView_layoutManager = 7687;
        public static final int RecyclerView_reverseLayout = 7688;
        public static final int RecyclerView_spanCount = 7689;
        public static final int RecyclerView_stackFromEnd = 7690;
        /**
         * This has the same attribute name as ShadowImageView_shadowColor but a different value,
         * 7692 here against 7718 there. The prefix selects the group, so the two constants are not
         * interchangeable.
         */
        public static final int RoundShadowImageView_shadowCircleAngle = 7691;
        public static final int RoundShadowImageView_shadowColor = 7692;
        public static final int RoundShadowImageView_shadowPosition = 7693;
        public static final int RoundShadowImageView_shadowRatio = 7694;
        public static final int RoundShadowImageView_shadowStartAlpha = 7695;
        public static final int RulerView_defaultValue = 7696;
        public static final int RulerView_direction = 7697;
        public static final int RulerView_endValue = 7698;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7699;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7700;

        public static final int SearchView_android_focusable = 7701;

        /**
         * maxWidth is 7702, inputType is 7703 and imeOptions is 7704, so these three count up in
         * the reverse of their line order. focusable, at 7701, comes before all of them.
         */
        public static final int SearchView_android_imeOptions = 7704;
        public static final int SearchView_android_inputType = 7703;
        public static final int SearchView_android_maxWidth = 7702;
        public static final int SearchView_closeIcon = 7705;
        public static final int SearchView_commitIcon = 7706;
        public static final int SearchView_defaultQueryHint = 7707;
        public static final int SearchView_goIcon = 7708;
        public static final int SearchView_iconifiedByDefault = 7709;
        public static final int SearchView_layout = 7710;
        public static final int SearchView_queryBackground = 7711;
        public static final int SearchView_queryHint = 7712;
        public static final int SearchView_searchHintIcon = 7713;
        public static final int SearchView_searchIcon = 7714;
        public static final int SearchView_submitBackground = 7715;
        public static final int SearchView_suggestionRowLayout = 7716;
        public static final int SearchView_voiceIcon = 7717;
        public static final int ShadowImageView_shadowColor = 7718;
        public static final int ShadowImageView_shadowRound = 7719;
        public static final int ShadowImageView_shadowSrc = 7720;
        /**
         * The ten ShapeAppearance entries run from 7721 to 7730. The five cornerFamily values come
         * before the five cornerSize values, and each set lists the all-corners entry before the
         * four single corners.
         */
        public static final int ShapeAppearance_cornerFamily = 7721;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7722;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7723;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7724;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7725;
        public static final int ShapeAppearance_cornerSize = 7726;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7727;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7728;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7729;
        public static final int ShapeAppearance_cornerSizeTopRight = 7730;
        public static final int ShapeTextView_corner = 7731;
        public static final int ShapeTextView_left_bottom_corner = 7732;
        public static final int ShapeTextView_left_top_corner = 7733;
        public static final int ShapeTextView_right_bottom_corner = 7734;
        public static final int ShapeTextView_right_top_corner = 7735;
        public static final int ShapeTextView_solid = 7736;
        public static final int ShapeTextView_state_drawable = 7737;
        public static final int ShapeTextView_state_drawable_height = 7738;
        public static final int ShapeTextView_state_drawable_padding_left = 7739;
        public static final int ShapeTextView_state_drawable_padding_top = 7740;
        public static final int ShapeTextView_state_drawable_width = 7741;
        public static final int ShapeTextView_stroke_color = 7742;
        public static final int ShapeTextView_stroke_width = 7743;
        public static final int ShapeTextView_text_fill_color = 7744;
        public static final int ShapeTextView_text_stroke = 7745;
        public static final int ShapeTextView_text_stroke_color = 7746;
        public static final int ShapeTextView_text_stroke_width = 7747;
        /**
         * ShapeableImageView has separate contentPadding entries for Left/Right and for Start/End,
         * 7751 and 7752 against 7753 and 7750. Each pair has its own number, and none of them
         * shares a value with another.
         */
        public static final int ShapeableImageView_contentPadding = 7748;
        public static final int ShapeableImageView_contentPaddingBottom = 7749;
        public static final int ShapeableImageView_contentPaddingEnd = 7750;
        public static final int ShapeableImageView_contentPaddingLeft = 7751;
        public static final int ShapeableImageView_contentPaddingRight = 7752;
        public static final int ShapeableImageView_contentPaddingStart = 7753;
        public static final int ShapeableImageView_contentPaddingTop = 7754;
        public static final int ShapeableImageView_shapeAppearance = 7755;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7756;
        public static final int ShapeableImageView_strokeColor = 7757;
        public static final int ShapeableImageView_strokeWidth = 7758;
        public static final int Slider_android_enabled = 7759;
        /**
         * value is 7760 and stepSize is 7761, so by number the group runs enabled, value,
         * stepSize, valueFrom, valueTo, even though stepSize is listed second. The non-android
         * Slider entries follow from 7764 to 7780.
         */
        public static final int Slider_android_stepSize = 7761;
        public static final int Slider_android_value = 7760;
        public static final int Slider_android_valueFrom = 7762;
        public static final int Slider_android_valueTo = 7763;
        public static final int Slider_haloColor = 7764;
        public static final int Slider_haloRadius = 7765;
        public static final int Slider_labelBehavior = 7766;
        public static final int Slider_labelStyle = 7767;
        public static final int Slider_thumbColor = 7768;
        public static final int Slider_thumbElevation = 7769;
        public static final int Slider_thumbRadius = 7770;
        public static final int Slider_thumbStrokeColor = 7771;
        public static final int Slider_thumbStrokeWidth = 7772;
        public static final int Slider_tickColor = 7773;
        public static final int Slider_tickColorActive = 7774;
        public static final int Slider_tickColorInactive = 7775;
        public static final int Slider_tickVisible = 7776;
        public static final int Slider_trackColor = 7777;
        public static final int Slider_trackColorActive = 7778;
        public static final int Slider_trackColorInactive = 7779;
        public static final int Slider_trackHeight = 7780;
        /**
         * The SmartRefreshLayout group runs from 7781 to 7817, which is 37 constants. Its two
         * android_ entries come first, ahead of the srl names. The SmartRefreshLayout_Layout
         * entries that follow are a separate group at 7818 and 7819.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 7781;
        public static final int SmartRefreshLayout_android_clipToPadding = 7782;
        public static final int SmartRefreshLayout_srlAccentColor = 7783;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7784;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7785;
        public static final int SmartRefreshLayout_srlDragRate = 7786;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7787;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7788;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7789;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7790;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7791;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7792;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7793;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 7794;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7795;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7796;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7797;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7798;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7799;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7800;
        public static final int SmartRefreshLayout_srlEnableRefresh = 7801;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7802;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7803;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 7804;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7805;
        public static final int SmartRefreshLayout_srlFooterHeight = 7806;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 7807;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7808;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7809;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 7810;
        public static final int SmartRefreshLayout_srlHeaderHeight = 7811;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7812;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7813;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7814;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7815;
        public static final int SmartRefreshLayout_srlPrimaryColor = 7816;
        public static final int SmartRefreshLayout_srlReboundDuration = 7817;
        /**
         * This group is separate from SmartRefreshLayout even though the names share a prefix.
         * Only the Layout_ part tells the two groups apart.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7818;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7819;
        public static final int SmoothCheckBox_color_checked = 7820;
        public static final int SmoothCheckBox_color_tick = 7821;
        public static final int SmoothCheckBox_color_unchecked = 7822;
        public static final int SmoothCheckBox_color_unchecked_stroke = 7823;
        public static final int SmoothCheckBox_duration = 7824;
        public static final int SmoothCheckBox_stroke_width = 7825;

        /**
         * The three Snackbar entries, 7826 to 7828, are a separate group from SnackbarLayout,
         * which starts at 7829.
         */
        public static final int Snackbar_snackbarButtonStyle = 7826;

        public static final int Snackbar_snackbarStyle = 7827;

        public static final int Snackbar_snackbarTextViewStyle = 7828;

        /**
         * android_maxWidth takes the first SnackbarLayout value, 7829, ahead of the non-android
         * names. Those follow from 7830 to 7836 in line order.
         */
        public static final int SnackbarLayout_android_maxWidth = 7829;
        public static final int SnackbarLayout_actionTextColorAlpha = 7830;
        public static final int SnackbarLayout_animationMode = 7831;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7832;
        public static final int SnackbarLayout_backgroundTint = 7833;
        public static final int SnackbarLayout_backgroundTintMode = 7834;



        public static final int SnackbarLayout_elevation = 7835;
        public static final int SnackbarLayout_maxActionInlineWidth = 7836;
        /**
         * The four android_ entries run from 7837 to 7840 in the order entries, popupBackground,
         * prompt, dropDownWidth, which is not alphabetical. popupTheme follows at 7841.
         */
        public static final int Spinner_android_entries = 7837;
        public static final int Spinner_android_popupBackground = 7838;
        public static final int Spinner_android_prompt = 7839;
        public static final int Spinner_android_dropDownWidth = 7840;

        public static final int Spinner_popupTheme = 7841;
        public static final int State_android_id = 7842;
        public static final int State_constraints = 7843;
        /**
         * These six android_ entries take 7844 to 7849 in line order. StateListDrawableItem, at
         * 7850, is a group of its own.
         */
        public static final int StateListDrawable_android_dither = 7844;
        public static final int StateListDrawable_android_visible = 7845;
        public static final int StateListDrawable_android_variablePadding = 7846;
        public static final int StateListDrawable_android_constantSize = 7847;
        public static final int StateListDrawable_android_enterFadeDuration = 7848;
        public static final int StateListDrawable_android_exitFadeDuration = 7849;
        public static final int StateListDrawableItem_android_drawable = 7850;
        public static final int StateSet_defaultState = 7851;
        /**
         * These are the same six suffixes, in the same order, as PictureLongScaleImageView at 7623
         * to 7628. Each suffix keeps its position, so src is fourth in both runs: 7626 there and
         * 7855 here. The two groups remain separate and are not interchangeable.
         */
        public static final int SubsamplingScaleImageView_assetName = 7852;
        public static final int SubsamplingScaleImageView_panEnabled = 7853;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 7854;
        public static final int SubsamplingScaleImageView_src = 7855;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 7856;
        public static final int SubsamplingScaleImageView_zoomEnabled = 7857;
        public static final int SwipeMenuLayout_ios = 7858;
        public static final int SwipeMenuLayout_leftSwipe = 7859;
        public static final int SwipeMenuLayout_swipeEnable = 7860;
        public static final int SwitchButton_kswAnimationDuration = 7861;
        public static final int SwitchButton_kswBackColor = 7862;
        public static final int SwitchButton_kswBackDrawable = 7863;
        public static final int SwitchButton_kswBackRadius = 7864;
        public static final int SwitchButton_kswFadeBack = 7865;
        public static final int SwitchButton_kswTextAdjust = 7866;
        public static final int SwitchButton_kswTextExtra = 7867;
        public static final int SwitchButton_kswTextOff = 7868;
        public static final int SwitchButton_kswTextOn = 7869;
        public static final int SwitchButton_kswTextThumbInset = 7870;
        public static final int SwitchButton_kswThumbColor = 7871;
        public static final int SwitchButton_kswThumbDrawable = 7872;
        public static final int SwitchButton_kswThumbHeight = 7873;
        public static final int SwitchButton_kswThumbMargin = 7874;
        public static final int SwitchButton_kswThumbMarginBottom = 7875;
        public static final int SwitchButton_kswThumbMarginLeft = 7876;
        public static final int SwitchButton_kswThumbMarginRight = 7877;
        public static final int SwitchButton_kswThumbMarginTop = 7878;
        public static final int SwitchButton_kswThumbRadius = 7879;
        public static final int SwitchButton_kswThumbRangeRatio = 7880;
        public static final int SwitchButton_kswThumbWidth = 7881;
        public static final int SwitchButton_kswTintColor = 7882;
        /**
         * textOn is 7883 and textOff is 7884, so in number order the android_ entries run textOn,
         * textOff, thumb, not alphabetically. The remaining SwitchCompat entries continue to 7896.
         */
        public static final int SwitchCompat_android_textOn = 7883;
        public static final int SwitchCompat_android_textOff = 7884;
        public static final int SwitchCompat_android_thumb = 7885;
        public static final int SwitchCompat_showText = 7886;
        public static final int SwitchCompat_splitTrack = 7887;
        public static final int SwitchCompat_switchMinWidth = 7888;
        public static final int SwitchCompat_switchPadding = 7889;
        public static final int SwitchCompat_switchTextAppearance = 7890;
        public static final int SwitchCompat_thumbTextPadding = 7891;
        public static final int SwitchCompat_thumbTint = 7892;
        public static final int SwitchCompat_thumbTintMode = 7893;
        public static final int SwitchCompat_track = 7894;
        public static final int SwitchCompat_trackTint = 7895;
        public static final int SwitchCompat_trackTintMode = 7896;
        public static final int SwitchMaterial_useMaterialThemeColors = 7897;
        public static final int TabItem_android_icon = 7898;
        public static final int TabItem_android_layout = 7899;
        public static final int TabItem_android_text = 7900;
        public static final int TabLayout_tabBackground = 7901;
        public static final int TabLayout_tabContentStart = 7902;
        public static final int TabLayout_tabGravity = 7903;
        public static final int TabLayout_tabIconTint = 7904;
        public static final int TabLayout_tabIconTintMode = 7905;
        public static final int TabLayout_tabIndicator = 7906;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7907;
        public static final int TabLayout_tabIndicatorAnimationMode = 7908;
        public static final int TabLayout_tabIndicatorColor = 7909;
        public static final int TabLayout_tabIndicatorFullWidth = 7910;
        public static final int TabLayout_tabIndicatorGravity = 7911;
        public static final int TabLayout_tabIndicatorHeight = 7912;
        public static final int TabLayout_tabInlineLabel = 7913;
        public static final int TabLayout_tabMaxWidth = 7914;
        public static final int TabLayout_tabMinWidth = 7915;
        public static final int TabLayout_tabMode = 7916;
        public static final int TabLayout_tabPadding = 7917;
        public static final int TabLayout_tabPaddingBottom = 7918;
        public static final int TabLayout_tabPaddingEnd = 7919;
        public static final int TabLayout_tabPaddingStart = 7920;
        public static final int TabLayout_tabPaddingTop = 7921;
        public static final int TabLayout_tabRippleColor = 7922;
        public static final int TabLayout_tabSelectedTextColor = 7923;

        public static final int TabLayout_tabTextAppearance = 7924;
        public static final int TabLayout_tabTextColor = 7925;
        public static final int TabLayout_tabUnboundedRipple = 7926;
        public static final int TagFlowLayout_max_select = 7927;
        public static final int TagFlowLayout_tag_gravity = 7928;
        /**
         * The twelve android_ entries run from 7929 to 7940 in the order size, typeface, style,
         * the three colors, the three shadow values plus shadow color, font family and weight,
         * which is not alphabetical. The four non-android entries follow at 7941 to 7944.
         */
        public static final int TextAppearance_android_textSize = 7929;
        public static final int TextAppearance_android_typeface = 7930;
        public static final int TextAppearance_android_textStyle = 7931;
        public static final int TextAppearance_android_textColor = 7932;
        public static final int TextAppearance_android_textColorHint = 7933;
        public static final int TextAppearance_android_textColorLink = 7934;
        public static final int TextAppearance_android_shadowColor = 7935;
        public static final int TextAppearance_android_shadowDx = 7936;
        public static final int TextAppearance_android_shadowDy = 7937;
        public static final int TextAppearance_android_shadowRadius = 7938;
        public static final int TextAppearance_android_fontFamily = 7939;
        public static final int TextAppearance_android_textFontWeight = 7940;
        public static final int TextAppearance_fontFamily = 7941;
        public static final int TextAppearance_fontVariationSettings = 7942;
        public static final int TextAppearance_textAllCaps = 7943;
        public static final int TextAppearance_textLocale = 7944;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7945;
        /**
         * The android_ entries come first, as enabled 7946, textColorHint 7947 and hint 7948. The
         * box entries start at 7949.
         */
        public static final int TextInputLayout_android_enabled = 7946;
        public static final int TextInputLayout_android_textColorHint = 7947;
        public static final int TextInputLayout_android_hint = 7948;
        public static final int TextInputLayout_boxBackgroundColor = 7949;
        public static final int TextInputLayout_boxBackgroundMode = 7950;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7951;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7952;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7953;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7954;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7955;
    }
}
