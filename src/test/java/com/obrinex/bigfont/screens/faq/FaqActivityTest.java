package com.obrinex.bigfont.screens.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFaqBinding;
import app.res.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {
    @Test
    public void faqListsItsQuestionsAndATapShowsAndHidesTheAnswer() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8, list.getAdapter().getItemCount());
        ItemFaqBinding first = ((app.ui.FaqAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(activity.getString(StringIds.faq_question_1), ((TextView) first.layoutRoot.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, first.expandLayout.getVisibility());

        first.layoutRoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItemFaqBinding opened = ((app.ui.FaqAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(View.VISIBLE, opened.expandLayout.getVisibility());
        assertEquals(activity.getString(StringIds.faq_answer_1), opened.tvText.getText().toString());

        opened.layoutRoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((app.ui.FaqAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().expandLayout.getVisibility());
    }

    @Test
    public void faqToolbarSendsFeedbackOpensTheProPaywallAndCloses() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();

        activity.getBinding().toolbar.ivIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        activity.getBinding().toolbar.ivStar.performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertTrue(paywall.getStringExtra("paywall_configs").contains("FaqIcon"));

        activity.getBinding().toolbar.ivChevron.performClick();
        assertTrue(activity.isFinishing());
    }
}
