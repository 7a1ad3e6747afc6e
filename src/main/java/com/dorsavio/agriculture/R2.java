package com.dorsavio.agriculture;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into every class that reads it, and those classes keep the old number
 * until they are recompiled after a change here. Because they are constants, the fields can also
 * appear in annotation values and switch case labels.
 */
public final class R2 {
    /**
     * No two values in this class are equal. If two fields referenced from one switch shared a
     * value, the switch would fail to compile with duplicate case labels, and any lookup keyed by
     * the number could no longer tell the names apart.
     */
    public static final class styleable {
        /**
         * The Constraint group runs without gaps from 6823 to 6932, which is 110 values. An offset
         * taken from this first value, such as 6910 − 6823 = 87 for
         * Constraint_layout_constraintTop_toTopOf, only holds while no entry before it is inserted
         * or renumbered.
         */
        public static final int Constraint_android_orientation = 6823;
        public static final int Constraint_android_id = 6824;
        public static final int Constraint_android_visibility = 6825;
        public static final int Constraint_android_layout_width = 6826;
        public static final int Constraint_android_layout_height = 6827;
        public static final int Constraint_android_layout_marginLeft = 6828;
        public static final int Constraint_android_layout_marginTop = 6829;
        public static final int Constraint_android_layout_marginRight = 6830;
        public static final int Constraint_android_layout_marginBottom = 6831;
        public static final int Constraint_android_maxWidth = 6832;
        public static final int Constraint_android_maxHeight = 6833;
        public static final int Constraint_android_minWidth = 6834;
        public static final int Constraint_android_minHeight = 6835;
        public static final int Constraint_android_alpha = 6836;
        public static final int Constraint_android_transformPivotX = 6837;
        public static final int Constraint_android_transformPivotY = 6838;
        public static final int Constraint_android_translationX = 6839;
        public static final int Constraint_android_translationY = 6840;
        /**
         * scaleX and scaleY sit on adjacent numbers here, 6841 and 6842, but the same pair is 7046
         * and 7047 under ConstraintSet and 7250 and 7251 under KeyAttribute. Adjacency holds
         * within a group only.
         */
        public static final int Constraint_android_scaleX = 6841;
        public static final int Constraint_android_scaleY = 6842;
        public static final int Constraint_android_rotation = 6843;
        public static final int Constraint_android_rotationX = 6844;
        public static final int Constraint_android_rotationY = 6845;
        public static final int Constraint_android_layout_marginStart = 6846;
        public static final int Constraint_android_layout_marginEnd = 6847;
        public static final int Constraint_android_translationZ = 6848;
        public static final int Constraint_android_elevation = 6849;
        public static final int Constraint_animate_relativeTo = 6850;
        public static final int Constraint_barrierAllowsGoneWidgets = 6851;
        public static final int Constraint_barrierDirection = 6852;
        public static final int Constraint_barrierMargin = 6853;
        public static final int Constraint_chainUseRtl = 6854;
        public static final int Constraint_constraint_referenced_ids = 6855;
        public static final int Constraint_constraint_referenced_tags = 6856;
        public static final int Constraint_drawPath = 6857;
        public static final int Constraint_flow_firstHorizontalBias = 6858;
        public static final int Constraint_flow_firstHorizontalStyle = 6859;
        public static final int Constraint_flow_firstVerticalBias = 6860;
        public static final int Constraint_flow_firstVerticalStyle = 6861;
        public static final int Constraint_flow_horizontalAlign = 6862;
        public static final int Constraint_flow_horizontalBias = 6863;
        public static final int Constraint_flow_horizontalGap = 6864;
        public static final int Constraint_flow_horizontalStyle = 6865;
        public static final int Constraint_flow_lastHorizontalBias = 6866;
        public static final int Constraint_flow_lastHorizontalStyle = 6867;
        public static final int Constraint_flow_lastVerticalBias = 6868;
        public static final int Constraint_flow_lastVerticalStyle = 6869;
        public static final int Constraint_flow_maxElementsWrap = 6870;
        public static final int Constraint_flow_verticalAlign = 6871;
        public static final int Constraint_flow_verticalBias = 6872;
        public static final int Constraint_flow_verticalGap = 6873;
        public static final int Constraint_flow_verticalStyle = 6874;
        public static final int Constraint_flow_wrapMode = 6875;
        public static final int Constraint_layout_constrainedHeight = 6876;
        public static final int Constraint_layout_constrainedWidth = 6877;
        public static final int Constraint_layout_constraintBaseline_creator = 6878;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6879;
        public static final int Constraint_layout_constraintBottom_creator = 6880;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 6881;
        public static final int Constraint_layout_constraintBottom_toTopOf = 6882;
        public static final int Constraint_layout_constraintCircle = 6883;
        public static final int Constraint_layout_constraintCircleAngle = 6884;
        public static final int Constraint_layout_constraintCircleRadius = 6885;
        public static final int Constraint_layout_constraintDimensionRatio = 6886;
        public static final int Constraint_layout_constraintEnd_toEndOf = 6887;
        public static final int Constraint_layout_constraintEnd_toStartOf = 6888;
        public static final int Constraint_layout_constraintGuide_begin = 6889;
        public static final int Constraint_layout_constraintGuide_end = 6890;
        public static final int Constraint_layout_constraintGuide_percent = 6891;
        public static final int Constraint_layout_constraintHeight_default = 6892;
        public static final int Constraint_layout_constraintHeight_max = 6893;
        public static final int Constraint_layout_constraintHeight_min = 6894;
        public static final int Constraint_layout_constraintHeight_percent = 6895;
        public static final int Constraint_layout_constraintHorizontal_bias = 6896;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6897;
        public static final int Constraint_layout_constraintHorizontal_weight = 6898;
        public static final int Constraint_layout_constraintLeft_creator = 6899;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 6900;
        public static final int Constraint_layout_constraintLeft_toRightOf = 6901;
        public static final int Constraint_layout_constraintRight_creator = 6902;
        public static final int Constraint_layout_constraintRight_toLeftOf = 6903;
        public static final int Constraint_layout_constraintRight_toRightOf = 6904;
        public static final int Constraint_layout_constraintStart_toEndOf = 6905;
        public static final int Constraint_layout_constraintStart_toStartOf = 6906;
        public static final int Constraint_layout_constraintTag = 6907;
        public static final int Constraint_layout_constraintTop_creator = 6908;
        public static final int Constraint_layout_constraintTop_toBottomOf = 6909;
        public static final int Constraint_layout_constraintTop_toTopOf = 6910;
        public static final int Constraint_layout_constraintVertical_bias = 6911;
        public static final int Constraint_layout_constraintVertical_chainStyle = 6912;
        public static final int Constraint_layout_constraintVertical_weight = 6913;
        public static final int Constraint_layout_constraintWidth_default = 6914;
        public static final int Constraint_layout_constraintWidth_max = 6915;
        public static final int Constraint_layout_constraintWidth_min = 6916;
        public static final int Constraint_layout_constraintWidth_percent = 6917;
        public static final int Constraint_layout_editor_absoluteX = 6918;
        public static final int Constraint_layout_editor_absoluteY = 6919;
        public static final int Constraint_layout_goneMarginBottom = 6920;
        public static final int Constraint_layout_goneMarginEnd = 6921;
        public static final int Constraint_layout_goneMarginLeft = 6922;
        public static final int Constraint_layout_goneMarginRight = 6923;
        public static final int Constraint_layout_goneMarginStart = 6924;
        public static final int Constraint_layout_goneMarginTop = 6925;
        /**
         * Constraint_motionProgress is 6926 and KeyAttribute_motionProgress is 7259. The same
         * attribute name in another group always carries its own number.
         */
        public static final int Constraint_motionProgress = 6926;
        public static final int Constraint_motionStagger = 6927;
        public static final int Constraint_pathMotionArc = 6928;
        public static final int Constraint_pivotAnchor = 6929;
        public static final int Constraint_transitionEasing = 6930;
        public static final int Constraint_transitionPathRotate = 6931;
        public static final int Constraint_visibilityMode = 6932;
        /**
         * This group starts at 7026, which is 94 above the last Constraint value of 6932. It also
         * skips 7027, 7030, 7031, 7034, 7041, 7052 and 7054. So a ConstraintSet constant cannot be
         * computed from its place in the list or from the matching Constraint constant by a fixed
         * offset. For example, orientation differs by 7026 − 6823 = 203, animate_relativeTo by
         * 7055 − 6850 = 205, and motionProgress by 7132 − 6926 = 206.
         */
        public static final int ConstraintSet_android_orientation = 7026;
        public static final int ConstraintSet_android_visibility = 7028;
        public static final int ConstraintSet_android_layout_width = 7029;
        public static final int ConstraintSet_android_layout_marginTop = 7032;
        public static final int ConstraintSet_android_layout_marginRight = 7033;
        public static final int ConstraintSet_android_maxWidth = 7035;
        public static final int ConstraintSet_android_maxHeight = 7036;
        public static final int ConstraintSet_android_minWidth = 7037;
        public static final int ConstraintSet_android_minHeight = 7038;
        public static final int ConstraintSet_android_pivotX = 7039;
        public static final int ConstraintSet_android_pivotY = 7040;
        public static final int ConstraintSet_android_transformPivotX = 7042;
        public static final int ConstraintSet_android_transformPivotY = 7043;
        public static final int ConstraintSet_android_translationX = 7044;
        public static final int ConstraintSet_android_translationY = 7045;
        public static final int ConstraintSet_android_scaleX = 7046;
        public static final int ConstraintSet_android_scaleY = 7047;
        public static final int ConstraintSet_android_rotation = 7048;
        public static final int ConstraintSet_android_rotationX = 7049;
        public static final int ConstraintSet_android_rotationY = 7050;
        public static final int ConstraintSet_android_layout_marginStart = 7051;
        public static final int ConstraintSet_android_translationZ = 7053;
        public static final int ConstraintSet_animate_relativeTo = 7055;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7056;
        public static final int ConstraintSet_barrierDirection = 7057;
        public static final int ConstraintSet_barrierMargin = 7058;
        public static final int ConstraintSet_chainUseRtl = 7059;
        public static final int ConstraintSet_constraint_referenced_ids = 7060;
        public static final int ConstraintSet_constraint_referenced_tags = 7061;
        /**
         * deriveConstraintsFrom at 7062 appears only under ConstraintSet. There is no Constraint_
         * field of that name, so code shared between the two groups cannot assume every
         * ConstraintSet name has a Constraint twin.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 7062;
        public static final int ConstraintSet_drawPath = 7063;
        public static final int ConstraintSet_flow_firstHorizontalBias = 7064;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 7065;
        public static final int ConstraintSet_flow_firstVerticalBias = 7066;
        public static final int ConstraintSet_flow_firstVerticalStyle = 7067;
        public static final int ConstraintSet_flow_horizontalAlign = 7068;
        public static final int ConstraintSet_flow_horizontalBias = 7069;
        public static final int ConstraintSet_flow_horizontalGap = 7070;
        public static final int ConstraintSet_flow_horizontalStyle = 7071;
        public static final int ConstraintSet_flow_lastHorizontalBias = 7072;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 7073;
        public static final int ConstraintSet_flow_lastVerticalBias = 7074;
        public static final int ConstraintSet_flow_lastVerticalStyle = 7075;
        public static final int ConstraintSet_flow_maxElementsWrap = 7076;
        public static final int ConstraintSet_flow_verticalAlign = 7077;
        public static final int ConstraintSet_flow_verticalBias = 7078;
        public static final int ConstraintSet_flow_verticalGap = 7079;
        public static final int ConstraintSet_flow_verticalStyle = 7080;
        public static final int ConstraintSet_flow_wrapMode = 7081;
        public static final int ConstraintSet_layout_constrainedHeight = 7082;
        public static final int ConstraintSet_layout_constrainedWidth = 7083;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7084;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7085;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7086;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7087;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7088;
        public static final int ConstraintSet_layout_constraintCircle = 7089;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7090;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7091;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7092;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7093;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7094;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7095;
        public static final int ConstraintSet_layout_constraintGuide_end = 7096;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7097;
        public static final int ConstraintSet_layout_constraintHeight_default = 7098;
        public static final int ConstraintSet_layout_constraintHeight_max = 7099;
        public static final int ConstraintSet_layout_constraintHeight_min = 7100;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7101;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7102;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7103;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7104;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7105;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7106;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7107;
        public static final int ConstraintSet_layout_constraintRight_creator = 7108;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7109;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7110;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7111;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7112;
        public static final int ConstraintSet_layout_constraintTag = 7113;
        public static final int ConstraintSet_layout_constraintTop_creator = 7114;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7115;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7116;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7117;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7118;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7119;
        public static final int ConstraintSet_layout_constraintWidth_default = 7120;
        public static final int ConstraintSet_layout_constraintWidth_max = 7121;
        public static final int ConstraintSet_layout_constraintWidth_min = 7122;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7123;
        public static final int ConstraintSet_layout_editor_absoluteX = 7124;
        public static final int ConstraintSet_layout_editor_absoluteY = 7125;
        public static final int ConstraintSet_layout_goneMarginBottom = 7126;
        public static final int ConstraintSet_layout_goneMarginEnd = 7127;
        public static final int ConstraintSet_layout_goneMarginLeft = 7128;
        public static final int ConstraintSet_layout_goneMarginRight = 7129;
        public static final int ConstraintSet_layout_goneMarginStart = 7130;
        public static final int ConstraintSet_layout_goneMarginTop = 7131;
        public static final int ConstraintSet_motionProgress = 7132;
        public static final int ConstraintSet_motionStagger = 7133;
        public static final int ConstraintSet_pathMotionArc = 7134;
        public static final int ConstraintSet_pivotAnchor = 7135;
        public static final int ConstraintSet_transitionEasing = 7136;
        public static final int ConstraintSet_transitionPathRotate = 7137;
        /**
         * From the end of ConstraintSet at 7137 to the last field at 7262, each group begins one
         * past the previous group's last value. For example, CoordinatorLayout_Layout begins at
         * 7140, right after CoordinatorLayout_statusBarBackground at 7139. Adding a value inside
         * this run shifts every number after it unless the new value goes at the end.
         */
        public static final int CoordinatorLayout_keylines = 7138;
        public static final int CoordinatorLayout_statusBarBackground = 7139;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7140;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7141;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7142;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7143;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7144;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7145;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7146;
        /**
         * CustomAttribute entries run 7147–7155 with no gaps. attributeName comes first at 7147,
         * followed by the eight custom value kinds in name order from customBoolean to
         * customStringValue.
         */
        public static final int CustomAttribute_attributeName = 7147;
        public static final int CustomAttribute_customBoolean = 7148;
        public static final int CustomAttribute_customColorDrawableValue = 7149;
        public static final int CustomAttribute_customColorValue = 7150;
        public static final int CustomAttribute_customDimension = 7151;
        public static final int CustomAttribute_customFloatValue = 7152;
        public static final int CustomAttribute_customIntegerValue = 7153;
        public static final int CustomAttribute_customPixelDimension = 7154;
        public static final int CustomAttribute_customStringValue = 7155;
        public static final int DrawableIndicator_normal_drawable = 7156;
        public static final int DrawableIndicator_selected_drawable = 7157;
        public static final int DrawerArrowToggle_arrowHeadLength = 7158;
        public static final int DrawerArrowToggle_arrowShaftLength = 7159;
        public static final int DrawerArrowToggle_barLength = 7160;
        public static final int DrawerArrowToggle_color = 7161;
        public static final int DrawerArrowToggle_drawableSize = 7162;
        public static final int DrawerArrowToggle_gapBetweenBars = 7163;
        public static final int DrawerArrowToggle_spinBars = 7164;
        public static final int DrawerArrowToggle_thickness = 7165;
        public static final int ExtendedFloatingActionButton_collapsedSize = 7166;
        /**
         * ExtendedFloatingActionButton_elevation (7167), FloatingActionButton_elevation (7178),
         * Constraint_android_elevation (6849) and KeyAttribute_android_elevation (7256) are all
         * different numbers. A shared suffix never means a shared value in this class.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7167;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7168;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7169;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7170;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7171;
        /**
         * The extended button's Behavior_Layout_behavior_autoHide is 7172, while
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 7191. The two cannot be
         * swapped even though the names end the same way.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7172;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7173;
        public static final int FloatingActionButton_android_enabled = 7174;
        public static final int FloatingActionButton_backgroundTint = 7175;
        public static final int FloatingActionButton_backgroundTintMode = 7176;
        public static final int FloatingActionButton_borderWidth = 7177;
        public static final int FloatingActionButton_elevation = 7178;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7179;
        public static final int FloatingActionButton_fabCustomSize = 7180;
        public static final int FloatingActionButton_fabSize = 7181;
        public static final int FloatingActionButton_hideMotionSpec = 7182;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7183;
        public static final int FloatingActionButton_maxImageSize = 7184;
        public static final int FloatingActionButton_pressedTranslationZ = 7185;
        public static final int FloatingActionButton_rippleColor = 7186;
        public static final int FloatingActionButton_shapeAppearance = 7187;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7188;
        public static final int FloatingActionButton_showMotionSpec = 7189;
        public static final int FloatingActionButton_useCompatPadding = 7190;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7191;
        public static final int FlowLayout_itemSpacing = 7192;
        public static final int FlowLayout_lineSpacing = 7193;
        public static final int FontFamily_fontProviderAuthority = 7194;
        public static final int FontFamily_fontProviderCerts = 7195;
        public static final int FontFamily_fontProviderFetchStrategy = 7196;
        public static final int FontFamily_fontProviderFetchTimeout = 7197;
        public static final int FontFamily_fontProviderPackage = 7198;
        public static final int FontFamily_fontProviderQuery = 7199;
        public static final int FontFamily_fontProviderSystemFontFamily = 7200;
        /**
         * The android_-prefixed and unprefixed names in this group are separate constants, not
         * aliases. FontFamilyFont_android_font is 7201 while FontFamilyFont_font is 7206, and the
         * other pairs split the same way: fontWeight is 7202 against 7209, fontStyle 7203 against
         * 7207, ttcIndex 7204 against 7210, and fontVariationSettings 7205 against 7208. Code must
         * use the exact name it means.
         */
        public static final int FontFamilyFont_android_font = 7201;
        public static final int FontFamilyFont_android_fontWeight = 7202;
        public static final int FontFamilyFont_android_fontStyle = 7203;
        public static final int FontFamilyFont_android_ttcIndex = 7204;
        public static final int FontFamilyFont_android_fontVariationSettings = 7205;
        public static final int FontFamilyFont_font = 7206;
        public static final int FontFamilyFont_fontStyle = 7207;
        public static final int FontFamilyFont_fontVariationSettings = 7208;
        public static final int FontFamilyFont_fontWeight = 7209;
        public static final int FontFamilyFont_ttcIndex = 7210;
        public static final int ForegroundLinearLayout_android_foreground = 7211;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7212;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7213;
        /**
         * Fragment_android_name is 7214 and FragmentContainerView_android_name is 7217, and the
         * tag entries differ the same way, 7216 against 7218. Code handling both kinds must test
         * each constant separately.
         */
        public static final int Fragment_android_name = 7214;
        public static final int Fragment_android_id = 7215;
        public static final int Fragment_android_tag = 7216;
        public static final int FragmentContainerView_android_name = 7217;
        public static final int FragmentContainerView_android_tag = 7218;
        public static final int GradientColor_android_startColor = 7219;
        public static final int GradientColor_android_endColor = 7220;
        public static final int GradientColor_android_type = 7221;
        public static final int GradientColor_android_centerX = 7222;
        public static final int GradientColor_android_centerY = 7223;
        public static final int GradientColor_android_gradientRadius = 7224;
        public static final int GradientColor_android_tileMode = 7225;
        public static final int GradientColor_android_centerColor = 7226;
        public static final int GradientColor_android_startX = 7227;
        public static final int GradientColor_android_startY = 7228;
        public static final int GradientColor_android_endX = 7229;
        public static final int GradientColor_android_endY = 7230;
        public static final int GradientColorItem_android_color = 7231;
        public static final int GradientColorItem_android_offset = 7232;
        public static final int ImageFilterView_altSrc = 7233;
        public static final int ImageFilterView_brightness = 7234;
        public static final int ImageFilterView_contrast = 7235;
        public static final int ImageFilterView_crossfade = 7236;
        public static final int ImageFilterView_overlay = 7237;
        public static final int ImageFilterView_round = 7238;
        public static final int ImageFilterView_roundPercent = 7239;
        public static final int ImageFilterView_saturation = 7240;
        public static final int ImageFilterView_warmth = 7241;
        public static final int Insets_paddingBottomSystemWindowInsets = 7242;
        public static final int Insets_paddingLeftSystemWindowInsets = 7243;
        public static final int Insets_paddingRightSystemWindowInsets = 7244;
        /**
         * KeyAttribute puts its android_ entries at 7245–7256, ahead of the unprefixed ones at
         * 7257–7262. Its android_alpha is 7245 while Constraint_android_alpha is 6836, so the two
         * groups cannot share a lookup keyed by value.
         */
        public static final int KeyAttribute_android_alpha = 7245;
        public static final int KeyAttribute_android_transformPivotX = 7246;
        public static final int KeyAttribute_android_transformPivotY = 7247;
        public static final int KeyAttribute_android_translationX = 7248;
        public static final int KeyAttribute_android_translationY = 7249;
        public static final int KeyAttribute_android_scaleX = 7250;
        public static final int KeyAttribute_android_scaleY = 7251;
        public static final int KeyAttribute_android_rotation = 7252;
        public static final int KeyAttribute_android_rotationX = 7253;
        public static final int KeyAttribute_android_rotationY = 7254;
        public static final int KeyAttribute_android_translationZ = 7255;
        public static final int KeyAttribute_android_elevation = 7256;
        public static final int KeyAttribute_curveFit = 7257;
        public static final int KeyAttribute_framePosition = 7258;
        public static final int KeyAttribute_motionProgress = 7259;
        public static final int KeyAttribute_motionTarget = 7260;
        public static final int KeyAttribute_transitionEasing = 7261;
        /**
         * At 7262 this is the highest value in the class, far below Integer.MAX_VALUE. Every
         * constant here is positive and fits a Java int with room to spare.
         */
        public static final int KeyAttribute_transitionPathRotate = 7262;
    }
}
