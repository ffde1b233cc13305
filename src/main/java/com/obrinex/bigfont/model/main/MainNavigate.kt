/*
 * Two possible next steps, parsed from text by from.
 */
package com.obrinex.bigfont.model.main

/**
 * Where the main and customize screens go after a font size is set, read from the remote
 * config's "navigate" value ("INTER_ADS" or "PAYWALL"); any other value gives null.
 */
enum class MainNavigate {
    INTER_ADS,
    PAYWALL;

    companion object {
        /**
         * Matching is case-sensitive, so "paywall" gives null; JvmStatic lets Java call
         * MainNavigate.from directly.
         */
        @JvmStatic
        fun from(value: String?): MainNavigate? = values().firstOrNull { it.name == value }
    }
}
