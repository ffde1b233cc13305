/*
 * Navigation bar item view that uses the Material rail item layout and icon margin, and stretches
 * its height when measured without a limit.
 */
package app.navrail;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class CustomNavigationRailMenuView extends NavigationBarItemView {
    public CustomNavigationRailMenuView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED. In that mode the height becomes at least the spec size: a
        // measured 56 with a spec size of 400 gives 400. Other modes keep the normal result.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int screenHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            int expandedHeight = Math.max(this.getMeasuredHeight(), screenHeight);
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), expandedHeight);
        }
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }
}
