/*
 * An immutable holder for one server URL, fixed at construction.
 */
package config;

public class ServerConfig {
    private final String url;

    public ServerConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
