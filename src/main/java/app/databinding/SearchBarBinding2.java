/*
 * Declares the back and clear buttons and the search text field of a search bar, plus the
 * ActionsViewModel slot that their clicks are sent to. The concrete subclass supplies the views
 * and implements setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.newssearch.ActionsViewModel;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClear;
    /**
     * Nullable. The implementation's click handlers check it and do nothing when it is unset.
     */
    @Nullable
    public ActionsViewModel mPresenter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txtSearch;

    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatImageView btnClear, androidx.appcompat.widget.AppCompatEditText txtSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.txtSearch = txtSearch;
    }


    public abstract void setPresenter(@Nullable ActionsViewModel Presenter);
}
