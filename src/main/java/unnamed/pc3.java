package unnamed;

import com.ralreria.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class pc3 {
    public static AppContainer I() {
        AppContainer component = App.component;
        if (component == null) {
            yr.E("component");
        }
        return component;
    }

    public static List g0(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
