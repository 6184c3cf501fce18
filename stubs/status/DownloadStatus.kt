// Stand-in for the download library (outside code that can't be had): the statuses of a download task, written from
// their callers (the download detail's status texts unstart/waiting/downloading/retry/resume/complete, the update worker).
package status

sealed class DownloadStatus {
    /** True where the task has stopped: complete, failed (retry) or paused (resume). */
    open fun isEnd(): Boolean = false
}

/** Made, not started yet. */
object Unstarted : DownloadStatus()

/** Started, waiting for the server's answer. */
object Waiting : DownloadStatus()

/** The body is being written to the file. */
object Downloading : DownloadStatus()

/** Failed (bad address, HTTP error, I/O error); start() tries again. */
object Retry : DownloadStatus() {
    override fun isEnd() = true
}

/** Stopped by stop(); start() downloads again. */
object Resume : DownloadStatus() {
    override fun isEnd() = true
}

/** The file is in place. */
object Complete : DownloadStatus() {
    override fun isEnd() = true
}
