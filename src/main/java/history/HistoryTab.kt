/*
 * Page numbers match pager positions; page 0 has no entry here.
 */
package history

/** The Big News pages that a link (navigate_to) can open. */
enum class HistoryTab(val page: Int) {
    SAVED(1),
    HISTORY(2)
}
