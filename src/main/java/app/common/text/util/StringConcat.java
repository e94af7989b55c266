/*
 * Utility that joins strings end to end with no separator.
 */
package app.common.text.util;

public final class StringConcat {
    private StringConcat() {
    }

    /** The parts joined with nothing between them. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // An empty call gives "", and a null part is appended as "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
