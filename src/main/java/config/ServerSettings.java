/*
 * Builds a ServerConfig from the server_url string resource, read through
 * ApplicationClass.instance at construction, so that instance must already be set.
 */
package config;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.R;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.localhelper.ApplicationClass;

public class ServerSettings {
    private final ServerConfig config = new ServerConfig(ApplicationClass.instance.getString(R.string.server_url));

    public ServerConfig getConfig() {
        return config;
    }
}
