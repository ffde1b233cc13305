/*
 * Declares view handles for a layout with three rows (fonts, icons, news), each with its own icon
 * and text, plus the FontSizeViewModel slot that clicks are sent to. There are no inflate helpers
 * here. The concrete subclass receives its views from the data binding runtime in this
 * constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mainscreen.FontSizeViewModel;

public abstract class ItemSectionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFonts;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutIcons;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutNews;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFont;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconNews;
    /**
     * Not final and nullable. Set it through setViewModel so a rebind is requested. Null makes
     * every click a no-op.
     */
    @Nullable
    public FontSizeViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFont;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNews;

    /**
     * The parameter order is fixed by the implementation's slot reads: the three rows, then the
     * three icons, then the three texts.
     */
    public ItemSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutFonts, androidx.appcompat.widget.LinearLayoutCompat layoutIcons, androidx.appcompat.widget.LinearLayoutCompat layoutNews, androidx.appcompat.widget.AppCompatImageView iconFont, androidx.appcompat.widget.AppCompatImageView iconIcons, androidx.appcompat.widget.AppCompatImageView iconNews, androidx.appcompat.widget.AppCompatTextView tvFont, androidx.appcompat.widget.AppCompatTextView tvIcons, androidx.appcompat.widget.AppCompatTextView tvNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFonts = layoutFonts;
        this.layoutIcons = layoutIcons;
        this.layoutNews = layoutNews;
        this.iconFont = iconFont;
        this.iconIcons = iconIcons;
        this.iconNews = iconNews;
        this.tvFont = tvFont;
        this.tvIcons = tvIcons;
        this.tvNews = tvNews;
    }


    /**
     * Implementations store the model, notify and request a rebind.
     */
    public abstract void setViewModel(@Nullable FontSizeViewModel ViewModel);
}
