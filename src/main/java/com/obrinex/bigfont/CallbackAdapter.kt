package com.obrinex.bigfont

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes every value from onSuccess to the lambda unchanged, null included.
 */
class CallbackAdapter(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(obj: Any?) {
        callback(obj)
    }
}
