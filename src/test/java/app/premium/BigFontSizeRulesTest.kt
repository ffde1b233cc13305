/*
 * Checks how FontSizeDialogUtils.requestFontSize answers a level given in percent. The
 * write-settings app-op is checked first. For a non-premium user, levels outside 90..220 come back
 * as PremiumRequired unless checkLimit is false. An applied level becomes the system font_scale,
 * which is the level divided by 100. Koin is restarted with AppModule around each test so the
 * utility resolves against this Application.
 */
package app.premium

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.app.AppOpsManager
import android.os.Process
import app.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a font-size request comes to: permission first, then the free range, then the write. */
@RunWith(RobolectricTestRunner::class)
class BigFontSizeRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The user's answer on the system's "modify system settings" screen. */
    private fun allowWriteSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    @Before
    fun setUp() {
        // Koin's global context can outlive a test in the same process, and startKoin fails while
        // one is still running.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(AppModule.appModule)
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Works only when the callback runs before requestFontSize returns; an answer that comes later
     * or never makes result!! throw.
     */
    private fun request(level: Int, checkLimit: Boolean = true): FontSizeState {
        var result: FontSizeState? = null
        FontSizeDialogUtils().requestFontSize(app, level, checkLimit) { result = it }
        return result!!
    }

    private fun fontScale() = Settings.System.getFloat(app.contentResolver, "font_scale", 1f)

    @Test
    fun freeRangeIsWrittenItsEndsIncludedAndSizesBeyondAskForPremium() {
        allowWriteSettings(false)
        // Permission comes before the range: 125 lies inside the free range and still comes back
        // as NoPermission.
        assertEquals(FontSizeState.NoPermission(125), request(125))

        allowWriteSettings(true)
        assertEquals(FontSizeState.Applied(90), request(90))
        assertEquals(0.9f, fontScale(), 0.001f)
        assertEquals(FontSizeState.Applied(220), request(220))
        assertEquals(2.2f, fontScale(), 0.001f)
        // Both ends are inclusive: 90 and 220 apply, while 89 and 260 do not. A refused level
        // leaves font_scale at the last applied 2.2.
        assertEquals(FontSizeState.PremiumRequired(260), request(260))
        assertEquals(FontSizeState.PremiumRequired(89), request(89))
        assertEquals(2.2f, fontScale(), 0.001f)
        // Outside the range only with the check off, or for a premium user.
        assertEquals(FontSizeState.Applied(260), request(260, checkLimit = false))
        // Premium is read from the default preferences file, named after the package, under
        // is_user_premium. Once it is true, 300 applies without turning the check off.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_user_premium", true).apply()
        assertEquals(FontSizeState.Applied(300), request(300))
        assertEquals(3.0f, fontScale(), 0.001f)
    }
}
