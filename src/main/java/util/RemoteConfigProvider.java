/*
 * Turns remote config strings into Gson models and never returns null; on any parse trouble it
 * falls back to a freshly constructed default model.
 */
package util;

import app.remoteconfig.RemoteConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obrinex.bigfont.model.remoteConfig.FreeSizeConfigModel;

/**
 * Parses the remote config values that the views read as JSON models.
 */
public final class RemoteConfigProvider {

    private RemoteConfigProvider() {
    }

    /**
     * The free size range from the "freeSizeConfig" JSON; an empty or malformed value gives the
     * model's defaults, and keys missing from the JSON keep their defaults.
     */
    public static FreeSizeConfigModel getFreeSizeConfig() {
        // An empty string is asked for as the default, so a missing key takes the same fallback as
        // an empty value.
        String json = RemoteConfig.INSTANCE.getString("freeSizeConfig", "");
        try {
            // A new Gson is made on each call, and nothing parsed is cached, so each call reads
            // the current remote value.
            FreeSizeConfigModel config = new Gson().fromJson(json, FreeSizeConfigModel.class);
            // Gson returns null for input with no JSON value, which also leads to the defaults.
            if (config != null) {
                return config;
            }
        } catch (JsonParseException e) {
            // Falls through to the defaults.
        }
        return new FreeSizeConfigModel();
    }
}
