/*
 * Inflates and holds the FAQ screen layout for data binding. The static inflate methods build it
 * from LayoutIds.activity_faq, and each instance keeps final references to the included toolbar
 * binding, the root ConstraintLayout, the RecyclerView and the status bar view, plus a settable
 * FaqViewModel. Subclasses implement setViewModel to connect the model to these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.views.StatusBarView;
import faq.FaqViewModel;
import app.res.LayoutIds;

public abstract class AbstractFaqBinding extends androidx.databinding.ViewDataBinding {
    public final ItemThreeIconsBinding toolbar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final StatusBarView statusBarView;

    public FaqViewModel viewModel;

    public AbstractFaqBinding(Object bindingComponent, View root, int localFieldCount,
                              ItemThreeIconsBinding toolbar, ConstraintLayout rootLayout,
                              RecyclerView recyclerView, StatusBarView statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
    }

    /**
     * Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static AbstractFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractFaqBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // add itself. The cast throws ClassCastException if the inflated layout does not produce
        // an AbstractFaqBinding.
        return (AbstractFaqBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_faq, null, false, bindingComponent);
    }

    public abstract void setViewModel(FaqViewModel viewModel);
}
