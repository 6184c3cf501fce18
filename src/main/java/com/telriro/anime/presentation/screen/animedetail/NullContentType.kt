/*
 * Singleton lambda whose invoke ignores its argument and returns null.
 */
package com.telriro.anime.presentation.screen.animedetail

/**
 * Content-type function that yields null for every item, whatever its type.
 */
internal object NullContentType : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
