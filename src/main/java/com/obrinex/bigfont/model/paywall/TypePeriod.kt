/*
 * Subscription periods from a week to a year, plus NONE and the one-time purchase.
 */
package com.obrinex.bigfont.model.paywall

/**
 * The billing period of a product; LIFETIMES is a one-time purchase.
 */
enum class TypePeriod {
    NONE,
    WEEK,
    MONTH,
    YEAR,
    LIFETIMES,
}
