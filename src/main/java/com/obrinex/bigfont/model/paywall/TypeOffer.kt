/*
 * Four cases: nothing extra, an offer, a free trial, or both together.
 */
package com.obrinex.bigfont.model.paywall

/**
 * What a subscription offer gives on top of the base plan.
 */
enum class TypeOffer {
    NONE,
    OFFER,
    FREE_TRIAL,
    FREE_TRIAL_AND_OFFER,
}
