package com.obrinex.bigfont.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsFragmentBinding;

import com.alnotor.mvp.cross.CrossActivity;
import com.obrinex.bigfont.R;
import com.obrinex.bigfont.screens.aboutus.AboutUsActivity;
import com.obrinex.bigfont.screens.faq.FaqActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di.AppModule;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private boolean startedKoin;

    /** The app's Koin module (the consent manager), when the application has not started Koin. */
    @Before
    public void koin() {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            return;
        }
        startedKoin = true;
        DefaultContextExtKt.startKoin(app -> {
            KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
            app.modules(AppModule.getAppModule());
            return Unit.INSTANCE;
        });
    }

    @After
    public void close() {
        if (startedKoin) {
            DefaultContextExtKt.stopKoin();
        }
    }

    private SettingsFragmentBinding open(ActivityController<SettingsActivity> controller) {
        return (SettingsFragmentBinding) controller.setup().get().getBinding();
    }

    @Test
    public void settingsShowsItsRowsAndTheProBannerUntilProAndProOpensThePaywall() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        SettingsFragmentBinding binding = open(controller);
        SettingsActivity activity = controller.get();
        assertEquals(View.VISIBLE, binding.layoutRoot.getVisibility());
        assertEquals(activity.getString(R.string.faq), ((TextView) binding.layoutItem1.getChildAt(0)).getText().toString());

        binding.textHeader.performClick();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertTrue(paywall.getStringExtra("paywall_configs").contains("SettingsIcon"));

        PreferenceUtils.putBoolean(activity, "is_user_premium", true);
        controller.pause().resume();
        assertEquals(View.GONE, binding.layoutRoot.getVisibility());
    }

    @Test
    public void settingsRowsOpenFaqAboutUsAndTheSupportLinks() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        SettingsFragmentBinding binding = open(controller);
        SettingsActivity activity = controller.get();

        binding.layoutItem1.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.layoutItem2.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.layoutItem5.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/email", mail.getType());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        binding.layoutItem3.performClick();
        assertEquals("https://www.facebook.com/SamplePage", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.layoutPrivacy.performClick();
        assertEquals("https://policy.example/privacy-policy/app", shadowOf(activity).getNextStartedActivity().getDataString());

        binding.includedToolbar.rightIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageConsentItsFormAndMoreAppsTheShippedApp() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        SettingsFragmentBinding binding = open(controller);
        SettingsActivity activity = controller.get();

        binding.layoutItem4.performClick();
        Intent store = null;
        for (int wait = 0; wait < 50 && store == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            store = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("market://details?id=com.obrinex.bigfont", store.getDataString());

        int formsShown = UserMessagingPlatform.formsShown;
        binding.layoutSettings.performClick();
        assertEquals(formsShown + 1, UserMessagingPlatform.formsShown);

        binding.layoutItem6.performClick();
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(CrossActivity.class.getName(), moreApps.getComponent().getClassName());
        CrossActivity cross = Robolectric.buildActivity(CrossActivity.class, moreApps).setup().get();
        RecyclerView list = cross.findViewById(R.id.rcv_app);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("EzScanner PDF", ((TextView) list.getChildAt(0).findViewById(R.id.titleName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_install).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.ezscanner.scannertoscanpdf",
                shadowOf(cross).getNextStartedActivity().getDataString());
    }
}
