/*
 * Copies the app's animation resource ids into public static fields that can be looked up by name.
 */
package app.res;

import com.obrinex.bigfont.R;

public final class AnimationIds {
    public static int fade_out = R.anim.fade_out;
    public static int fade_in = R.anim.fade_in;
    public static int button_shine = R.anim.button_shine;
    public static int zoom_in = R.anim.zoom_in;
    public static int zoom_out = R.anim.zoom_out;

}
