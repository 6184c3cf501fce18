package app.anim

suspend fun setupStateUpdater(
    state: d0.i1_2,
    position: Long,
    source: o.m_2?
) {
    // a still pending interaction is ended before the new one starts
    val previous = state.value as o.o_2?
    if (previous != null) {
        val ended = o.n_2(previous)
        source?.b(ended)
        state.value = null
    }

    // The new interaction is stored in state even when source is null.
    val current = o.o_2(position)
    source?.b(current)
    state.value = current
}
