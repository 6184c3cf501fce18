/*
 * Runs GetAnimeDetailUseCase over the network repository, served under SiteRule, together with a
 * Room repository on an in-memory database. This checks how the detail's episode list is merged
 * with local history and downloads. The test takes the use case's first emission before and after
 * writing history and download rows, and compares the episode flags and positions.
 */
package com.telriro.anime.domain.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.SiteRule
import com.telriro.anime.data.local.database.AnimeDatabase
import com.telriro.anime.data.remote.api.AnimeApiImpl
import com.telriro.anime.data.repository.AnimeRepositoryImpl
import com.telriro.anime.data.repository.RoomRepositoryImpl
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.domain.model.History
import com.telriro.anime.util.SourceMode.Yhdm
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class GetAnimeDetailUseCaseTest {
    @get:Rule val site = SiteRule()
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AnimeDatabase::class.java
    ).build()
    private val roomRepository = RoomRepositoryImpl(database)
    private val useCase = GetAnimeDetailUseCase(AnimeRepositoryImpl(AnimeApiImpl()), roomRepository)

    @After fun close() = database.close()

    /**
     * Records one episode of /detail/1 as played, then advances the clock one second so the next
     * play counts as the later one.
     */
    private suspend fun played(episode: Episode) {
        roomRepository.addHistory(History("星之旅人", "", "/detail/1", Yhdm, episodes = listOf(episode)))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    @Test fun playedEpisodesComeFromHistoryTheLatestIsTheLastPositionAndDownloadsAreMarked() = runBlocking {
        // With no local rows yet, no episode is flagged as played or downloaded.
        assertEquals(0, useCase("/detail/1", Yhdm).first().data!!.episodes.count { it.isPlayed || it.isDownloaded })

        played(Episode("第3集", "/play/1/3", lastPosition = 5_000L))
        played(Episode("第5集", "/play/1/5"))
        roomRepository.addDownload(Download("星之旅人", "/detail/1", "", Yhdm, listOf(DownloadDetail("第2集", "", 1, "/play/1/2", "/f"))))

        val detail = useCase("/detail/1", Yhdm).first().data!!
        val episodes = detail.episodes
        // Episodes 3 and 5 sit at zero-based indices 2 and 4. 第5集 was played last, so the detail's
        // lastPosition is 4. The stored 5_000 position applies only to index 2. The download at
        // index 1 marks 第2集.
        assertEquals(4, detail.lastPosition)
        assertEquals(listOf(2, 4), episodes.indices.filter { episodes[it].isPlayed })
        assertEquals(5_000L, episodes[2].lastPosition)
        assertEquals(listOf(1), episodes.indices.filter { episodes[it].isDownloaded })
    }
}
