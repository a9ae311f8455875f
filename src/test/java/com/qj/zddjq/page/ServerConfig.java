/*
 * Fetches the configuration from the replacement server and unwraps the data member of the JSON
 * response. It parses that into a ConfigBean with Gson and stores it in ConfigCache before
 * returning it.
 */
package com.qj.zddjq.page;

import app.net.ReplacementServer;
import app.util3.ConfigCache;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.qj.zddjq.data.ConfigBean;

import java.io.IOException;

/** The replacement server's config, loaded into ConfigCache as the start screen does. */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static ConfigBean load() throws IOException {
        String body = ReplacementServer.call("GET", "api/user/getConfiguration");
        ConfigBean config = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), ConfigBean.class);
        ConfigCache.INSTANCE.updateConfig(config);
        return config;
    }
}
