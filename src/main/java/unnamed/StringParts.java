package unnamed;

public final class StringParts {
    public static String beforeFirst(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }
}
