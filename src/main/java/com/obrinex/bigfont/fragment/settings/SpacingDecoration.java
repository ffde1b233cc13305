/*
 * Adds per-item offsets to a RecyclerView, all scaled from a base unit that SpacingDpInitializer
 * computes once and lazily. Each item gets two units on the left and right, and three quarters of
 * a unit at top and bottom. The exceptions are the first item, which gets three units on top, and
 * the last item, which gets ten units at the bottom.
 */
package com.obrinex.bigfont.fragment.settings;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kotlin's lazy() defaults to synchronized initialization, so the conversion runs only once
     * even if it is first read from several threads.
     */
    public final Lazy dpLazy = LazyKt.lazy(SpacingDpInitializer.INSTANCE);

    public final int getDp() {
        return ((Number) this.dpLazy.getValue()).intValue();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Returns -1 (NO_POSITION) for a view not bound to the adapter. That value never matches
        // the first-item case, and matches the last-item case only when the adapter is empty.
        int position = recyclerView.getChildAdapterPosition(view);

        // The first item gets extra top space, the last one extra bottom space.
        int dp = getDp() * 2;
        float dp2 = position == 0 ? getDp() * 3.0f : getDp() * 0.75f;
        int dp3 = getDp() * 2;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With a single item, position 0 is both first and last, so it gets both extras. For
        // example, with getDp() of 24 the top is 72 and the bottom is 240.
        float dp4 = (adapter != null && position == adapter.getItemCount() - 1) ? getDp() * 10.0f : getDp() * 0.75f;

        // The int cast truncates the float products; for example, 0.75 × 10 = 7.5 becomes 7.
        rect.set(dp, (int) dp2, dp3, (int) dp4);
    }
}
