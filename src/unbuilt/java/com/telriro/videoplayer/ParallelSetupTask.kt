package com.telriro.videoplayer

import d1.f0_2
import z0.a_2

class ParallelSetupTask(private val host: PlayerHost, private val source: a_2) {
    suspend fun invokeSuspend(pointerScope: f0_2) {
        val firstHostTask = HostTask(host, 0)
        val sourceTask = SourceTask(host, source)
        val resetTask = FlagResetTask(0, host)
        val secondHostTask = HostTask(host, 4)
        // All four handlers receive the same pointerScope; FlagResetTask kind 0 is the
        // speed-restoring branch.
        m.x2_2.d(pointerScope, firstHostTask, sourceTask, secondHostTask, resetTask)
    }
}
