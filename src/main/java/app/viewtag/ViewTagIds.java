/*
 * Re-exposes view tag id resources from the AndroidX Fragment library's R class as public static
 * fields in this package.
 */
package app.viewtag;

import androidx.fragment.R;

public final class ViewTagIds {
    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
}
