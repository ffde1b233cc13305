/*
 * Holds integer ids for nine named styles as non-final static int fields; values rise with the
 * names' character order, from 2132017241 to 2132018018, with jumps between them.
 */
package app.res;

public final class StyleIds {
    public static int Base_Theme_Bigfont = 2132017241;
    public static int BottomNavShapeAppearance = 2132017444;
    public static int BottomNavigationView = 2132017445;
    public static int BottomNavigationView_Active = 2132017446;
    public static int DialogFadeAnimation = 2132017452;
    public static int DialogZoomAnimation = 2132017453;
    public static int TermAndPrivacyPolicy = 2132017635;
    public static int Theme_Bigfont = 2132017813;
    public static int TranslucentAppTheme = 2132018018;
}
