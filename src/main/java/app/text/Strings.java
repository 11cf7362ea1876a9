package app.text;

/**
 * Small StringBuilder helpers for string joins.
 */
public final class Strings {

    public static StringBuilder startBuilder(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder pairToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String appendToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return appendToString(builder, first, second);
    }
}
