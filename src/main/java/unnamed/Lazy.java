package unnamed;

public final class Lazy {
    public Object value;
    public Initializer initializer;

    public Lazy(Object value, Initializer initializer) {
        this.value = value;
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        // The initializer runs once; it is dropped afterwards, which marks the value as built.
        if (this.initializer != null) {
            this.value = this.initializer.create(this.value);
            this.initializer = null;
        }
        return this.value;
    }
}
