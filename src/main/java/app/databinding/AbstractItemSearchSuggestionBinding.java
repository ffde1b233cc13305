/*
 * Holds the three views of a search-suggestion row (an icon, the query text and a delete image)
 * and inflates that row. Unlike the screen bindings, both inflate overloads take a parent and an
 * attach flag and pass them to inflateInternal with LayoutIds.item_search_suggestion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemSearchSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView queryText;
    /**
     * ItemSearchSuggestionBinding supplies iconImage from slot 1, queryText from slot 2 and
     * deleteImage from slot 3 of its mapBindings array.
     */
    public AbstractItemSearchSuggestionBinding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull AppCompatImageView deleteImage,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView queryText) {
        super(component, root, fieldCount);
        this.deleteImage = deleteImage;
        this.iconImage = iconImage;
        this.queryText = queryText;
    }
    /**
     * Convenience overload that passes the default component from DataBindingUtil.
     */
    @NonNull
    public static AbstractItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows the usual call passes the list as root with attachToRoot false, so the row
        // gets the parent's layout params while the list adds the row itself.
        return (AbstractItemSearchSuggestionBinding)
                inflateInternal(inflater, LayoutIds.item_search_suggestion, root, attachToRoot, component);
    }
}
