/*
 * Returns the fragment it was built with; HistoryFragment passes it as the owner producer, so its
 * own view model store is used.
 */
package app.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0<Fragment> {
   public final Fragment $this_viewModel;

   public FragmentProvider(Fragment receiver) {
      this.$this_viewModel = receiver;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModel;
   }
}
