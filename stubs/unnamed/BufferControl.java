// Stand-in for Media3's DefaultLoadControl; this player buffers nothing.
package unnamed;

import java.util.Map;

public final class BufferControl {
    public BufferControl() {
    }

    public BufferControl(BufferAllocator allocator, int targetBytes, Map targetBytesByKind) {
    }
}
