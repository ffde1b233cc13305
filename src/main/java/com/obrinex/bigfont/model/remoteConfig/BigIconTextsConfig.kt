/*
 * Builds three display strings from one remote config JSON entry. Each missing key falls back to
 * its string resource, and an empty or unparseable entry falls back to all resources.
 */
package com.obrinex.bigfont.model.remoteConfig

import android.content.Context
import app.res.StringIds
import org.json.JSONObject
import app.remoteconfig.RemoteConfig

data class BigIconTextsConfig(
    val titleBigIcon: String = "",
    val bigIcon: String = "",
    val icons: String = "",
) {
    companion object {
        /**
         * Resource-only values, used whenever the remote entry is empty or fails to parse.
         */
        private fun defaultConfig(context: Context) = BigIconTextsConfig(
            titleBigIcon = context.getString(StringIds.title_big_icon),
            bigIcon = context.getString(StringIds.big_icon),
            icons = context.getString(StringIds.icons),
        )

        fun fromRemoteConfig(context: Context): BigIconTextsConfig {
            // The empty-string default is handled the same way as an empty stored value by the
            // check below.
            val data = RemoteConfig.INSTANCE.getString("big_icon_remote_text", "")
            return if (data.isEmpty()) {
                defaultConfig(context)
            } else {
                try {
                    // JSON keys differ from property names: app_bar feeds titleBigIcon,
                    // set_font_success feeds bigIcon and bottom_app_bar feeds icons; optString
                    // returns the resource string when its key is absent.
                    JSONObject(data).let {
                        BigIconTextsConfig(
                            titleBigIcon = it.optString(
                                "app_bar",
                                context.getString(StringIds.title_big_icon)
                            ),
                            bigIcon = it.optString(
                                "set_font_success",
                                context.getString(StringIds.big_icon)
                            ),
                            icons = it.optString(
                                "bottom_app_bar",
                                context.getString(StringIds.icons)
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, such as malformed JSON, gives all resource defaults rather
                    // than a partly filled result.
                    defaultConfig(context)
                }
            }
        }
    }
}
