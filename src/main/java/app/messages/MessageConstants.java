package app.messages;

/**
 * String constants R8 merged under this name; only the ones the Room code reads.
 */
public class MessageConstants {
    public static String beatColumnType = "INTEGER";
}
