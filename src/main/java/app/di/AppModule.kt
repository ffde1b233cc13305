/*
 * Koin single entries are built once on first request and then shared, so every caller gets one
 * RemoteConfig, Prefs, ConsentManager, BillingManager, AppOpenAdManager and FontScaleManager; the
 * context-taking ones receive androidContext().
 */
package app.di

import ads.appopen2.AppOpenAdManager
import ads.banner.BannerAdManager
import app.remoteconfig.RemoteConfig
import app.util.FontScaleManager
import com.obrinex.bigfont.billing.BillingManager
import config.Prefs
import consent.ConsentManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app-wide objects: remote config, consent, billing, the app-open ad, banners, font scale. */
object AppModule {
    @JvmStatic
    val appModule = module {
        // Registers the existing RemoteConfig.INSTANCE instead of building a new one.
        single { RemoteConfig.INSTANCE }
        single { Prefs() }
        single { ConsentManager(androidContext()) }
        single { BillingManager(androidContext()) }
        single { AppOpenAdManager(androidContext()) }
        // Each screen gets its own banner manager, which holds that screen's banner.
        factory { BannerAdManager(androidApplication()) }
        single { FontScaleManager() }
    }
}
