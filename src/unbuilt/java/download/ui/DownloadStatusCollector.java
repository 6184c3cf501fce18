/*
 * Maps each download status handed to the coroutine onto the owning item state's status text, and
 * on completion also marks the item completed and reports its task. create copies the captured
 * owner and callback into a fresh instance and stores the incoming status in L$0. invoke builds
 * that instance and runs invokeSuspend at once, so the status must be in place before the body
 * reads it. Each status type selects one string resource from the owner's context.
 */
package download.ui;

import com.telriro.anime.R;

import continuation.Continuation;

import coroutines.SuspendLambda;

import functions.Function1;
import functions.Function2;

import lang.Unit;

import runtime.MutableState;

import status.Complete;
import status.DownloadStatus;
import status.Downloading;
import status.Resume;
import status.Retry;
import status.Unstarted;
import status.Waiting;

/**
 * Turns each download status into localized status text on the owning item state.
 */
public final class DownloadStatusCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the status passed to create; invokeSuspend reads it back and casts it to
     * DownloadStatus, so it must be set first.
     */
    public Object L$0;
    public final DownloadItemState $owner;
    /**
     * Receives the owner's task each time a Complete status arrives.
     */
    public final Function1 $onFinished;

    public DownloadStatusCollector(DownloadItemState downloadItemState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$owner = downloadItemState;
        this.$onFinished = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call gives each status its own L$0, so separate calls do not write
        // the status into the same object.
        DownloadStatusCollector downloadStatusCollector = new DownloadStatusCollector(this.$owner, this.$onFinished, continuation);
        downloadStatusCollector.L$0 = obj;
        return downloadStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away and always returns Unit, whatever invokeSuspend returns.
        DownloadStatusCollector downloadStatusCollector = (DownloadStatusCollector) create((DownloadStatus) obj, (Continuation) obj2);
        downloadStatusCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The cast assumes create was given a DownloadStatus; invoke casts its first argument
        // before calling create, so a wrong type fails there.
        DownloadStatus downloadStatus = (DownloadStatus) this.L$0;
        // A status of any other type leaves the text unchanged.
        if (downloadStatus instanceof Unstarted) {
            DownloadItemState downloadItemState = this.$owner;
            MutableState statusText = downloadItemState.statusText;
            // Each string is looked up through the owner's stored context when its status arrives,
            // not cached ahead of time.
            String string = downloadItemState.context.getString(R.string.unstart);
            statusText.setValue(string);
        } else if (downloadStatus instanceof Waiting) {
            DownloadItemState downloadItemState3 = this.$owner;
            MutableState statusText = downloadItemState3.statusText;
            String string2 = downloadItemState3.context.getString(R.string.waiting);
            statusText.setValue(string2);
        } else if (downloadStatus instanceof Downloading) {
            DownloadItemState downloadItemState5 = this.$owner;
            MutableState statusText = downloadItemState5.statusText;
            String string3 = downloadItemState5.context.getString(R.string.downloading);
            statusText.setValue(string3);
        } else if (downloadStatus instanceof Retry) {
            DownloadItemState downloadItemState7 = this.$owner;
            MutableState statusText = downloadItemState7.statusText;
            String string4 = downloadItemState7.context.getString(R.string.retry);
            statusText.setValue(string4);
        } else if (downloadStatus instanceof Resume) {
            DownloadItemState downloadItemState9 = this.$owner;
            MutableState statusText = downloadItemState9.statusText;
            String string5 = downloadItemState9.context.getString(R.string.resume);
            statusText.setValue(string5);
        } else if (downloadStatus instanceof Complete) {
            DownloadItemState downloadItemState11 = this.$owner;
            MutableState statusText = downloadItemState11.statusText;
            String string6 = downloadItemState11.context.getString(R.string.complete);
            statusText.setValue(string6);
            // Order matters here: the text is set first, then the completed flag, then the
            // callback with the owner's task. Each Complete status repeats all three, including
            // the callback.
            this.$owner.completed.setValue(Boolean.TRUE);
            // Passes whatever task the owner holds at this moment.
            this.$onFinished.invoke(this.$owner.task);
        }
        // Always returns Unit, including for statuses that match no branch.
        return Unit.INSTANCE;
    }
}
