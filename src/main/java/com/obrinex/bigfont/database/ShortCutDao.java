/*
 * Declares the storage calls for saved shortcuts, which are matched by their url string. One-shot
 * calls are suspending: each takes a Continuation and returns Object. Three Flow queries emit a
 * fresh list whenever the stored rows change; one is unfiltered, and two split the rows by url
 * prefix.
 */
package com.obrinex.bigfont.database;

import com.obrinex.bigfont.model.ShortCutModel;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ShortCutDao {
    Object insert(ShortCutModel shortcut, Continuation<? super Long> continuation);

    Object insertAll(ShortCutModel[] shortcuts, Continuation<? super long[]> continuation);

    Object update(ShortCutModel shortcut, Continuation<? super Unit> continuation);

    Object deleteByUrl(String targetUrl, Continuation<? super Unit> continuation);

    Object findItemsContaining(String urlPattern, Continuation<? super List<ShortCutModel>> continuation);

    Object getAll(Continuation<? super List<ShortCutModel>> continuation);

    Flow<List<ShortCutModel>> getAllFlow();

    Flow<List<ShortCutModel>> getAllWebShortcutsFlow();

    Flow<List<ShortCutModel>> getAllAppShortcutsFlow();

    Object getByUrl(String targetUrl, Continuation<? super ShortCutModel> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
