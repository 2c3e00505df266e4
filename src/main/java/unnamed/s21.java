package unnamed;

import java.util.Iterator;

/** The integers from..until-1. */
public class s21 implements Iterable<Integer> {
    public final int from;
    public final int until;

    public s21(int from, int until) {
        this.from = from;
        this.until = until;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new t21(this.from, this.until);
    }
}
