/*
 * Maps resource names to fixed int values, grouped into ten nested holders: styleable, style,
 * layout, menu, plurals, drawable, dimen, attr, bool and color; there are no methods and no
 * mutable state. A caller names a value by its path, for example R2.layout.activity_main, which is
 * 4743. Every field is a static final int set from a literal, so it is a compile-time constant
 * that the Java compiler copies into any class that reads it; after a value changes here, those
 * readers keep the old number until they are recompiled. The holders use ranges that do not
 * overlap, from attr at 91 up to styleable at 8140.
 */
package com.dorsavio.agriculture;

/**
 * Styleable attribute index constants for a range of view components, such as the swipe,
 * scale image, popup, QR code, recycler, slider, refresh layout, switch, tab and text
 * styles.
 */
// Declares nested resource-ID holders for styleable and style entries.
public final class R2 {
    /**
     * The values here run from 6823 to 8140 in three stretches: 6823 to 6932 for Constraint_, 7026
     * to 7262 from ConstraintSet_ through KeyAttribute_ (with seven numbers unused inside
     * ConstraintSet_), and 7615 to 8140 for the rest, where each number is used once. Line order
     * is not value order in several places: Toolbar_, part of Tooltip_ and most of
     * TextInputLayout_ are listed after waveSideBar_, whose 8140 is the largest value, so a search
     * by prefix has to cover the whole class rather than stop at the first gap.
     */
    public static final class styleable {
        /**
         * Constraint_ holds 110 consecutive values, 6823 to 6932, rising by one per line. The 27
         * android_ names at the start (6823 to 6849) are not alphabetical: android_orientation is
         * 6823 and android_id is 6824, so a value cannot be worked out from where its name would
         * sort; read it from the field itself.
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
        public static final int Constraint_android_scaleX = 6841;
        public static final int Constraint_android_scaleY = 6842;
        public static final int Constraint_android_rotation = 6843;
        public static final int Constraint_android_rotationX = 6844;
        public static final int Constraint_android_rotationY = 6845;
        public static final int Constraint_android_layout_marginStart = 6846;
        public static final int Constraint_android_layout_marginEnd = 6847;
        public static final int Constraint_android_translationZ = 6848;
        public static final int Constraint_android_elevation = 6849;
        /**
         * From animate_relativeTo at 6850 the Constraint_ names are alphabetical and still rise by
         * one per line, ending at visibilityMode, 6932. The same suffixes appear under
         * ConstraintSet_ roughly 205 higher, but the gap shifts: animate_relativeTo is 6850
         * against 7055 (205) while drawPath is 6857 against 7063 (206), so no single offset
         * converts one set into the other.
         */
        public static final int Constraint_animate_relativeTo = 6850;
        public static final int Constraint_barrierAllowsGoneWidgets = 6851;
        public static final int Constraint_barrierDirection = 6852;
        public static final int Constraint_barrierMargin = 6853;
        public static final int Constraint_chainUseRtl = 6854;
        public static final int Constraint_constraint_referenced_ids = 6855;
        public static final int Constraint_constraint_referenced_tags = 6856;
        public static final int Constraint_drawPath = 6857;
        /**
         * The 18 Constraint_flow_ entries take 6858 to 6875; their ConstraintSet_flow_ twins take
         * 7064 to 7081, each exactly 206 higher, for example flow_firstHorizontalBias 6858 against
         * 7064 and flow_wrapMode 6875 against 7081.
         */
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
        /**
         * Fifty Constraint_layout_ entries take 6876 to 6925. The attr holder lists the same
         * layout_ names from 646 upward, and the difference is 6230 up to
         * layout_constraintWidth_percent (6917 against 687) but 6229 from layout_editor_absoluteX
         * on (6918 against 689), because attr places layout_dodgeInsetEdges at 688 between those
         * two.
         */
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
         * The last seven Constraint_ values, 6926 to 6932, cover motionProgress through
         * visibilityMode. motionProgress alone has five different numbers in this class tree: 6926
         * here, 7132 for ConstraintSet_, 7259 for KeyAttribute_, 7638 for PropertySet_ and 822 in
         * attr, so the holder prefix is what selects the value.
         */
        public static final int Constraint_motionProgress = 6926;
        public static final int Constraint_motionStagger = 6927;
        public static final int Constraint_pathMotionArc = 6928;
        public static final int Constraint_pivotAnchor = 6929;
        public static final int Constraint_transitionEasing = 6930;
        public static final int Constraint_transitionPathRotate = 6931;
        public static final int Constraint_visibilityMode = 6932;
        /**
         * ConstraintSet_ entries span 7026 to 7137, but only 105 of those 112 numbers are used:
         * 7027, 7030, 7031, 7034, 7041, 7052 and 7054 do not appear in this class. Stepping from
         * one ConstraintSet_ constant to the next by adding one therefore lands on a number no
         * field holds.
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
        /**
         * ConstraintSet_android_pivotX (7039) and pivotY (7040) sit between the min sizes and the
         * transform pivots; 7041 is unused, so pivotY and transformPivotX (7042) are two apart
         * rather than one.
         */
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
        /**
         * From animate_relativeTo at 7055 to transitionPathRotate at 7137 the ConstraintSet_
         * values are consecutive, 83 in all, one per line in alphabetical order. Constraint_ has a
         * run of 83 names too; the two match name for name except that ConstraintSet_ has
         * deriveConstraintsFrom and Constraint_ has visibilityMode.
         */
        public static final int ConstraintSet_animate_relativeTo = 7055;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7056;
        public static final int ConstraintSet_barrierDirection = 7057;
        public static final int ConstraintSet_barrierMargin = 7058;
        public static final int ConstraintSet_chainUseRtl = 7059;
        public static final int ConstraintSet_constraint_referenced_ids = 7060;
        public static final int ConstraintSet_constraint_referenced_tags = 7061;
        /**
         * deriveConstraintsFrom takes 7062, between constraint_referenced_tags (7061) and drawPath
         * (7063); because Constraint_ puts no entry at this point, every later ConstraintSet_ name
         * sits 206 above its Constraint_ twin instead of the 205 seen before it.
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
        /**
         * ConstraintSet_layout_ takes 7082 to 7131, 50 values in the same name order as
         * Constraint_layout_, so each is 206 above its twin, for example layout_constraintTag at
         * 6907 and 7113, or layout_goneMarginTop at 6925 and 7131.
         */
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
         * CoordinatorLayout_ has two container entries, keylines 7138 and statusBarBackground
         * 7139, followed by seven CoordinatorLayout_Layout_ entries, 7140 to 7146, under the
         * longer prefix. A search for the shorter prefix matches all nine, so code that wants only
         * one group must include the Layout_ part or exclude it.
         */
        public static final int CoordinatorLayout_keylines = 7138;
        public static final int CoordinatorLayout_statusBarBackground = 7139;
        /**
         * The CoordinatorLayout_Layout_ names repeat layout_ inside their suffix;
         * CoordinatorLayout_Layout_layout_anchor is 7141, while attr.layout_anchor is 641, so the
         * two are separate numbers even though the tail of the name is the same.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7140;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7141;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7142;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7143;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7144;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7145;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7146;
        /**
         * Nine CustomAttribute_ values, 7147 to 7155, ordered alphabetically from attributeName to
         * customStringValue; customDimension (7151) and customPixelDimension (7154) are separate
         * entries three apart, not variants of one value.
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
        /**
         * DrawableIndicator_ holds normal_drawable 7156 and selected_drawable 7157. attr spells
         * the same suffixes as normal_drawable 836 and selected_drawable 991, which are not
         * adjacent there, so the pairs cannot be mapped by a fixed difference.
         */
        public static final int DrawableIndicator_normal_drawable = 7156;
        public static final int DrawableIndicator_selected_drawable = 7157;
        /**
         * Eight DrawerArrowToggle_ values, 7158 to 7165, alphabetical. DrawerArrowToggle_color at
         * 7161 is a styleable field; it is unrelated to the nested color holder further down,
         * whose values lie between 1370 and 1790.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7158;
        public static final int DrawerArrowToggle_arrowShaftLength = 7159;
        public static final int DrawerArrowToggle_barLength = 7160;
        public static final int DrawerArrowToggle_color = 7161;
        public static final int DrawerArrowToggle_drawableSize = 7162;
        public static final int DrawerArrowToggle_gapBetweenBars = 7163;
        public static final int DrawerArrowToggle_spinBars = 7164;
        public static final int DrawerArrowToggle_thickness = 7165;
        /**
         * ExtendedFloatingActionButton_ has six plain entries, 7166 to 7171, then two
         * ExtendedFloatingActionButton_Behavior_Layout_ entries, autoHide 7172 and autoShrink
         * 7173, which a search for the plain prefix also matches.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 7166;
        public static final int ExtendedFloatingActionButton_elevation = 7167;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7168;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7169;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7170;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7171;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7172;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7173;
        /**
         * FloatingActionButton_ holds 17 plain values, 7174 to 7190, with android_enabled first,
         * and one FloatingActionButton_Behavior_Layout_behavior_autoHide at 7191. The extended
         * button's autoHide is 7172, so the two autoHide constants carry different numbers and
         * cannot be swapped.
         */
        public static final int FloatingActionButton_android_enabled = 7174;
        public static final int FloatingActionButton_backgroundTint = 7175;
        public static final int FloatingActionButton_backgroundTintMode = 7176;
        public static final int FloatingActionButton_borderWidth = 7177;
        /**
         * The elevation suffix appears under several prefixes with different numbers: 7178 here,
         * 7167 for ExtendedFloatingActionButton_, 7835 for SnackbarLayout_, and 6849 for
         * Constraint_android_elevation, so each value is only meaningful together with its own
         * prefix.
         */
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
        /**
         * FlowLayout_ has two values, itemSpacing 7192 and lineSpacing 7193; attr.lineSpacing is
         * 711, a different number for the same suffix.
         */
        public static final int FlowLayout_itemSpacing = 7192;
        public static final int FlowLayout_lineSpacing = 7193;
        /**
         * Seven FontFamily_ values, 7194 to 7200, all named fontProvider and in alphabetical
         * order. FontFamilyFont_ follows at 7201; since FontFamily_ with its underscore is not a
         * prefix of FontFamilyFont_, a prefix search keeps the two groups apart.
         */
        public static final int FontFamily_fontProviderAuthority = 7194;
        public static final int FontFamily_fontProviderCerts = 7195;
        public static final int FontFamily_fontProviderFetchStrategy = 7196;
        public static final int FontFamily_fontProviderFetchTimeout = 7197;
        public static final int FontFamily_fontProviderPackage = 7198;
        public static final int FontFamily_fontProviderQuery = 7199;
        public static final int FontFamily_fontProviderSystemFontFamily = 7200;
        /**
         * FontFamilyFont_ takes ten values, 7201 to 7210: five android_ names in a
         * non-alphabetical order (font, fontWeight, fontStyle, ttcIndex, fontVariationSettings)
         * and then the same five unprefixed in alphabetical order. The pairs have no common
         * offset: font is 7201 against 7206 (5 apart) but fontWeight is 7202 against 7209 (7
         * apart).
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
        /**
         * Three ForegroundLinearLayout_ values, 7211 to 7213: android_foreground,
         * android_foregroundGravity, then foregroundInsidePadding, each one above the last.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7211;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7212;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7213;
        /**
         * Fragment_ holds android_name 7214, android_id 7215 and android_tag 7216;
         * FragmentContainerView_ then takes 7217 and 7218. Fragment_ with its underscore is not a
         * prefix of FragmentContainerView_, so the two groups stay separate in a name search.
         */
        public static final int Fragment_android_name = 7214;
        public static final int Fragment_android_id = 7215;
        public static final int Fragment_android_tag = 7216;
        public static final int FragmentContainerView_android_name = 7217;
        public static final int FragmentContainerView_android_tag = 7218;
        /**
         * Twelve GradientColor_ values, 7219 to 7230, all android_, in a fixed non-alphabetical
         * order starting with startColor 7219, endColor 7220 and type 7221; centerColor is 7226,
         * after tileMode rather than next to the other colours. GradientColorItem_ adds color 7231
         * and offset 7232.
         */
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
        /**
         * Nine ImageFilterView_ values, 7233 to 7241, alphabetical from altSrc to warmth; round
         * (7238) and roundPercent (7239) are separate constants, and attr gives the same names 971
         * and 972.
         */
        public static final int ImageFilterView_altSrc = 7233;
        public static final int ImageFilterView_brightness = 7234;
        public static final int ImageFilterView_contrast = 7235;
        public static final int ImageFilterView_crossfade = 7236;
        public static final int ImageFilterView_overlay = 7237;
        public static final int ImageFilterView_round = 7238;
        public static final int ImageFilterView_roundPercent = 7239;
        public static final int ImageFilterView_saturation = 7240;
        public static final int ImageFilterView_warmth = 7241;
        /**
         * Insets_ holds three values, 7242 to 7244, for the bottom, left and right system window
         * insets; attr spells the same names at 851, 853 and 854, where paddingEnd at 852 sits
         * between bottom and left, so those three are not consecutive there.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7242;
        public static final int Insets_paddingLeftSystemWindowInsets = 7243;
        public static final int Insets_paddingRightSystemWindowInsets = 7244;
        /**
         * KeyAttribute_ has 18 values, 7245 to 7262: twelve android_ names in a fixed
         * non-alphabetical order from alpha to elevation (7256), then six alphabetical names from
         * curveFit 7257 to transitionPathRotate 7262.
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
        public static final int KeyAttribute_transitionPathRotate = 7262;
        /**
         * The next value after KeyAttribute_transitionPathRotate (7262) is OnSwipe_maxAcceleration
         * at 7615, a jump of 353; from here to the end of the class each number from 7615 to 8140
         * is used exactly once. OnSwipe_ itself holds eight alphabetical values, 7615 to 7622.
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
         * Six PictureLongScaleImageView_ values, 7623 to 7628. SubsamplingScaleImageView_ uses the
         * same six suffixes in the same order at 7852 to 7857, each 229 higher, so a value read
         * with one prefix cannot stand in for the other.
         */
        public static final int PictureLongScaleImageView_assetName = 7623;
        public static final int PictureLongScaleImageView_panEnabled = 7624;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7625;
        public static final int PictureLongScaleImageView_src = 7626;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7627;
        public static final int PictureLongScaleImageView_zoomEnabled = 7628;

