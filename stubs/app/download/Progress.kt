// Stand-in for the download library (outside code that can't be had): a download task's progress, written from its
// callers (app/download2/ProgressWatcher.kt, ProgressSampler.kt).
package app.download

/** Bytes written so far of [totalSize] (-1 while the server gives no length). */
class Progress(val downloadSize: Long = 0L, val totalSize: Long = 0L)
