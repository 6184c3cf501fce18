/*
 * Renders the loaded anime detail screen from one AnimeDetail plus the callbacks and state its
 * caller passes in. g0 takes a composer and a flags int. Unless the skip test passes, it emits an
 * outer scrolling box holding the banner and the top bar. Inside that box come a column (title
 * block, tags, an episodes box, related items), a card box with the cover image and download
 * status, and then up to two sheets. Three state objects drive this: an order flag from saveable
 * state, and two sheet-visibility booleans that are created only when the stored value equals
 * `empty` and are reused after that. Each action object that changes one of these states is cached
 * the same way and is rebuilt only when its own state object changes.
 */
package app.animedetail;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;

import androidx.compose.material3.i6_2;
import androidx.compose.material3.j1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.ui.platform.q0_2;

import app.paging.ActionLambda;

import com.telriro.anime.R;
import com.telriro.anime.presentation.screen.animedetail.AnimeDetailViewModel;

import app.ui.main.BooleanAction;

import d0.i1_2;
import d0.l3_2;
import d0.m3_2;
import d0.o3;
import d0.q2_2;
import d0.t0_2;
import d0.u1_2;

import g1.k0_2;

import java.util.List;

import app.player.ui.a3_2;
import app.player.ui.z2_2;

import model.AnimeDetail;

import p.b1_2;
import p.n0_2;

import s3.i0_2;

import app.anim.e1_2;

// Body of the anime detail screen once the data has loaded.
public final class AnimeDetailContent extends x8.j_2 implements w8.e_2 {
    public final a3_2 scrollState;
    public final AnimeDetail anime;
    public final float topPadding;
    public final w8.a_2 onBackClick;
    /**
     * Caller's flag bits. The body reads only bits 4 to 6 of this value, shifted down to bits 1 to
     * 3 for the top bar call.
     */
    public final int flags;
    public final AnimeDetailViewModel viewModel;
    public final w8.e_2 onEpisodeClick;
    public final w8.e_2 onDownloadClick;
    /**
     * Its Boolean value is read each time the body runs, then passed with the detail and the view
     * model to the status call inside the card box.
     */
    public final l3_2 downloadedState;
    public final Context context;

