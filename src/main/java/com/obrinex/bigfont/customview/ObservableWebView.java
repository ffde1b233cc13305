/*
 * A WebView that reports the new and previous vertical offsets of each scroll change to a single
 * registered listener.
 */
package com.obrinex.bigfont.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableWebView extends WebView {
   public ObservableWebView.ScrollListener scrollListener;

   public ObservableWebView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
      // two-argument constructor passes 4, which keeps attrs and uses style 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      super.onScrollChanged(left, top, oldLeft, oldTop);
      ObservableWebView.ScrollListener listener = this.scrollListener;
      if (listener != null) {
         // Only the vertical offsets are passed on; the horizontal ones are dropped.
         listener.onScroll(top, oldTop);
      }

   }

   /**
    * Takes a ScrollListener, so this overloads rather than overrides View's setter of the same
    * name; a second call replaces the first listener, and null is rejected.
    */
   public final void setOnScrollChangeListener(ObservableWebView.ScrollListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.scrollListener = listener;
   }

   public interface ScrollListener {
      void onScroll(int scrollY, int oldScrollY);
   }
}
