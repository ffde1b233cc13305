/*
 * Brings up Firebase and then the Koin graph, in that order, each time start is called. It works
 * both for a normal launch and for a process that creates the application more than once, and it
 * leaves exactly one live graph either way.
 */
package startup

import android.content.Context
import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import com.obrinex.bigfont.application.initializer.KoinInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

// Starts the app's Koin graph through androidx.startup (BigApplication calls it at launch).
class AppStartup(private val context: Context) {
    fun start() {
        // Firebase's own start-up provider does this before the application where providers run;
        // a host that runs none (Robolectric) needs it before the remote config reads its defaults.
        FirebaseApp.initializeApp(context)
        // One graph per application object: a process that creates the application again (as
        // Robolectric does for each test) drops the graph of the earlier one first.
        if (GlobalContext.getOrNull() != null) stopKoin()
        // If this process's AppInitializer has already run KoinInitializer, this call returns its
        // kept result and builds no graph; that is why the next line checks for a graph again.
        AppInitializer.getInstance(context).initializeComponent(KoinInitializer::class.java)
        // androidx.startup runs an initializer once per process, so later starts go directly.
        if (GlobalContext.getOrNull() == null) KoinInitializer().create(context)
    }
}
