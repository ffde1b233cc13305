/*
 * Gson type token for an Integer list, so the element type survives erasure.
 */
package com.obrinex.bigfont.screens.main;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FontChangeStepsToken extends TypeToken<List<? extends Integer>> {
}
