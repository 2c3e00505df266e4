// Stand-in for Media3's device id listener; nothing here is per device.
package unnamed;

import java.util.function.IntConsumer;

public final class DeviceIdListener implements IntConsumer {
    @Override
    public final void accept(int deviceId) {
    }
}
