/*
 * Turns a ZIP entry into its name by decoding the entry's raw name bytes.
 */
package app.zip.extra

import app.zip.io.ZipEntryLookup
import common.Strings

class ZipEntryNameFunction : (ZipEntry) -> String {
    override fun invoke(entry: ZipEntry): String {
        val lookup: ZipEntryLookup = ZipEntryTable.lookup
        return Strings.decodeEntryName(entry.nameBytes)
    }
}
