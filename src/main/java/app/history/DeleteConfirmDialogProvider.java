/*
 * Resolves a DeleteConfirmDialog from the Koin scope of the given component on each invoke.
 * HistoryFragment wraps it in a synchronized Lazy, so the lookup runs on the first getDeleteDialog
 * call and that same dialog instance is returned afterwards.
 */
package app.history;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import dialog.DeleteConfirmDialog;

public final class DeleteConfirmDialogProvider implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public DeleteConfirmDialogProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
      this.$this_inject = receiver;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Qualifier and parameters pass through unchanged; HistoryFragment passes null for both.
      return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(DeleteConfirmDialog.class), this.$qualifier, this.$parameters);
   }
}
