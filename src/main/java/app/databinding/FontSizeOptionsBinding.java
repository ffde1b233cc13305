/*
 * Holds the view model in mViewModel; the implementation's setViewModel writes it and marks the
 * binding dirty, and setVariable routes variable id 3 there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mainscreen.FontSizeViewModel;

/**
 * Binding of layout_main_font_size, the font-size options that the font-size screen includes and
 * hands its view model to.
 */
public abstract class FontSizeOptionsBinding extends ViewDataBinding {

    @Nullable
    public FontSizeViewModel mViewModel;

    public FontSizeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);
}
