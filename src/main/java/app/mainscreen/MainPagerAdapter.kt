/*
 * Supplies the main pager's three pages (font, icons, history), built once with the adapter.
 * createFragment returns those same instances by position, so callers reach a live page through
 * it.
 */
package app.mainscreen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mideto.screen.IconsFragment
import app.ui.base.BaseBindingFragment
import com.obrinex.bigfont.screens.main.MainActivity
import font.FontFragment
import history.HistoryFragment

class MainPagerAdapter(
    private val activity: MainActivity
) : FragmentStateAdapter(activity) {

    private val fragments: List<BaseBindingFragment<*>> = listOf(
        FontFragment(),
        IconsFragment(),
        HistoryFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position] as Fragment
    }

}
