package app.ui.zenvato

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.bigfont.R
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BigNewsSearchPageTest {

    @Test
    fun topicsOpenTheirNewsPageAndTheSearchBoxOpensTheBrowser() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val page = NewsSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val topics = mapOf(
            page.binding.tvSubtitle to "CAAqIQgKIhtDQkFTRGdvSUwyMHZNR3QwTlRFU0FtVnVLQUFQAQ",
            page.binding.tvSecond to "CAAqIQgKIhtDQkFTRGdvSUwyMHZNRFZ4ZERBU0FtVnVLQUFQAQ",
            page.binding.tvTitle to "CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtVnVHZ0pWVXlnQVAB",
            page.binding.tvFirst to "CAAqIggKIhxDQkFTRHdvSkwyMHZNREUwWkhONEVnSmxiaWdBUAE"
        )
        for ((topic, id) in topics) {
            topic.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ZenvaToSearchActivity::class.java.name, opened.component!!.className)
            assertEquals("https://news.google.com/topics/$id?hl=en-US&gl=US&ceid=US%3Aen", opened.getStringExtra("LOAD_URL"))
        }

        page.binding.tvHint.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, search.component!!.className)
        assertFalse(search.hasExtra("LOAD_URL"))
    }
}