        /**
         * PopupWindowBackgroundState_state_above_anchor is listed first among these but holds the
         * highest value, 7632; in value order the four are popupBackground 7629,
         * popupAnimationStyle 7630, overlapAnchor 7631, then this one.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor  = 7632;
        /**
         * PopupWindow_ entries are listed popupAnimationStyle 7630, popupBackground 7629,
         * overlapAnchor 7631, so their line order does not follow their values; anything that
         * needs them in numeric order has to sort by value, not by position.
         */
        public static final int PopupWindow_android_popupAnimationStyle  = 7630;
        public static final int PopupWindow_android_popupBackground  = 7629;
        public static final int PopupWindow_overlapAnchor  = 7631;

        /**
         * PreviewView_ holds implementationMode 7633 and scaleType 7634; attr.scaleType is 974, a
         * separate number for the same suffix.
         */
        public static final int PreviewView_implementationMode  = 7633;
        public static final int PreviewView_scaleType  = 7634;

        /**
         * PropertySet_ takes 7635 to 7639 but lists android_alpha (7636) before android_visibility
         * (7635). Its visibilityMode (7639) shares a suffix with Constraint_visibilityMode 6932,
         * and its layout_constraintTag (7637) with Constraint_ 6907 and ConstraintSet_ 7113.
         */
        public static final int PropertySet_android_alpha = 7636;
        public static final int PropertySet_android_visibility = 7635;
        public static final int PropertySet_layout_constraintTag = 7637;
        public static final int PropertySet_motionProgress = 7638;
        public static final int PropertySet_visibilityMode = 7639;

