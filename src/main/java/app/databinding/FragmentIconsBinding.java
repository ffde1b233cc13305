/*
 * Gives typed access to the views of the fragment_icons layout and to an IconsScreenListener, as a
 * ViewDataBinding subclass. inflate() passes the layout id to ViewDataBinding.inflateInternal with
 * no parent and casts the result. A concrete subclass fills the final view fields through the
 * constructor and implements setModel to store the listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.mideto.screen.IconsScreenListener;
import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIconsBinding extends ViewDataBinding {

    public final AppCompatTextView tvSearchAppName;
    public final NestedScrollView scrollMain;
    public final LinearLayoutCompat layoutFeatures;
    public final ConstraintLayout layoutRoot;
    public final FrameLayout overlay;
    public final RecyclerView rcvAllApps;
    public final RecyclerView rcvRecently;
    public final AppCompatTextView tvTitle1;
    public final AppCompatTextView tvTitle2;

    /**
     * Mutable, unlike the views; the subclass reads it at click time, so it can be replaced after
     * inflation.
     */
    public IconsScreenListener mIconsModel;

    public FragmentIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvSearchAppName, NestedScrollView scrollMain, LinearLayoutCompat layoutFeatures, ConstraintLayout layoutRoot, FrameLayout overlay, RecyclerView rcvAllApps, RecyclerView rcvRecently, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchAppName = tvSearchAppName;
        this.scrollMain = scrollMain;
        this.layoutFeatures = layoutFeatures;
        this.layoutRoot = layoutRoot;
        this.overlay = overlay;
        this.rcvAllApps = rcvAllApps;
        this.rcvRecently = rcvRecently;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * The subclass stores the listener here and marks the binding dirty; it does not re-attach any
     * view listener.
     */
    public abstract void setModel(IconsScreenListener model);

    /**
     * Uses DataBindingUtil's default component; the root is returned unattached, so the caller
     * must add it to a parent.
     */
    public static FragmentIconsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIconsBinding inflate(LayoutInflater inflater, Object component) {
        // The cast only holds if the fragment_icons layout is mapped to a FragmentIconsBinding
        // subclass.
        return (FragmentIconsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_icons, null, false, component);
    }

}
