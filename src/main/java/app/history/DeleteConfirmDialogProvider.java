package app.history;

import android.content.ComponentCallbacks;

import be.a_2;

import collections.util.a0_2;

import dialog.DeleteConfirmDialog;

/**
 * Lazy initializer resolving DeleteConfirmDialog from the component's scope when first read.
 */
public final class DeleteConfirmDialogProvider implements a_2 {
   public final ComponentCallbacks $this_inject;
   public final hg.a_2 $qualifier;
   public final a_2 $parameters;

   public DeleteConfirmDialogProvider(ComponentCallbacks receiver, hg.a_2 qualifier, a_2 parameters) {
      this.$this_inject = receiver;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object b() {
      // Resolved each time b() runs; the wrapping lazy makes it happen once.
      return qf.a_2.a(this.$this_inject).e(a0_2.b(DeleteConfirmDialog.class), this.$qualifier, this.$parameters);
   }
}
