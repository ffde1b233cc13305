package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import g1.f_2;
import g1.g_2;

/**
 * Base type for one shortcut app item: a rounded icon and a name label.
 */
public abstract class AbstractItemShortcutAppBinding extends g_2 {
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
     * Uses the default component from f_2.
     */
    @NonNull
    public static AbstractItemShortcutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f_2.d());
    }
    @Deprecated
    @NonNull
    public static AbstractItemShortcutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so the caller chooses whether the item joins
        // the root.
        return (AbstractItemShortcutAppBinding)
                r(inflater, LayoutIds.item_shortcut_app, root, attachToRoot, component);
    }
}
