/*
 * Passes a y0_2 built from scope and repository to v7.e_2.n0.
 */
package app.playback.sync

import d1.f0_2
import app.anim.g1_2
import app.anim.y0_2

class PageLoader(private val repository: g1_2) {
    suspend fun load(scope: f0_2) {
        v7.e_2.n0(y0_2(scope, repository, null))
    }
}