        /**
         * QRCodeView_ covers 34 consecutive values, 7640 to 7673, with every suffix starting
         * qrcv_. attr lists the same 34 qrcv_ names in the same order from 920 to 953, so each
         * styleable entry is 6720 above its attr namesake, for example maskColor 7661 against 941;
         * nothing in the class derives one from the other, so editing one leaves the other
         * unchanged.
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

        /**
         * RadialViewGroup_ has one value, materialCircleRadius at 7674, while
         * attr.materialCircleRadius is 754; two unrelated numbers share this suffix.
         */
        public static final int RadialViewGroup_materialCircleRadius  = 7674;

        /**
         * RangeSlider_ holds minSeparation 7675 and values 7676. It is a separate prefix from
         * Slider_, whose entries sit at 7759 to 7780, and attr.minSeparation is 802.
         */
        public static final int RangeSlider_minSeparation = 7675;
        public static final int RangeSlider_values = 7676;

        /**
         * RecycleListView_ holds paddingBottomNoButtons 7677 and paddingTopNoTitle 7678. It shares
         * its first seven letters with RecyclerView_ but is a different prefix, so a search for
         * RecyclerView_ does not pick these up; attr gives the same names 850 and 856.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7677;
        public static final int RecycleListView_paddingTopNoTitle = 7678;

        /**
         * RecyclerView_ covers twelve consecutive values, 7679 to 7690, but android_orientation
         * (7679) is listed third, after android_clipToPadding (7680) and
         * android_descendantFocusability (7681). attr has layoutManager 640, reverseLayout 967 and
         * spanCount 1034 under the same suffixes.
         */
        public static final int RecyclerView_android_clipToPadding = 7680;

        public static final int RecyclerView_android_descendantFocusability = 7681;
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
         * Five RoundShadowImageView_ values, 7691 to 7695. Its shadowColor (7692) differs from
         * ShadowImageView_shadowColor (7718) and attr.shadowColor (998), so three constants end in
         * shadowColor with three different numbers.
         */
        public static final int RoundShadowImageView_shadowCircleAngle = 7691;
        public static final int RoundShadowImageView_shadowColor = 7692;
        public static final int RoundShadowImageView_shadowPosition = 7693;
        public static final int RoundShadowImageView_shadowRatio = 7694;
        public static final int RoundShadowImageView_shadowStartAlpha = 7695;
        /**
         * RulerView_ holds defaultValue 7696, direction 7697 and endValue 7698, in alphabetical
         * order and one apart.
         */
        public static final int RulerView_defaultValue = 7696;
        public static final int RulerView_direction = 7697;
        public static final int RulerView_endValue = 7698;
        /**
         * ScrimInsetsFrameLayout_insetForeground (7699) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (7700) are single-entry prefixes that
         * take the two numbers between RulerView_ and SearchView_.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7699;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7700;

        /**
         * SearchView_ covers 17 consecutive values, 7701 to 7717. Its four android_ names are
         * listed alphabetically (focusable, imeOptions, inputType, maxWidth) but numbered
         * focusable 7701, maxWidth 7702, inputType 7703, imeOptions 7704, so line order runs
         * against value order for the last three.
         */
        public static final int SearchView_android_focusable = 7701;

        public static final int SearchView_android_imeOptions = 7704;
        public static final int SearchView_android_inputType = 7703;
        public static final int SearchView_android_maxWidth = 7702;
        /**
         * From closeIcon at 7705 to voiceIcon at 7717 the 13 SearchView_ entries are alphabetical
         * and consecutive. SearchView_layout (7710) ends with the same word as the attr field
         * layout (637) and the nested layout holder, but it is its own number and names neither of
         * them.
         */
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
        /**
         * ShadowImageView_ holds shadowColor 7718, shadowRound 7719 and shadowSrc 7720; attr has
         * shadowRound at 1001 and shadowSrc at 1002 under the same suffixes.
         */
        public static final int ShadowImageView_shadowColor = 7718;
        public static final int ShadowImageView_shadowRound = 7719;
        public static final int ShadowImageView_shadowSrc = 7720;
        /**
         * Ten ShapeAppearance_ values, 7721 to 7730: cornerFamily then its four per-corner
         * variants, then cornerSize and its four variants, so in each group of five the
         * all-corners entry is the lowest, 7721 and 7726.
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
        /**
         * Seventeen ShapeTextView_ values, 7731 to 7747, in alphabetical order. corner (7731) and
         * the four per-corner names are separate entries, state_drawable (7737) is followed by
         * four state_drawable_ size and padding entries at 7738 to 7741, and the three text_stroke
         * entries close the group at 7745 to 7747.
         */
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
         * Eleven ShapeableImageView_ values, 7748 to 7758: seven contentPadding entries from 7748,
         * then shapeAppearance 7755, shapeAppearanceOverlay 7756 and the two stroke entries.
         * shapeAppearance alone maps to four numbers across holders: 7755 here, 7187 for
         * FloatingActionButton_, 7999 for TextInputLayout_ and 1004 in attr.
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
        /**
         * Slider_ covers 22 consecutive values, 7759 to 7780, but android_value (7760) is listed
         * after android_stepSize (7761); the 17 names from haloColor (7764) to trackHeight (7780)
         * run alphabetically.
         */
        public static final int Slider_android_enabled = 7759;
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
         * SmartRefreshLayout_ holds 37 values, 7781 to 7817: android_clipChildren and
         * android_clipToPadding first, then 35 srl entries in alphabetical order.
         * SmartRefreshLayout_Layout_ adds 7818 and 7819 under a longer prefix that a search for
         * SmartRefreshLayout_ also matches.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 7781;
        public static final int SmartRefreshLayout_android_clipToPadding = 7782;
        /**
         * srlAccentColor here is 7783, while attr.srlAccentColor is 1041. The attr srl list
         * includes names this prefix does not use, such as srlAnimatingColor at 1042, so no fixed
         * difference links the two srl lists.
         */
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
         * SmartRefreshLayout_Layout_ repeats layout_ in its suffixes, giving
         * layout_srlBackgroundColor 7818 and layout_srlSpinnerStyle 7819; attr gives the same two
         * names 702 and 703.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7818;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7819;
        /**
         * Six SmoothCheckBox_ values, 7820 to 7825. Its duration (7824) and stroke_width (7825)
         * share suffixes with Transition_duration 8064 and ShapeTextView_stroke_width 7743 but not
         * their values.
         */
        public static final int SmoothCheckBox_color_checked = 7820;
        public static final int SmoothCheckBox_color_tick = 7821;
        public static final int SmoothCheckBox_color_unchecked = 7822;
        public static final int SmoothCheckBox_color_unchecked_stroke = 7823;
        public static final int SmoothCheckBox_duration = 7824;
        public static final int SmoothCheckBox_stroke_width = 7825;

        /**
         * The three Snackbar_ style entries take 7826 to 7828 despite the blank lines between
         * them. attr holds snackbarButtonStyle, snackbarStyle and snackbarTextViewStyle at 1030 to
         * 1032, so each Snackbar_ value is 6796 above its attr namesake, for example 7827 against
         * 1031.
         */
        public static final int Snackbar_snackbarButtonStyle = 7826;

