/*
 * Builds the detail stream in two stages. First it fetches the detail from the source once for
 * each collection. Then it combines that one result with the stored history and download flows, so
 * later emissions come only from the room side.
 */
package com.telriro.anime.domain.usecase

import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.History
import com.telriro.anime.domain.repository.AnimeRepository
import com.telriro.anime.domain.repository.RoomRepository
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SourceMode
import com.telriro.anime.util.SuccessResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 番剧详情：源中的详情，看过的剧集按播放历史标记，已下载的按下载记录标记；历史或下载变化时重新发出。
 * 加载失败时只发出源的 ErrorResource
 */
class GetAnimeDetailUseCase @Inject constructor(
    private val animeRepository: AnimeRepository,
    private val roomRepository: RoomRepository,
) {
    operator fun invoke(detailUrl: String, mode: SourceMode): Flow<Resource<AnimeDetail>> = flow {
        val resource = animeRepository.getAnimeDetail(detailUrl, mode)
        // A resource with no data, such as an error, is emitted as it is and ends the flow, so
        // neither room flow is collected for it.
        val detail = resource.data ?: return@flow emit(resource)
        // combine waits until both history and download have produced a value, then emits again on
        // every change of either. The downloaded flags are applied first, and markPlayed works on
        // that copy.
        emitAll(
            roomRepository.getHistory(detailUrl).combine(markDownloaded(detailUrl, detail.episodes)) { history, episodes ->
                SuccessResource(markPlayed(detail.copy(episodes = episodes), history))
            }
        )
    }

    /** 与下载记录中集名相同的剧集标记为已下载 */
    fun markDownloaded(detailUrl: String, episodes: List<Episode>): Flow<List<Episode>> =
        roomRepository.getDownload(detailUrl).map { download ->
            episodes.map { episode ->
                episode.copy(isDownloaded = download?.episodes.orEmpty().any { it.name == episode.name })
            }
        }

    /** 历史中的剧集标记为看过并带上播放位置；lastPosition 为最近看的一集的下标（找不到时为 0） */
    private fun markPlayed(detail: AnimeDetail, history: History?): AnimeDetail {
        history ?: return detail
        val episodes = detail.episodes.map { episode ->
            val played = history.episodes.find { it.url == episode.url }
            episode.copy(lastPosition = played?.lastPosition ?: 0L, isPlayed = played != null)
        }
        // Example: if the episodes have URLs a, b and c and lastEpisodeUrl is b, latestIndex is 1.
        // If b is no longer in the source list, indexOfFirst returns -1 and the position falls
        // back to 0.
        val latestIndex = detail.episodes.indexOfFirst { it.url == history.lastEpisodeUrl }
        return detail.copy(lastPosition = if (latestIndex < 0) 0 else latestIndex, episodes = episodes)
    }
}
