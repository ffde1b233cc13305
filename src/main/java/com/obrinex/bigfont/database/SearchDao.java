/*
 * Declares search-history access: a blocking list, an observable flow, and suspend insert and
 * delete of single entries keyed by their text.
 */
package com.obrinex.bigfont.database;

import com.obrinex.bigfont.model.SearchModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SearchDao {

    List<SearchModel> getAll();

    Flow<List<SearchModel>> getAllFlow();

    Object insert(SearchModel txt, Continuation<? super Long> continuation);

    Object delete(SearchModel txt, Continuation<? super Integer> continuation);
}
