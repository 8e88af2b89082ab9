/*
 * Reads the zip64 extended information extra field, id 1, for one entry and replaces header values
 * that held the 0xFFFFFFFF marker with their 64-bit versions. The shared zip64Seen flag rejects a
 * second such field in the same entry.
 */
package app.zip.extra

import app.zip.io.RealZipBufferedSource
import app.zip.io.ZipBufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraParser(private val zip64Seen: Ref.BooleanRef, private val key: Long, private val uncompressedSize: Ref.LongRef, source: RealZipBufferedSource, private val compressedSize: Ref.LongRef, private val localHeaderOffset: Ref.LongRef) : (Int, Long) -> Unit {

    private val source: ZipBufferedSource = source

    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 1) {
            if (this.zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            } else {
                this.zip64Seen.element = true
                // key is the smallest data size accepted for this field; shorter data is rejected
                // before anything is read.
                if (dataSize < this.key) {
                    throw IOException("bad zip: zip64 extra too short")
                } else {
                    // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
                    this.uncompressedSize.element = if (this.uncompressedSize.element == 4294967295L) this.source.readLongLe() else this.uncompressedSize.element
                    // The fields are read in the order the format lays them out: uncompressed
                    // size, compressed size, then local header offset.
                    this.compressedSize.element = if (this.compressedSize.element == 4294967295L) this.source.readLongLe() else 0L
                    this.localHeaderOffset.element = if (this.localHeaderOffset.element == 4294967295L) this.source.readLongLe() else 0L
                }
            }
        }

    }
}
