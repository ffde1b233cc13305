/*
 * Subclass of Gson's TypeToken, capturing its type argument, Object, for runtime reads.
 */
package com.obrinex.bigfont.extensions;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionKt$converter$type$2 extends TypeToken<Object> {
}
