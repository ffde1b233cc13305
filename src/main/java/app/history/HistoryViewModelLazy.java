package app.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import be.a_2;

import collections.util.a0_2;

import app.zenvato.viewmodel.ZenvaToViewModel;

/**
 * Lazy initializer for the ZenvaToViewModel, stored in the owner's view model store.
 */
public final class HistoryViewModelLazy implements a_2 {
   public final Fragment $this_viewModel;
   public final hg.a_2 $qualifier;
   public final a_2 $ownerProducer;
   public final a_2 $extrasProducer;
   public final a_2 $parameters;

   public HistoryViewModelLazy(Fragment receiver, hg.a_2 qualifier, a_2 ownerProducer, a_2 extrasProducer, a_2 parameters) {
      this.$this_viewModel = receiver;
      this.$qualifier = qualifier;
      this.$ownerProducer = ownerProducer;
      this.$extrasProducer = extrasProducer;
      this.$parameters = parameters;
   }

   @Override
   public final ViewModel b() {
      // The owner decides the store; with FragmentProvider the model lives as long as this
      // fragment.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.b()).getViewModelStore();
      a2.a_2 extras;
      // Falls back to the fragment's default creation extras when none are supplied.
      if (this.$extrasProducer == null || (extras = (a2.a_2) this.$extrasProducer.b()) == null) {
         extras = this.$this_viewModel.getDefaultViewModelCreationExtras();
      }

      kg.b_2 scope = qf.a_2.a(this.$this_viewModel);
      // Scope is taken from the fragment; null key and the 4 mask leave the key to its default.
      return pg.a_2.c(a0_2.b(ZenvaToViewModel.class), viewModelStore, null, extras, this.$qualifier, scope, this.$parameters, 4, null);
   }
}
