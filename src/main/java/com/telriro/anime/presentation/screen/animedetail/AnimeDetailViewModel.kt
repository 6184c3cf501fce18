/*
 * Loads one anime's detail into a state flow and carries out the detail screen's writes. History,
 * downloads and favourites go through RoomRepository, and the video address comes from
 * AnimeRepository. The anime is fixed by the navigation arguments, which are read once at
 * construction. The decoded detailUrl also keys the favourite lookup and the downloaded-episode
 * marks. Loading begins in init and retry() restarts it, cancelling the previous collection so
 * that only one load ever writes detailState.
 */
package com.telriro.anime.presentation.screen.animedetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.componentsui.anime.domain.model.AnimeDetail
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.domain.model.History
import com.telriro.anime.domain.repository.AnimeRepository
import com.telriro.anime.domain.repository.RoomRepository
import com.telriro.anime.domain.usecase.GetAnimeDetailUseCase
import com.telriro.anime.util.LoadingResource
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SourceMode
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 番剧详情页的状态：路由中的 detailUrl 与 sourceMode 指定番剧，创建时即开始加载，retry() 重新加载
 */
@HiltViewModel
class AnimeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val animeRepository: AnimeRepository,
    private val roomRepository: RoomRepository,
    private val getAnimeDetailUseCase: GetAnimeDetailUseCase,
) : ViewModel() {
    /**
     * Decoded once with Uri.decode; every repository call below uses this decoded form.
     */
    val detailUrl: String = Uri.decode(savedStateHandle.get<String>("detailUrl"))
    /**
     * Throws if sourceMode is absent, because of the !!, or if it is not the name of a SourceMode
     * constant; for example "Yhdm" maps to SourceMode.Yhdm.
     */
    val mode: SourceMode = SourceMode.valueOf(savedStateHandle.get<String>("sourceMode")!!)

    private val _detailState = MutableStateFlow<Resource<AnimeDetail>>(LoadingResource())
    val detailState: StateFlow<Resource<AnimeDetail>> = _detailState

    /**
     * True while a favourite row exists for detailUrl and false until the first emission. Eagerly
     * starts collecting at once, so toggleFavourite can read a current value even before the UI
     * subscribes.
     */
    val isFavourite: StateFlow<Boolean> = roomRepository.getFavourite(detailUrl).map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var loadJob: Job? = null

    init {
        retry()
    }

    fun retry() {
        // Cancelling first keeps a late result from the old collection from overwriting the fresh
        // LoadingResource set below.
        loadJob?.cancel()
        _detailState.value = LoadingResource()
        loadJob = viewModelScope.launch {
            getAnimeDetailUseCase(detailUrl, mode).collect { _detailState.value = it }
        }
    }

    fun addHistory(history: History) {
        viewModelScope.launch { roomRepository.addHistory(history) }
    }

    /** 记下要下载的剧集：url 为剧集页地址，下载的是它的视频地址；取不到视频地址时不记下；file 为保存的文件 */
    fun addDownload(download: Download, url: String, file: File) {
        viewModelScope.launch {
            val videoUrl = animeRepository.getVideoData(url, mode).data?.url ?: return@launch
            // Every episode in the download gets the same resolved videoUrl and file path, because
            // url is looked up only once per call.
            roomRepository.addDownload(
                download.copy(episodes = download.episodes.map { it.copy(downloadUrl = videoUrl, filePath = file.path) })
            )
        }
    }

    fun toggleFavourite(detail: AnimeDetail) {
        viewModelScope.launch {
            // Chooses add or delete from the latest emitted favourite flag; the new state reaches
            // the UI only when the repository's flow re-emits into isFavourite.
            if (isFavourite.value) {
                roomRepository.deleteFavourite(detailUrl)
            } else {
                roomRepository.addFavourite(Favourite(detail.title, detail.img, detailUrl, mode))
            }
        }
    }

    /** 下载面板的剧集，已下载的带标记 */
    fun getDownloadEpisodes(episodes: List<Episode>): Flow<List<Episode>> =
        getAnimeDetailUseCase.markDownloaded(detailUrl, episodes)
}
