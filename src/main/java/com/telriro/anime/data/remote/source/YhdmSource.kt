/*
 * Scrapes the site with Jsoup. Each public call resolves a path against the configured base
 * address, downloads and parses the page on the IO dispatcher, then reads elements by CSS selector
 * into beans. Missing optional elements become empty strings or lists, but a missing detail block,
 * player or video source throws IOException instead.
 */
package com.telriro.anime.data.remote.source

import com.telriro.anime.R
import com.telriro.anime.application.AnimeApplication
import com.telriro.anime.data.remote.dto.AnimeBean
import com.telriro.anime.data.remote.dto.AnimeDetailBean
import com.telriro.anime.data.remote.dto.EpisodeBean
import com.telriro.anime.data.remote.dto.HomeBean
import com.telriro.anime.data.remote.dto.VideoBean
import com.telriro.anime.util.getPreferences
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Yhdm 源。站点地址为偏好设置 "yhdmBaseUrl"，默认 R.string.yhdm_base_url。
 * 详情与剧集的地址保留站内路径，图片与视频地址解析为完整地址。
 */
object YhdmSource : AnimeSource {
    /**
     * One client is shared by every call, so connections are pooled.
     */
    private val client = OkHttpClient()

    private fun url(path: String): HttpUrl {
        val context = AnimeApplication.instance
        // The base address is read on every call, so a changed setting applies to the next
        // request.
        val baseUrl = getPreferences(context).getString("yhdmBaseUrl", null)
            ?: context.getString(R.string.yhdm_base_url)
        // toHttpUrl throws IllegalArgumentException for an invalid stored base. resolve follows
        // URL rules: a path starting with / replaces the base's path, and a relative one joins its
        // last directory.
        return baseUrl.toHttpUrl().resolve(path) ?: throw IOException("bad address: $path")
    }

    private suspend fun document(url: HttpUrl): Document = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code} $url")
            // Giving the page address as base URI is what lets absUrl turn relative src values
            // into full addresses.
            Jsoup.parse(response.body!!.string(), url.toString())
        }
    }

    /** 番剧卡片列表：ul.anime-list > li > a（.title、img、可选的 .episode） */
    private fun animes(list: Element?): List<AnimeBean> =
        list?.select("li > a")?.map {
            // A null list, such as a page without the expected ul, yields an empty list.
            AnimeBean(
                title = it.selectFirst(".title")?.text() ?: "",
                img = it.selectFirst("img")?.absUrl("src") ?: "",
                url = it.attr("href"),
                episodeName = it.selectFirst(".episode")?.text() ?: "",
            )
        } ?: emptyList()

    private fun episodes(document: Document): List<EpisodeBean> =
        document.select("ul.episodes a").map { EpisodeBean(it.text(), it.attr("href")) }

    override suspend fun getHomeData(): List<HomeBean> =
        document(url("/")).select("div.section").map {
            HomeBean(
                title = it.selectFirst("h2")?.text() ?: "",
                moreUrl = it.selectFirst("h2 a")?.attr("href") ?: "",
                animes = animes(it.selectFirst("ul.anime-list")),
            )
        }

    override suspend fun getWeekData(): Map<Int, List<AnimeBean>> =
        document(url("/week")).select("div.week[data-day]").associate {
            // data-day must be an integer or toInt throws NumberFormatException; for a repeated
            // day, associate keeps the last block.
            it.attr("data-day").toInt() to animes(it.selectFirst("ul.anime-list"))
        }

    override suspend fun getSearchData(query: String, page: Int): List<AnimeBean> {
        // addQueryParameter percent-encodes the query, so page 2 of a search adds wd and page=2
        // without callers escaping anything.
        val searchUrl = url("/search").newBuilder()
            .addQueryParameter("wd", query)
            .addQueryParameter("page", page.toString())
            .build()
        return animes(document(searchUrl).selectFirst("ul.anime-list"))
    }

    override suspend fun getAnimeDetail(detailUrl: String): AnimeDetailBean {
        val document = document(url(detailUrl))
        // A page without div.detail is treated as a failure rather than an empty detail.
        val detail = document.selectFirst("div.detail") ?: throw IOException("no detail: $detailUrl")
        return AnimeDetailBean(
            title = detail.selectFirst("h1")?.text() ?: "",
            img = detail.selectFirst("img.cover")?.absUrl("src") ?: "",
            description = detail.selectFirst(".desc")?.text() ?: "",
            tags = detail.select("ul.tags li").map { it.text() },
            episodes = episodes(document),
            relatedAnimes = animes(document.selectFirst("div.related ul.anime-list")),
        )
    }

    override suspend fun getVideoData(episodeUrl: String): VideoBean {
        val document = document(url(episodeUrl))
        val player = document.selectFirst("div.player") ?: throw IOException("no player: $episodeUrl")
        return VideoBean(
            title = player.selectFirst("h1")?.text() ?: "",
            url = player.selectFirst("video")?.absUrl("src") ?: throw IOException("no video: $episodeUrl"),
            episodeName = player.selectFirst(".episode")?.text() ?: "",
            episodes = episodes(document),
        )
    }
}
