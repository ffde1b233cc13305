/*
 * Hosts a three-page pager and keeps the tab backgrounds in step with it. Swipes reach markTab
 * through the page callback. selectTab records the page and moves the pager if the view exists;
 * otherwise setupView applies the recorded page later.
 */
package history

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentNewsBinding
import app.res.DrawableIds
import app.ui.base.BaseBindingFragment
import news.NewsViewModel
import ui.pager.MainPagerAdapter

/**
 * The Big News tab: the search page, the saved pages and the browsing history, one page each
 * (ui.pager.MainPagerAdapter), chosen through the three tabs above them.
 */
class HistoryFragment : BaseBindingFragment<FragmentNewsBinding>({ inflater: LayoutInflater ->
    FragmentNewsBinding.inflate(inflater)
}), NewsViewModel {

    /** A page asked for before the pager exists (a deep link); shown once it does. */
    var pendingPage: Int = 0

    override fun setupView() {
        binding.setModel(this)
        with(binding.pagerNews) {
            adapter = MainPagerAdapter(this@HistoryFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = markTab(position)
            })
            // smoothScroll is false, so a pending page appears at once instead of animating from
            // page 0.
            setCurrentItem(pendingPage, false)
        }
        // Marked directly as well, so the tabs are right even if no page-selected callback arrives
        // for the first page.
        markTab(pendingPage)
    }

    override fun selectTab(position: Int) {
        pendingPage = position
        if (viewReady) {
            binding.pagerNews.currentItem = position
        }
    }

    private fun markTab(position: Int) {
        listOf(binding.tvTabNew, binding.tvTabFeatured, binding.tvTabAll).forEachIndexed { index, tab ->
            tab.setBackgroundResource(if (index == position) DrawableIds.bg_tab_selected else DrawableIds.bg_tab)
        }
    }
}
