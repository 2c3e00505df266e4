// Stand-in for the image library's loader factory interface.
package unnamed;

import android.content.Context;

public interface ul2 {
    n82 a(Context context);
}
