/*
 * Adapts values moving through a Kotlin coroutine flow by wrapping a downstream FlowCollector and
 * rewriting each emitted value according to an integer selector fixed at construction. Most
 * selectors turn database entity lists into UI item lists by copying fields. Some reduce a
 * nullable entity to a presence Boolean, and others reshape size values or format a byte rate.
 * Several branches emit nothing for certain inputs rather than emitting null, so the downstream
 * may see fewer values than were collected. The selector never changes, so one instance applies
 * the same conversion to every value.
 */
package app.feed

import androidx.lifecycle.t0_2
import app.db.entity.DownloadDetailEntity
import app.db.entity.DownloadEntity
import app.db.entity.EpisodeEntity
import app.db.entity.FavouriteEntity
import app.db.entity.HistoryEntity
import app.episode.EpisodeItem
import app.item.DownloadDetail
import app.item.DownloadItem
import app.item.FavouriteItem
import app.item.HistoryItem
import app.model.DownloadWithDownloadDetails
import app.model.HistoryWithEpisodes
import app.sort.EpisodeOrder
import app.source.Source
import com.telriro.videoplayer.VideoPlayerCore
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Collector that converts each value according to [kind] before passing it on to [upstream].
 */
class FlowMapper(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Dispatches on kind for every value. Each branch casts the value to the type it expects, so a
     * value of another type throws ClassCastException inside the collecting coroutine instead of
     * being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entries = value as List<*>
                // Keeps only the entries whose nested string equals "composable" exactly. The
                // filtered list is emitted even when it is empty.
                val filtered = entries.filter { entry ->
                    (entry as z2.i_2).t.s == "composable"
                }
                upstream.emit(filtered)
            }
            1 -> {
                val holder = value as b3.q0_2
                val flow = holder.b.e as k9.h_2
                val source = holder.a
                upstream.emit(
                    b3.o2_2(
                        k9.r_2(
                            k9.t_2(b3.p0_2(holder, null), flow),
                            b3.o_2(1, holder, null),
                        ),
                        source.b,
                        source.c,
                        t0_2(3, holder),
                    )
                )
            }
            2 -> {
                val boxed = (value as k8.f_2).t
                // A null inner value is dropped rather than forwarded, so the downstream only
                // receives non-null values from this branch.
                if (boxed != null) upstream.emit(boxed)
            }
            3 -> {
                val packedSize = (value as s0.f_2).a
                // Non-finite sides fall back to the undefined dimension
                val size = when {
                    packedSize == s0.f_2.c -> r4.f_2.c
                    // Both components must be at least 0.5 or nothing is emitted. A NaN component
                    // also fails this comparison, so it is dropped here and only infinite
                    // components reach the fallback below.
                    !(s0.f_2.d(packedSize) >= 0.5 && s0.f_2.b(packedSize) >= 0.5) -> null
                    else -> r4.f_2(
                        if (s0.f_2.d(packedSize).isInfinite() || s0.f_2.d(packedSize).isNaN())
                            r4.b_2.j
                        else r4.a_2(VideoPlayerCore.roundToInt(s0.f_2.d(packedSize))),
                        if (s0.f_2.b(packedSize).isInfinite() || s0.f_2.b(packedSize).isNaN())
                            r4.b_2.j
                        else r4.a_2(VideoPlayerCore.roundToInt(s0.f_2.b(packedSize))),
                    )
                }
                if (size != null) upstream.emit(size)
            }
            4 -> {
                val constraints = (value as a2.a_2).a
                // A zero reading on either side means nothing is emitted. Otherwise each side
                // keeps its number only when its matching check passes, and falls back to the same
                // value used in kind 3.
                val size = if (a2.a_2.i(constraints) == 0 || a2.a_2.h(constraints) == 0) null
                    else r4.f_2(
                        if (a2.a_2.e(constraints)) r4.a_2(a2.a_2.i(constraints)) else r4.b_2.j,
                        if (a2.a_2.d(constraints)) r4.a_2(a2.a_2.h(constraints)) else r4.b_2.j,
                    )
                if (size != null) upstream.emit(size)
            }
            5 -> {
                // Kinds 5 to 7 reduce a nullable row to whether it exists, so the downstream gets
                // true or false and never the entity itself.
                val download = value as DownloadEntity?
                upstream.emit(download != null)
            }
            6 -> {
                val favourite = value as FavouriteEntity?
                upstream.emit(favourite != null)
            }
            7 -> {
                val history = value as HistoryEntity?
                upstream.emit(history != null)
            }
            8 -> {
                val details = value as List<*>
                // The list is presized to the input length because every entity becomes exactly
                // one DownloadDetail, with its fields copied in constructor order.
                val result = ArrayList<DownloadDetail>(details.size)
                for (item in details) {
                    val detail = item as DownloadDetailEntity
                    result += DownloadDetail(
                        detail.title, detail.url, detail.state, detail.path, detail.imageUrl,
                        detail.createdAt, detail.downloadedSize, detail.totalSize,
                    )
                }
                upstream.emit(result)
            }
            9 -> {
                val downloads = value as List<*>
                val result = ArrayList<DownloadItem>(downloads.size)
                for (item in downloads) {
                    val withDetails = item as DownloadWithDownloadDetails
                    // Total size is the sum over all details; for example, sizes of 100 and 250
                    // give 350. A download with no details gets 0.
                    val totalBytes = withDetails.details.sumOf { it.totalSize }
                    val download = withDetails.download
                    result += DownloadItem(
                        id = download.id,
                        name = download.name,
                        posterUrl = download.posterUrl,
                        source = Source.valueOf(download.source),
                        bytes = totalBytes,
                        details = withDetails.details.map { detail ->
                            DownloadDetail(
                                detail.title, detail.url, detail.state, detail.path, detail.imageUrl,
                                detail.createdAt, detail.downloadedSize, detail.totalSize,
                            )
                        },
                    )
                }
                upstream.emit(result)
            }
            10 -> {
                val episodes = value as List<*>
                val result = ArrayList<EpisodeItem>(episodes.size)
                for (item in episodes) {
                    val entity = item as EpisodeEntity
                    // Every episode starts with the last flag false; only name, url and
                    // lastPosition come from the entity.
                    result += EpisodeItem(entity.name, entity.url, entity.lastPosition, false)
                }
                upstream.emit(result)
            }
            11 -> {
                val favourites = value as List<*>
                val result = ArrayList<FavouriteItem>(favourites.size)
                for (item in favourites) {
                    val entity = item as FavouriteEntity
                    result += FavouriteItem(entity.id, entity.name, entity.posterUrl, Source.valueOf(entity.source))
                }
                upstream.emit(result)
            }
            12 -> {
                val histories = value as List<*>
                val result = ArrayList<HistoryItem>(histories.size)
                for (item in histories) {
                    val original = item as HistoryWithEpisodes
                    // Episodes are ordered by EpisodeOrder(3) so the first element supplies the
                    // episode name and url. With no episodes, both become empty strings.
                    val sorted = original.episodes.sortedWith(EpisodeOrder(3))
                    // A new formatter is built for each history row, so no SimpleDateFormat
                    // instance is shared between calls. It uses the device's default locale.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    val history = original.history
                    // The nested episodes list is left empty; only the first sorted episode is
                    // carried over.
                    result += HistoryItem(
                        id = history.id,
                        name = history.name,
                        posterUrl = history.posterUrl,
                        episodeName = if (sorted.isNotEmpty()) sorted[0].name else "",
                        episodeUrl = if (sorted.isNotEmpty()) sorted[0].url else "",
                        source = Source.valueOf(history.source),
                        watchedAt = formatter.format(history.updatedAt),
                        episodes = emptyList(),
                    )
                }
                upstream.emit(result)
            }
            13 -> {
                // Fractional input is truncated by toLong before formatting, so 1536.9 becomes
                // 1536, and the formatted text gets a per-second suffix.
                val bytesPerSecond = (value as Number).toLong()
                upstream.emit(VideoPlayerCore.formatBytes(bytesPerSecond) + "/s")
            }
            else -> {
                // Any other kind passes values through unchanged but drops null.
                if (value != null) upstream.emit(value)
            }
        }
    }

}
