/*
 * Keeps one download's episode list in step with the database and performs per-episode writes. The
 * navigation arguments detailUrl and title are read once. init then collects the download row for
 * detailUrl, copies its id and mode for local playback and publishes its episodes. The two write
 * methods launch in viewModelScope, so they finish even if the row that called them leaves
 * composition, but not after the screen's ViewModel is cleared.
 */
package com.telriro.anime.presentation.screen.downloaddetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.Progress
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.domain.repository.RoomRepository
import com.telriro.anime.util.LoadingResource
import com.telriro.anime.util.Resource
import com.telriro.anime.util.SourceMode
import com.telriro.anime.util.SuccessResource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the episodes of the download whose detail url is the "detailUrl" argument, renewed on each
 * change of its rows. It starts as LoadingResource; each episode's file downloads in its row.
 */
@HiltViewModel
class DownloadDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val roomRepository: RoomRepository,
) : ViewModel() {
    /**
     * A missing argument becomes an empty string here rather than throwing.
     */
    val detailUrl: String = Uri.decode(savedStateHandle.get<String>("detailUrl").orEmpty())
    val title: String = Uri.decode(savedStateHandle.get<String>("title").orEmpty())

    val downloadDetailList = MutableStateFlow<Resource<List<DownloadDetail>>>(LoadingResource())

    /** download_id of this download: the id of the local video address "fromLocalVideo:id:title:episode" */
    var downloadId = 0L
        private set
    /**
     * Defaults used until the download row first arrives; if no row ever exists they stay 0 and
     * Yhdm.
     */
    var mode = SourceMode.Yhdm
        private set

    init {
        viewModelScope.launch {
            roomRepository.getDownload(detailUrl).collect { download ->
                download?.let {
                    downloadId = it.id
                    mode = it.mode
                }
                // A missing download publishes an empty success list, not a failure, so the screen
                // shows an empty list.
                downloadDetailList.value = SuccessResource(download?.episodes.orEmpty())
            }
        }
    }

    /** Records the finished download's sizes; a non-zero fileSize marks the episode downloaded. */
    fun updateDownloadDetail(downloadUrl: String, progress: Progress, file: File) {
        viewModelScope.launch {
            // file.length() is read inside the coroutine after completion and is 0 for a missing
            // file, which leaves the episode marked as not downloaded.
            roomRepository.updateDownloadDetail(downloadUrl, progress.downloadSize, progress.totalSize, file.length())
        }
    }

    /** Removes the episode's file and its row. */
    fun deleteDownloadDetail(episode: DownloadDetail) {
        viewModelScope.launch {
            // The delete result is ignored, so the row is removed even when the file was already
            // gone.
            File(episode.filePath).delete()
            roomRepository.deleteDownloadDetail(episode.downloadUrl)
        }
    }
}