        public static final int Snackbar_snackbarStyle = 7827;

        public static final int Snackbar_snackbarTextViewStyle = 7828;

        /**
         * SnackbarLayout_ runs from 7829 to 7836 across the blank lines: backgroundTintMode is
         * 7834 and elevation follows at 7835, so the spacing does not mark any numeric break.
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
         * Spinner_ has four android_ values, 7837 to 7840, and popupTheme at 7841; popupTheme also
         * appears as Toolbar_popupTheme 8029 and attr.popupTheme 911.
         */
        public static final int Spinner_android_entries = 7837;
        public static final int Spinner_android_popupBackground = 7838;
        public static final int Spinner_android_prompt = 7839;
        public static final int Spinner_android_dropDownWidth = 7840;

        public static final int Spinner_popupTheme = 7841;
        /**
         * State_ holds android_id 7842 and constraints 7843; Variant_constraints is 8079, so the
         * two constraints constants differ by 236.
         */
        public static final int State_android_id = 7842;
        public static final int State_constraints = 7843;
        /**
         * Six StateListDrawable_ values, 7844 to 7849, all android_, in a fixed non-alphabetical
         * order from dither to exitFadeDuration. StateListDrawableItem_android_drawable (7850) and
         * StateSet_defaultState (7851) follow; neither StateListDrawable_ nor StateSet_ starts
         * with State_ followed by an underscore, so a search for State_ matches only the two
         * State_ entries.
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
         * SubsamplingScaleImageView_ holds 7852 to 7857; for instance tileBackgroundColor is 7856
         * here and 7627 under PictureLongScaleImageView_, which lists the same six suffixes.
         */
        public static final int SubsamplingScaleImageView_assetName = 7852;
        public static final int SubsamplingScaleImageView_panEnabled = 7853;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 7854;
        public static final int SubsamplingScaleImageView_src = 7855;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 7856;
        public static final int SubsamplingScaleImageView_zoomEnabled = 7857;
        /**
         * SwipeMenuLayout_ holds ios 7858, leftSwipe 7859 and swipeEnable 7860; attr.leftSwipe is
         * 704.
         */
        public static final int SwipeMenuLayout_ios = 7858;
        public static final int SwipeMenuLayout_leftSwipe = 7859;
        public static final int SwipeMenuLayout_swipeEnable = 7860;
        /**
         * SwitchButton_ covers 22 consecutive values, 7861 to 7882, all ksw names. attr lists the
         * same 22 ksw names in the same order from 610 to 631, so each styleable entry is 7251
         * above its attr namesake, for example kswThumbMargin 7874 against 623 and kswTintColor
         * 7882 against 631.
         */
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
         * Fourteen SwitchCompat_ values, 7883 to 7896: three android_ entries (textOn, textOff,
         * thumb) then eleven alphabetical ones from showText 7886 to trackTintMode 7896.
         * SwitchMaterial_useMaterialThemeColors at 7897 is a separate prefix.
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
        /**
         * TabItem_ holds three android_ values, icon 7898, layout 7899 and text 7900; TabLayout_
         * begins right after at 7901, and a search for TabLayout_ does not match TabItem_ names.
         */
        public static final int TabItem_android_icon = 7898;
        public static final int TabItem_android_layout = 7899;
        public static final int TabItem_android_text = 7900;
        /**
         * TabLayout_ covers 26 consecutive values, 7901 to 7926, alphabetical from tabBackground
         * to tabUnboundedRipple; the blank line after tabSelectedTextColor (7923) does not break
         * the numbering.
         */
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
        /**
         * TagFlowLayout_ holds max_select 7927 and tag_gravity 7928; attr.max_select is 770.
         */
        public static final int TagFlowLayout_max_select = 7927;
        public static final int TagFlowLayout_tag_gravity = 7928;
        /**
         * TextAppearance_ covers 16 consecutive values, 7929 to 7944: twelve android_ names in a
         * fixed order from textSize to textFontWeight, then fontFamily, fontVariationSettings,
         * textAllCaps and textLocale. TextAppearance_android_fontFamily (7939) and
         * TextAppearance_fontFamily (7941) are two different constants.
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
        /**
         * TextInputEditText_ has one value, 7945, just before TextInputLayout_ begins at 7946.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7945;
        /**
         * TextInputLayout_ has 63 values, 7946 to 8008, split into two pieces: these ten box
         * entries (7946 to 7955) and 53 more listed further down from boxStrokeColor at 7956.
         * Taken together they leave no number unused, but code that walks the class by position
         * meets Tooltip_ and other prefixes in between.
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

        /**
         * These four Tooltip_ values are 8045 to 8048; the other three, 8042 to 8044, are listed
         * further down, so Tooltip_ spans 8042 to 8048 in two places. Tooltip_android_text (8047)
         * is unrelated to TabItem_android_text (7900).
         */
        public static final int Tooltip_android_minWidth = 8045;
        public static final int Tooltip_android_minHeight = 8046;
        public static final int Tooltip_android_text = 8047;
        public static final int Tooltip_backgroundTint = 8048;
        /**
         * Eleven Transform_ values, 8049 to 8059, all android_: pivots, translations, scales,
         * rotations, then translationZ and elevation. KeyAttribute_ uses the same android_
         * suffixes from 7246, so rotation, for example, is 7252 there and 8055 here.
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
        /**
         * Eleven Transition_ values, 8060 to 8070: android_id first, then alphabetical from
         * autoTransition to transitionFlags, so constraintSetEnd (8062) comes before
         * constraintSetStart (8063).
         */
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
        /**
         * Eight TwoLevelHeader_ values, 8071 to 8078, all srl names. srlEnableRefresh appears
         * three times with three numbers: 8073 here, 7801 for SmartRefreshLayout_ and 1071 in
         * attr.
         */
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 8071;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8072;
        public static final int TwoLevelHeader_srlEnableRefresh = 8073;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 8074;
        public static final int TwoLevelHeader_srlFloorDuration = 8075;
        public static final int TwoLevelHeader_srlFloorRate = 8076;
        public static final int TwoLevelHeader_srlMaxRate = 8077;
        public static final int TwoLevelHeader_srlRefreshRate = 8078;
        /**
         * Five Variant_ values, 8079 to 8083. Its four region_ names appear in attr at 963 to 966,
         * each 7117 lower, for example region_widthMoreThan at 8083 and 966.
         */
        public static final int Variant_constraints = 8079;
        public static final int Variant_region_heightLessThan = 8080;
        public static final int Variant_region_heightMoreThan = 8081;
        public static final int Variant_region_widthLessThan = 8082;
        public static final int Variant_region_widthMoreThan = 8083;
        /**
         * View_ holds five values, 8084 to 8088: android_theme, android_focusable, then
         * paddingEnd, paddingStart and theme. android_theme (8084) and theme (8088) are different
         * constants four apart, and View_android_focusable (8085) differs from
         * SearchView_android_focusable (7701).
         */
        public static final int View_android_theme = 8084;
        public static final int View_android_focusable = 8085;
        public static final int View_paddingEnd = 8086;
        public static final int View_paddingStart = 8087;
        public static final int View_theme = 8088;
        /**
         * ViewBackgroundHelper_ holds android_background 8089, backgroundTint 8090 and
         * backgroundTintMode 8091. backgroundTint is also 7175 for FloatingActionButton_, 7833 for
         * SnackbarLayout_ and 8048 for Tooltip_, each a separate number.
         */
        public static final int ViewBackgroundHelper_android_background = 8089;
        public static final int ViewBackgroundHelper_backgroundTint = 8090;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8091;
        /**
         * ViewPager2_android_orientation (8092) is the fourth orientation constant in this class,
         * after Constraint_ 6823, ConstraintSet_ 7026 and RecyclerView_ 7679.
         */
        public static final int ViewPager2_android_orientation = 8092;
        /**
         * ViewStubCompat_ holds android_id 8093, android_layout 8094 and android_inflatedId 8095,
         * in that non-alphabetical order.
         */
        public static final int ViewStubCompat_android_id = 8093;
        public static final int ViewStubCompat_android_layout = 8094;
        public static final int ViewStubCompat_android_inflatedId = 8095;
        /**
         * Nine androidWheelView_ values, 8096 to 8104, all with the awv_ inner prefix. Every
         * prefix from here on begins with a lowercase letter, and each of their values, 8096 to
         * 8140, is higher than every value of an uppercase-initial prefix, whose largest is 8095.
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
        /**
         * Five autoScrollHeight_ values, 8105 to 8109; scrollDuration (8107) matches
         * attr.scrollDuration (983) by name only.
         */
        public static final int autoScrollHeight_animDuration = 8105;
        public static final int autoScrollHeight_padding = 8106;
        public static final int autoScrollHeight_scrollDuration = 8107;
        public static final int autoScrollHeight_textColor = 8108;
        public static final int autoScrollHeight_textSize = 8109;
        /**
         * maxHeight_RecyclerView_maxHeightRecyclerView is 8110; attr has maxHeightRecyclerView at
         * 764 and a separate maxHeight at 763.
         */
        public static final int maxHeight_RecyclerView_maxHeightRecyclerView = 8110;
        /**
         * Seven pickerview_wheelview_ values, 8111 to 8117, alphabetical from dividerColor to
         * textSize.
         */
        public static final int pickerview_wheelview_dividerColor = 8111;
        public static final int pickerview_wheelview_dividerWidth = 8112;
        public static final int pickerview_wheelview_gravity = 8113;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8114;
        public static final int pickerview_wheelview_textColorCenter = 8115;
        public static final int pickerview_wheelview_textColorOut = 8116;
        public static final int pickerview_wheelview_textSize = 8117;
        /**
         * ucrop_AspectRatioTextView_ holds three ratio entries, 8118 to 8120. ucrop_UCropView_
         * follows with 13 values, and its aspect_ratio_x and aspect_ratio_y (8121, 8122) are
         * distinct from the ratio_x and ratio_y here (8119, 8120).
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8118;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8119;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8120;
        /**
         * The 13 ucrop_UCropView_ values, 8121 to 8133, are alphabetical; grid_column_count (8128)
         * and grid_row_count (8129) are adjacent, as are show_frame, show_grid and
         * show_oval_crop_frame at 8131 to 8133.
         */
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
        /**
         * Seven waveSideBar_ values, 8134 to 8140, the largest in this class. attr holds the same
         * seven sidebar_ names in the same order at 1018 to 1024, each 7116 lower, for example
         * sidebar_radius 8138 against 1022.
         */
        public static final int waveSideBar_sidebar_backgroundColor = 8134;
        public static final int waveSideBar_sidebar_chooseTextColor = 8135;
        public static final int waveSideBar_sidebar_circle_radius = 8136;
        public static final int waveSideBar_sidebar_hintTextSize = 8137;
        public static final int waveSideBar_sidebar_radius = 8138;
        public static final int waveSideBar_sidebar_text_color = 8139;
        public static final int waveSideBar_sidebar_text_size = 8140;
        /**
         * Toolbar_ covers 30 consecutive values, 8012 to 8041, though it is listed after
         * waveSideBar_ at 8140. Its position here says nothing about its numbers: the value just
         * below it, 8011, belongs to ThemeEnforcement_, listed at the very end of this class.
         */
        public static final int Toolbar_android_gravity = 8012;
        public static final int Toolbar_android_minHeight = 8013;
        public static final int Toolbar_buttonGravity = 8014;
        public static final int Toolbar_collapseContentDescription = 8015;
        public static final int Toolbar_collapseIcon = 8016;
        /**
         * Toolbar_ has six contentInset entries in alphabetical order, 8017 to 8022: End,
         * EndWithActions, Left, Right, Start and StartWithNavigation, so contentInsetStart is
         * 8021, not next to contentInsetEnd.
         */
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
        /**
         * Toolbar_titleMargin (8034) and Toolbar_titleMargins (8039) differ only by a trailing s
         * but are separate constants five apart, with the four per-side titleMargin entries (8035
         * to 8038) between them.
         */
        public static final int Toolbar_titleMargin = 8034;
        public static final int Toolbar_titleMarginBottom = 8035;
        public static final int Toolbar_titleMarginEnd = 8036;
        public static final int Toolbar_titleMarginStart = 8037;
        public static final int Toolbar_titleMarginTop = 8038;
        public static final int Toolbar_titleMargins = 8039;
        public static final int Toolbar_titleTextAppearance = 8040;
        public static final int Toolbar_titleTextColor = 8041;
        /**
         * These three Tooltip_ values, 8042 to 8044, are the lower part of Tooltip_; the other
         * four, 8045 to 8048, are listed earlier in this class.
         */
        public static final int Tooltip_android_textAppearance = 8042;
        public static final int Tooltip_android_padding = 8043;
        public static final int Tooltip_android_layout_margin = 8044;
        /**
         * TextInputLayout_ resumes here at 7956 with boxStrokeColor, one above
         * boxCornerRadiusTopStart (7955), which is listed earlier, and runs without a skipped
         * number to suffixTextColor at 8008.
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
        /**
         * The six endIcon entries, 7966 to 7971, parallel the five startIcon entries at 8001 to
         * 8005 except for endIconMode (7969), which has no startIcon partner, so endIcon and
         * startIcon names with the same tail are not a fixed distance apart.
         */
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
        /**
         * The five passwordToggle entries, 7988 to 7992, match attr passwordToggle names at 862 to
         * 866, each 7126 lower; the very next pair, placeholderText 7993 against attr 905, differs
         * by 7088, showing that offsets change from group to group.
         */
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
        /**
         * ThemeEnforcement_ holds android_textAppearance 8009 and the two enforce flags 8010 and
         * 8011; the next number, 8012, is Toolbar_android_gravity, listed earlier in this class.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8009;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8010;
        public static final int ThemeEnforcement_enforceTextAppearance = 8011;
    }
    /**
     * Style values run from 5489 to 5621. Lines follow character-code order of the names, where an
     * uppercase letter sorts before an underscore, but the numbers follow a different order, so
     * several entries are listed out of numeric order; for example every Base_ThemeOverlay_ entry
     * (5598 to 5609) is listed before Base_Theme_AppCompat at 5564.
     */
    public static final class style {
        /**
         * AVLoadingIndicatorView and its _Large and _Small variants take 5489 to 5491, the lowest
         * style values.
         */
        public static final int AVLoadingIndicatorView = 5489;
        public static final int AVLoadingIndicatorView_Large = 5490;
        public static final int AVLoadingIndicatorView_Small = 5491;
        public static final int AlertDialog_AppCompat = 5492;
        public static final int AlertDialog_AppCompat_Light = 5493;
        /**
         * AndroidThemeColorAccentYellow (5494) and AnimScale (5495) precede the Animation_ entries
         * (5496 to 5500); AnimScale sorts first because uppercase S has a lower character code
         * than lowercase a, and here line order and value agree.
         */
        public static final int AndroidThemeColorAccentYellow = 5494;
        public static final int AnimScale = 5495;
        public static final int Animation_AppCompat_Dialog = 5496;
        public static final int Animation_AppCompat_DropDownUp = 5497;
        public static final int Animation_AppCompat_Tooltip = 5498;
        public static final int Animation_Design_BottomSheetDialog = 5499;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5500;
        /**
         * Base_AlertDialog_ (5501, 5502), Base_Animation_ (5503 to 5505) and Base_CardView (5506)
         * each rise by one per line.
         */
        public static final int Base_AlertDialog_AppCompat = 5501;
        public static final int Base_AlertDialog_AppCompat_Light = 5502;
        public static final int Base_Animation_AppCompat_Dialog = 5503;
        public static final int Base_Animation_AppCompat_DropDownUp = 5504;
        public static final int Base_Animation_AppCompat_Tooltip = 5505;
        public static final int Base_CardView = 5506;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is listed before
         * Base_DialogWindowTitle_AppCompat but holds 5508 against 5507, so these two run against
         * line order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5508;
        public static final int Base_DialogWindowTitle_AppCompat = 5507;
        /**
         * Three Base_MaterialAlertDialog_ title styles, Icon, Panel and Text, take 5509 to 5511.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5509;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5510;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5511;
        /**
         * Base_TextAppearance_ covers 52 consecutive values, 5512 to 5563, from the AppCompat
         * entries through MaterialComponents to the Widget_AppCompat toolbar titles, in line
         * order.
         */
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
        /**
         * Light_Widget_PopupMenu_Large (5525) and _Small (5526) sit inside the AppCompat range
         * under Light, well apart from the non-Light Widget_PopupMenu_Large (5553) and _Small
         * (5554).
         */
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
         * Twelve Base_ThemeOverlay_ values, 5598 to 5609, are listed before the Base_Theme_ run
         * even though every one of them is higher than all 34 Base_Theme_ values (5564 to 5597).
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
         * Base_Theme_ covers 34 values, 5564 to 5597, each used once, though not in line order
         * inside the Dialog groups.
         */
        public static final int Base_Theme_AppCompat = 5564;
        public static final int Base_Theme_AppCompat_CompactMenu = 5565;
        public static final int Base_Theme_AppCompat_Dialog = 5566;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is listed before Dialog_Alert but holds 5570, after
         * the three Dialog_ variants at 5567 to 5569; W sorts before the underscore by character
         * code, while the numbers put the underscore forms first.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5570;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5567;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5568;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5569;
        /**
         * Base_Theme_AppCompat_Light_ repeats that pattern: Light is 5571, DarkActionBar 5572,
         * Light_Dialog 5573, its three variants 5574 to 5576, and Light_DialogWhenLarge 5577,
         * listed before them.
         */
        public static final int Base_Theme_AppCompat_Light = 5571;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5572;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5573;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5577;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5574;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5575;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5576;
        /**
         * The MaterialComponents themes take 5578 to 5596; each _Bridge variant sits right after
         * its base, for example Base_Theme_MaterialComponents 5578 with _Bridge 5579, and Light
         * 5587 with Light_Bridge 5588.
         */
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
        /**
         * Base_Theme_NoActionBar (5597) closes the Base_Theme_ run; the next value, 5598, is
         * Base_ThemeOverlay_AppCompat, listed earlier.
         */
        public static final int Base_Theme_NoActionBar = 5597;
        /**
         * The three Base_V14_ThemeOverlay_ values (5619 to 5621) are listed before the seven
         * Base_V14_Theme_ values (5610 to 5616), and 5617 and 5618 are not used in this holder.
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
   * The layout holder has 470 consecutive values, 4634 to 5103, rising by one per entry in
   * alphabetical order, so an entry's value is 4634 plus its position counted from zero;
   * activity_main, at position 109, is 4743. Being compile-time constants, these values can serve
   * as case labels in a switch, which a non-final or computed field could not.
   */
  public static final class layout {
    /**
     * The 28 abc_ layouts take 4634 to 4661, from abc_action_bar_title_item to abc_tooltip.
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

    /**
     * The 156 activity_ layouts take 4662 to 4817, from activity_about to activity_web_view, so
     * within this group the value is 4662 plus the alphabetical position.
     */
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

