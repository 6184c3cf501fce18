/*
 * Recomposition callback that calls PlayerComposables.VideoPlayer again with exactly the arguments
 * captured at construction, taking the composer from its first argument.
 */
package com.telriro.videoplayer;

public final class PlayerOverlayContent extends x8.j_2 implements w8.e_2 {
    /**
     * $$changed and $$default are the masks from the original call and are replayed on every
     * invocation.
     */
    public final int $$changed;
    public final int $$default;
    public final w8.a_2 $actionSlot;
    public final long $borderColor;
    public final w8.a_2 $leadingSlot;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final String $subtitle;
    public final String $title;
    public final w8.a_2 $trailingSlot;
    public final PlayerHost $uiState;

    public PlayerOverlayContent(PlayerHost playerHost, String str, String str2, long j, long j2, long j3, w8.a_2 leadingSlot, w8.a_2 trailingSlot, w8.a_2 actionSlot, int i, int i2) {
        super(2);
        this.$uiState = playerHost;
        this.$title = str;
        this.$subtitle = str2;
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$borderColor = j3;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$actionSlot = actionSlot;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object g0(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Arguments go in the same order as the constructor stores them. $$changed gets its lowest
        // bit set before being passed through h9.b0_2.y, while $$default is forwarded as is.
        PlayerComposables.VideoPlayer(this.$uiState, this.$title, this.$subtitle, this.$primaryColor, this.$secondaryColor, this.$borderColor, this.$leadingSlot, this.$trailingSlot, this.$actionSlot, (d0.k_2) obj, h9.b0_2.y(this.$$changed | 1), this.$$default);
        return k8.n_2.a;
    }
}
