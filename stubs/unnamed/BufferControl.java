// Stand-in for Media3's DefaultLoadControl: holds what is set.
package unnamed;

import java.util.Map;

public final class BufferControl {
    public int targetBytes;
    public Map targetBytesByKind;

    public BufferControl() {
    }

    public BufferControl(BufferAllocator allocator, int targetBytes, Map targetBytesByKind) {
        this.targetBytes = targetBytes;
        this.targetBytesByKind = targetBytesByKind;
    }
}