    /**
     * activity_device4_glist (4681) sorts before activity_device_auto_setting_detail (4682)
     * because the digit 4 has a lower character code than an underscore; the 23 activity_device_
     * layouts then run from 4682 to 4704.
     */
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
     * activity_pest_identification (4761) and activity_pest_identification1 (4762) are separate
     * layouts whose names differ only by the trailing digit.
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

    /**
     * brvah_quick_view_load_more (4818), the three custom_ layouts (4819 to 4821) and the two cv_
     * layouts (4822, 4823) fill the values between activity_ and design_.
     */
    public static final int brvah_quick_view_load_more = 4818;

    public static final int custom_dialog = 4819;

    public static final int custom_marker_view = 4820;

    public static final int custom_week_bar = 4821;

    public static final int cv_layout_calendar_view = 4822;

    public static final int cv_week_bar = 4823;

    /**
     * The 15 design_ layouts take 4824 to 4838, from design_bottom_navigation_item to
     * design_text_input_start_icon.
     */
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

    /**
     * The 22 dialog_ layouts take 4839 to 4860, from dialog_cloud to dialog_tip.
     */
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

    /**
     * The four empty layouts take 4861 to 4864; empty_view (4863) and emptyview (4864) differ only
     * by the underscore and are distinct constants.
     */
    public static final int empty_product_list = 4861;

