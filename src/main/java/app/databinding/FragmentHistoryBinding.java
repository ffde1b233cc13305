/*
 * Declares typed view handles for the history screen layout and a HistoryActions slot that click
 * handlers read, and leaves the presenter setter and the rebinding steps to a subclass. Callers
 * inflate through the static inflate methods. These pass the layout id to the data binding
 * runtime, which builds the concrete subclass and supplies the views in this constructor's
 * parameter order. Every view field is final and set once in the constructor. mPresenter is the
 * only field that is not final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.history.HistoryActions;
import app.res.LayoutIds;

/**
 * Extends ViewDataBinding, which holds the root view and schedules rebinds. Subclasses must
 * implement setPresenter along with the binding lifecycle methods.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layout1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDeleteBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmptySaveLinks;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    /**
     * Nullable: the implementation's click handlers check it and ignore the click when it is
     * unset. Writing it directly skips the dirty flag and the notifyPropertyChanged call that
     * setPresenter performs.
     */
    @Nullable
    public HistoryActions mPresenter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelected;

    /**
     * The three leading arguments go straight to ViewDataBinding. The views follow in a fixed
     * order that the implementation fills from its bindings array, so adding or reordering a
     * parameter means changing both constructors.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView btnDelete, androidx.appcompat.widget.AppCompatImageView ivCheckBox, androidx.appcompat.widget.AppCompatImageView ivMore, androidx.appcompat.widget.LinearLayoutCompat layout1, androidx.appcompat.widget.LinearLayoutCompat layout2, androidx.constraintlayout.widget.ConstraintLayout layoutDeleteBar, androidx.constraintlayout.widget.ConstraintLayout layoutEmptySaveLinks, androidx.constraintlayout.widget.ConstraintLayout main, androidx.recyclerview.widget.RecyclerView rcvHistory, androidx.appcompat.widget.AppCompatImageView ivClear, androidx.appcompat.widget.AppCompatTextView tvCountOne, androidx.appcompat.widget.AppCompatTextView tvCountTwo, androidx.appcompat.widget.AppCompatTextView tvCountThree, androidx.appcompat.widget.AppCompatTextView tvSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.btnDelete = btnDelete;
        this.ivCheckBox = ivCheckBox;
        this.ivMore = ivMore;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layoutDeleteBar = layoutDeleteBar;
        this.layoutEmptySaveLinks = layoutEmptySaveLinks;
        this.main = main;
        this.rcvHistory = rcvHistory;
        this.ivClear = ivClear;
        this.tvCountOne = tvCountOne;
        this.tvCountTwo = tvCountTwo;
        this.tvCountThree = tvCountThree;
        this.tvSelected = tvSelected;
    }

    /**
     * Uses the library's default binding component. inflateInternal gets a null parent and false
     * for attach, so the caller must add the returned root view itself.
     */
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only if the runtime builds a FragmentHistoryBinding subclass for
        // LayoutIds.fragment_history; otherwise it throws ClassCastException.
        return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_history, null, false, bindingComponent);
    }

    /**
     * Implementations store the presenter and request a rebind. Passing null turns every click
     * into a no-op.
     */
    public abstract void setPresenter(@Nullable HistoryActions Presenter);
}
