// Stand-in for the image library's lazy value.
package unnamed;

import java.util.function.Supplier;

public final class sr1 {
    public Supplier factory;
    public Object value;

    public sr1(Supplier factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.get();
            this.factory = null;
        }
        return this.value;
    }
}
