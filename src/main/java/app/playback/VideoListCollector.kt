package app.playback

import androidx.core.net.toUri
import app.db.entity.DownloadDetailEntity
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.application.AnimeApplication
import com.telriro.anime.R
import com.telriro.anime.domain.model.Video
import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel
import com.telriro.anime.util.ErrorResource
import com.telriro.anime.util.SuccessResource
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 (the only kind) collects a download's episodes: first is the title, second the episode
 * name, third the view model.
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

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // Builds the playlist from the downloaded episodes and publishes it to the view model.
            0 -> {
                // Entries with a zero file size are left out of the playlist.
                val items = (value as List<*>).filter { (it as DownloadDetailEntity).fileSize != 0L }
                val historyItems = items.map { item ->
                    val episode = item as DownloadDetailEntity
                    // Each file path becomes a URI string for the player.
                    Episode(episode.title, episode.path.toUri().toString())
                }
                val selectedEpisodeName = this.second as String
                val startIndex = historyItems.indexOfFirst { it.name == selectedEpisodeName }
                val playerViewModel = this.third as VideoPlayViewModel
                // An episode left out above (no recorded file size) has nothing to play.
                if (startIndex < 0) {
                    playerViewModel._state.value =
                        ErrorResource(message = AnimeApplication.instance.getString(R.string.no_local_video))
                    return
                }
                val currentEpisodeRawId = (this.first as String)
                val currentUrl = historyItems[startIndex].url
                val params = Video(
                    currentEpisodeRawId,
                    currentUrl,
                    selectedEpisodeName,
                    startIndex,
                    historyItems
                )
                playerViewModel._state.value = SuccessResource(params, null)
            }
        }
    }
}
