/*
 * Suspend-style block that loads one URI into the host's player and starts it. g0 builds a fresh
 * copy through b with the given completion and runs its h at once. h turns $uri into a one-item
 * x0_2 list for player.w, prepares the player when its playback state e is 1, then calls x(true).
 */
package com.telriro.videoplayer;

import android.net.Uri;

import androidx.compose.ui.platform.w1_2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import r6.c1_2;

import x4.b2_2;
import x4.l1_2;
import x4.n0_2;
import x4.p0_2;
import x4.q0_2;
import x4.r0_2;
import x4.u0_2;
import x4.x0_2;
import x4.z0_2;

public final class SetMediaUriAction extends q8.i_2 implements w8.e_2 {
    public final PlayerHost $this_setMediaUri;
    public final String $uri;

    public SetMediaUriAction(PlayerHost playerHost, String str, o8.e_2 completion) {
        super(2, completion);
        this.$this_setMediaUri = playerHost;
        this.$uri = str;
    }

    @Override
    public final o8.e_2 b(Object obj, o8.e_2 completion) {
        return new SetMediaUriAction(this.$this_setMediaUri, this.$uri, completion);
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        SetMediaUriAction action = (SetMediaUriAction) b((h9.a0) obj, (o8.e_2) obj2);
        k8.n_2 unit = k8.n_2.a;
        action.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object unit) {
        ResultChecks.throwOnFailure(unit);
        VideoPlayerState videoPlayerState = (VideoPlayerState) this.$this_setMediaUri;
        b2_2 player = videoPlayerState.player;
        String uri = this.$uri;
        v7.e_2.f0(uri, "uri");
        n0_2 clippingBuilder = new n0_2();
        w1_2 drmBuilder = new w1_2();
        List streamKeys = Collections.emptyList();
        c1_2 subtitleConfigurations = c1_2.w;
        r0_2 liveConfigurationBuilder = new r0_2();
        Uri parsedUri = Uri.parse(uri);
        // HLS playlists get their MIME type set explicitly
        String mimeType = f9.j_2.e1(uri, ".m3u8") ? "application/x-mpegURL" : null;
        // q0_2 is built only when drmBuilder.d is non-null, and nothing here sets it.
        v7.e_2.g0((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        u0_2 localConfiguration;
        if (parsedUri != null) {
            localConfiguration = new u0_2(parsedUri, mimeType, (UUID) drmBuilder.d != null ? new q0_2(drmBuilder) : null, streamKeys, null, subtitleConfigurations, null);
        } else {
            localConfiguration = null;
        }
        x0_2 mediaItem = new x0_2("", new p0_2(clippingBuilder), localConfiguration, liveConfigurationBuilder.a(), z0_2.Z);
        player.getClass();
        player.w(Collections.singletonList(mediaItem));
        // Prepares the player when it is still idle
        b2_2 preparedPlayer = videoPlayerState.player;
        preparedPlayer.B();
        preparedPlayer.B();
        x4.b0_2 playerImpl = preparedPlayer.d;
        boolean playWhenReady = playerImpl.z.l;
        x4.e_2 audioFocusManager = preparedPlayer.i;
        int bufferingState = 2;
        int focusResult = audioFocusManager.e(2, playWhenReady);
        // The second argument is 2 only when playWhenReady is true and the focus result is not 1.
        // For example, playWhenReady true with result 0 gives 2, and playWhenReady false always
        // gives 1.
        preparedPlayer.A(focusResult, playWhenReady && focusResult != 1 ? 2 : 1, playWhenReady);
        l1_2 playbackInfo = playerImpl.z;
        if (playbackInfo.e == 1) {
            l1_2 clearedInfo = playbackInfo.e(null);
            // The new state is 4 when clearedInfo.a.p() is true and 2 otherwise. r is incremented
            // before a message with code 0 is posted through the g.z handler and the new info is
            // applied.
            l1_2 newInfo = clearedInfo.g(clearedInfo.a.p() ? 4 : bufferingState);
            playerImpl.r++;
            n6.x_2 handler = playerImpl.g.z;
            handler.getClass();
            n6.w_2 message = n6.x_2.b();
            message.a = handler.a.obtainMessage(0);
            message.b();
            playerImpl.z(newInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
        // x(true) is called whether or not the preparation branch ran.
        videoPlayerState.player.x(true);
        return k8.n_2.a;
    }
}
