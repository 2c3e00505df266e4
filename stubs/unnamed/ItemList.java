// Stand-in for Guava's ImmutableList, as Media3 uses it.
package unnamed;

public interface ItemList {
    static ArrayItemList of(Object item) {
        ArrayItemList list = new ArrayItemList();
        list.add(item);
        return list;
    }
}
