/*
 * Reaches Settings the way a user does, through the main screen's tertiary toolbar icon, then
 * opens each row in turn: FAQ, About us, the support links, rate, consent and the cross-promotion
 * list. A tap is checked either by following the started intent into the next activity with the
 * base class's follow(), or by reading that intent's action, data or extras directly. Premium is
 * written through PreferenceUtils and takes effect on the next Settings screen that opens, not on
 * the one already showing.
 */
package com.obrinex.bigfont.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFaqBinding;
import app.databinding.SettingsFragmentBinding;
import app.ui.FaqAdapter;

import com.alnotor.mvp.cross.CrossActivity;
import com.obrinex.bigfont.R;
import com.obrinex.bigfont.screens.aboutus.AboutUsActivity;
import com.obrinex.bigfont.screens.faq.FaqActivity;
import com.obrinex.bigfont.screens.main.BigFontScreens;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.ump.UserMessagingPlatform;

import util.PreferenceUtils;

/** Settings, FAQ, About us and the support links, each entered from the main screen's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends BigFontScreens {
    /** Taps the view and opens the screen that the tap started. */
    private <T extends Activity> T tap(Activity from, View view, Class<T> next) {
        // Clicks, then requires the very next started activity to be the given screen and opens it
        // with that intent.
        view.performClick();
        return follow(from, next);
    }

    /** The app's main screen, then Settings from its toolbar. */
    private SettingsActivity openSettings() {
        MainActivity main = open(MainActivity.class, null);
        // Clears whatever the main screen started while opening, so the next queued start is the
        // one from the Settings tap.
        shadowOf(main).clearNextStartedActivities();
        return tap(main, main.getBinding().toolbarBinding.includedLayoutMainToolbar.tertiaryIcon, SettingsActivity.class);
    }

    private static SettingsFragmentBinding binding(SettingsActivity activity) {
        // getBinding() is cast to the Settings layout's binding type.
        return (SettingsFragmentBinding) activity.getBinding();
    }

    @Test
    public void settingsShowsItsRowsAndTheProBannerUntilProAndProOpensThePaywall() {
        SettingsActivity activity = openSettings();
        SettingsFragmentBinding binding = binding(activity);
        assertEquals(View.VISIBLE, binding.layoutRoot.getVisibility());
        // The first row's first child holds the FAQ title.
        assertEquals(activity.getString(R.string.faq), ((TextView) binding.layoutItem1.getChildAt(0)).getText().toString());

        binding.textHeader.performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        // The header opens the paywall for the SettingsIcon location.
        assertTrue(paywall.getStringExtra("paywall_configs").contains("SettingsIcon"));

        PreferenceUtils.putBoolean(activity, "is_user_premium", true);
        // A second Settings screen, opened after premium was stored, hides layoutRoot; the screen
        // already open is not checked again.
        assertEquals(View.GONE, binding(openSettings()).layoutRoot.getVisibility());
    }

    @Test
    public void faqListsItsQuestionsATapShowsTheAnswerAndItsToolbarSendsFeedbackOpensProAndCloses() {
        SettingsActivity settings = openSettings();
        FaqActivity activity = tap(settings, binding(settings).layoutItem1, FaqActivity.class);
        RecyclerView list = activity.getBinding().recyclerView;

        // The FAQ list holds eight questions.
        assertEquals(8, list.getAdapter().getItemCount());
        ItemFaqBinding first = ((FaqAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(activity.getString(R.string.faq_question_1), ((TextView) first.layoutRoot.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, first.expandLayout.getVisibility());
        first.layoutRoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is fetched again after idling, because the tap's update is applied through
        // the looper and position 0 may be bound again.
        ItemFaqBinding opened = ((FaqAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(View.VISIBLE, opened.expandLayout.getVisibility());
        assertEquals(activity.getString(R.string.faq_answer_1), opened.tvText.getText().toString());

        activity.getBinding().toolbar.ivIcon.performClick();
        // The toolbar's icon opens a chooser, the star opens the paywall for FaqIcon, and the
        // chevron finishes the FAQ screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.getBinding().toolbar.ivStar.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("paywall_configs").contains("FaqIcon"));
        activity.getBinding().toolbar.ivChevron.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutUsShowsTheAppsPageWithItsVersionItsProIconOpensThePaywallAndBackReturns() {
        SettingsActivity settings = openSettings();
        AboutUsActivity activity = tap(settings, binding(settings).layoutItem2, AboutUsActivity.class);
        assertEquals(activity.getString(R.string.txt_about_company), activity.getBinding().valueText.getText().toString());
        assertEquals("Version 1.0", activity.getBinding().versionText.getText().toString());

        // The right header icon opens the paywall screen, and the left one finishes About us.
        activity.getBinding().headerBinding.rightIcon.performClick();
        assertEquals(PaywallsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().headerBinding.leftIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackMailsSupportFacebookOpensItsPagePolicyItsUrlAndBackCloses() {
        SettingsActivity activity = openSettings();
        SettingsFragmentBinding binding = binding(activity);

        binding.layoutItem5.performClick();
        // The mail row starts a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/email", mail.getType());
        // The first recipient is the support address, and the subject comes from the app's
        // mail_subject string.
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        binding.layoutItem3.performClick();
        // Both links open as view intents whose data is the page's URL.
        assertEquals("https://www.facebook.com/SamplePage", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.layoutPrivacy.performClick();
        assertEquals("https://policy.example/privacy-policy/app", shadowOf(activity).getNextStartedActivity().getDataString());

        // In Settings, the right icon of the included toolbar is the one that finishes the screen.
        binding.includedToolbar.rightIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageConsentItsFormAndMoreAppsTheShippedApp() {
        SettingsActivity activity = openSettings();
        SettingsFragmentBinding binding = binding(activity);

        binding.layoutItem4.performClick();
        Intent store = null;
        // The store intent is started after some work on the looper, so the test idles up to 50
        // times until it shows up on the queue.
        for (int wait = 0; wait < 50 && store == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            store = shadowOf(activity).getNextStartedActivity();
        }
        // Rate opens the store's page for the app's own package.
        assertEquals("market://details?id=com.obrinex.bigfont", store.getDataString());

        // UserMessagingPlatform keeps a count of forms shown, so one tap on the consent row must
        // raise it by exactly one.
        int formsShown = UserMessagingPlatform.formsShown;
        binding.layoutSettings.performClick();
        assertEquals(formsShown + 1, UserMessagingPlatform.formsShown);

        CrossActivity cross = tap(activity, binding.layoutItem6, CrossActivity.class);
        RecyclerView list = cross.findViewById(R.id.rcv_app);
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 1080 by 1920 before its first child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list holds one app, and its install button opens that app's store page.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("EzScanner PDF", ((TextView) list.getChildAt(0).findViewById(R.id.titleName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_install).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.ezscanner.scannertoscanpdf",
                shadowOf(cross).getNextStartedActivity().getDataString());
    }
}
