package startup

import android.content.Context
import androidx.startup.AppInitializer
import com.obrinex.bigfont.application.initializer.KoinInitializer

// Starts the app's Koin graph through androidx.startup (BigApplication calls it at launch).
class AppStartup(private val context: Context) {
    fun start() {
        AppInitializer.getInstance(context).initializeComponent(KoinInitializer::class.java)
    }
}
