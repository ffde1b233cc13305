package app.history;

import android.content.ComponentCallbacks;

import be.a_2;

import collections.util.a0_2;

import ui.HistoryRepository;

/**
 * Lazy initializer that fetches HistoryRepository from the component's scope when first read.
 */
public final class HistoryRepoProvider implements a_2 {
   public final ComponentCallbacks $this_inject;
   public final hg.a_2 $qualifier;
   public final a_2 $parameters;

   public HistoryRepoProvider(ComponentCallbacks receiver, hg.a_2 qualifier, a_2 parameters) {
      this.$this_inject = receiver;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object b() {
      // Qualifier and parameters are passed through unchanged; both may be null.
      return qf.a_2.a(this.$this_inject).e(a0_2.b(HistoryRepository.class), this.$qualifier, this.$parameters);
   }
}
