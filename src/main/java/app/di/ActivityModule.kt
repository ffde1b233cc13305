/*
 * A Koin module with no definitions, so loading it adds nothing to the container.
 */
package app.di

import org.koin.dsl.module

/**
 * Definitions scoped to one activity that the screen modules leave out. Each screen module keeps
 * its own scopes; this one holds those that no other module names.
 */
object ActivityModule {
    @JvmStatic
    val activityModule = module {
    }
}
