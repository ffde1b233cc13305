package com.obrinex.bigfont.screens.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrinex.bigfont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void aboutUsShowsTheAppsPageWithItsVersionAndItsBackIconReturns() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        assertEquals(activity.getString(R.string.txt_about_company), activity.getBinding().valueText.getText().toString());
        assertEquals("Version 1.0", activity.getBinding().versionText.getText().toString());

        activity.getBinding().headerBinding.leftIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
