package unnamed;

import java.util.Iterator;

public final class t21 implements Iterator<Integer> {
    public int next;
    public final int until;
    public boolean k;

    public t21(int from, int until) {
        this.next = from;
        this.until = until;
        this.k = from < until;
    }

    @Override
    public final boolean hasNext() {
        return this.k;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next++;
        this.k = this.next < this.until;
        return value;
    }
}
