/*
 * Stateless Function1 that inflates FragmentHistoryBinding without a parent view. Because it holds
 * no state, one shared INSTANCE serves every HistoryFragment.
 */
package app.history;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


import app.databinding.FragmentHistoryBinding;

// Function reference to FragmentHistoryBinding.inflate, handed to the base fragment.
public final class HistoryBindingInflater implements Function1<LayoutInflater, FragmentHistoryBinding> {
   public static final HistoryBindingInflater INSTANCE = new HistoryBindingInflater();

   public HistoryBindingInflater() {
   }

   @Override
   public final FragmentHistoryBinding invoke(LayoutInflater inflater) {
      return FragmentHistoryBinding.inflate(inflater);
   }
}
