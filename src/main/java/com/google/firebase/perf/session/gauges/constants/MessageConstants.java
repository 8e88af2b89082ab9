package com.google.firebase.perf.session.gauges.constants;

/**
 * String constants R8 merged under this name; only the ones the Room code reads.
 */
public class MessageConstants {
    public static String beatCustomTableName = "beat_custom_table";
}
