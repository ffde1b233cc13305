package app.history;

import androidx.fragment.app.Fragment;

import be.a_2;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentProvider implements a_2<Fragment> {
   public final Fragment $this_viewModel;

   public FragmentProvider(Fragment receiver) {
      this.$this_viewModel = receiver;
   }

   @Override
   public final Fragment b() {
      return this.$this_viewModel;
   }
}
