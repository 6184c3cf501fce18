/*
 * A FlowCollector whose emit picks a branch from version, which is fixed at construction, and
 * reads state and aux as a different type in each branch. Each branch casts value, state and aux
 * to the types it expects, so a wrong pairing of version, state, aux and value fails with
 * ClassCastException at the first cast. Versions 6 and 7 pass the list to reduceList, which merges
 * episode data, and any version outside 0 to 9 goes to emitStart.
 */
package app.playback.sync

import android.util.Log
import androidx.compose.material3.k2_2
import app.paging.e2_2
import app.paging.o0_2
import app.paging.o2_2
import app.paging.t2_2
import app.paging.v0_2
import d0.l3_2
import g7.DownloadRecord
import k.p1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s3.i0_2
import v4.AnimeDetail
import v4.Episode

class StateReducer(
    private val state: Any,
    private val version: Int,
    private val aux: Any?
) : FlowCollector<Any?> {

    // The meaning of state and aux depends on version.
    override suspend fun emit(value: Any?) {
        when (version) {
            0 -> {
                // Version 0 launches a SeekSync in aux's scope only when the controller's current
                // position and the new one both pass i0_2.g0 and their s0.c_2.e values differ;
                // otherwise the position goes straight to controller.d.
                val position = (value as s0.c_2).a
                val controller = state as k.d
                if (i0_2.g0((controller.c() as s0.c_2).a) && i0_2.g0(position) &&
                    s0.c_2.e((controller.c() as s0.c_2).a) != s0.c_2.e(position)
                ) {
                    (aux as CoroutineScope).launch { SeekSync(controller, position).run(this) }
                } else {
                    controller.d(s0.c_2(position))
                }
            }
            1 -> {
                // Version 1 sends o.o_2, o.p_2 and o.n_2 to the b0.s_2 methods e and g, and every
                // other interaction type updates the layer's interaction list.
                val interaction = value as o.k_2
                if (interaction is o.o_2) {
                    (state as b0.s_2).e(interaction, aux as CoroutineScope)
                } else if (interaction is o.p_2) {
                    (state as b0.s_2).g(interaction.a)
                } else if (interaction is o.n_2) {
                    (state as b0.s_2).g(interaction.a)
                } else {
                    val ripple = state as b0.s_2
                    val scope = aux as CoroutineScope
                    val layer = ripple.s
                    val isHover = interaction is o.h_2
                    @Suppress("UNCHECKED_CAST")
                    val interactions = layer.d_2 as MutableList<Any?>
                    // Types that start something append themselves, and the matching end types
                    // remove the interaction held in their a field; any unlisted type returns
                    // before the layer is touched.
                    when {
                        isHover -> interactions.add(interaction)
                        interaction is o.i_2 -> interactions.remove(interaction.a)
                        interaction is o.d -> interactions.add(interaction)
                        interaction is o.e_2 -> interactions.remove(interaction.a)
                        interaction is o.b_2 -> interactions.add(interaction)
                        interaction is o.c_2 -> interactions.remove(interaction.a)
                        interaction is o.a_2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // The last entry counts as the active interaction, and work happens only when
                    // it differs from layer.e; layer.e is set at the end, so a repeat of the same
                    // state starts no new animation.
                    val newest = interactions.lastOrNull() as o.k_2?
                    if ((layer.e as o.k_2?) != newest) {
                        if (newest != null) {
                            val alpha = layer.b as l3_2<*>
                            // The target comes from the incoming interaction, not from newest. For
                            // example, removing a hover (o.i_2) while an o.d is still listed gives
                            // 0.0f here.
                            val targetAlpha = if (isHover) (alpha.value as b0.g_2).c
                            else if (interaction is o.d) (alpha.value as b0.g_2).b
                            else if (interaction is o.b_2) (alpha.value as b0.g_2).a
                            else 0.0f
                            // The spec defaults to b0.t_2.a, and a newest of type o.d or o.b_2
                            // gets p1_2(45, k.a0.d, 2) instead.
                            var spec = b0.t_2.a
                            if (newest !is o.h_2) {
                                if (newest is o.d) {
                                    spec = p1_2(45, k.a0.d, 2)
                                } else if (newest is o.b_2) {
                                    spec = p1_2(45, k.a0.d, 2)
                                }
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(block = b0.x_2(layer, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // With the list empty, the spec depends on the interaction that just
                            // ended, and only an o.b_2 gets p1_2(150, k.a0.d, 2).
                            val previous = layer.e as o.k_2?
                            var spec = b0.t_2.a
                            if (previous !is o.h_2 && previous !is o.d && previous is o.b_2) {
                                spec = p1_2(150, k.a0.d, 2)
                            }
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(block = b0.y_2(layer, spec, null) as suspend CoroutineScope.() -> Unit)
                        }
                        layer.e = newest
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = state as FlowCollector<Any?>
                var interaction = value as o.k_2
                // Version 2 rebuilds each o.o_2 at a position shifted by mapper.a and records it
                // in mapper.b under the original. An o.n_2 or o.p_2 removes that entry and is
                // rebuilt around the shifted one, so downstream sees matching pairs. If no entry
                // is found, the interaction passes through unchanged.
                if (interaction is o.o_2) {
                    val mapper = aux as k2_2
                    val moved = o.o_2(s0.c_2.f(interaction.a, mapper.a))
                    mapper.b.put(interaction, moved)
                    interaction = moved
                } else if (interaction is o.n_2) {
                    val press = (aux as k2_2).b.remove(interaction.a) as o.o_2?
                    if (press != null) {
                        interaction = o.n_2(press)
                    }
                } else if (interaction is o.p_2) {
                    val press = (aux as k2_2).b.remove(interaction.a) as o.o_2?
                    if (press != null) {
                        interaction = o.p_2(press)
                    }
                }
                downstream.emit(interaction)
            }
            3 -> {
                e2_2.b(state as e2_2, aux as o0_2, value as b3.f0_2)
            }
            4 -> {
                // Version 4 logs the event at VERBOSE under the tag Paging when that level is
                // enabled. It then runs t2_2 in source.a's context and suspends until that
                // finishes.
                val event = value as v0_2
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val source = state as c3.b_2
                @Suppress("UNCHECKED_CAST")
                withContext(source.a, t2_2(event, source, aux as o2_2, null) as suspend CoroutineScope.() -> Any?)
            }
            5 -> {
                (state as w3.e_2).d(aux as a4.q_2, value as w3.c_2)
            }
            6 -> reduceList(value as List<*>)
            7 -> reduceList(value as List<*>)
            // Version 8 awaits aux on each value before forwarding it, so an exception from aux
            // stops the value from reaching downstream.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = state as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                (aux as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = state as FlowCollector<Any?>
                // Version 9 pairs each value with a running index taken from counter. The counter
                // is advanced before the check, so once the Int wraps negative, that emit and
                // every later one throw.
                val counter = aux as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }
            else -> emitStart((value as Number).toInt())
        }
    }

    /**
     * Sends SharingCommand.START to aux only for a positive value and only while the shared
     * BooleanRef is still false, so START goes out at most once per flag.
     */
    suspend fun emitStart(value: Int) {
        if (value > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                @Suppress("UNCHECKED_CAST")
                (aux as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun reduceList(value: List<*>) {
        when (version) {
            6 -> {
                // Version 6 treats the first element as the latest episode, so an empty list
                // throws NoSuchElementException.
                val latest = value.first() as Episode
                val holder = state as v7.j_2
                val current = holder.a!!
                val episodes = (current as AnimeDetail).episodes
                val latestIndex = episodes.indexOfFirst { it.url == latest.url }
                // Each episode keeps its name and url. Its progress comes from the first entry in
                // value with the same url, or 0 if there is none, and the fourth argument records
                // whether such an entry exists. Example: for episodes A and B and value [B with
                // progress 30], the result is A(0, false) and B(30, true), and the selected index
                // is 1.
                val updatedList = episodes.map { item ->
                    val matchIndex = value.indexOfFirst { (it as Episode).url == item.url }
                    val progress = if (matchIndex != -1) (value[matchIndex] as Episode).progress else 0L
                    Episode(item.name, item.url, progress, matchIndex != -1)
                }
                @Suppress("UNCHECKED_CAST")
                val collector = aux as FlowCollector<Any?>
                val detail = holder.a as AnimeDetail
                // If the latest url is not in the list, the selection falls back to index 0.
                val selectedIndex = if (latestIndex < 0) 0 else latestIndex
                val updated = AnimeDetail(
                    detail.title,
                    detail.img,
                    detail.desc,
                    detail.score,
                    detail.tags,
                    detail.updateTime,
                    selectedIndex,
                    updatedList,
                    detail.relatedAnimes
                )
                collector.emit(v7.i_2(updated, null))
            }
            else -> {
                // Version 7 marks an episode as downloaded when any DownloadRecord in value has
                // the same name, and keeps its progress and played values. An empty value marks no
                // episode.
                @Suppress("UNCHECKED_CAST")
                val episodes = state as List<Episode>
                val result = episodes.map { item ->
                    val downloaded = value.indexOfFirst { (it as DownloadRecord).name == item.name } != -1
                    Episode(item.name, item.url, item.progress, item.played, downloaded)
                }
                @Suppress("UNCHECKED_CAST")
                (aux as FlowCollector<Any?>).emit(result)
            }
        }
    }
}
