/*
 * Checks YhdmSource's parsing of each page kind served under SiteRule: the home sections, the week
 * schedule, full and bare detail pages, a play page and paged search through SearchPagingSource.
 * Image and video addresses come back absolute, prefixed with site.baseUrl. Page links such as
 * /detail/1 and /play/1/1 stay relative.
 */
package com.telriro.anime.data.remote.source

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.telriro.anime.SiteRule
import com.telriro.anime.data.remote.api.AnimeApiImpl
import com.telriro.anime.data.remote.dto.AnimeBean
import com.telriro.anime.data.remote.dto.EpisodeBean
import com.telriro.anime.data.remote.paging.SearchPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Yhdm source's parsing of each page kind of the site stand-in (stubs/site/catalogue.txt). */
@RunWith(RobolectricTestRunner::class)
class YhdmSourceTest {
    @get:Rule val site = SiteRule()

    @Test fun homeSectionsAndWeekSchedule() = runBlocking {
        val home = YhdmSource.getHomeData()
        assertEquals(listOf("热门番剧", "最近更新"), home.map { it.title })
        assertEquals("/list/hot", home[0].moreUrl)
        assertEquals(AnimeBean("星之旅人", "${site.baseUrl}/img/1.png", "/detail/1", "第12集"), home[0].animes[0])
        val week = YhdmSource.getWeekData()
        // The week map has keys 0 to 6 in order, and day 0 holds exactly the two titles checked
        // next.
        assertEquals((0..6).toList(), week.keys.toList())
        assertEquals(listOf("星之旅人", "山间食堂"), week[0]!!.map { it.title })
    }

    @Test fun detailAndADetailWithoutItsOptionalParts() = runBlocking {
        val detail = YhdmSource.getAnimeDetail("/detail/1")
        assertEquals("星之旅人", detail.title)
        assertEquals("${site.baseUrl}/img/1.png", detail.img)
        assertEquals("少年乘上星舰，穿越银河寻找失落的故乡。", detail.description)
        assertEquals(listOf("冒险", "科幻"), detail.tags)
        assertEquals(12, detail.episodes.size)
        assertEquals(EpisodeBean("第1集", "/play/1/1"), detail.episodes[0])
        assertEquals(listOf("/detail/2", "/detail/3"), detail.relatedAnimes.map { it.url })
        // /detail/4 has no description and no related entries, and these come back as an empty
        // string and an empty list.
        val bare = YhdmSource.getAnimeDetail("/detail/4")
        assertEquals("", bare.description)
        assertEquals(emptyList<AnimeBean>(), bare.relatedAnimes)
    }

    @Test fun playPageGivesTheVideoAddressAndCurrentEpisode() = runBlocking {
        val video = YhdmSource.getVideoData("/play/1/2").toVideo()
        assertEquals("${site.baseUrl}/video/1-2.mp4", video.url)
        assertEquals("星之旅人", video.title)
        assertEquals("第2集", video.episodeName)
        // currentIndex is zero-based, so 第2集, opened from /play/1/2, sits at index 1 of the 12
        // episodes.
        assertEquals(1, video.currentIndex)
        assertEquals(12, video.episodes.size)
    }

    @Test fun searchPagesEndAtTheFirstEmptyPage() = runBlocking {
        val paging = SearchPagingSource(AnimeApiImpl(), "日常")
        // A Refresh with a null key loads page 1, with 4 results and nextKey 2. Page 2 holds one
        // result. Page 3 is empty and returns a null nextKey, which ends paging. A query that
        // matches nothing gives an empty list for page 1.
        val first = paging.load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page
        assertEquals(4, first.data.size)
        assertEquals(2, first.nextKey)
        val second = paging.load(LoadParams.Append(2, 10, false)) as LoadResult.Page
        assertEquals(listOf("放学后乐队"), second.data.map { it.title })
        val last = paging.load(LoadParams.Append(3, 10, false)) as LoadResult.Page
        assertEquals(emptyList<Any>(), last.data)
        assertNull(last.nextKey)
        assertEquals(emptyList<AnimeBean>(), YhdmSource.getSearchData("没有这部番", 1))
    }
}
