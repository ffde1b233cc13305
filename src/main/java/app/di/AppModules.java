/*
 * Collects the ten Koin modules of the app into one list, in a fixed order; reading the field
 * first initialises each module class, which builds its module, and getModules returns that same
 * list.
 */
package app.di;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppModules {
    public static final List<Module> modules = CollectionsKt.listOf(ActivityModule.getActivityModule(), SplashModule.getModule(), MainModule.getModule(), ScreensModuleKt.getScreensModule(), CustomizeModule.getModule(), BigSearchModule.getModule(), DatabaseModule.getDatabaseModule(), CoreModuleKt.getCoreModule(), SearchModule.getModule(), AppModule.getAppModule());

    public static final List<Module> getModules() {
        return modules;
    }
}
