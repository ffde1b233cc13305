package util

import com.google.gson.Gson
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

/** The config as JSON, for the paywall fragment's "data" argument. */
fun PaywallConfigsRemote.serializeConfig(): String = Gson().toJson(this)
