/*
 * Function0 used as a lazy initializer. On invoke it looks up the Koin scope of the stored
 * component and asks it for a SaleDialog with the stored qualifier and parameters, which may be
 * null. NewsSearchFragment wraps it in a synchronized lazy, so the lookup happens once.
 */
package app.ui.zenvato;

import android.content.ComponentCallbacks;

import app.dialog.sale.SaleDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the SaleDialog from the Koin scope of the given component
public final class DependencyProvider implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DependencyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks)
                .get(Reflection.getOrCreateKotlinClass(SaleDialog.class), qualifier, parameters);
    }
}
