/*
 * Reads the ZIP extended timestamp extra field for one entry and writes any modified, access and
 * create times into the shared references as milliseconds. It is invoked once per extra field with
 * the header id and data size, and ignores every other id without reading any bytes.
 */
package app.zip.extra

import app.zip.io.RealZipBufferedSource
import app.zip.io.ZipBufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class ExtendedTimestampParser(source: RealZipBufferedSource, private val modifiedTime: Ref.ObjectRef<Long>, private val accessTime: Ref.ObjectRef<Long>, private val createTime: Ref.ObjectRef<Long>) : (Int, Long) -> Unit {

    private val source: ZipBufferedSource = source

    override fun invoke(headerId: Int, dataSize: Long) {
        // 21589 (0x5455) is the extended timestamp extra field
        if (headerId == 21589) {
            if (dataSize < 1L) {
                throw IOException("bad zip: extended timestamp extra too short")
            } else {
                // Bit 1 marks the modified time, bit 2 the access time and bit 4 the create time.
                var flags = this.source.readByte().toInt()
                val hasModified = (flags and 1) == 1
                val hasAccess = (flags and 2) == 2
                val hasCreate = (flags and 4) == 4
                // One byte for the flags plus four per present time; flags 0x03, for example, need
                // 9 bytes.
                var required = 1L
                if (hasModified) {
                    required += 4L
                }

                if (hasAccess) {
                    required += 4L
                }

                if (hasCreate) {
                    required += 4L
                }

                if (dataSize < required) {
                    throw IOException("bad zip: extended timestamp extra too short")
                } else {
                    if (hasModified) {
                        // Times are stored as little-endian seconds since the epoch and are read
                        // in the fixed order modified, access, create; multiplying by 1000 gives
                        // milliseconds, so 60 becomes 60000.
                        this.modifiedTime.element = this.source.readIntLe().toLong() * 1000L
                    }

                    if (hasAccess) {
                        this.accessTime.element = this.source.readIntLe().toLong() * 1000L
                    }

                    if (hasCreate) {
                        this.createTime.element = this.source.readIntLe().toLong() * 1000L
                    }
                }

            }
        }
    }


}
