/*
 * Builds the ZenvaToViewModel when the fragment's Lazy is first read. It takes the store from the
 * owner producer, picks creation extras, takes the fragment's Koin scope and hands all of these to
 * Koin's resolveViewModel. HistoryFragment supplies FragmentProvider as the owner, so the model
 * lives in the fragment's own store. It passes null for the qualifier, the extras producer and the
 * parameters, so the default extras branch below is the one taken.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.zenvato.viewmodel.ZenvaToViewModel;

/**
 * Lazy initializer for the ZenvaToViewModel, stored in the owner's view model store.
 */
public final class HistoryViewModelLazy implements Function0 {
   public final Fragment $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $ownerProducer;
   public final Function0 $extrasProducer;
   public final Function0 $parameters;

   public HistoryViewModelLazy(Fragment receiver, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
      this.$this_viewModel = receiver;
      this.$qualifier = qualifier;
      this.$ownerProducer = ownerProducer;
      this.$extrasProducer = extrasProducer;
      this.$parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // The owner producer must return a ViewModelStoreOwner; any other result makes this cast
      // throw ClassCastException.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
      CreationExtras extras;
      // Falls back to the fragment's default creation extras when none are supplied.
      if (this.$extrasProducer == null || (extras = (CreationExtras) this.$extrasProducer.invoke()) == null) {
         extras = this.$this_viewModel.getDefaultViewModelCreationExtras();
      }

      // The scope always comes from the fragment itself, not from the owner producer, so
      // dependencies resolve in the fragment's scope even if a different store owner is supplied.
      Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel);
      // Scope is taken from the fragment; the key stays null, its default.
      return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ZenvaToViewModel.class), viewModelStore, null, extras, this.$qualifier, scope, this.$parameters);
   }
}
