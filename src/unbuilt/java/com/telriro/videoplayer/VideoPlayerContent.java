/*
 * Emits the player's controls layer: a Box node whose only child is a Column node. Each node goes
 * through the same composer steps: open groups, create or reuse the node, apply measure policy,
 * locals and key hash, then run its content. Inside the column it shows the title row, a spacer
 * and the progress panel, reading the state values straight from the VideoPlayerState on each run.
 * $flags is split into the changed masks both children receive. The groups opened on the way down
 * are closed at the end, so any added or removed group must be balanced there.
 */
package com.telriro.videoplayer;

import android.content.res.Configuration;

import androidx.compose.ui.platform.q0_2;

import d0.q2_2;
import d0.t0_2;
import d0.u1_2;

import g1.k0_2;

import t0.h0_2;

import app.anim.e1_2;

/**
 * Composable body: a full-size background box holding a column with TitleSubtitleItem, a spacer and
 * ProgressPanel, all driven by the captured VideoPlayerState.
 */
public final class VideoPlayerContent extends x8.j_2 implements w8.e_2 {
    public final long $backgroundColor;
    public final w8.a_2 $content;
    /**
     * This is the caller's changed mask. Its bit groups are moved by the shifts below into the
     * masks that TitleSubtitleItem and ProgressPanel expect.
     */
    public final int $flags;
    public final w8.a_2 $leadingContent;
    public final String $primaryText;
    public final String $secondaryText;
    public final PlayerHost $state;
    /**
     * $tint goes only to ProgressPanel, as its second argument, and $backgroundColor is used only
     * for the background.
     */
    public final long $tint;
    public final w8.a_2 $trailingContent;

