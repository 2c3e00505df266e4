// Stand-in for Guava's RegularImmutableList.
package unnamed;

import java.util.ArrayList;

/**
 * Mutable, unlike Guava's immutable list.
 */
public final class ArrayItemList extends ArrayList implements ItemList {
    public static final ArrayItemList EMPTY = new ArrayItemList();
}
