package com.obrinex.bigfont

import x9.f_2

/**
 * Passes every value from b to the lambda unchanged, null included.
 */
class CallbackAdapter(private val callback: (Any?) -> Unit) : f_2 {
    override fun b(obj: Any?) {
        callback(obj)
    }
}
