/*
 * Builds one of five three-argument lambdas chosen by an integer kind, each keeping its captured
 * values untyped and casting them only when invoked. Every invoke casts p2 to the composer and
 * drives it directly. Remembered values come from F() or b_2.i and are built and stored through m0
 * only when the result is the d0.j_2.s marker. Two lambdas read a change mask from p3 and may
 * return early. The cursor lambda returns a modifier, the resolver never returns normally, and the
 * rest return Unit.
 */
package app.anim

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.Window
import com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailViewModel
import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel
import com.telriro.videoplayer.PlayerBuilderConfig
import com.telriro.videoplayer.VideoPlayerState
import com.telriro.videoplayer.VideoPlayerUi
import d0.l3_2
import d0.q2_2
import kotlin.jvm.internal.Lambda
import app.anim.a2_2
import app.anim.e1_2
import app.anim.i1_2

/**
 * Any kind outside 0 to 3, negatives included, yields VideoPlayContent. Kind 1 uses only captured2
 * and captured3. Nothing is type-checked here, so a wrong argument fails with ClassCastException
 * only on invoke.
 */
fun screenLambda(
    kind: Int,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
    captured4: Any?
): Function3<*, *, *, *> = when (kind) {
    0 -> CursorModifier(captured1, captured2, captured3, captured4)
    1 -> MovableContentResolver(captured2, captured3)
    2 -> BackStackEntryContent(captured1, captured2, captured3, captured4)
    3 -> DownloadDetailContent(captured1, captured2, captured3, captured4)
    else -> VideoPlayContent(captured1, captured2, captured3, captured4)
}

private class CursorModifier(
    private val brush: Any?,
    private val fieldState: Any?,
    private val fieldValue: Any?,
    private val offsetMapping: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the modifier and p2 the composer, and p3 is unused. The result is o0.m_2.c, not p1,
     * unless state.b() holds, o1.a0.b(value.b) holds and the brush is specified; only then is p1
     * extended through a_2.f.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as o0.p_2
        val composer = p2 as d0.y_2

        // b_2.i takes two keys and is matched by two u(false) calls, one just below and one before
        // returning. A d0.j_2.s result is replaced by a4.f_2.a(1.0f), stored with m0.
        var remembered = androidx.activity.b_2.i(composer, 1634330012, -492369756)
        if (remembered === d0.j_2.s) {
            remembered = a4.f_2.a(1.0f)
            composer.m0(remembered)
        }
        composer.u(false)
        val cursorAlpha = remembered as k.d

        val cursorBrush = brush as t0.n_2
        // a solid brush with an unspecified colour draws nothing
        val brushSpecified = !(cursorBrush is t0.q0_2 && cursorBrush.a == t0.r_2.h)
        var result: o0.p_2 = o0.m_2.c
        val state = fieldState as a2_2
        if (state.b()) {
            val value = fieldValue as u1.e0_2
            if (o1.a0.b(value.b) && brushSpecified) {
                // Runs only on the drawing path, and its i1_2 wraps the same cursorAlpha that b.d
                // receives next, so both share one object.
                d0.z_2.c(value.a, o1.a0(value.b), i1_2(cursorAlpha, null), composer)
                result = androidx.compose.ui.draw.a_2.f(
                    modifier,
                    b.d(cursorAlpha, offsetMapping as u1.p_2, value, state, cursorBrush, 1)
                )
            }
        }

        composer.u(false)
        return result
    }
}

private class MovableContentResolver(
    private val composer: Any?,
    private val reference: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three arguments are ignored. It reads composer.b, passes reference to b_2.z, calls
     * owner.h() and then g with a message, and finally throws NullPointerException, so no caller
     * gets a result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val owner = (composer as d0.y_2).b
        androidx.activity.b_2.z(reference)
        owner.h()
        d0.z_2.g("Could not resolve state for movable content")
        throw NullPointerException()
    }
}

