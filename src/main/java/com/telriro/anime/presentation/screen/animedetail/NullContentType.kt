package com.telriro.anime.presentation.screen.animedetail

/**
 * Key function that yields null for every item, whatever its type.
 */
internal object NullItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
