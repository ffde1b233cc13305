package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.bigfont.views.StatusBarView;
import faq.FaqViewModel;
import app.res.LayoutIds;

/**
 * Holds the FAQ screen views, including an included toolbar binding, and a view model bound by
 * subclasses.
 */
public abstract class AbstractFaqBinding extends g1.g_2 {
    public final FaqToolbarBinding toolbar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final StatusBarView statusBarView;

    public FaqViewModel viewModel;

    public AbstractFaqBinding(Object bindingComponent, View root, int localFieldCount,
                              FaqToolbarBinding toolbar, ConstraintLayout rootLayout,
                              RecyclerView recyclerView, StatusBarView statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
    }

    /**
     * Uses the component returned by g1.f_2.d().
     */
    public static AbstractFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, g1.f_2.d());
    }

    @Deprecated
    public static AbstractFaqBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attach false, so the caller must add the root to a
        // container itself.
        return (AbstractFaqBinding) g1.g_2.r(inflater, LayoutIds.activity_faq, null, false, bindingComponent);
    }

    public abstract void setViewModel(FaqViewModel viewModel);
}
