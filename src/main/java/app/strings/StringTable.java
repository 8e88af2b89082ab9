package app.strings;

/**
 * String constants R8 merged under this name; only the ones the Room code reads.
 */
public class StringTable {
    public static String beatColumnKey = "totalHours";
    public static String paramName = "this$0";
    public static String viewExpression = "findViewById(...)";
}
