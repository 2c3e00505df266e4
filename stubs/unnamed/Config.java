// Stand-in for Media3's MediaItem.LiveConfiguration.
package unnamed;

public final class Config {
    public Config(ConfigBuilder builder) {
    }
}
