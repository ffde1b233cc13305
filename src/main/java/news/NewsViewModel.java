/*
 * Positions follow the pager order: 0 is search, 1 is saved and 2 is history.
 */
package news;

/**
 * The handler of the news screen's layout: a tap on a tab selects its page.
 */
public interface NewsViewModel {
    void selectTab(int position);
}
