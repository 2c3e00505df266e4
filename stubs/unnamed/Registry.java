// Stand-in for Media3's MediaLibraryInfo.
package unnamed;

import java.util.HashSet;

public final class Registry {
    public static final HashSet registeredModules = new HashSet();
    public static String registeredModulesString = "media3.common";
}
