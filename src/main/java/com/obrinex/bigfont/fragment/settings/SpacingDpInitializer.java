/*
 * Supplies SpacingDecoration's lazy base spacing by converting 8dp to pixels through
 * DimensionUtils.dpToPx; the boxed result is unwrapped as a Number in getDp.
 */
package com.obrinex.bigfont.fragment.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.DimensionUtils;

public final class SpacingDpInitializer extends Lambda implements Function0 {
    public static final SpacingDpInitializer INSTANCE = new SpacingDpInitializer(0);

    public SpacingDpInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return DimensionUtils.dpToPx(8.0f);
    }
}
