/*
 * Dialog offering three buttons, each of which logs its own analytics event and then dismisses the
 * dialog. A show event is logged when the view is created, and onDismiss logs one more event
 * whenever the dialog closes, whatever the cause.
 */
package com.obrinex.bigfont.dialog

import analytics.logEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseDialog
import com.obrinex.bigfont.databinding.DialogCrossBigBrowserBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BigBrowserCrossDialog : BaseDialog<DialogCrossBigBrowserBinding>(DialogCrossBigBrowserBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("Dialg_Adcross_Browser_Show", null)
        // All three listeners follow the same order, logging first and then dismissing, so each
        // event is recorded before the dialog goes away.
        getDialogBinding().apply {
            btnNo
                .setOnClickListener {
                    logEvent("Dialg_Adcross_Browser_Nnt_Clicked", null)
                    dismiss()
                }
            btnWeb
                .setOnClickListener {
                    logEvent("Dialg_Adcross_Browser_Open_Url_Clicked", null)
                    dismiss()
                }
            btnRate
                .setOnClickListener {
                    logEvent("Dialg_Adcross_Browser_Go_Settings_Clicked", null)
                    dismiss()
                    // Clear the loading state after a short wait
                    lifecycleScope.launch {
                        delay(3000L)
                        setLoading(false)
                    }
                }
        }
    }
    /**
     * Logged on every dismissal, so a button press is followed by this event as well as its own.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logEvent("Dialg_Adcross_Browser_Back_Clicked", null)
    }

}
