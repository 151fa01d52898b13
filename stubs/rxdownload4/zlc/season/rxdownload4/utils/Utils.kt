// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served by any registry): helpers.
package zlc.season.rxdownload4.utils

/** The number in the text, or the default when there is none (null, empty, not a number). */
fun toLongOrDefault(text: String?, default: Long): Long = text?.trim()?.toLongOrNull() ?: default
