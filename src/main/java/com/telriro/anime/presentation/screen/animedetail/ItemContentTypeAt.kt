/*
 * Turns a per-item content-type function into an index-based one by applying it to items[index].
 */
package com.telriro.anime.presentation.screen.animedetail

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
