// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served by any registry): how far a
// download has come, in bytes.
package zlc.season.rxdownload4

class Progress(
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L
) {
    /** 0 to 100; 0 while the total is not known. */
    fun percent(): Double = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0
}
