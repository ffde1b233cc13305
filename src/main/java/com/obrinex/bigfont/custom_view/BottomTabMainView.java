package com.obrinex.bigfont.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.obrinex.bigfont.R;

import databinding.ViewBottomTabMainBinding;

import me.k_2;

import types.MainTabItem;

import z0.e_2;
import z0.j_2;

/**
 * Bottom tab whose appearance comes fully from data-bound tab info and the selected tab.
 */
public final class BottomTabMainView extends FrameLayout {
    public final ViewBottomTabMainBinding binding;

    public BottomTabMainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        k_2.f(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        int inflateFlags = ViewBottomTabMainBinding.INFLATE_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = e_2.a;
        // Inflates into this view and attaches right away, so no separate addView is needed.
        ViewBottomTabMainBinding inflated = (ViewBottomTabMainBinding) j_2.i(from, R.layout.view_bottom_tab_main, this, true, null);
        k_2.e(inflated, "inflate(...)");
        this.binding = inflated;
    }

    public final void setTabInfo(MainTabItem info) {
        k_2.f(info, "info");
        binding.setTabInfo(info);
    }

    /**
     * Hands over the currently selected item; the binding compares it with this tab's own info.
     */
    public final void setTabSelected(MainTabItem selected) {
        k_2.f(selected, "selected");
        binding.setTabSelected(selected);
    }
}
