/*
 * Wraps a single list of strings under the field data.
 */
package com.obrinex.bigfont.model.remoteConfig

data class ListAppConfigModel(val data: List<String>)
