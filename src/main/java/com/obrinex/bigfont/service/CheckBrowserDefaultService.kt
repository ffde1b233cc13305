/*
 * Runs a polling loop on an IO coroutine for each start command, asking every 100 ms which app
 * resolves a plain http view intent as its default. When this app takes over after the first
 * check, it logs an event and brings up MainActivity, and the shared scope ties every loop to the
 * service's lifetime.
 */
package com.obrinex.bigfont.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.IBinder
import com.obrinex.bigfont.screens.main.MainActivity
import analytics.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckBrowserDefaultService : Service() {
    /**
     * Shared by every start command; onDestroy cancels it, which ends any running loop.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            // Polls until this app becomes the default browser; stops at once if it already is
            var isStep1 = false
            while (true){
                val resolveInfo = packageManager.resolveActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resolveInfo?.activityInfo?.packageName == packageName) {
                    // isStep1 is false only on the first pass, which separates already-default
                    // from newly set.
                    if (!isStep1){
                        break
                    }else{
                        logEvent("DialgBrowser_SetSuccess", null)
                        startActivity(Intent(this@CheckBrowserDefaultService, MainActivity::class.java).apply {
                            // Starting an activity from a service context requires a new task.
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                        break
                    }
                }
                isStep1 = true
                delay(100)
            }
        }
        // Asks the system to restart the service if it is killed.
        return START_STICKY
    }
}