private class BackStackEntryContent(
    private val trackedState: Any?,
    private val entriesState: Any?,
    private val effectOwner: Any?,
    private val stateHolder: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is an entry id, p2 the composer and p3 the change mask. If the 0xe bits of changed are
     * clear, f(entryId) adds 4 or 2. For example, changed = 16 with f false gives dirty = 18, and
     * 18 and 0x5b = 18, so the skip test runs; changed = 0 gives 2 and always draws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entryId = p1 as String
        val composer = p2 as d0.k_2
        val changed: Int = (p3 as Number).toInt()
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as d0.y_2).f(entryId)) 4 else 2)
        }
        // nothing changed and the composer may skip this group
        if ((dirty and 0x5b) == 18) {
            val skippable = composer as d0.y_2
            if (skippable.C()) {
                skippable.V()
                return Unit
            }
        }

        val entries = entriesState as l3_2
        val list = entries.value as List<*>
        // Picks the last element whose x equals entryId, so among duplicates the latest wins; with
        // no match entry is null and no content is emitted.
        val entry = list.lastOrNull { entryId == (it as z2.i_2).x } as z2.i_2?
        val tracked = trackedState as d0.i1_2
        val owner = effectOwner as a3.f_2
        val impl = composer as d0.y_2
        impl.a0(-3686095)
        // Uses or instead of || so f runs for all three values even after one reports a change.
        val anyChanged = impl.f(tracked) or impl.f(entries) or impl.f(owner)
        var effect = impl.F()
        if (anyChanged || effect === d0.j_2.s) {
            effect = b.g_2(tracked, entries, owner, 17)
            impl.m0(effect)
        }
        impl.u(false)
        d0.z_2.b(Unit, effect as w8.c_2, composer)
        // Content is emitted only for a found entry, wrapped by p.v1_2 with tag 8.
        if (entry != null) {
            x0.b_2.d(
                entry,
                stateHolder as l0.d,
                s3.i0_2.L(composer, -631736544, p.v1_2(8, entry)),
                composer,
                456
            )
        }
        return Unit
    }
}

private class DownloadDetailContent(
    private val resource: Any?,
    private val viewModel: Any?,
    private val uiState: Any?,
    private val onAction: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the padding, p2 the composer and p3 the change mask, tested as in
     * BackStackEntryContent.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as p.a1_2
        val composer = p2 as d0.k_2
        val changed: Int = (p3 as Number).toInt()
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as d0.y_2).f(paddingValues)) 4 else 2)
        }
        // nothing changed and the composer may skip this group
        if ((dirty and 0x5b) == 18) {
            val skippable = composer as d0.y_2
            if (skippable.C()) {
                skippable.V()
                return Unit
            }
        }

        val modifier = androidx.compose.foundation.layout.a_2.r(o0.m_2.c, paddingValues)
        // The captured values are cast only here and passed through k.a_2 as the ninth argument,
        // after eight fixed defaults.
        e1_2.h(
            modifier, null, null, false, null, null, null, false,
            k.a_2(resource as v7.j_2, viewModel as DownloadDetailViewModel, uiState as l3_2, onAction as w8.e_2, 6),
            composer, 0, 254
        )
        return Unit
    }
}

