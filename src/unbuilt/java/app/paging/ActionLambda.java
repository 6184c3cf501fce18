/*
 * Runs one of several unrelated actions on its single argument, chosen by kind, using the two
 * values captured at construction. Kind 0 decides whether a paging load request for a load type is
 * queued. Kinds 4 to 9 forward to callbacks, launch a download task, persist a picked uri, build a
 * dispose handle or remove a handler callback. Every other kind unlocks an owner lock. Only kinds
 * 0 and 5 return something other than the unit value.
 */
package app.paging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.telriro.anime.presentation.screen.animedetail.AnimeDetailViewModel;
import com.telriro.anime.presentation.screen.downloaddetail.DownloadDetailViewModel;

import app.download2.DownloadItem;
import collections.ArrayQueue;
import core.UnitValue;
import dispatch.HandlerDispatcher;
import download.ui.DownloadItemTask;
import effects.DisposeHandle;
import entities.DownloadDetail;
import functions.Callback1;
import functions.Callback2;
import lambdas.ArityLambda;
import lifecycle.ViewModelScopes;
import state.MutableValue;
import support.CoroutineLauncher;
import sync.OwnerLock;

import java.util.Iterator;
import java.util.List;

/** Single-argument lambda whose behaviour is selected by {@code kind}. */
public final class ActionLambda extends ArityLambda implements Callback1 {
    /**
     * Selects the branch taken in invoke; first and second change meaning and cast type with each
     * kind, so a new kind needs matching constructor arguments.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public ActionLambda(Object first, int kind, Object second) {
        // Declares an arity of one, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        boolean added = false;
        Object second = this.second;
        Object first = this.first;
        // Kinds 1 to 3 have no case and fall to the default unlock branch.
        switch (kind) {
            case 0:
                LoadStateHolder loadStateHolder = (LoadStateHolder) obj;
                LoadType loadType = (LoadType) first;
                PagingState pagingState = (PagingState) second;
                ArrayQueue requests = loadStateHolder.pendingRequests;
                // Look for a request already pending for this load type.
                Iterator iterator = requests.iterator();
                // Stays null when no queued entry has this load type, which moves control to the
                // block-state checks below.
                Object match = null;
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((LoadEntry) candidate).loadType == loadType) {
                            match = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                LoadEntry loadEntry = (LoadEntry) match;
                if (loadEntry != null) {
                    // An already queued entry for this type is updated in place, so no duplicate
                    // is added and the result stays false.
                    loadEntry.pagingState = pagingState;
                } else {
                    // Block states and errors are both indexed by load type ordinal.
                    int blockState = loadStateHolder.blockStates[loadType.ordinal()];
                    LoadType refresh = LoadType.REFRESH;
                    // With block state 3 a non-refresh request is still queued, but added stays
                    // false, so the caller sees false even though the queue grew.
                    if (blockState == 3 && loadType != refresh) {
                        requests.addLast(new LoadEntry(loadType, pagingState));
                    } else if (blockState == 1 || loadType == refresh) {
                        ErrorState[] errors = loadStateHolder.errors;
                        // A refresh is let into this branch whatever its block state, and clears
                        // error slot 0 before the error check, so a stored error there cannot
                        // block it.
                        if (loadType == refresh) {
                            errors[0] = null;
                        }
                        // A load type whose error slot is set is dropped: nothing is queued and
                        // false is returned.
                        if (errors[loadType.ordinal()] == null) {
                            requests.addLast(new LoadEntry(loadType, pagingState));
                            added = true;
                        }
                    }
                }
                return Boolean.valueOf(added);
            case 4: {
                String text = (String) obj;
                ((Callback2) first).invoke(text, ((AnimeDetailViewModel) second).getDetailState());
                return unit;
            }
            case 5: {
                // The argument is used both as the callback's first value and as the list index,
                // so an index past the list end throws from get.
                int index = ((Number) obj).intValue();
                return ((Callback2) first).invoke(index, ((List) second).get(index));
            }
            case 6: {
                DownloadItem item = (DownloadItem) obj;
                DownloadDetailViewModel model = (DownloadDetailViewModel) first;
                DownloadDetail downloadDetail = (DownloadDetail) second;
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(model), null, 0,
                        new DownloadItemTask(downloadDetail, item, model, null), 3);
                return unit;
            }
            case 7: {
                Uri uri = (Uri) obj;
                // A null uri skips both the permission grant and the update, leaving target
                // unchanged.
                if (uri != null) {
                    Context context = (Context) first;
                    MutableValue target = (MutableValue) second;
                    // 1 = read permission on the granted uri
                    context.getContentResolver().takePersistableUriPermission(uri, 1);
                    String s = uri.toString();
                    // Stores the uri only after the permission call has returned, so target never
                    // holds a uri whose grant threw.
                    target.setValue(s);
                }
                return unit;
            }
            case 8: {
                View view = (View) first;
                Activity activity = (Activity) second;
                return new DisposeHandle(view, 11, activity);
            }
            default:
                switch (kind) {
                    case 9:
                        ((HandlerDispatcher) first).handler.removeCallbacks((Runnable) second);
                        break;
                    default:
                    ((OwnerLock) first).unlock(second);
                }
                return unit;
        }
    }
}
