/*
 * Copies the app's colour resource ids into public static fields, one per colour resource of the
 * same name. Each field holds a resource id, not a colour value.
 */
package app.res;

import com.obrinex.bigfont.R;

public final class ColorIds {

    /**
     * To get the ARGB int, resolve the id with ContextCompat.getColor or Resources.getColor, which
     * applies the current theme and configuration.
     */
    public static int ic_launcher_background = R.color.ic_launcher_background;

    /**
     * Each field from here down copies the id of the colour resource with exactly the same name.
     * The blank line only groups them.
     */
    public static int ffd542 = R.color.ffd542;
    public static int d9dff6 = R.color.d9dff6;
    public static int eeefff = R.color.eeefff;
    public static int eff2ff = R.color.eff2ff;
    public static int bdbdbd = R.color.bdbdbd;
    public static int black = R.color.black;
    public static int white = R.color.white;
    public static int actionButton_color = R.color.actionButton_color;
    public static int ripple_color = R.color.ripple_color;
    public static int f64a00 = R.color.f64a00;
    public static int b9b9b9 = R.color.b9b9b9;
    public static int b5c1f5 = R.color.b5c1f5;
    public static int b4b4b4 = R.color.b4b4b4;
    public static int tvTitleNotification_color = R.color.tvTitleNotification_color;
    public static int tvDesNotification_color = R.color.tvDesNotification_color;

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels or annotation values, and code that reassigns one changes it for
     * every reader.
     */
    public static int FF6B17 = R.color.FF6B17;
    public static int F9F9F6 = R.color.F9F9F6;
    public static int _081F5D = R.color._081F5D;
    public static int _B1C6F4 = R.color._B1C6F4;
    public static int _9c9c9c = R.color._9c9c9c;
    public static int _2d2d2d = R.color._2d2d2d;
    public static int _333333 = R.color._333333;
    public static int _FFBD12 = R.color._FFBD12;
    public static int _629FF8 = R.color._629FF8;
    public static int _717171 = R.color._717171;
    public static int _3158fe = R.color._3158fe;
    public static int _99333333 = R.color._99333333;
    public static int CE2227 = R.color.CE2227;
    public static int _494D51 = R.color._494D51;
    public static int D32928 = R.color.D32928;
    public static int _00884C = R.color._00884C;
    public static int _0064F0 = R.color._0064F0;
    public static int _525252 = R.color._525252;
    public static int _182c80 = R.color._182c80;
    public static int FF4248 = R.color.FF4248;
    public static int _1D1D27 = R.color._1D1D27;
    public static int _2100ff = R.color._2100ff;
    public static int FFC100 = R.color.FFC100;
    public static int _020617 = R.color._020617;
    public static int _000f93 = R.color._000f93;
    public static int _99000000 = R.color._99000000;
    public static int _9CA3AF = R.color._9CA3AF;
}
