/*
 * Java-callable static bridge that turns a HistoryTab into its pager page.
 */
package history

object HistoryFragmentHelper {
    @JvmStatic
    fun setTab(fragment: HistoryFragment, tab: HistoryTab) = fragment.selectTab(tab.page)
}
