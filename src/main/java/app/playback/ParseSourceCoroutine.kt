package app.playback

import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel

internal suspend fun parseSourceCoroutine(
    viewModel: VideoPlayViewModel,
    source: String
) {
    // The source is colon-separated: index 1 is the id, 2 the title and 3 the episode name.
    val parts = source.split(":")
    // For "x:42:Show:Ep 1" the id is 42, the title Show and the episode Ep 1.
    val id = parts[1]
    val title = parts[2]
    val episodeName = parts[3]
    val downloadRepository = viewModel.roomRepository

    val flow = downloadRepository.getDownloadEpisodes(id)
    // Kind 0 builds the playlist from this id's downloaded episodes.
    flow.collect(VideoListCollector(title, episodeName, viewModel, 0))
}
