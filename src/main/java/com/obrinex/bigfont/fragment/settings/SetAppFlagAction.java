/*
 * A stateless no-argument Kotlin function object that sets MyApplication.appFlag to true and
 * returns Unit when invoked; INSTANCE is the shared instance.
 */
package com.obrinex.bigfont.fragment.settings;

import com.obrinex.bigfont.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetAppFlagAction extends Lambda implements Function0 {
    public static final SetAppFlagAction INSTANCE = new SetAppFlagAction(0);

    public SetAppFlagAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        MyApplication.appFlag = true;
        return Unit.INSTANCE;
    }
}
