/*
 * Subclass of Gson's TypeToken, letting Gson read its type argument, Object, at runtime.
 */
package com.obrinex.bigfont.extensions;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionKt$converter$type$1 extends TypeToken<Object> {
}
