/*
 * Item body of a lazy list. For the item at the given index it builds per-item download state
 * once: a remembered coroutine scope, the Android context, a request made from the title and
 * detail, a finished flag and a view-model callback. It then launches an effect for that state and
 * shows a delete dialog. The dialog's actions are wired to the view model, the shared snapshot
 * state and the onAction callback. When nothing the item depends on has changed, the body is
 * skipped.
 */
package download.ui;

import android.content.Context;

import androidx.activity.Remember;
import androidx.compose.ui.platform.AndroidCompositionLocals;

import app.player.ui.ActionRunner;
import app.player.ui.ComposeActionLambda;

import async.CoroutineScope;
import async.StorageType;

import callbacks.ItemCallback;

import com.telriro.anime.R;
import com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailViewModel;

import compose.ComposeLambdas;

import dialog.DownloadDeleteAction;

import app.screen.callbacks.DispatchLambda;

import functions.Function2;
import functions.Function4;

import java.io.File;
import java.util.List;

import jvm.Lambda;

import lang.Unit;

import lazy.LazyListItemScope;

import model.DownloadItem;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CoroutineScopeHolder;
import runtime.Effects;
import runtime.Slots;
import runtime.SnapshotState;

import status.DownloadRequest;

import widgets.DownloadDialogs;
import widgets.DownloadUtils;

public final class DownloadItemsContent extends Lambda implements Function4 {
    public final List $items;
    public final DownloadDetailViewModel $viewModel;
    public final SnapshotState $this_items;
    public final Function2 $onAction;

    public DownloadItemsContent(List list, DownloadDetailViewModel downloadDetailViewModel, SnapshotState snapshotState, Function2 function2) {
        super(4);
        this.$items = list;
        this.$viewModel = downloadDetailViewModel;
        this.$this_items = snapshotState;
        this.$onAction = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyListItemScope lazyListItemScope = (LazyListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj3);
        int i = intValue2;
        // Bits 1 to 3 of the incoming flags describe the list scope. When they are zero, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded. Bits 4 to 6 are handled
        // the same way for the index, with 32 or 16.
        if ((intValue2 & 14) == 0) {
            i |= composerImpl.changed(lazyListItemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // Nothing this item depends on has changed, so the group is skipped.
        if ((i & 731) == 146 && composerImpl.getSkipping()) {
            // Example: incoming flags of 128, with the scope and the index both unchanged, give
            // 128 | 2 | 16 = 146. That passes the mask test, so while the composer is skipping,
            // the item is left as it was.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DownloadItem downloadItem = (DownloadItem) this.$items.get(intValue);
        String str = downloadItem.url;
        // The flag is true only when finishTime is nonzero. It is passed into the item state
        // below.
        boolean z = downloadItem.finishTime != 0;
        DownloadRequest downloadRequest = new DownloadRequest(downloadItem.title, downloadItem.detail, 4);
        ItemCallback itemCallback = new ItemCallback(this.$viewModel, 6, downloadItem);
        String str2 = downloadItem.path;
        composerImpl.startReplaceableGroup(642470710);
        // Slots.EMPTY marks a slot with no stored value. The coroutine scope holder is therefore
        // created on the first composition only and then reused.
        Object scopeHolder = Remember.rememberedInGroups(composerImpl, 773894976, -492369756);
        Object obj5 = Slots.EMPTY;
        if (scopeHolder == obj5) {
            scopeHolder = new CoroutineScopeHolder(Effects.rememberCoroutineScope(composerImpl));
            composerImpl.updateRememberedValue(scopeHolder);
        }
        // These endGroup calls must stay paired with the group starts above; otherwise the
        // composer's group structure is left unbalanced.
        composerImpl.endGroup(false);
        CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).scope;
        composerImpl.endGroup(false);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedState = composerImpl.rememberedValue();
        // The item state is built only on the first composition. If the url, path or other item
        // fields change later, a new state is not built, because the remembered one is returned.
        if (rememberedState == obj5) {
            File file = new File(str2);
            StorageType storageType = StorageType.INSTANCE;
            String name = file.getName();
            String parent = file.getParent();
            // The path must name a parent directory, because File.getParent returns null for a
            // bare file name. The result is checked before it is used.
            DownloadUtils.checkNotNull(parent);
            DownloadItemState downloadItemState = new DownloadItemState(DownloadUtils.createDownloadRecord(storageType, str, name, parent), file, coroutineScope, context, downloadRequest, z, itemCallback);
            composerImpl.updateRememberedValue(downloadItemState);
            rememberedState = downloadItemState;
        }
        composerImpl.endGroup(false);
        DownloadItemState downloadItemState2 = (DownloadItemState) rememberedState;
        composerImpl.endGroup(false);
        // The effect receives both the item and its remembered state, so it works on the same
        // state object that the dialog uses.
        Effects.launchedEffect(new ComposeActionLambda(downloadItem, 23, downloadItemState2), (Composer) obj3);
        DownloadDeleteAction downloadDeleteAction = new DownloadDeleteAction(downloadItemState2, this.$viewModel, this.$this_items, downloadItem, this.$onAction, 1);
        // The dialog gets a remembered lambda for the item, the localized delete label, the delete
        // action, and an ActionRunner tied to the view model. The trailing 6 is passed as its
        // flags.
        DownloadDialogs.showDeleteDialog(ComposeLambdas.rememberLambda((Composer) obj3, -457641306, new DispatchLambda(downloadItem, 14, downloadItemState2)), StringResources.stringResource(R.string.delete, (Composer) obj3), downloadDeleteAction, new ActionRunner(this.$viewModel, downloadItem, downloadItemState2, 8), (Composer) obj3, 6);
        return Unit.INSTANCE;
    }
}
