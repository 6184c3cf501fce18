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
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 (the only kind) collects a download's episodes into the view model's playlist for the
 * title, starting at episodeName.
 */
class VideoListCollector private constructor(
    private val kind: Int,
    private val title: String,
    private val episodeName: String,
    private val viewModel: VideoPlayViewModel
) : FlowCollector<Any?> {

    constructor(
        title: String,
        episodeName: String,
        viewModel: VideoPlayViewModel,
        kind: Int
    ) : this(kind, title, episodeName, viewModel)

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // Builds the playlist from the downloaded episodes and publishes it to the view model.
            0 -> {
                // Entries with a zero file size are left out of the playlist.
                val items = (value as List<*>).filter { (it as DownloadDetailEntity).fileSize != 0L }
                val episodes = items.map { item ->
                    val episode = item as DownloadDetailEntity
                    // Each file path becomes a URI string for the player.
                    Episode(episode.title, episode.path.toUri().toString())
                }
                val startIndex = episodes.indexOfFirst { it.name == episodeName }
                // An episode left out above (no recorded file size) has nothing to play.
                if (startIndex < 0) {
                    viewModel._state.value =
                        ErrorResource(message = AnimeApplication.instance.getString(R.string.no_local_video))
                    return
                }
                val currentUrl = episodes[startIndex].url
                val video = Video(
                    title,
                    currentUrl,
                    episodeName,
                    startIndex,
                    episodes
                )
                viewModel._state.value = SuccessResource(video, null)
            }
        }
    }
}
