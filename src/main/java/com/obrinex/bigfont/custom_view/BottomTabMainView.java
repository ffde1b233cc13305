/*
 * Builds a bottom-tab item as a FrameLayout that inflates view_bottom_tab_main into itself through
 * data binding. It forwards this tab's MainTabItem and the currently selected item to the binding,
 * so the layout's expressions decide how the tab looks.
 */
package com.obrinex.bigfont.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.obrinex.bigfont.R;

import databinding.ViewBottomTabMainBinding;

import kotlin.jvm.internal.Intrinsics;

import types.MainTabItem;

public final class BottomTabMainView extends FrameLayout {
    public final ViewBottomTabMainBinding binding;

    public BottomTabMainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        int inflateFlags = ViewBottomTabMainBinding.INFLATE_FLAGS;
        // attachToParent is true, so the inflated layout is added as a child of this FrameLayout
        // and not returned detached.
        ViewBottomTabMainBinding inflated = (ViewBottomTabMainBinding) DataBindingUtil.inflate(from, R.layout.view_bottom_tab_main, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
    }

    public final void setTabInfo(MainTabItem info) {
        Intrinsics.checkNotNullParameter(info, "info");
        binding.setTabInfo(info);
    }

    /**
     * Passing null fails at the Intrinsics check; otherwise the binding variable is updated and
     * the layout re-evaluates its selection expressions.
     */
    public final void setTabSelected(MainTabItem selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        binding.setTabSelected(selected);
    }
}
