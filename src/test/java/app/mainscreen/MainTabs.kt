/*
 * Opens MainActivity the way a user reaches a bottom tab and exposes its controller and the tab's
 * fragment. The companion holds a polling wait for results that arrive on other threads, plus a
 * pair of calls that add and remove a sale product in the billing catalogue. The catalogue entry
 * stays until removeSaleOffer runs, so callers undo it in a finally block.
 */
package app.mainscreen

import android.os.Looper
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.obrinex.bigfont.screens.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import util.PreferenceUtils

/**
 * The app from its main screen, with a bottom tab opened as the user does it: 0 Big Font, 1 Big Icons, 2 Big News.
 * Past the first run the font permission was granted, so the tabs are enabled at once; on the
 * first run they are once quick mode gives way (10 s).
 */
class MainTabs(tab: Int, firstRun: Boolean = false) {
    /**
     * The controller stays available so tests can pause and resume the activity or read its
     * toolbar.
     */
    val controller: ActivityController<MainActivity>
    val page: Fragment

    init {
        val app = RuntimeEnvironment.getApplication()
        // Storing true marks the font permission as granted in an earlier run.
        PreferenceUtils.putBoolean(app, "key_state_result_request", !firstRun)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // On a first run the clock advances 11 s, one second past the 10 s quick mode, so the tabs
        // become enabled; otherwise only pending tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(if (firstRun) 11 else 0))
        // Empties the queue of started activities, so the test's later reads of the next started
        // activity see only what it triggers itself.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val tabs = controller.get().binding.toolbarBinding.bottomNavigation
        // tab selects 0, 1 or 2 from this list, and any other value throws.
        listOf(tabs.layoutFonts, tabs.layoutIcons, tabs.layoutNews)[tab].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pages are tagged "f" plus their index; !! throws if the tab did not create its page.
        page = controller.get().supportFragmentManager.findFragmentByTag("f$tab")!!
    }

    companion object {
        /** Room works on its own threads: reads until the answer comes or a second has passed. */
        fun <T> await(read: () -> T, done: (T) -> Boolean): T {
            // 50 tries with a 20 ms sleep each give about one second in total.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                val value = read()
                if (done(value)) return value
                Thread.sleep(20)
            }
            // Once time runs out, the last value is returned instead of throwing, so the caller's
            // assertion reports the failure.
            return read()
        }

        /** The store holds a discount offer on the sale product of the default sale configs; undo with [removeSaleOffer]. */
        fun addSaleOffer() {
            // The same catalogue is read by every later billing query in the process, so the entry
            // has to be removed with removeSaleOffer.
            BillingClient.catalogue["sub_1week_7days_899_2024"] = """{"productId":"sub_1week_7days_899_2024","type":"subs",
              "subscriptionOfferDetails":[{"basePlanId":"w","offerId":"sub-1week-3days-trial-2024","offerIdToken":"tok","pricingPhases":[
              {"formattedPrice":"$1.00","priceAmountMicros":1000000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":1},
              {"formattedPrice":"$8.99","priceAmountMicros":8990000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":0}]}]}"""
        }

        fun removeSaleOffer() {
            BillingClient.catalogue.remove("sub_1week_7days_899_2024")
        }
    }
}
