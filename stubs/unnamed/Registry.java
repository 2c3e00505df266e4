// Stand-in for Media3's MediaLibraryInfo.
package unnamed;

public final class Registry {
    public static String registeredModulesString = "media3.common";
}
