package com.obrinex.bigfont.utils;

import com.obrinex.bigfont.model.ShortCutModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A class inheriting from TypeToken, used to get the data type of a list of ShortCutModel objects in Gson deserialization.
 */
public final class ShortCutModelListType extends TypeToken<List<? extends ShortCutModel>> {
}
