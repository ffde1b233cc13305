/*
 * Supplies the three pages of a ViewPager2 hosted in a fragment, creating a new fragment for a
 * position each time one is requested.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import article.ArticleFragment;

import app.history.HistoryFragment;

import app.ui.zenvato.NewsSearchFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new NewsSearchFragment();
            case 1:
                return new ArticleFragment();
            // Position 2, and any position other than 0 and 1, yields the history page.
            // getItemCount keeps positions within 0 to 2.
            default:
                return new HistoryFragment();
        }
    }
}
