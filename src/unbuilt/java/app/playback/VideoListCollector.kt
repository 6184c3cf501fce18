package app.playback

import androidx.core.net.toUri
import app.common.ResultState
import app.model.DownloadedEpisode
import app.model.VideoPlayParams
import app.video.Episode
import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel
import java.io.Serializable
import k9.g_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import l9.c_2
import l9.g0_2
import m9.a_2
import v7.f_2

/**
 * One collector type serves three behaviours chosen by kind; first, second and third are cast
 * differently for each.
 */
class VideoListCollector private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : FlowCollector<Any?> {

    constructor(
        first: Any?,
        second: Serializable,
        third: Any?,
        kind: Int
    ) : this(kind, first, second, third)

    /**
     * Kind 2 stores the context as first, so each emission goes through it.
     */
    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(2, context, a_2.d(context), g0_2(collector, null))

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // Builds the playlist from the downloaded episodes and publishes it to the view model.
            0 -> {
                // Entries with a zero file size are left out of the playlist.
                val items = (value as List<*>).filter { (it as DownloadedEpisode).fileSize != 0L }
                val historyItems = items.map { item ->
                    val episode = item as DownloadedEpisode
                    // Each file path becomes a URI string for the player.
                    Episode(episode.title, episode.path.toUri().toString())
                }
                val selectedEpisodeName = this.second as String
                // If no entry has the selected name, indexOfFirst gives -1 and the index lookup
                // below throws.
                val startIndex = historyItems.indexOfFirst { it.name == selectedEpisodeName }
                val currentEpisodeRawId = (this.first as String)
                val currentUrl = historyItems[startIndex].url
                val params = VideoPlayParams(
                    currentEpisodeRawId,
                    currentUrl,
                    selectedEpisodeName,
                    startIndex,
                    historyItems
                )
                val playerViewModel = this.third as VideoPlayViewModel
                playerViewModel.videoState.value = ResultState(params, null)
            }

            // Forwards the value only when its key differs from the previous one.
            1 -> {
                val distinct = this.first as g_2
                val raw = distinct.t(value)
                @Suppress("UNCHECKED_CAST")
                val activeCollector = this.second as Ref.ObjectRef<Any?>
                if (activeCollector.element === c_2.b || !(distinct.u(activeCollector.element, raw) as Boolean)) {
                    // The key is stored before emitting, so the next value is compared with this
                    // one.
                    activeCollector.element = raw
                    @Suppress("UNCHECKED_CAST")
                    (this.third as FlowCollector<Any?>).emit(value)
                }
            }

            // Emits within the collector's own context.
            else -> {
                @Suppress("UNCHECKED_CAST")
                f_2.a1(
                    this.first as CoroutineContext,
                    value,
                    this.second,
                    this.third as suspend (Any?) -> Unit
                )
            }
        }
    }
}