    public AnimeDetailContent(a3_2 scrollState, AnimeDetail anime, float topPadding, w8.a_2 onBackClick, int flags, AnimeDetailViewModel viewModel, w8.e_2 onEpisodeClick, w8.e_2 onDownloadClick, l3_2 downloadedState, Context context) {
        super(2);
        this.scrollState = scrollState;
        this.anime = anime;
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
    public final Object g0(Object obj, Object obj2) {
        d0.k_2 composer = (d0.k_2) obj;
        int intValue = ((Number) obj2).intValue();
        d0.y_2 composerImpl = (d0.y_2) composer;
        // Mask 11 keeps bits 0, 1 and 3. The body is skipped only when those bits read exactly 2
        // (flags 2 or 6, since bit 2 is ignored) and C() returns true; then V() is called and
        // nothing is emitted. Any other value, such as 0 or 3, runs the whole body.
        if ((intValue & 11) == 2 && composerImpl.C()) {
            composerImpl.V();
        } else {
            // Episode order flag. Its Boolean value is passed as the order argument to the inline
            // episode list, the episode sheet and the download sheet, and BooleanAction kind 2 is
            // built on it for the order toggle.
            i1_2 orderState = (i1_2) i0_2.n0(new Object[0], null, StateInitializers.saveableState, composer, 6);
            composerImpl.a0(-492369756);
            Object cachedEpisodeSheet = composerImpl.F();
            i6_2 empty = d0.j_2.s;
            o3 policy = o3.a;
            // A new state holding false is made only when the stored value equals `empty`, and it
            // is handed to m0. Later runs get that same object back. Without the check, every run
            // would build a fresh state from Boolean.FALSE.
            if (cachedEpisodeSheet == empty) {
                cachedEpisodeSheet = e1_2.a0(Boolean.FALSE, policy);
                composerImpl.m0(cachedEpisodeSheet);
            }
            composerImpl.u(false);
            i1_2 episodeSheetVisible = (i1_2) cachedEpisodeSheet;
            composerImpl.a0(-492369756);
            Object cachedDownloadSheet = composerImpl.F();
            // Same once-only creation for the download sheet flag. Both flags start false, so
            // neither sheet shows on first display.
            if (cachedDownloadSheet == empty) {
                cachedDownloadSheet = e1_2.a0(Boolean.FALSE, policy);
                composerImpl.m0(cachedDownloadSheet);
            }
            composerImpl.u(false);
            i1_2 downloadSheetVisible = (i1_2) cachedDownloadSheet;
            o0.m_2 modifier = o0.m_2.c;
            o0.p_2 filled = androidx.compose.foundation.layout.c_2.d(modifier);
            m3_2 colorsLocal = l1_2.a;
            // The outer modifier chain runs in order: c_2.d, then a background from a() of the
            // colour set read through colorsLocal, then scroll bound to scrollState. The same
            // scrollState also reaches the banner through z2_2.
            o0.p_2 background = androidx.compose.foundation.a_2.d(filled, ((j1_2) composerImpl.l(colorsLocal)).a(), t0.h0_2.a);
            a3_2 scroll = this.scrollState;
            o0.p_2 scrolled = androidx.compose.foundation.a_2.m(background, scroll);
            float top = this.topPadding;
            composerImpl.a0(733328855);
            o0.g_2 topStart = o0.a_2.s;
            k0_2 boxPolicy = p.s_2.c(topStart, false, composerImpl);
            composerImpl.a0(-1323940314);
            int keyHash = composerImpl.N;
            u1_2 locals = composerImpl.o();
            i1.m_2.h.getClass();
            i1.k_2 nodeFactory = i1.l_2.b;
            k0.b_2 boxContent = androidx.compose.ui.layout.a_2.m(scrolled);
            // This guard, the branch on M, the two h0 calls and the key hash check form one
            // sequence. It repeats for the column, the episodes box and the card box, each with
            // its own policy, locals and key hash.
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, boxPolicy, i1.l_2.f);
            e1_2.h0(composerImpl, locals, i1.l_2.e);
            i1.j_2 setKeyHash = i1.l_2.i;
            // t is called when M is true or when Q reports that the stored value does not match
            // keyHash; otherwise the call is left out.
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), keyHash)) {
                androidx.activity.b_2.t(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.activity.b_2.w(0, boxContent, new q2_2(composerImpl), composerImpl, 2058660585);
            AnimeDetail detail = this.anime;
            String bannerUrl = detail.imageUrl;
            // The banner gets the detail's imageUrl, the same URL the cover card shows, plus an
            // overlay value made from colour 0 with factor 0.25f.
            long overlay = t0.r_2.b(androidx.compose.ui.graphics.a_2.c(0), 0.25f);
            // The banner modifier takes `top` as its argument, the same topPadding value the
            // column modifier below takes as its second offset.
            o0.p_2 bannerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.f(modifier, top), 1.0f);
            v7.e_2.f0(bannerModifier, "<this>");
            v7.e_2.f0(scroll, "scrollState");
            v7.e_2.a(bannerUrl, overlay, androidx.compose.ui.graphics.a_2.l(bannerModifier, new z2_2(scroll, 1)), composerImpl, 48, 0);
            composerImpl.a0(1157296644);
            boolean downloadSheetChanged = composerImpl.f(downloadSheetVisible);
            Object cachedShowDownloads = composerImpl.F();
            // Rebuilt only when f reports a change in downloadSheetVisible or nothing is stored
            // yet. BooleanAction kind 1 on that flag goes to the top bar along with onBackClick.
            if (downloadSheetChanged || cachedShowDownloads == empty) {
                cachedShowDownloads = new BooleanAction(downloadSheetVisible, 1);
                composerImpl.m0(cachedShowDownloads);
            }
            composerImpl.u(false);
            w8.a_2 showDownloads = (w8.a_2) cachedShowDownloads;
            // Example: flags 80 (binary 1010000) gives 80 >> 3 = 10, and 10 & 14 = 10.
            v7.e_2.J(this.onBackClick, showDownloads, composerImpl, (this.flags >> 3) & 14);
            o0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.c_2.d(modifier), 0.0f, top, 0.0f, 0.0f, 13);
            p.b_2 topArrangement = p.i_2.a;
            p.f_2 spacing = p.i_2.g(x0.b_2.m(R.dimen.large_padding, composerImpl));
            composerImpl.a0(-483455358);
            k0_2 columnPolicy = p.y_2.a(spacing, o0.a_2.E, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.N;
            u1_2 columnLocals = composerImpl.o();
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, columnPolicy, i1.l_2.f);
            e1_2.h0(composerImpl, columnLocals, i1.l_2.e);
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), columnKeyHash)) {
                androidx.activity.b_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.activity.b_2.w(0, columnContent, new q2_2(composerImpl), composerImpl, 2058660585);
            String title = detail.title;
            // 63 is the value of Html.FROM_HTML_MODE_COMPACT; toString keeps only the text and
            // drops the markup spans.
            String description = Html.fromHtml(detail.description, 63).toString();
            // Start offset of the title block is large_padding + media_card_width + large_padding,
            // the card width plus the large_padding the card box uses on each side. With 16 and
            // 100 that is 16 + 100 + 16 = 132.
            float infoStart = x0.b_2.m(R.dimen.large_padding, composerImpl) + x0.b_2.m(R.dimen.media_card_width, composerImpl) + x0.b_2.m(R.dimen.large_padding, composerImpl);
            o0.p_2 infoModifier = androidx.compose.foundation.layout.a_2.v(modifier, infoStart, x0.b_2.m(R.dimen.medium_padding, composerImpl), x0.b_2.m(R.dimen.large_padding, composerImpl), 0.0f, 8);
            // infoHeight adds the inset height from d() to media_card_top_padding and
            // media_card_height. The title block then gets infoHeight minus banner_height minus
            // medium_padding. With inset 24, top padding 8 and card height 160, infoHeight is 192;
            // with banner 150 and medium 8, the height passed is 34.
            float infoHeight = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.l(composerImpl), composerImpl).d() + x0.b_2.m(R.dimen.media_card_top_padding, composerImpl) + x0.b_2.m(R.dimen.media_card_height, composerImpl);
            v7.e_2.d(0, 0, composerImpl, androidx.compose.foundation.layout.c_2.f(infoModifier, infoHeight - x0.b_2.m(R.dimen.banner_height, composerImpl) - x0.b_2.m(R.dimen.medium_padding, composerImpl)), title, description);
            List tags = detail.tags;
            float tagsStart = x0.b_2.m(R.dimen.large_padding, composerImpl);
            t0_2 configurationLocal = q0_2.a;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Only then is the start inset
            // b(Ltr) added to large_padding; in any other orientation 0 is added. The episode list
            // below uses the same rule.
            v7.e_2.f(tags, null, androidx.compose.foundation.layout.a_2.c(tagsStart + (((Configuration) composerImpl.l(configurationLocal)).orientation == 2 ? androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(composerImpl), composerImpl).b(a2.k_2.Ltr) : 0), x0.b_2.m(R.dimen.large_padding, composerImpl), 0.0f, 10), ((j1_2) composerImpl.l(colorsLocal)).b(), composerImpl, 8, 2);
            composerImpl.a0(733328855);
            k0_2 episodesBoxPolicy = p.s_2.c(topStart, false, composerImpl);
            composerImpl.a0(-1323940314);
            int episodesKeyHash = composerImpl.N;
            u1_2 episodesLocals = composerImpl.o();
            k0.b_2 episodesBoxContent = androidx.compose.ui.layout.a_2.m(modifier);
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, episodesBoxPolicy, i1.l_2.f);
            e1_2.h0(composerImpl, episodesLocals, i1.l_2.e);
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), episodesKeyHash)) {
                androidx.activity.b_2.t(episodesKeyHash, composerImpl, episodesKeyHash, setKeyHash);
            }
            androidx.activity.b_2.w(0, episodesBoxContent, new q2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            List episodes = detail.episodes;
            int episodeIndex = detail.episodeIndex;
            b1_2 episodesPadding = androidx.compose.foundation.layout.a_2.c(x0.b_2.m(R.dimen.large_padding, composerImpl) + (((Configuration) composerImpl.l(configurationLocal)).orientation == 2 ? androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(composerImpl), composerImpl).b(a2.k_2.Ltr) : 0), x0.b_2.m(R.dimen.large_padding, composerImpl), 0.0f, 10);
            Boolean reversed = (Boolean) orderState.getValue();
            AnimeDetailViewModel detailViewModel = this.viewModel;
            // The inline list gets the order flag's current value and
            // AnimeDetailLoadedContentAction kind 0, carrying the detail, the view model and
            // onEpisodeClick. The episode sheet builds the same action with kind 1.
            v7.e_2.e(episodes, episodeIndex, null, reversed, episodesPadding, 0L, new AnimeDetailLoadedContentAction(detail, detailViewModel, this.onEpisodeClick, 0), composerImpl, 8, 36);
            o0.p_2 alignedModifier = boxScope.a(modifier, o0.a_2.A);
            composerImpl.a0(1157296644);
            boolean orderChanged = composerImpl.f(orderState);
            Object cachedToggleOrder = composerImpl.F();
            // The order toggle and the show-episodes action are each rebuilt only when their own
            // state object changes. Both then go to H together with the modifier aligned by
            // o0.a_2.A inside the episodes box.
            if (orderChanged || cachedToggleOrder == empty) {
                cachedToggleOrder = new BooleanAction(orderState, 2);
                composerImpl.m0(cachedToggleOrder);
            }
            composerImpl.u(false);
            w8.a_2 toggleOrder = (w8.a_2) cachedToggleOrder;
            composerImpl.a0(1157296644);
            boolean episodeSheetChanged = composerImpl.f(episodeSheetVisible);
            Object cachedShowEpisodes = composerImpl.F();
            if (episodeSheetChanged || cachedShowEpisodes == empty) {
                cachedShowEpisodes = new BooleanAction(episodeSheetVisible, 3);
                composerImpl.m0(cachedShowEpisodes);
            }
            composerImpl.u(false);
            v7.e_2.H(alignedModifier, toggleOrder, (w8.a_2) cachedShowEpisodes, composerImpl, 0, 0);
            androidx.activity.b_2.y(composerImpl, false, true, false, false);
            List related = detail.relatedItems;
            // Related items, whose item action is ActionLambda kind 4 wrapping onDownloadClick and
            // the view model.
            v7.e_2.g(related, null, androidx.compose.foundation.layout.a_2.b(x0.b_2.m(R.dimen.large_padding, composerImpl), 2), new ActionLambda(this.onDownloadClick, 4, detailViewModel), composerImpl, 8, 2);
            androidx.activity.b_2.y(composerImpl, false, true, false, false);
            o0.p_2 nestedModifier = i0_2.N(modifier, androidx.compose.ui.platform.s_2.L, new n0_2(10));
            float cardTop = x0.b_2.m(R.dimen.media_card_top_padding, composerImpl);
            // The card box modifier takes large_padding, media_card_top_padding and large_padding,
            // the same dimensions folded into infoStart and infoHeight above. Changing one side
            // alone shifts the title block against the card.
            o0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.v(nestedModifier, x0.b_2.m(R.dimen.large_padding, composerImpl), cardTop, x0.b_2.m(R.dimen.large_padding, composerImpl), 0.0f, 8);
            composerImpl.a0(733328855);
            k0_2 cardBoxPolicy = p.s_2.c(topStart, false, composerImpl);
            composerImpl.a0(-1323940314);
            int cardKeyHash = composerImpl.N;
            u1_2 cardLocals = composerImpl.o();
            k0.b_2 cardBoxContent = androidx.compose.ui.layout.a_2.m(cardModifier);
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, cardBoxPolicy, i1.l_2.f);
            e1_2.h0(composerImpl, cardLocals, i1.l_2.e);
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), cardKeyHash)) {
                androidx.activity.b_2.t(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
            }
            androidx.activity.b_2.w(0, cardBoxContent, new q2_2(composerImpl), composerImpl, 2058660585);
            String imageUrl = detail.imageUrl;
            // The cover image width is media_card_width; it shows imageUrl through
            // MediaCardSlots.imageSlot.
            v7.e_2.u(221232, 4, composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, x0.b_2.m(R.dimen.media_card_width, composerImpl)), imageUrl, null, MediaCardSlots.imageSlot, null, false);
            v7.e_2.I((Boolean) this.downloadedState.getValue(), detail, detailViewModel, composerImpl, 576);
            androidx.activity.b_2.y(composerImpl, false, true, false, false);
            composerImpl.a0(852121273);
            // The episode sheet is emitted only while its flag is true, and BooleanAction kind 4
            // on that flag is passed to it as the closing action. The a0/u(false) pair around this
            // if runs whether or not the sheet shows.
            if (((Boolean) episodeSheetVisible.getValue()).booleanValue()) {
                List sheetEpisodes = detail.episodes;
                boolean sheetReversed = ((Boolean) orderState.getValue()).booleanValue();
                int sheetIndex = detail.episodeIndex;
                composerImpl.a0(1157296644);
                boolean episodeDismissChanged = composerImpl.f(episodeSheetVisible);
                Object cachedHideEpisodes = composerImpl.F();
                if (episodeDismissChanged || cachedHideEpisodes == empty) {
                    cachedHideEpisodes = new BooleanAction(episodeSheetVisible, 4);
                    composerImpl.m0(cachedHideEpisodes);
                }
                composerImpl.u(false);
                v7.e_2.n(sheetEpisodes, sheetReversed, sheetIndex, (w8.a_2) cachedHideEpisodes, new AnimeDetailLoadedContentAction(detail, detailViewModel, this.onEpisodeClick, 1), false, null, composerImpl, 8, 96);
            }
            composerImpl.u(false);
            composerImpl.a0(-1477338036);
            if (((Boolean) downloadSheetVisible.getValue()).booleanValue()) {
                // While the download sheet shows, each run builds a new w3.g_2 over an
                // EpisodeFlowSource for the detail's episodes. Its current value is read as the
                // list for G, with l8.s_2.s passed as the second argument.
                detailViewModel.getClass();
                List downloadEpisodes = detail.episodes;
                v7.e_2.f0(downloadEpisodes, "episodes");
                w3.g_2 episodeFlow = new w3.g_2(new EpisodeFlowSource(detailViewModel, downloadEpisodes, null));
                List downloadItems = (List) e1_2.J(episodeFlow, l8.s_2.s, null, composerImpl, 2).getValue();
                boolean downloadReversed = ((Boolean) orderState.getValue()).booleanValue();
                int downloadIndex = detail.episodeIndex;
                // The download action r.j_2 kind 1 carries the context, the view model and the
                // detail; closing the sheet uses BooleanAction kind 5 on downloadSheetVisible.
                r.j_2 downloadAction = new r.j_2(this.context, detailViewModel, detail, 1);
                composerImpl.a0(1157296644);
                boolean downloadDismissChanged = composerImpl.f(downloadSheetVisible);
                Object cachedHideDownloads = composerImpl.F();
                if (downloadDismissChanged || cachedHideDownloads == empty) {
                    cachedHideDownloads = new BooleanAction(downloadSheetVisible, 5);
                    composerImpl.m0(cachedHideDownloads);
                }
                composerImpl.u(false);
                v7.e_2.G(downloadItems, downloadReversed, downloadIndex, downloadAction, (w8.a_2) cachedHideDownloads, composerImpl, 8);
            }
            androidx.activity.b_2.y(composerImpl, false, false, true, false);
            composerImpl.u(false);
        }
        // The skip path and the full path both return k8.n_2.a.
        return k8.n_2.a;
    }
}
