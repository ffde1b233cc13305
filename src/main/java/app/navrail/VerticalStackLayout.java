/*
 * Frame layout that stacks its children top to bottom below a top padding. Measuring treats the
 * first child as fixed and, unless scrolling is enabled, caps the second child to the height left
 * over. Layout then moves each child below the previous one.
 */
package app.navrail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VerticalStackLayout extends FrameLayout {
	public int paddingTop = 0;
	public boolean scrollingEnabled = false;

	public VerticalStackLayout(Context context) {
		super(context);
	}

	@Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int size = getChildCount();
		// Each child starts no higher than the end of the previous one, plus its top margin. With
		// padding 100 and a 50-tall first child with no margins, that child spans 100 to 150 and
		// the next starts at 150.
		int currentTop = this.paddingTop;
		for (int i = 0; i < size; i++) {
			View view = getChildAt(i);
			LayoutParams params = (LayoutParams) view.getLayoutParams();
			int top2 = Math.max(currentTop, view.getTop()) + params.topMargin;
			view.layout(view.getLeft(), top2, view.getRight(), view.getMeasuredHeight() + top2);
			int currentTop2 = top2 + view.getMeasuredHeight();
			currentTop = currentTop2 + params.bottomMargin;
		}
	}

	@Override // android.view.View
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		View targetView = getChildAt(0);
		int minHeight = 0;
		int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		if (targetView == null) {
			setMeasuredDimension(getMeasuredWidth(), Math.max(parentHeight, this.paddingTop));
			return;
		}
		// With two or more children, child 0 is measured first and its height plus margins is
		// reserved.
		if (getChildCount() > 1) {
			View stackPartner = getChildAt(0);
			measureChild(stackPartner, widthMeasureSpec, heightMeasureSpec);
			LayoutParams lp = (LayoutParams) stackPartner.getLayoutParams();
			minHeight = stackPartner.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
			int totalUsed = minHeight;
			targetView = getChildAt(1);
			if (!this.scrollingEnabled) {
				// For a parent of 800, padding 100 and a 200-tall first child, the second child
				// gets at most 500.
				heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(parentHeight - totalUsed - this.paddingTop, View.MeasureSpec.AT_MOST);
			}
		}
		LayoutParams targetLp = (LayoutParams) targetView.getLayoutParams();
		measureChild(targetView, widthMeasureSpec, heightMeasureSpec);
		int minHeight2 = minHeight + targetView.getMeasuredHeight() + targetLp.bottomMargin + targetLp.topMargin;
		// The height is never below the parent's spec size.
		setMeasuredDimension(getMeasuredWidth(), Math.max(parentHeight, this.paddingTop + minHeight2));
	}

	public void setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
	}

	public void setScrollingEnabled(boolean scrollingEnabled) {
		this.scrollingEnabled = scrollingEnabled;
	}
}
