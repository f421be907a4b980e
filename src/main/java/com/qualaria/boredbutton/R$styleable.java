/*
 * Groups attribute resource ids by custom view. Each int array lists one view's attributes, and
 * each int beside it is that attribute's position in the array. For example,
 * BorderedTextView_textBorderWidth = 1 names the second id of BorderedTextView.
 */
package com.qualaria.boredbutton;

public final class R$styleable {

    public static int[] BorderedTextView = {2130969801, 2130969802};
    public static int BorderedTextView_textBorderColor = 0;
    public static int BorderedTextView_textBorderWidth = 1;

    /**
     * The index constants follow the array order, so CarouselItem_carouselImage = 2 picks the
     * third id. Reordering an array without renumbering its indexes would make each index name a
     * different attribute.
     */
    public static int[] CarouselItem = {2130968785, 2130968786, 2130968787, 2130968788};
    public static int CarouselItem_carouselBgColor = 0;
    public static int CarouselItem_carouselDesc    = 1;
    public static int CarouselItem_carouselImage   = 2;
    public static int CarouselItem_carouselTitle   = 3;

    public static int[] CashVaultProgressBar = {2130969429, 2130969582, 2130969649};
    public static int CashVaultProgressBar_maxValue     = 0;
    public static int CashVaultProgressBar_progress     = 1;
    public static int CashVaultProgressBar_showStartDot = 2;

    public static int[] CashVaultWheelView = {2130968999, 2130969000, 2130969001, 2130969002};
    public static int CashVaultWheelView_cvwCursor      = 0;
    public static int CashVaultWheelView_cvwCursorSize  = 1;
    public static int CashVaultWheelView_cvwIncludeGlow = 2;
    public static int CashVaultWheelView_cvwTextColor   = 3;

    public static int[] GradientTextView = {2130969057, 2130969170, 2130969684};
    public static int GradientTextView_endColor          = 0;
    public static int GradientTextView_gradientDirection = 1;
    public static int GradientTextView_startColor        = 2;

    public static int[] TextViewOutline = {2130969536, 2130969537};
    public static int TextViewOutline_outlineColor = 0;
    public static int TextViewOutline_outlineWidth  = 1;

    /**
     * WheelView uses the same four-slot layout as CashVaultWheelView (cursor, cursor size, glow,
     * text color), but with its own attribute ids.
     */
    public static int[] WheelView = {2130969361, 2130969362, 2130969363, 2130969364};
    public static int WheelView_lkwCursor      = 0;
    public static int WheelView_lkwCursorSize  = 1;
    public static int WheelView_lkwIncludeGlow = 2;
    public static int WheelView_lkwTextColor   = 3;
}
