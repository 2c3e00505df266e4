// Stand-in for the image library's network client factory.
package unnamed;

import java.util.function.Supplier;

import okhttp3.OkHttpClient;

public final class d4 implements Supplier {
    public d4(byte tag) {
    }

    @Override
    public final Object get() {
        return new OkHttpClient();
    }
}
