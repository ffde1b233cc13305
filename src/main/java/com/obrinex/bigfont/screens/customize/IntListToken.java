package com.obrinex.bigfont.screens.customize;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Tells Gson to read the thresholds JSON as a list of Integers.
 */
public final class IntListToken extends TypeToken<List<? extends Integer>> {
}
