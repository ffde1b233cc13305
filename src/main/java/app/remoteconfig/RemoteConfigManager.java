/*
 * Wraps the Firebase Remote Config client: it builds and configures the client once, fetches and
 * activates values on request, and listens for real-time updates. The client is created on the
 * first getRemoteConfig call, which applies fetch settings and XML defaults before handing it out.
 * fetchAndActivate reports the end of the fetch to a caller callback. registerRealtimeUpdate
 * activates pushed values only when a key checked by containsRelevantKey is among those changed.
 */
package app.remoteconfig;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.firebase.ktx.Firebase;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.crash.CrashLogger;

import app.util.ErrorLogger;

import app.res.XmlIds;

public final class RemoteConfigManager {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds this manager's single client; LazyKt.lazy runs createRemoteConfig once even if several
     * threads ask at the same time.
     */
    public final Lazy remoteConfigLazy = LazyKt.lazy(RemoteConfigManager::createRemoteConfig);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private static final FirebaseRemoteConfig createRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        // Within 3600 seconds of the last successful fetch, a new fetch is served from cached
        // values; a fetch that runs longer than 60 seconds times out.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .setFetchTimeoutInSeconds(60L)
                .build();

        // Both calls run asynchronously, and neither task is awaited before the client is
        // returned.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(XmlIds.remote_config_defaults);

        return remoteConfig;
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    /**
     * onComplete runs once the task ends, whether it succeeded or failed, so it does not signal
     * success. A failure is also logged with its message.
     */
    public final void fetchAndActivate(Function0<Unit> onComplete) {
        getRemoteConfig()
                .fetchAndActivate()
                .addOnCompleteListener(task -> {
                    ErrorLogger.Companion.log("addOnCompleteListener: " + task.isSuccessful());
                    onComplete.invoke();
                })
                .addOnFailureListener(it -> {
                    ErrorLogger.Companion.log(it.getMessage());
                });
    }


    /**
     * Any exception thrown while adding the listener goes to CrashLogger instead of propagating to
     * the caller.
     */
    public final void registerRealtimeUpdate() {
        Log.d("JohnDoe", "registerRealtimeUpdate: 1");

        try {
            getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateListener() {
                @Override
                public void onUpdate(ConfigUpdate configUpdate) {
                    Set<String> keys = configUpdate.getUpdatedKeys();
                    // Pushed values are activated here only when a listed key is among them. Other
                    // updates stay inactive until something else activates them.
                    if (RemoteConfigManager.this.containsRelevantKey(keys)) {
                        RemoteConfigManager.this.getRemoteConfig().activate();
                    }
                }

                // Listener errors are ignored; nothing is logged or retried here.
                @Override
                public void onError(FirebaseRemoteConfigException error) {
                }
            });
        } catch (Throwable throwable) {
            CrashLogger.getInstance().error(throwable);
        }
    }

    /**
     * True as soon as any listed key is present, and false for an empty set. For example,
     * {"main_screen_config", "other"} gives true.
     */
    public final boolean containsRelevantKey(Set<String> keys) {
        return keys.contains("freeSizeConfig") ||
                keys.contains("cooldown_ad_finished") ||
                keys.contains("dialog_sale_first_set_font_size") ||
                keys.contains("dialog_sale_big_news") ||
                keys.contains("dialog_sale_big_icons") ||
                keys.contains("splash_after_session_1") ||
                keys.contains("splash_after_session_2") ||
                keys.contains("splash_after_session_3") ||
                keys.contains("main_after_set_font_session_1") ||
                keys.contains("main_after_set_font_session_2") ||
                keys.contains("big_news_back_show_inter") ||
                keys.contains("big_news_popup_paywall_session_2") ||
                keys.contains("big_news_popup_paywall_session_above_3") ||
                keys.contains("big_icons_popup_paywall_session_2") ||
                keys.contains("big_icons_popup_paywall_session_above_3") ||
                keys.contains("success_banner_bottom_config") ||
                keys.contains("main_banner_bottom_config") ||
                keys.contains("custom_font_banner_bottom_config") ||
                keys.contains("main_premium_font_size") ||
                keys.contains("main_premium_icon") ||
                keys.contains("big_icon_premium_icon") ||
                keys.contains("font_changes_until_paywall") ||
                keys.contains("main_screen_config") ||
                keys.contains("big_icon_remote_text") ||
                keys.contains("consent_flow_eea");
    }
}
