/*
 * Builds a BigFontSeekBar in an activity after storing a font size of 200 in the default
 * preferences. It checks that the bar starts at 200 and sends its range label, icon and color to
 * the listener. It also checks that the bar draws, and that a drag to the right end moves it to
 * 300 and reports the last range label.
 */
package com.obrinex.bigfont.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.res.ColorIds;
import app.res.DrawableIds;

@RunWith(RobolectricTestRunner.class)
public class BigFontSeekBarTest {
    @Test
    public void startsAtTheStoredSizeAndDraggingPicksTheRangeAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("key_current_font_size", 200).commit();
        BigFontSeekBar seekBar = new BigFontSeekBar(activity);
        List<BigFontSeekBar.FontRangeInfo> ranges = new ArrayList<>();
        seekBar.setListener(new BigFontSeekBar.FontSizeListener() {
            @Override
            public void onFontRangeChanged(BigFontSeekBar.FontRangeInfo fontRangeInfo) {
                ranges.add(fontRangeInfo);
            }
        });
        activity.setContentView(seekBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling runs layout, so the width is known and the first range callback has arrived.
        shadowOf(Looper.getMainLooper()).idle();
        int width = seekBar.getWidth();

        assertEquals(200, seekBar.getProgress());
        assertEquals(new BigFontSeekBar.FontRangeInfo("Clear for reading",
                DrawableIds.ic_clear_for_reading, ColorIds._0064F0), ranges.get(0));
        // Draws into an offscreen bitmap of the laid-out size; only an exception would fail this
        // step.
        seekBar.draw(new Canvas(Bitmap.createBitmap(width, seekBar.getHeight(), Bitmap.Config.ARGB_8888)));

        long now = SystemClock.uptimeMillis();
        // Press at the middle, then move and release at the last pixel; the right end maps to the
        // top value, 300.
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width / 2f, 10, 0));
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, width - 1f, 10, 0));
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width - 1f, 10, 0));

        assertEquals(300, seekBar.getProgress());
        assertEquals("Large for reading", ranges.get(ranges.size() - 1).getLabel());
    }
}
