/*
 * Looks up HistoryRepository in the Koin scope of the given component on each invoke.
 * HistoryFragment wraps it in a synchronized Lazy, so the lookup runs once, on the first
 * getRepository call, and the result is reused afterwards.
 */
package app.history;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import ui.HistoryRepository;

public final class HistoryRepoProvider implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public HistoryRepoProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
      this.$this_inject = receiver;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // HistoryFragment passes null for both qualifier and parameters, so Koin resolves the
      // unqualified definition.
      return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(HistoryRepository.class), this.$qualifier, this.$parameters);
   }
}
