/*
 * Zero-argument callback that does nothing, for slots that require an action.
 */
package com.telriro.anime.presentation.screen.animedetail

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
