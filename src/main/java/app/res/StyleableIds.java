/*
 * Pairs each custom view name with an int array of attribute ids, and declares one int per array
 * slot, named ViewName_attribute, whose value is that slot's position. An index only has meaning
 * against its own array: AppCompatTextView_textLocale is 23, the last slot of a 24-entry array,
 * while GlideImageView_glideLoad is 0 in a one-entry array. All members are plain static
 * initializers, so no order between fields matters.
 */
package app.res;

public final class StyleableIds {
    /**
     * Entries rise from 16842804 to 2130969929, and the index constants below follow this slot
     * order. Adding, removing or reordering an element shifts every later position, and each later
     * index must change to match; for instance, autoSizeTextType must stay at 5 beside the sixth
     * value, 2130968651.
     */
    public static int[] AppCompatTextView = {16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651,
            2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969043,
            2130969116, 2130969155, 2130969164, 2130969214, 2130969215, 2130969312, 2130969391, 2130969858, 2130969929};
    public static int AppCompatTextView_android_textAppearance = 0;
    public static int AppCompatTextView_autoSizeMaxTextSize = 1;
    public static int AppCompatTextView_autoSizeMinTextSize = 2;
    public static int AppCompatTextView_autoSizePresetSizes = 3;
    public static int AppCompatTextView_autoSizeStepGranularity = 4;
    public static int AppCompatTextView_autoSizeTextType = 5;
    public static int AppCompatTextView_drawableBottomCompat = 6;
    public static int AppCompatTextView_drawableEndCompat = 7;
    public static int AppCompatTextView_drawableLeftCompat = 8;
    public static int AppCompatTextView_drawableRightCompat = 9;
    public static int AppCompatTextView_drawableStartCompat = 10;
    public static int AppCompatTextView_drawableTint = 11;
    public static int AppCompatTextView_drawableTintMode = 12;
    public static int AppCompatTextView_drawableTopCompat = 13;
    public static int AppCompatTextView_emojiCompatEnabled = 14;
    public static int AppCompatTextView_firstBaselineToTopHeight = 15;
    public static int AppCompatTextView_fontFamily = 16;
    public static int AppCompatTextView_fontVariationSettings = 17;
    public static int AppCompatTextView_highlightGradient = 18;
    public static int AppCompatTextView_highlightTarget = 19;
    public static int AppCompatTextView_lastBaselineToBottomHeight = 20;
    public static int AppCompatTextView_lineHeight = 21;
    public static int AppCompatTextView_textAllCaps = 22;
    public static int AppCompatTextView_textLocale = 23;
    /**
     * sbMax takes slot 0 and sbMin slot 1, following the array's rising values 2130969685 and
     * 2130969686 rather than a min-before-max order.
     */
    public static int[] BigFontSeekBarView = {2130969685, 2130969686};
    public static int BigFontSeekBarView_sbMax = 0;
    public static int BigFontSeekBarView_sbMin = 1;
    /**
     * These four indexes are declared ahead of the array they point into, which has no effect with
     * constant initializers; orientation at 0 pairs with the first value, 16842948.
     */
    public static int ExpandableLayout_android_orientation = 0;
    public static int ExpandableLayout_el_duration = 1;
    public static int ExpandableLayout_el_expanded = 2;
    public static int ExpandableLayout_el_parallax = 3;
    public static int[] ExpandableLayout = {16842948, 2130969036, 2130969037, 2130969038};
    public static int FullShadowLayout_fsl_borderBottomWidth = 0;
    public static int FullShadowLayout_fsl_borderColor = 1;
    public static int FullShadowLayout_fsl_borderLeftWidth = 2;
    public static int FullShadowLayout_fsl_borderRightWidth = 3;
    public static int FullShadowLayout_fsl_borderTopWidth = 4;
    public static int FullShadowLayout_fsl_cornerBottomLeft = 5;
    public static int FullShadowLayout_fsl_cornerBottomRight = 6;
    public static int FullShadowLayout_fsl_cornerTopLeft = 7;
    public static int FullShadowLayout_fsl_cornerTopRight = 8;
    public static int FullShadowLayout_fsl_fillColor = 9;
    public static int FullShadowLayout_fsl_shadowBlur = 10;
    public static int FullShadowLayout_fsl_shadowColor = 11;
    /**
     * There are twelve values for twelve indexes, 0 through 11: fsl_borderBottomWidth at 0 pairs
     * with 2130969170 and fsl_shadowColor at 11 with 2130969181, and the values climb by exactly
     * one across the array.
     */
    public static int[] FullShadowLayout = {2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181};
    public static int GlideImageView_glideLoad = 0;
    public static int[] GlideImageView = {2130969184};
}
