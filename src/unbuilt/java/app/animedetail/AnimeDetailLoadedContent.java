/*
 * Unwraps a resource and draws it once it holds an AnimeDetail. e0 casts its first argument to
 * v7.j_2 and takes resource.a as the detail; the third argument is read as a number and otherwise
 * not used. When a detail is present, it passes scrollState and topPadding to v7.e_2.B, together
 * with an AnimeDetailContent built from the detail and every stored field.
 */
package app.animedetail;

import android.content.Context;

import com.telriro.anime.presentation.screen.animedetail.AnimeDetailViewModel;

import d0.i1_2;
import d0.l3_2;

import app.player.ui.a3_2;

import model.AnimeDetail;

import s3.i0_2;

public final class AnimeDetailLoadedContent extends x8.j_2 implements w8.f_2 {
    public final a3_2 scrollState;
    public final float topPadding;
    public final w8.a_2 onBackClick;
    public final int flags;
    public final AnimeDetailViewModel viewModel;
    public final w8.e_2 onEpisodeClick;
    public final w8.e_2 onDownloadClick;
    public final l3_2 downloadedState;
    public final Context context;

    /**
     * downloadedState arrives typed as i1_2 and is kept in a field typed l3_2, the type
     * AnimeDetailContent takes.
     */
    public AnimeDetailLoadedContent(a3_2 scrollState, float topPadding, w8.a_2 onBackClick, int flags, AnimeDetailViewModel viewModel, w8.e_2 onEpisodeClick, w8.e_2 onDownloadClick, i1_2 downloadedState, Context context) {
        super(3);
        this.scrollState = scrollState;
        this.topPadding = topPadding;
        this.onBackClick = onBackClick;
        this.flags = flags;
        this.viewModel = viewModel;
        this.onEpisodeClick = onEpisodeClick;
        this.onDownloadClick = onDownloadClick;
        this.downloadedState = downloadedState;
        this.context = context;
    }

    @Override
    public final Object e0(Object obj, Object obj2, Object obj3) {
        v7.j_2 resource = (v7.j_2) obj;
        d0.k_2 composer = (d0.k_2) obj2;
        ((Number) obj3).intValue();
        v7.e_2.f0(resource, "resource");
        AnimeDetail detail = (AnimeDetail) resource.a;
        // When resource.a is null nothing is emitted, and k8.n_2.a is still returned.
        if (detail != null) {
            // A new AnimeDetailContent is built on every call, so it always holds the detail from
            // the current resource.
            v7.e_2.B(this.scrollState, this.topPadding, null, 0.0f, 0L, i0_2.L(composer, 1547561851, new AnimeDetailContent(this.scrollState, detail, this.topPadding, this.onBackClick, this.flags, this.viewModel, this.onEpisodeClick, this.onDownloadClick, this.downloadedState, this.context)), composer, 196608, 28);
        }
        return k8.n_2.a;
    }
}