private class VideoPlayContent(
    private val view: Any?,
    private val activity: Any?,
    private val onBack: Any?,
    private val viewModel: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is a resource whose a field may hold the video; p3 is unused. A null resource.a emits
     * nothing and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val resource = p1 as v7.j_2
        val composer = p2 as d0.y_2
        val video = resource.a as g7.f_2?
        if (video != null) {
            val screenView = view as View
            val screenActivity = activity as Activity
            val exitAction = onBack as w8.a_2
            val model = viewModel as VideoPlayViewModel

            composer.a0(-492369756)
            var autoOrientation = composer.F()
            if (autoOrientation === d0.j_2.s) {
                // Read under "enableAutoOrientation" with true as default only when F() gives the
                // marker; otherwise the stored Boolean is used.
                autoOrientation = v7.f_2.k0(screenActivity).getBoolean("enableAutoOrientation", true)
                composer.m0(autoOrientation)
            }
            composer.u(false)
            val enableAutoOrientation = autoOrientation as Boolean

            composer.a0(1516619508)
            val context = composer.l(androidx.compose.ui.platform.q0_2.b) as Context
            // The two u(false) calls below pair with this b_2.i and with a0(1516619508); the
            // holder's s field becomes the scope given to the player state.
            var scopeHolder = androidx.activity.b_2.i(composer, 773894976, -492369756)
            if (scopeHolder === d0.j_2.s) {
                val scopeContext = d0.z_2.h(composer)
                val holder = d0.j0_2(scopeContext)
                composer.m0(holder)
                scopeHolder = holder
            }
            composer.u(false)
            val scope = (scopeHolder as d0.j0_2).s
            composer.u(false)

            val builderConfig = PlayerBuilderConfig.INSTANCE
            composer.a0(-492369756)
            var remembered = composer.F()
            if (remembered === d0.j_2.s) {
                // the player is built once and the state listens to it
                val builder = x4.u_2(context)
                builderConfig.configure(builder)
                // g0 gets the negation of q read before q is set to true, so these two lines must
                // stay in this order.
                v7.e_2.g0(!builder.q)
                builder.q = true
                val player = x4.b2_2(builder)
                val manager = context.getSystemService("audio") as AudioManager
                // context must be an Activity here, or the cast throws ClassCastException.
                val window: Window = (context as Activity).window
                val state = VideoPlayerState(
                    player, manager, window,
                    context, scope, enableAutoOrientation, 6000L, 500L
                )
                remembered = state
                val statePlayer = state.player
                // The state is added to player.f and passed to player.d.p before m0 stores it, so
                // one instance is both registered and remembered.
                statePlayer.f.add(state)
                statePlayer.d.p(state)
                composer.m0(remembered)
            }
            composer.u(false)
            val playerState = remembered as VideoPlayerState
            composer.u(false)

            composer.a0(-492369756)
            var rememberedAction = composer.F()
            if (rememberedAction === d0.j_2.s) {
                rememberedAction = k.n0_2(playerState, screenView, screenActivity, exitAction, 5)
                composer.m0(rememberedAction)
            }
            composer.u(false)
            val backAction = rememberedAction as w8.a_2

            val background = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.d(o0.m_2.c),
                t0.r_2.b, t0.h0_2.a
            )
            val playerModifier: o0.p_2
            // isFullScreen is read on every run, so s7.z_2.m or n is called each time. Full screen
            // fills the background; otherwise c_2.e with 1.0f and a_2.g with 1.778f apply.
            if (playerState.isFullScreen.value as Boolean) {
                s7.z_2.m(screenView, screenActivity)
                playerModifier = androidx.compose.foundation.layout.c_2.d(background)
            } else {
                s7.z_2.n(screenView, screenActivity)
                playerModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.e(background, 1.0f), 1.778f
                )
            }

            // box holding the player and its overlays
            val alignment = o0.a_2.w
            composer.a0(733328855)
            val measurePolicy = p.s_2.c(alignment, false, composer)
            composer.a0(-1323940314)
            val compoundHash = composer.N
            val localMap = composer.o()
            val constructor = i1.l_2.b
            val content = androidx.compose.ui.layout.a_2.m(playerModifier)
            // If composer.a is not a d0.c_2, a4.f_2.O() runs and NullPointerException is thrown
            // before anything is emitted.
            if (composer.a !is d0.c_2) {
                a4.f_2.O()
                throw NullPointerException()
            }
            composer.d0()
            if (composer.M) {
                composer.n(constructor)
            } else {
                composer.o0()
            }
            e1_2.h0(composer, measurePolicy, i1.l_2.f)
            e1_2.h0(composer, localMap, i1.l_2.e)
            val setHash = i1.l_2.i
            // The hash is written when M is true or F() differs from compoundHash.
            if (composer.M || composer.F() != compoundHash) {
                androidx.activity.b_2.t(compoundHash, composer, compoundHash, setHash)
            }
            androidx.activity.b_2.w(0, content, q2_2(composer), composer, 2058660585)
            VideoPlayerUi.videoPlayer(
                null, video.b, playerState, null, backAction,
                s3.i0_2.L(composer, -1327144944, a3.g_2(playerState, video, backAction, model, 1)),
                composer, 221696, 9
            )
            // Inside the box, after the player UI, k and l get playerState, and j gets video,
            // playerState and model.
            s7.z_2.k(playerState, null, composer, 8, 2)
            s7.z_2.l(playerState, null, composer, 8, 2)
            s7.z_2.j(video, playerState, model, composer, 584)
            androidx.activity.b_2.y(composer, false, true, false, false)
        }
        return Unit
    }
}
