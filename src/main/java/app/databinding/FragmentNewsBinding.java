/*
 * Gives typed access to the views of the fragment_news layout, with three tab labels, a tab
 * container and a ViewPager2, plus a NewsViewModel. inflate() passes the layout id to
 * ViewDataBinding.inflateInternal with no parent and casts the result. A concrete subclass fills
 * the final view fields through the constructor and implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import news.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutTabs;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView tvTabAll;
    public final AppCompatTextView tvTabFeatured;
    public final AppCompatTextView tvTabNew;
    public final ViewPager2 pagerNews;

    /**
     * Mutable field the subclass reads at click time to call selectTab.
     */
    public NewsViewModel mViewModel;

    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutTabs, ConstraintLayout layoutRoot, AppCompatTextView tvTabAll, AppCompatTextView tvTabFeatured, AppCompatTextView tvTabNew, ViewPager2 pagerNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.layoutRoot = layoutRoot;
        this.tvTabAll = tvTabAll;
        this.tvTabFeatured = tvTabFeatured;
        this.tvTabNew = tvTabNew;
        this.pagerNews = pagerNews;
    }

    /**
     * The subclass stores the model and marks the binding dirty; it does not re-attach the tab
     * listeners.
     */
    public abstract void setModel(NewsViewModel model);

    /**
     * Uses DataBindingUtil's default component and returns the root unattached.
     */
    public static FragmentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsBinding inflate(LayoutInflater inflater, Object component) {
        // The cast only holds if the fragment_news layout is mapped to a FragmentNewsBinding
        // subclass.
        return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_news, null, false, component);
    }

}