    public VideoPlayerContent(long j, PlayerHost playerHost, String str, String str2, w8.a_2 leadingContent, w8.a_2 trailingContent, int i, long j2, w8.a_2 content) {
        super(2);
        this.$backgroundColor = j;
        this.$state = playerHost;
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$flags = i;
        this.$tint = j2;
        this.$content = content;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        d0.k_2 composer = (d0.k_2) obj;
        // 11 keeps bits 0, 1 and 3, so a mask of 2 with C() true makes V() skip the body and
        // return early. A mask of 3 gives 3 & 11 = 3 and always composes.
        if ((((Number) obj2).intValue() & 11) == 2) {
            d0.y_2 composerImpl = (d0.y_2) composer;
            if (composerImpl.C()) {
                composerImpl.V();
                return k8.n_2.a;
            }
        }
        // This base modifier is reused for the box, the column, the top bar, the spacer and the
        // controls, so each chain starts fresh.
        o0.m_2 modifier = o0.m_2.c;

        o0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.d(modifier);
        t0.g0_2 shape = h0_2.a;
        o0.p_2 background = androidx.compose.foundation.a_2.d(fillMaxSize, this.$backgroundColor, shape);
        t0_2 configurationLocal = q0_2.a;
        d0.y_2 composerImpl = (d0.y_2) composer;
        // In landscape the start padding also includes the start inset
        o0.p_2 padded = androidx.compose.foundation.layout.a_2.v(background,
                8 + (((Configuration) composerImpl.l(configurationLocal)).orientation == 2
                ? androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(composer), composer)
                .b(a2.k_2.Ltr) : 0), 18, 28, 0.0F, 8);
        // The group keys opened here and further down are closed by the u() and b_2.y calls at the
        // end of the method.
        composerImpl.a0(733328855);
        k0_2 boxMeasurePolicy = p.s_2.c(o0.a_2.s, false, composer);
        composerImpl.a0(-1323940314);
        int boxKeyHash = composerImpl.N;
        u1_2 boxLocals = composerImpl.o();
        i1.m_2.h.getClass();
        i1.k_2 nodeFactory = i1.l_2.b;
        k0.b_2 boxContent = androidx.compose.ui.layout.a_2.m(padded);
        // If the applier is not a d0.c_2, the method stops with an exception; throw null
        // guarantees this even if a4.f_2.O() returns.
        if (!(composerImpl.a instanceof d0.c_2)) {
            a4.f_2.O();
            throw null;
        } else {
            composerImpl.d0();
            // M selects between n(nodeFactory) and o0() for the box node.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i1.j_2 setMeasurePolicy = i1.l_2.f;
            e1_2.h0(composer, boxMeasurePolicy, setMeasurePolicy);
            i1.j_2 setLocals = i1.l_2.e;
            e1_2.h0(composer, boxLocals, setLocals);
            i1.j_2 setKeyHash = i1.l_2.i;
            // The key hash is written when M is set or when the stored value F() differs from
            // boxKeyHash, so an unchanged hash is not rewritten.
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(boxKeyHash))) {
                androidx.activity.b_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            // The box's own content lambda runs only after its measure policy, locals and key hash
            // are in place.
            boxContent.e0(new q2_2(composer), composer, 0);
            composerImpl.a0(2058660585);
            o0.p_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier);
            o0.e_2 horizontalAlignment = o0.a_2.F;
            p.d verticalArrangement = p.i_2.g;
            composerImpl.a0(-483455358);
            // The column repeats the box steps with its own measure policy, built from p.i_2.g and
            // o0.a_2.F, but reuses the box's nodeFactory and setters.
            k0_2 columnMeasurePolicy = p.y_2.a(verticalArrangement, horizontalAlignment, composer);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.N;
            u1_2 columnLocals = composerImpl.o();
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            } else {
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                e1_2.h0(composer, columnMeasurePolicy, setMeasurePolicy);
                e1_2.h0(composer, columnLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), Integer.valueOf(columnKeyHash))) {
                    androidx.activity.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                columnContent.e0(new q2_2(composer), composer, 0);
                composerImpl.a0(2058660585);
                o0.p_2 topBarModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                PlayerHost playerHost = this.$state;
                // isSettingsShown is read here for TitleSubtitleItem and again below for ProgressPanel.
                boolean booleanValue = ((Boolean) ((VideoPlayerState) playerHost).isSettingsShown.getValue()).booleanValue();
                long j = this.$tint;
                // For TitleSubtitleItem, i4 bits 4-6 and 7-9 stay in place, bits 19-21 move to
                // 13-15 and bits 25-27 move to 16-18, while 6 sets bits 1 and 2. Example: i4 = 1
                // << 19 gives (i4 >> 6) & 57344 = 8192, so the mask is 8198.
                int i4 = this.$flags;
                // Bits of $flags are shifted into the positions TitleSubtitleItem expects for its parameters.
                // Reordering this constructor's parameters means recomputing these shifts and
                // masks.
                PlayerComposables.TitleSubtitleItem(i4 & 112 | 6 | (i4 & 896) | ((i4 >> 6) & 57344) | ((i4 >> 9) & 458752), 0, composer, topBarModifier, this.$primaryText, this.$secondaryText, this.$leadingContent, this.$trailingContent, booleanValue);
                // The spacer between the title row and the panel uses c_2.j(modifier, 1) with mask
                // 6.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(modifier, 1), composer, 6);
                o0.p_2 controlsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                // These state reads happen on every run of this lambda, so each run passes current
                // values to the panel.
                boolean booleanValue2 = ((Boolean) ((VideoPlayerState) playerHost).isFullScreen.getValue()).booleanValue();
                long longValue = ((Number) ((VideoPlayerState) playerHost).duration.getValue()).longValue();
                long longValue2 = ((Number) ((VideoPlayerState) playerHost).position.getValue()).longValue();
                float floatValue = ((Number) ((VideoPlayerState) playerHost).seekFraction.getValue()).floatValue();
                float floatValue2 = ((Number) ((VideoPlayerState) playerHost).bufferedProgress.getValue()).floatValue();
                PlaybackToggle playbackToggle = ((VideoPlayerState) playerHost).playbackToggle;
                boolean booleanValue3 = ((Boolean) ((VideoPlayerState) playerHost).isSettingsShown.getValue()).booleanValue();
                boolean booleanValue4 = ((Boolean) ((VideoPlayerState) playerHost).isPlaying.getValue()).booleanValue();
                String scaleText = (String) ((VideoPlayerState) playerHost).scaleText.getValue();
                String speedText = (String) ((VideoPlayerState) playerHost).speedText.getValue();
                // The callbacks capture the same host. By dispatcher id: 1 runs state action 2, 0
                // toggles isFullScreen, 2 locks, 3 starts a brightness drag and 4 starts a volume drag.
                PlayerControlLambda controlLambda = new PlayerControlLambda(playerHost, 1);
                // PlayerControlLambda ids 1 and 2 are passed right before the five dispatchers, in
                // the panel's parameter order.
                PlayerControlLambda controlLambda2 = new PlayerControlLambda(playerHost, 2);
                PlayerActionDispatcher playerActionDispatcher = new PlayerActionDispatcher(playerHost, 1);
                PlayerActionDispatcher playerActionDispatcher2 = new PlayerActionDispatcher(playerHost, 0);
                PlayerActionDispatcher playerActionDispatcher3 = new PlayerActionDispatcher(playerHost, 2);
                PlayerActionDispatcher playerActionDispatcher4 = new PlayerActionDispatcher(playerHost, 3);
                PlayerActionDispatcher playerActionDispatcher5 = new PlayerActionDispatcher(playerHost, 4);
                // For ProgressPanel, the first mask moves i4 bits 16-18 to bits 4-6 and adds 6,
                // and the second moves bits 22-24 to bits 28-30. Example: i4 = 1 << 16 gives (1 <<
                // 4) | 6 = 22.
                w8.a_2 content = this.$content;
                // The last two ints are changed masks derived from $flags. Their bit positions
                // must match ProgressPanel's parameter order.
                PlayerComposables.ProgressPanel(controlsModifier, j, booleanValue2, longValue, longValue2, floatValue, floatValue2, booleanValue3, booleanValue4, playbackToggle, controlLambda, controlLambda2, playerActionDispatcher, playerActionDispatcher2, scaleText, speedText, playerActionDispatcher3, playerActionDispatcher4, playerActionDispatcher5, content, composer, ((i4 >> 12) & 112) | 6, (i4 << 6) & 1879048192);

                // These closes end the groups opened above, from the column's children back to the
                // box. Their count must stay equal to the opens.
                composerImpl.u(false);
                composerImpl.u(true);
                composerImpl.u(false);
                androidx.activity.b_2.y(composerImpl, false, false, true, false);
                composerImpl.u(false);
                return k8.n_2.a;
            }
        }
    }
}
