/*
 * Declares history-table operations: a flow of all rows, insert by url, per-url and bulk
 * check-mark changes, deletion of the checked rows or of all rows, and a check-mark lookup. The
 * Continuation parameters make every non-flow method a Kotlin suspend function called from
 * coroutines.
 */
package com.obrinex.bigfont.database;

import com.obrinex.bigfont.model.HistoryBrowserModel;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HistoryDao {

        Flow<List<HistoryBrowserModel>> getAllFlow();

        Object updateCheckedState(String url, boolean isChecked, Continuation<? super Unit> continuation);

        Object insert(HistoryBrowserModel item, Continuation<? super Long> continuation);

        Object deleteItems(Continuation<? super Unit> continuation);

        Object deleteAll(Continuation<? super Unit> continuation);

        Object checkAll(Continuation<? super Unit> continuation);

        Object uncheckAll(Continuation<? super Unit> continuation);

        Object getCheckedState(String url, Continuation<? super Boolean> continuation);
}
