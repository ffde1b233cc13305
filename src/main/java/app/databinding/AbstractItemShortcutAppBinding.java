/*
 * Holds the two views of a shortcut app row, a RoundedImageView icon and a name text, and inflates
 * that row from LayoutIds.item_shortcut_app. The constructor only stores the views in parameter
 * order. Inflation takes a parent and an attach flag, so the row can be built for a list or added
 * straight into a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemShortcutAppBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView shortcutIcon;
    @NonNull
    public final AppCompatTextView nameText;
    public AbstractItemShortcutAppBinding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull RoundedImageView shortcutIcon,
            @NonNull AppCompatTextView nameText) {
        super(component, root, fieldCount);
        this.shortcutIcon = shortcutIcon;
        this.nameText = nameText;
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static AbstractItemShortcutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractItemShortcutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root before it is returned; with false, root only
        // supplies layout params, which is what a list adapter needs.
        return (AbstractItemShortcutAppBinding)
                inflateInternal(inflater, LayoutIds.item_shortcut_app, root, attachToRoot, component);
    }
}
