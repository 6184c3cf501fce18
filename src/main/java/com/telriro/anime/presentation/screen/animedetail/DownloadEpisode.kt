/*
 * Queues one episode for download. The callback takes the episode's index and the episode itself.
 * It builds a target path of the form download/<mode>/<title>/<episode name>.mp4 under the app's
 * external files directory. It then wraps a single DownloadDetail in a Download for the whole
 * anime and hands that to addDownload, along with the episode url and the target File.
 */
package com.telriro.anime.presentation.screen.animedetail

import android.content.Context
import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import java.io.File

internal class DownloadEpisode(
    private val context: Context,
    private val viewModel: AnimeDetailViewModel,
    private val animeDetail: AnimeDetail,
) : (Int, Episode) -> Unit {
    override fun invoke(index: Int, episode: Episode) {
        // The title goes through pathSegmentOf so that it forms exactly one folder level under the
        // mode folder.
        val dir = context.getExternalFilesDir("download/${viewModel.mode}/${pathSegmentOf(animeDetail.title)}")!!
        // The same path string is stored in the DownloadDetail and also passed as the File, so the
        // stored path matches the written file.
        val filePath = "${dir.path}/${pathSegmentOf(episode.name)}.mp4"
        val downloadDetail = DownloadDetail(
            name = episode.name,
            img = animeDetail.img,
            index = index,
            "",
            filePath = filePath,
        )
        viewModel.addDownload(
            Download(
                name = animeDetail.title,
                animeUrl = viewModel.detailUrl,
                img = animeDetail.img,
                mode = viewModel.mode,
                episodes = listOf(downloadDetail),
            ),
            url = episode.url,
            file = File(filePath),
        )
    }
}

/** The folder or file name for name: one path segment (shared with the downloads list's delete). */
internal fun pathSegmentOf(name: String): String {
    val segment = name.replace('/', '_').replace('\\', '_')
    // For example, "A/B" becomes "A_B" and ".." becomes "__", so a name can never stand for the
    // current or parent directory.
    return if (segment == "." || segment == "..") segment.replace('.', '_') else segment
}
