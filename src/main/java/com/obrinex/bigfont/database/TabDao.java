/*
 * Declares blocking tab storage calls matched by numeric id, returning ids and row counts
 * directly, plus one Flow that emits the full list whenever it changes.
 */
package com.obrinex.bigfont.database;

import com.obrinex.bigfont.model.TabBrowserModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TabDao {
    long insert(TabBrowserModel tab);

    int delete(TabBrowserModel tab);

    int update(TabBrowserModel tab);

    List<TabBrowserModel> getAll();

    Flow<List<TabBrowserModel>> getAllFlow();

    TabBrowserModel getTabById(long tabId);

    void deleteAll();
}
