package app.history;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.FragmentHistoryBinding;

// Function reference to FragmentHistoryBinding.inflate, handed to the base fragment.
public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentHistoryBinding> {
   /**
    * Stateless, so one shared instance is enough.
    */
   public static final HistoryBindingInflater INSTANCE = new HistoryBindingInflater();

   public HistoryBindingInflater() {
      // Arity 1 and the JVM signature describe the referenced inflate method for reflection.
      super(1, FragmentHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/FragmentHistoryBinding;", 0);
   }

   @Override
   public final FragmentHistoryBinding invoke(LayoutInflater inflater) {
      return FragmentHistoryBinding.inflate(inflater);
   }
}
