// Stand-in for the image library's function adapter.
package unnamed;

import java.util.function.Supplier;

public final class vh1 implements Supplier {
    public final Supplier factory;

    public vh1(Supplier factory, byte tag) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
