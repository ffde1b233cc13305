/*
 * Declares typed view handles for the search screen layout and a NewsTopicListener slot that click
 * handlers read, and leaves setPresenter to the concrete binding. The static inflate methods pass
 * LayoutIds.fragment_search to the data binding runtime. The runtime constructs the concrete
 * subclass and hands the views to this constructor in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.ui.zenvato.NewsTopicListener;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSecond;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFirst;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSecond;
    /**
     * The only field that is not final. Set it through setPresenter so the dirty flag and the
     * property notification happen. Null makes every click a no-op.
     */
    @Nullable
    public NewsTopicListener mPresenter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLast;

    /**
     * The view parameters must stay in the order in which the implementation reads them from its
     * bindings array.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSubtitle, androidx.appcompat.widget.AppCompatTextView tvHint, androidx.appcompat.widget.AppCompatTextView tvFirst, androidx.appcompat.widget.AppCompatTextView tvSecond, androidx.appcompat.widget.LinearLayoutCompat layoutFirst, androidx.appcompat.widget.LinearLayoutCompat layoutSecond, androidx.appcompat.widget.AppCompatTextView tvLast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tvLast = tvLast;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component. The
     * caller must add the returned root itself.
     */
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search, null, false, bindingComponent);
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setPresenter(@Nullable NewsTopicListener Presenter);
}