    public static final int empty_source_list = 4862;

    public static final int empty_view = 4863;

    public static final int emptyview = 4864;

    /**
     * feed_img_head (4865), feed_img_item (4866) and foot_layout (4867) sit between the empty
     * layouts and the fragment_ group.
     */
    public static final int feed_img_head = 4865;

    public static final int feed_img_item = 4866;

    public static final int foot_layout = 4867;

    /**
     * The 38 fragment_ layouts take 4868 to 4905; the nine fragment_device_ entries come first,
     * 4868 to 4876.
     */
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

    /**
     * fragment_index (4890) and fragment_index1 (4891) are adjacent, separate layouts.
     */
    public static final int fragment_index = 4890;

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

    /**
     * head_layout (4906), header_ground_list (4907), home_head (4908) and
     * include_pickerview_topbar (4909) come just before the item_ group.
     */
    public static final int head_layout = 4906;

    public static final int header_ground_list = 4907;

    public static final int home_head = 4908;

    public static final int include_pickerview_topbar = 4909;

    /**
     * The 108 item_ layouts take 4910 to 5017, from item_alarm_lbind_device to item_weather_alarm,
     * rising by one per entry.
     */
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

    /**
     * The five layout_ entries (5018 to 5022) are layouts whose own names begin with layout_; they
     * are fields of this holder, not nested holders. The three map_draw_marker layouts that follow
     * take 5027 to 5029.
     */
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

    /**
     * The 14 material_ layouts take 5030 to 5043, from material_chip_input_combo to
     * material_timepicker_textinput_display.
     */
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

    /**
     * The 28 mtrl_ layouts take 5044 to 5071; the ten mtrl_calendar_ entries among them take 5050
     * to 5059.
     */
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

    /**
     * The 15 notification_ layouts take 5072 to 5086.
     */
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

    /**
     * The five page_ layouts take 5087 to 5091, followed by two permissionx_ layouts (5092, 5093)
     * and three pickerview_ layouts (5094 to 5096).
     */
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

    /**
     * The seven picture_ layouts take 5097 to 5103; picture_camera_view at 5103 is the highest
     * layout value.
     */
    public static final int picture_activity_external_preview = 5097;

    public static final int picture_activity_video_play = 5098;

    public static final int picture_album_folder_item = 5099;

    public static final int picture_alert_dialog = 5100;

    public static final int picture_audio_dialog = 5101;

    public static final int picture_bottom_bar = 5102;

    public static final int picture_camera_view = 5103;

  }

  /**
   * The menu holder has one value, 5170; plurals follows with 5171, while layout ends at 5103 and
   * style begins at 5489, so neither of these two is adjacent to another holder's range.
   */
  public static final class menu {
    public static final int ucrop_menu_activity = 5170;
  }

