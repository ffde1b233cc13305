/*
 * Holds a search bar's left and right image views and its text field, plus a settable
 * SearchViewModel that subclasses wire up in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.bigfont.search.SearchViewModel;

public abstract class AbstractSearchBarBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final AppCompatEditText txtSearch;

    public SearchViewModel viewModel;

    public AbstractSearchBarBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView ivLeft, AppCompatImageView ivRight,
                                    AppCompatEditText searchEditText) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        // The constructor parameter searchEditText is stored under the field name txtSearch, so
        // code reading the field must use that name.
        this.txtSearch = searchEditText;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
