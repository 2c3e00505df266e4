package unnamed;

import com.ralreria.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class pc3 {
    public static AppContainer I() {
        AppContainer component = App.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        return component;
    }

    public static List g0(List list) {
        // Because the list is copied first, later changes to the argument don't show through the
        // returned list.
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