  /**
   * plurals has one value, 5171, the number right after menu's only entry.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 5171;
  }

    /**
     * The drawable holder has 333 consecutive values, 2722 to 3054, one per line in alphabetical
     * order from picture_btn_left_bottom_selector to zxing_scan_line, so any entry equals 2722
     * plus its position counted from zero.
     */
    public final static class drawable {
        /**
         * The 76 picture_ drawables take 2722 to 2797, from picture_btn_left_bottom_selector to
         * picture_wechat_select_cb.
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
        /**
         * popu_dialog_bg (2798), press_ln_bg (2799), press_tran_dark (2800), progressbar_bg (2801)
         * and qrcode_flashlight (2802) follow the picture_ group.
         */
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
        /**
         * The 11 selector_ drawables take 2820 to 2830. Each selector_tab_ name is one below its
         * _cultivate partner, for example selector_tab_home_selected 2825 and
         * selector_tab_home_selected_cultivate 2826.
         */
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
        /**
         * shap_none (2833) sorts before the 26 shape_ drawables (2834 to 2859) because shap_ is
         * shorter than shape_ at the point they differ; a search for shape_ does not match it.
         */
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
        /**
         * sign (2860) and its two sign_ variants (2861, 2862) precede silence (2863) and source
         * (2864).
         */
        public static final int sign = 2860;
        public static final int sign_delete = 2861;
        public static final int sign_kuang = 2862;
        public static final int silence = 2863;
        /**
         * source (2864) is followed by 43 source_ drawables, 2865 to 2907, from source_add_green
         * to source_share_weixin.
         */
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
         * ssource_share_pengyouquan (2909) sorts after splash (2908) because it starts with ss, so
         * it is not among the source_ drawables and a search for source_ misses it.
         */
        public static final int splash = 2908;
        public static final int ssource_share_pengyouquan = 2909;
        public static final int sun = 2910;
        public static final int sxt = 2911;
        /**
         * The six tab_ drawables take 2912 to 2917 in normal and selected pairs, each normal one
         * below its selected partner.
         */
        public static final int tab_ground_normal = 2912;
        public static final int tab_ground_selected = 2913;
        public static final int tab_home_normal = 2914;
        public static final int tab_home_selected = 2915;
        public static final int tab_mine_normal = 2916;
        public static final int tab_mine_selected = 2917;
        /**
         * tag_green (2918), tag_green2 (2919), tag_yellow (2920) and tag_yellow2 (2921) are
         * distinct from yellow_tag at 3036, listed much later.
         */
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
        /**
         * The 22 ucrop_ drawables take 2929 to 2950, from ucrop_crop to
         * ucrop_wrapper_controls_shape.
         */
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
        /**
         * ver_code (2951) is followed by voice (2952) and five voice_ drawables, 2953 to 2957.
         */
        public static final int ver_code = 2951;
        public static final int voice = 2952;
        public static final int voice_bg = 2953;
        public static final int voice_no = 2954;
        public static final int voice_off = 2955;
        public static final int voice_on = 2956;
        public static final int voice_setting = 2957;
        /**
         * The 39 w_ drawables take 2958 to 2996, one per line in alphabetical order.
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
        /**
         * The 17 wannoo_ drawables take 2997 to 3013.
         */
        public static final int wannoo_circle_stroke_grey = 2997;
        public static final int wannoo_dialog_fingerprint_image = 2998;
        public static final int wannoo_ic_back_black = 2999;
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
        /**
         * The seven weather_ drawables take 3015 to 3021; the four weather_alarm_color_bg_ entries
         * come first, 3015 to 3018.
         */
        public static final int weather_alarm_color_bg_blue = 3015;
        public static final int weather_alarm_color_bg_orange = 3016;
        public static final int weather_alarm_color_bg_red = 3017;
        public static final int weather_alarm_color_bg_yellow = 3018;
        public static final int weather_bg = 3019;
        public static final int weather_leidian = 3020;
        public static final int weather_point = 3021;
        public static final int weixin = 3022;
        public static final int welcome = 3023;
        /**
         * The nine white_ drawables take 3024 to 3032, from white_back to white_top_corner.
         */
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
        /**
         * The 14 yj_ drawables take 3038 to 3051.
         */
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
        /**
         * zxing_grid_scan_line (3053) and zxing_scan_line (3054) close the holder; 3054 is the
         * highest drawable value.
         */
        public static final int zxing_grid_scan_line = 3053;
        public static final int zxing_scan_line = 3054;
    }

    /**
     * The dimen holder has 132 consecutive values, 1791 to 1922, starting one above the last color
     * value, 1790; together bool, color and dimen fill 1367 to 1922 with no unused number.
     */
    public final static class dimen {
        /**
         * The 81 abc_ dimens take 1791 to 1871, from abc_action_bar_content_inset_material to
         * abc_text_size_title_material_toolbar.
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
        /**
         * The four abc_dialog_fixed_ dimens run height_major 1819, height_minor 1820, width_major
         * 1821, width_minor 1822, so each major entry is one below its minor partner.
         */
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
        /**
         * abc_disabled_alpha_material_dark (1830) and _light (1831) form a pair, the dark entry
         * one below the light one.
         */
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
        /**
         * The 18 abc_text_size_ dimens take 1854 to 1871.
         */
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
         * action_bar_size is a dimen at 1872, while attr.actionBarSize is 94; despite the similar
         * names they are separate constants in separate holders.
         */
        public static final int action_bar_size = 1872;
        public static final int appcompat_dialog_background_inset = 1873;
        /**
         * The three cardview_ dimens take 1874 to 1876; the compat_ dimens that follow take 1880
         * to 1886.
         */
        public static final int cardview_compat_inset_shadow = 1874;
        public static final int cardview_default_elevation = 1875;
        public static final int cardview_default_radius = 1876;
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
         * The 32 dimens whose names are d followed by digits take 1887 to 1918 in character order
         * of the names, not numeric order of the digits: d12 is 1889, between d117 (1888) and d120
         * (1890), so the digits in a name do not predict its value.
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
        public static final int d5 = 1910;
        public static final int d54 = 1911;
        public static final int d63 = 1912;
        public static final int d72 = 1913;
        public static final int d77 = 1914;
        public static final int d81 = 1915;
        public static final int d9 = 1916;
        public static final int d90 = 1917;
        public static final int d99 = 1918;
        /**
         * def_height (1919), default_dimension (1920) and the two design_ dimens (1921, 1922)
         * close the holder.
         */
        public static final int def_height = 1919;
        public static final int default_dimension = 1920;
        public static final int design_appbar_elevation = 1921;
        public static final int design_bottom_navigation_active_item_max_width = 1922;
    }

    /**
     * The attr holder uses two runs: 91 to 95 and 603 to 1072, so 475 values in all, with no value
     * from 96 to 602. attr.layout (637) and attr.menu (794) share simple names with the nested
     * layout and menu holders; R2.attr.layout names the int and R2.layout the holder. Reading any
     * of these constants does not make the JVM initialise the holder class, since they are
     * constant variables.
     */
    public static final class attr {
        /**
         * The first run, 91 to 95, holds five actionBar names and is written without spaces around
         * the equals sign; the formatting has no effect on the values.
         */
        public static final int actionBarDivider=91;
        public static final int actionBarItemBackground=92;
        public static final int actionBarPopupTheme=93;
        public static final int actionBarSize=94;
        public static final int actionBarSplitStyle=95;


        /**
         * The second run starts at itemTextAppearance, 603, and rises by one per entry through
         * srlEnableScrollContentWhenLoaded at 1072, except for two picture_ spots where line order
         * and value order differ.
         */
        public static final int itemTextAppearance = 603;

        public static final int itemTextAppearanceActive = 604;

