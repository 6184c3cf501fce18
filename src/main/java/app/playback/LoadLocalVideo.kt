/*
 * Starts local playback: it splits a colon-separated source into id, title and episode name, then
 * feeds that id's downloaded episodes to a VideoListCollector.
 */
package app.playback

import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel

internal suspend fun loadLocalVideo(
    viewModel: VideoPlayViewModel,
    source: String
) {
    // The source is colon-separated: index 1 is the id, then the title (which may itself hold
    // colons) and, after the last colon, the episode name.
    val parts = source.split(":", limit = 3)
    // For "x:42:Re:Show:Ep 1" the id is 42, the title Re:Show and the episode Ep 1.
    val id = parts[1]
    // A source with only one colon has no parts[2], so this line throws IndexOutOfBoundsException.
    val title = parts[2].substringBeforeLast(":")
    val episodeName = parts[2].substringAfterLast(":")

    // Kind 0 builds the playlist from this id's downloaded episodes.
    viewModel.roomRepository.getDownloadEpisodes(id).collect(VideoListCollector(title, episodeName, viewModel, 0))
}
