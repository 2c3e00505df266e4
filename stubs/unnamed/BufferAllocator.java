// Stand-in for Media3's DefaultAllocator.
package unnamed;

public final class BufferAllocator {
    public BufferAllocator(byte tag) {
    }
}