        public static final int itemTextAppearanceInactive = 605;

        public static final int itemTextColor = 606;

        public static final int keyPositionType = 607;

        public static final int keyboardIcon = 608;

        public static final int keylines = 609;

        /**
         * The 22 ksw attrs take 610 to 631; SwitchButton_ in styleable lists the same names 7251
         * higher.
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

        public static final int layout = 637;

        public static final int layoutDescription = 638;

        public static final int layoutDuringTransition = 639;

        public static final int layoutManager = 640;

        /**
         * layout_anchor (641), layout_anchorGravity (642) and layout_behavior (643) share suffixes
         * with CoordinatorLayout_Layout_ entries at 7141 to 7143, which are different numbers.
         */
        public static final int layout_anchor = 641;

        public static final int layout_anchorGravity = 642;

        public static final int layout_behavior = 643;

        public static final int layout_collapseMode = 644;

        public static final int layout_collapseParallaxMultiplier = 645;

        public static final int layout_constrainedHeight = 646;

        public static final int layout_constrainedWidth = 647;

        /**
         * The 40 layout_constraint attrs take 648 to 687, in the same name order as the matching
         * Constraint_layout_ entries from 6878.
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

        /**
         * layout_dodgeInsetEdges (688) sits between layout_constraintWidth_percent (687) and
         * layout_editor_absoluteX (689), which is why the Constraint_layout_ offset from attr
         * drops from 6230 to 6229 after this point.
         */
        public static final int layout_dodgeInsetEdges = 688;

        public static final int layout_editor_absoluteX = 689;

        public static final int layout_editor_absoluteY = 690;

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
         * layout_srlBackgroundColor (702) and layout_srlSpinnerStyle (703) match
         * SmartRefreshLayout_Layout_ names at 7818 and 7819.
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

        /**
         * The 14 materialCalendar attrs take 739 to 752, alphabetical from materialCalendarDay to
         * materialCalendarYearNavigationButton.
         */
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

        public static final int max_multi_select_size = 769;

        public static final int max_select = 770;

        public static final int max_select_range = 771;

        public static final int max_year = 772;

        public static final int max_year_day = 773;

        public static final int max_year_month = 774;

        /**
         * The 18 mcv_ attrs take 775 to 792.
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

        /**
         * The five mh attrs take 795 to 799, and the six mock_ attrs further on take 809 to 814.
         */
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
         * The 30 picture_ attrs take 874 to 903, each number used once, but not in line order in
         * two places.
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
         * picture_folder_checked_dot is listed before picture_folder_textColor and
         * picture_folder_textSize yet holds 889, after their 887 and 888; line order follows
         * character codes, the numbers do not.
         */
        public static final int picture_folder_checked_dot = 889;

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
         * picture_statusFontColor is listed before picture_status_color but holds 898 against 897,
         * since uppercase F sorts before the underscore by character code.
         */
        public static final int picture_statusFontColor = 898;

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
         * The 34 qrcv_ attrs take 920 to 953, in the same order as the QRCodeView_ entries that
         * sit 6720 higher.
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
         * The seven sidebar_ attrs take 1018 to 1024, matching the waveSideBar_ entries 7116
         * higher.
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
         * The 32 srl attrs take 1041 to 1072; 1072 is the highest attr value.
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

        public static final int srlEnableScrollContentWhenLoaded = 1072;
    }
    /**
     * The bool holder has three values, 1367 to 1369; color continues at 1370 with no number
     * skipped.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=1367;
        public static final int abc_config_actionMenuItemAllCaps=1368;
        public static final int mtrl_btn_textappearance_all_caps=1369;
    }
    /**
     * The color holder has 421 consecutive values, 1370 to 1790, one per line in alphabetical
     * order, so an entry equals 1370 plus its position counted from zero; dimen continues at 1791.
     */
    public static final class color {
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
        /**
         * Many colors come in dark and light pairs with the dark entry one below, for example
         * accent_material_dark 1395 and accent_material_light 1396.
         */
        public static final int accent_material_dark=1395;
        public static final int accent_material_light=1396;
        public static final int agricultureThemColor=1397;
        public static final int androidx_core_ripple_material_light=1398;
        public static final int androidx_core_secondary_text_default_material_light=1399;
        public static final int background_floating_material_dark=1400;
        public static final int background_floating_material_light=1401;
        public static final int background_material_dark=1402;
        public static final int background_material_light=1403;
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
        /**
         * The 13 design_dark_default_color_ entries (1431 to 1443) and the 13
         * design_default_color_ entries (1444 to 1456) share suffixes in the same order, so each
         * dark entry is 13 below its partner, for example primary at 1438 and 1451.
         */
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
        /**
         * The eight green entries take 1475 to 1482 and the 15 grey_ entries take 1483 to 1497, in
         * character order of the names.
         */
        public static final int green=1475;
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
         * The 14 lc_demo_color_ entries take 1505 to 1518, ordered by the characters of their
         * suffixes.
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
        /**
         * login_selected_color (1521) and its _cultivate partner (1522) are adjacent, as are
         * main_button_text_color (1524) and its _sel partner (1525).
         */
        public static final int login_selected_color=1521;
        public static final int login_selected_color_cultivate=1522;
        public static final int main_button_bg=1523;
        public static final int main_button_text_color=1524;
        public static final int main_button_text_color_sel=1525;
        /**
         * The 34 material_ colors take 1526 to 1559.
         */
        public static final int material_blue_grey_800=1526;
        public static final int material_blue_grey_900=1527;
        public static final int material_blue_grey_950=1528;
        public static final int material_cursor_color=1529;
        public static final int material_deep_teal_200=1530;
        public static final int material_deep_teal_500=1531;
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
        /**
         * The 51 mtrl_ colors take 1571 to 1621.
         */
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
        /**
         * The nine pickerview_ colors take 1631 to 1639.
         */
        public static final int pickerview_bgColor_default=1631;
        public static final int pickerview_bgColor_overlay=1632;
        public static final int pickerview_bg_topbar=1633;
        public static final int pickerview_timebtn_nor=1634;
        public static final int pickerview_timebtn_pre=1635;
        public static final int pickerview_topbar_title=1636;
        public static final int pickerview_wheelview_textcolor_center=1637;
        public static final int pickerview_wheelview_textcolor_divider=1638;
        public static final int pickerview_wheelview_textcolor_out=1639;
        /**
         * The 37 picture_color_ entries take 1640 to 1676, ordered by the characters of their
         * suffixes.
         */
        public static final int picture_color_20=1640;
        public static final int picture_color_20c064=1641;
        public static final int picture_color_394a3e=1642;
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
        /**
         * Each tab and tablayout color is one below its _cultivate partner, for example
         * tablayout_indicator_color 1708 and 1709; tablayout_text_color (1712) and
         * tablayout_text_colors (1714) differ only by a trailing s.
         */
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
        public static final int test_mtrl_calendar_day=1716;
        public static final int test_mtrl_calendar_day_selected=1717;
        public static final int text_color_desc=1718;
        public static final int text_color_title=1719;
        public static final int tooltip_background_dark=1720;
        public static final int tooltip_background_light=1721;
        /**
         * The 27 ucrop_ colors take 1722 to 1748; the last of them,
         * ucrop_scale_text_view_selector, does not carry the ucrop_color_ prefix.
         */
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
         * The 37 wannoo_ colors take 1749 to 1785, with wannoo_main_bottom_btn_color (1768) one
         * below its _sel partner (1769).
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
         * white (1787), white60 (1788), yellow (1789) and yellow_light (1790) close the color
         * holder; 1790 is one below the first dimen value.
         */
        public static final int white=1787;
        public static final int white60=1788;
        public static final int yellow=1789;
        public static final int yellow_light=1790;
    }
}
