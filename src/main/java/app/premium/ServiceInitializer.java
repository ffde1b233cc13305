/*
 * Supplies the FontScaleManager instance for a Lazy by asking Koin for that type, using the
 * qualifier and parameter function stored at construction. FontSizeDialogUtils passes both as
 * null. The receiver component is kept so the lookup can use its own scope.
 */
package app.premium;

import app.util.FontScaleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ServiceInitializer implements Function0 {
    public final KoinComponent $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ServiceInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Called by the Lazy when the value is first needed; after that, the Lazy returns its stored
     * result.
     */
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Resolve from the component's own scope if it has one, otherwise from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(FontScaleManager.class), qualifier, parameters);
    }
}
