/*
 * Exercises RoomRepositoryImpl against an in-memory AnimeDatabase, covering three areas: history
 * ordering and merging, deletion by detail URL across history, favourites and downloads, and
 * download grouping with size updates. Each test writes through the repository's suspend calls. It
 * then reads back the first emission of the matching Flow query, so the assertions see the state
 * after every write has returned. Robolectric's shadow clock is moved between history writes,
 * which puts the writes at distinct, increasing times.
 */
package com.telriro.anime.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.componentsui.anime.domain.model.Episode
import com.telriro.anime.data.local.database.AnimeDatabase
import com.telriro.anime.data.repository.RoomRepositoryImpl
import com.telriro.anime.domain.model.Download
import com.telriro.anime.domain.model.DownloadDetail
import com.telriro.anime.domain.model.Favourite
import com.telriro.anime.domain.model.History
import com.telriro.anime.util.SourceMode
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class RoomRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own empty in-memory
     * database, which close() releases afterwards.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AnimeDatabase::class.java
    ).build()
    private val repository = RoomRepositoryImpl(database)

    @After fun close() = database.close()

    /**
     * Builds a History whose title and detailUrl are both url, with one Episode per name at
     * "$url/$name". For example, history("a", "1") holds one episode at "a/1".
     */
    private fun history(url: String, vararg episodes: String) =
        History(url, "", url, SourceMode.Yhdm, episodes = episodes.map { Episode(it, "$url/$it") })

    /**
     * Advances the Robolectric clock by one second, so the next write happens strictly later than
     * the one before it.
     */
    private fun later() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

    /**
     * In time order the plays are a/1, b/1, a/2, a/1. Replaying a/1 last lifts a above b, a keeps
     * episodes 1 and 2 with no duplicate 1, and lastEpisodeUrl follows the latest play.
     */
    @Test fun replayingMovesHistoryToTopAndKeepsOneRowPerEpisode() = runBlocking {
        repository.addHistory(history("a", "1"))
        later()
        repository.addHistory(history("b", "1"))
        later()
        repository.addHistory(history("a", "2"))
        later()
        repository.addHistory(history("a", "1"))

        val all = repository.getAllHistory().first()
        assertEquals(listOf("a", "b"), all.map { it.detailUrl })
        assertEquals(listOf("1", "2"), all[0].episodes.map { it.name }.sorted())
        assertEquals("a/1", all[0].lastEpisodeUrl)
        assertEquals(listOf("1"), all[1].episodes.map { it.name })
    }

    @Test fun deletingByDetailUrlLeavesOtherAnime() = runBlocking {
        listOf("a", "b").forEach {
            repository.addHistory(history(it, "1"))
            repository.addFavourite(Favourite(it, "", it, SourceMode.Yhdm))
            repository.addDownload(Download(it, it, "", SourceMode.Yhdm, listOf(DownloadDetail("1", "", 0, "$it/1", "/f/$it"))))
        }
        // The id is read before deleting, because getDownload("a") cannot return it afterwards. It
        // is then used to check that the episode rows went with their download.
        val downloadA = repository.getDownload("a").first()!!.id.toString()
        repository.deleteHistory("a")
        repository.deleteFavourite("a")
        repository.deleteDownload("a")

        assertEquals(listOf("b"), repository.getAllHistory().first().map { it.detailUrl })
        assertEquals(listOf("b"), repository.getAllFavourites().first().map { it.detailUrl })
        assertNull(repository.getFavourite("a").first())
        assertEquals(listOf("b"), repository.getAllDownloads().first().map { it.animeUrl })
        assertEquals(emptyList<Any>(), repository.getDownloadEpisodes(downloadA).first())
    }

    /**
     * Both adds for detail URL "a" merge into one download holding a/1 and a/2, and "b" stays
     * separate, giving two downloads in all. The update, keyed by download URL a/2, leaves a/2
     * with fileSize 20 while a/1 keeps 0.
     */
    @Test fun downloadsGroupTheirEpisodesAndRecordSizes() = runBlocking {
        repository.addDownload(Download("A", "a", "", SourceMode.Yhdm, listOf(DownloadDetail("1", "", 0, "a/1", "/f/1"))))
        repository.addDownload(Download("A", "a", "", SourceMode.Yhdm, listOf(DownloadDetail("2", "", 1, "a/2", "/f/2"))))
        repository.addDownload(Download("B", "b", "", SourceMode.Yhdm, listOf(DownloadDetail("1", "", 0, "b/1", "/f/3"))))
        repository.updateDownloadDetail("a/2", 10, 20, 20)

        val a = repository.getDownload("a").first()!!
        assertEquals(listOf("a/1", "a/2"), a.episodes.map { it.downloadUrl })
        assertEquals(listOf(0L, 20L), repository.getDownloadEpisodes(a.id.toString()).first().map { it.fileSize })
        assertEquals(2, repository.getAllDownloads().first().size)
    }
}
