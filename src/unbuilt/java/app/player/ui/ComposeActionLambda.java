/*
 * Packs many small callbacks into one class. Each instance stores a tag, an owner and a payload,
 * and invoke() switches on the tag to pick a body. Tags 1 to 4, 7 and 9 compute and return a
 * value. Tags 6 and 8 go to invokeForResult(), which always returns Boolean.TRUE. Every other tag
 * falls through to execute(), which performs a side effect, and invoke() then returns
 * Unit.INSTANCE. Owner and payload are cast differently per tag, so a tag paired with objects of
 * other types fails with ClassCastException when the callback runs.
 */
package app.player.ui;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q6_2;
import androidx.compose.material3.r3_2;
import androidx.compose.material3.v5_2;
import androidx.compose.material3.w5_2;

import base.Unit;

import com.telriro.anime.presentation.screen.history.HistoryViewModel;

import functions.OneArgFunction;
import functions.TwoArgFunction;
import functions.ZeroArgFunction;

import history.ClearHistoryAction;

import internal.KotlinLambda;
import internal.ObjectRef;

import runtime.State;

/*
 * Several lambdas merged into one class; the tag selects which body runs.
 */
public final class ComposeActionLambda extends KotlinLambda implements ZeroArgFunction {

    /**
     * Chooses the body in invoke(), execute() or invokeForResult(). The two-argument constructor
     * always sets 14.
     */
    public final int tag;
    /**
     * Second captured value. Its runtime type depends on the tag and is only known through the
     * cast in that tag's branch.
     */
    public final Object payload;
    /**
     * First captured value, usually the receiver or callback that the branch acts on. It is cast
     * per tag just like payload.
     */
    public final Object owner;

    /**
     * Builds the tag-14 semantics walk. The layout node is the payload and is walked, and the ref
     * is the owner and receives the configuration.
     */
    public ComposeActionLambda(androidx.compose.ui.node.a_2 layoutNode, ObjectRef configRef) {
        // Arity 0 matches ZeroArgFunction, since every body reads only the captured fields.
        super(0);
        this.tag = 14;
        this.payload = layoutNode;
        this.owner = configRef;
    }

    /**
     * General constructor for all other tags. The caller must pass owner and payload of the types
     * that the chosen tag's branch casts to.
     */
    public ComposeActionLambda(Object owner, int tag, Object payload) {
        super(0);
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Runs the side-effect bodies, reached from invoke() through its default branch. Any tag
     * without a case here lands in the default branch, which casts payload to String.
     */
    public final void execute() {
        // Only tag 27 reads this. It stays null when the clipboard call returns null, and the
        // existing fallback then writes an empty string.
        String clipText = null;
        // Second-loop index for tags 15 and 16. Only one case runs per call, so it starts at 0 in
        // each.
        int index = 0;
        switch (tag) {
            // Reads the LocalPinnableContainer value as seen from the pinnable payload node and
            // stores it in the ref owner for the caller to read afterwards.
            case 0:
                ((ObjectRef) owner).element = node.NodeUtils.currentValueOf((PinnableNode) payload,
                        layout.PinnableContainers.LocalPinnableContainer);
                return;

            // Writes the incoming TextFieldValue into the state only when its selection or its
            // composition differs from the stored one. A value that differs only in text causes no
            // write here.
            case 5: {
                textinput.TextFieldValue event = (textinput.TextFieldValue) owner;
                long newSelection = event.selection;
                runtime.MutableState state = (runtime.MutableState) payload;

                // Selections are compared in their packed long form through
                // TextRange.equalsPacked, and compositions through kt.Checks.areEqual. Each reads
                // state.getValue() afresh.
                if (!text.TextRange.equalsPacked(newSelection, ((textinput.TextFieldValue) state.getValue()).selection)
                        || !kt.Checks.areEqual(event.composition, ((textinput.TextFieldValue) state.getValue()).composition)) {
                    state.setValue(event);
                }

                return;
            }

            case 10:
                q6_2.a((q6_2) owner, payload);
                return;

            // Hands the event payload to the dispatcher's handler function, unchanged and
            // synchronously.
            case 11: {
                dispatch.EventDispatcher root = (dispatch.EventDispatcher) owner;
                dispatch.Event event = (dispatch.Event) payload;

                root.handler.invoke(event);
                return;
            }

            // Stores the focus node's readState() result in the ref owner, overwriting whatever
            // the ref held before.
            case 12: {
                ((ObjectRef) owner).element = ((focus.FocusStateNode) payload).readState();
                return;
            }

            // Collects semantics from the layout node's modifier chain into configRef.element.
            // Each chain node with kind bit 8 starts a depth-first search over its delegates, and
            // every SemanticsModifierNode found applies its properties to the configuration held
            // in the ref.
            case 14: {
                node.NodeChain nodes = ((androidx.compose.ui.node.a_2) payload).O;
                ObjectRef configRef = (ObjectRef) owner;
                // When the head's aggregateChildKindSet lacks bit 8, no node is visited and the
                // ref is left exactly as the caller set it.
                if ((nodes.head.aggregateChildKindSet & 8) != 0) {
                    // Walks from tail to head through parent links. A clearing node met later in
                    // the walk discards everything applied before it.
                    for (modifier.ModifierNode current = nodes.tail; current != null; current = current.parent) {
                        if ((current.kindSet & 8) != 0) {
                            modifier.ModifierNode candidate = current;
                            // Holds delegates still to visit. It is created lazily with 16 slots,
                            // and only when one delegating node has two or more matching
                            // delegates.
                            collection.MutableVector stack = null;
                            while (candidate != null) {
                                if (candidate instanceof node.SemanticsModifierNode) {
                                    node.SemanticsModifierNode semanticsNode = (node.SemanticsModifierNode) candidate;
                                    // A clearing node replaces the ref's configuration with a fresh
                                    // one, discarding what earlier nodes in the walk applied.
                                    if (semanticsNode.getShouldClearDescendantSemantics()) {
                                        semantics.SemanticsConfiguration config = new semantics.SemanticsConfiguration();
                                        configRef.element = config;
                                        config.isClearingSemantics = true;
                                    }
                                    // Both this cast and applySemantics need configRef.element to
                                    // hold a configuration already. That holds when a clearing node
                                    // came first or when the caller set it.
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((semantics.SemanticsConfiguration) configRef.element).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsNode.applySemantics((semantics.SemanticsConfiguration) configRef.element);
                                } else if ((candidate.kindSet & 8) != 0 && candidate instanceof node.DelegatingNode) {
                                    modifier.ModifierNode delegate = ((node.DelegatingNode) candidate).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            // The first match becomes the next candidate directly.
                                            // From the second match on, the held candidate and
                                            // every further match go on the stack so none is lost.
                                            // For matches A, B, C: candidate A; then A and B
                                            // pushed; then C pushed; candidate ends null.
                                            if (++matches == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    modifier.ModifierNode[] content = new modifier.ModifierNode[16];
                                                    stack = new collection.MutableVector();
                                                    stack.content = content;
                                                    stack.size = 0;
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the candidate already is that
                                    // delegate, so the loop restarts without popping. Zero or
                                    // several matches fall through to pop.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The inner search ends once this yields null, and the outer loop
                                // then moves on to the next parent.
                                candidate = node.NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                return;
            }

            // Lookahead placement of children. It resets the order counter, marks every child
            // unplaced, lets the measure result place the children, and then marks the subtrees of
            // children that lost their placement.
            case 15: {
                node.LookaheadPassDelegate state = (node.LookaheadPassDelegate) owner;
                node.LayoutNodeLayoutDelegate layoutScope = state.layoutDelegate;

                // Reset before placeChildren() below runs, so this pass's place orders are counted
                // afresh.
                layoutScope.nextChildLookaheadPlaceOrder = 0;

                collection.MutableVector unplaced = layoutScope.layoutNode.v();

                int unplacedCount = unplaced.size;
                if (unplacedCount > 0) {
                    Object[] arr = unplaced.content;
                    int childIndex = 0;

                    do {
                        node.LookaheadPassDelegate lookahead =
                                ((androidx.compose.ui.node.a_2) arr[childIndex]).P.lookaheadPassDelegate;
                        kt.Checks.requireNonNull(lookahead);

                        // Keeps the old order and sets Integer.MAX_VALUE as the unplaced marker. A
                        // child still at MAX_VALUE after placeChildren() was not placed in this
                        // pass.
                        lookahead.previousPlaceOrder = lookahead.placeOrder;
                        lookahead.placeOrder = Integer.MAX_VALUE;

                        if (lookahead.measuredByParent == 2) {
                            lookahead.measuredByParent = 3;
                        }
                    } while (++childIndex < unplacedCount);
                }

                // Clearing alignment-line usage here and saving it after the loop brackets
                // placeChildren(). Reordering these steps would mix this pass's usage with the
                // last one.
                state.forEachChildAlignmentLinesOwner(node.AlignmentLineActions.CLEAR_LOOKAHEAD_USAGE);
                ((node.LookaheadDelegate) payload).getMeasureResult().placeChildren();

                collection.MutableVector placed = state.layoutDelegate.layoutNode.v();

                int placedCount = placed.size;
                if (placedCount > 0) {
                    Object[] placedArr = placed.content;

                    do {
                        node.LookaheadPassDelegate lookahead =
                                ((androidx.compose.ui.node.a_2) placedArr[index]).P.lookaheadPassDelegate;
                        kt.Checks.requireNonNull(lookahead);

                        int previousOrder = lookahead.previousPlaceOrder;
                        int currentOrder = lookahead.placeOrder;

                        // Marks a subtree only when the order changed and is now MAX_VALUE. For
                        // example, previous 3 and current MAX_VALUE marks the subtree. Previous
                        // MAX_VALUE and current MAX_VALUE was already unplaced and is skipped.
                        if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                            lookahead.markSubtreeNotPlaced();
                        }
                    } while (++index < placedCount);
                }

                state.forEachChildAlignmentLinesOwner(node.AlignmentLineActions.SAVE_LOOKAHEAD_USAGE);
                return;
            }

            // Same sequence as tag 15 for the main pass. Here the payload node's inner coordinator
            // places the children, and any changed order also calls parent.I() and parent.y().
            case 16: {
                node.MeasurePassDelegate state = (node.MeasurePassDelegate) owner;
                node.LayoutNodeLayoutDelegate layoutScope = state.layoutDelegate;

                layoutScope.nextChildPlaceOrder = 0;

                collection.MutableVector unplaced = layoutScope.layoutNode.v();

                int unplacedCount = unplaced.size;
                if (unplacedCount > 0) {
                    Object[] arr = unplaced.content;
                    int childIndex = 0;

                    do {
                        node.MeasurePassDelegate nodeCoordinator =
                                ((androidx.compose.ui.node.a_2) arr[childIndex]).P.measurePassDelegate;

                        nodeCoordinator.previousPlaceOrder = nodeCoordinator.placeOrder;
                        nodeCoordinator.placeOrder = Integer.MAX_VALUE;

                        if (nodeCoordinator.measuredByParent == 2) {
                            nodeCoordinator.measuredByParent = 3;
                        }
                    } while (++childIndex < unplacedCount);
                }

                // Cleared before and saved after placement, as in tag 15.
                state.forEachChildAlignmentLinesOwner(node.AlignmentLineActions.CLEAR_USAGE);

                ((androidx.compose.ui.node.a_2) payload).O.innerCoordinator.getMeasureResult().placeChildren();

                androidx.compose.ui.node.a_2 parent = state.layoutDelegate.layoutNode;

                collection.MutableVector children = parent.v();

                int childCount = children.size;
                if (childCount > 0) {
                    Object[] childArr = children.content;

                    do {
                        androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) childArr[index];

                        // Compares the saved order with child.t(). Any difference triggers both
                        // parent calls, and a MAX_VALUE result also marks the child's subtree not
                        // placed.
                        if (child.P.measurePassDelegate.previousPlaceOrder != child.t()) {
                            parent.I();
                            parent.y();

                            if (child.t() == Integer.MAX_VALUE) {
                                child.P.measurePassDelegate.markSubtreeNotPlaced();
                            }
                        }
                    } while (++index < childCount);
                }

                state.forEachChildAlignmentLinesOwner(node.AlignmentLineActions.SAVE_USAGE);
                return;
            }

            // Draws the coordinator's contained draw modifiers onto the payload canvas.
            case 17: {
                node.NodeCoordinator coordinator = (node.NodeCoordinator) owner;
                graphics.Canvas canvas = (graphics.Canvas) payload;

                coordinator.drawContainedDrawModifiers(canvas);
                return;
            }

            // Pops the payload entry through the navigator's state, passing false as the second
            // argument.
            case 18: {
                navigation.Navigator navigator = (navcompose.ComposeNavigator) owner;
                navigation.BackStackEntry backStackEntry = (navigation.BackStackEntry) payload;

                // getClass() only forces a null check on the receiver. A null owner throws
                // NullPointerException here, before anything runs, and later cases use the same
                // step.
                navigator.getClass();
                kt.Checks.checkNotNullParameter(backStackEntry, "backStackEntry");
                navigator.getState().pop(backStackEntry, false);
                return;
            }

            // Detaches the listener from the owner's tracker while holding the tracker's lock.
            case 19: {
                worktracker.ConstraintTracker tracker = ((workconstraints.ConstraintController) owner).tracker;
                workconstraints.ConstraintListener listener = (workconstraints.ConstraintListener) payload;

                tracker.getClass();
                kt.Checks.checkNotNullParameter(listener, "listener");

                synchronized (tracker.lock) {
                    // Tracking stops only when this listener was actually removed and none remain.
                    // If remove() returns false, tracking keeps running even with an empty set.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return;
            }

            // Navigates to the tab's route with options built from a NavOptionsLambda created with
            // tag 2. The trailing 4 is passed to navigateDefault unchanged.
            case 20: {
                navigation.NavController controller = (navigation.NavController) owner;
                String route = ((app.ui.main.NavTab) payload).route;
                navigation.NavOptionsLambda handler = new navigation.NavOptionsLambda(controller, 2);

                controller.getClass();
                kt.Checks.checkNotNullParameter(route, "route");
                navigation.NavController.navigateDefault(controller, route, ktx.KtxHelpers.navOptions(handler), 4);
                return;
            }

            // Passes the payload to the owner function as a UiAction.
            case 21: {
                ((OneArgFunction) owner).invoke((actions.UiAction) payload);
                return;
            }

            // Passes the holder's action, not the holder itself.
            case 22: {
                ((OneArgFunction) owner).invoke(((actions.ActionHolder) payload).action);
                return;
            }

            // Only a record whose size is 0 qualifies. If its local file still exists, a
            // RemoveDownloadJob is launched on the manager's scope and this returns without
            // waiting for it.
            case 23:
                if (((model.DownloadRecord) owner).size == 0L) {
                    downloads.LocalDownloadEntry downloadItemState =
                            (downloads.LocalDownloadEntry) (downloads.DownloadEntry) payload;

                    if (downloadItemState.file.exists()) {
                        downloadstore.DownloadManager manager = downloadItemState.manager;
                        manager.getClass();
                        downloadstore.RemoveDownloadJob job = new downloadstore.RemoveDownloadJob(manager, null);
                        kt.Coroutines.launch(manager.scope, null, 0, job, 3);
                    }
                }
                return;

            // Calls the callback with the entry's title first and its url second.
            case 24: {
                TwoArgFunction callback = (TwoArgFunction) owner;
                model.LinkEntry entry = (model.LinkEntry) payload;
                callback.invoke(entry.title, entry.url);
                return;
            }

            // Launches a ClearHistoryAction for the entry's detail URL in the view model's scope
            // and returns without waiting for it to finish.
            case 25: {
                HistoryViewModel historyViewModel = (HistoryViewModel) owner;

                String detailUrl = ((model.HistoryEntry) payload).detailUrl;

                historyViewModel.getClass();
                // A null detailUrl throws here, before any coroutine is launched.
                kt.Checks.checkNotNullParameter(detailUrl, "detailUrl");

                kt.Coroutines.launch(ktx.KtxHelpers.viewModelScope(historyViewModel), null, 0,
                        new ClearHistoryAction(historyViewModel, detailUrl, null), 3);
                return;
            }

            case 26: {
                OneArgFunction block = (OneArgFunction) owner;
                model.Category category = (model.Category) payload;

                // A null category throws here, before the block is called.
                kt.Checks.requireNonNull(category);

                block.invoke(category);
                return;
            }

            // Reads the clipboard through the owner and copies its text into the state.
            case 27: {
                runtime.MutableState textState = (runtime.MutableState) payload;

                text.AnnotatedString clipboardData =
                        ((androidx.compose.ui.platform.l_2) (androidx.compose.ui.platform.e1_2) owner).a();
                if (clipboardData != null) {
                    clipText = clipboardData.text;
                }

                // Empty string when the clipboard holds no text
                textState.setValue(clipText == null ? "" : clipText);
                return;
            }

            // Any tag not handled above passes payload to the owner as a String. A non-String
            // payload throws ClassCastException.
            default: {
                ((OneArgFunction) owner).invoke((String) payload);
                return;
            }
        }
    }

    /**
     * Boolean-returning bodies, called from invoke() for tags 6 and 8. Tag 6 runs the IME action,
     * and every other tag, 8 included, takes the sheet branch.
     */
    public final Boolean invokeForResult() {
        switch (tag) {
            case 6: {
                textfield.TextFieldState state = (textfield.TextFieldState) owner;
                textinput.ImeOptions event = (textinput.ImeOptions) payload;

                // Wraps the raw imeAction int in an ImeAction before calling the state's callback.
                textfield.ImeActionLambda onImeActionPerformed = state.onImeActionPerformed;
                int imeAction = event.imeAction;
                onImeActionPerformed.invoke(new textinput.ImeAction(imeAction));

                return Boolean.TRUE;
            }

            default: {
                v5_2 sheetState = (v5_2) owner;
                // Launches the y2_2 coroutine on the payload scope only when the sheet's check on
                // PartiallyExpanded returns true. TRUE is returned either way.
                if ((Boolean) sheetState.c.b.invoke(w5_2.PartiallyExpanded)) {
                    kt.Coroutines.launch((coroutines.CoroutineScope) payload, null, 0,
                            new androidx.compose.material3.y2_2(sheetState, null), 3);
                }
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Dispatches on the tag. Value cases return their own result, and any other tag runs
     * execute().
     */
    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;

        switch (tag) {
            // Builds a list item provider from the latest interval content. Its key-index map is
            // built over the scroll position's current nearest range, so each invocation reflects
            // the state at that moment.
            case 1: {
                State latestContent = (State) owner;

                lazylist.LazyListIntervalContent intervalContent = (lazylist.LazyListIntervalContent) latestContent.getValue();

                lazylist.LazyListState state = (lazylist.LazyListState) payload;

                lazyposition.LazyListScrollPosition scrollPosition = state.scrollPosition;

                ranges.IntRange nearestRange = (ranges.IntRange) scrollPosition.nearestRangeState.getValue();

                lazylayout.NearestRangeKeyIndexMap keyIndexMap = new lazylayout.NearestRangeKeyIndexMap(nearestRange, intervalContent);

                return new lazylist.LazyListItemProviderImpl(state, intervalContent, keyIndexMap);
            }

            // Invokes the owner function for a fresh provider each time. When forward scrolling is
            // possible, the max is the item count plus 1, so 10 items give 11.0. Otherwise the max
            // is the current position.
            case 2: {
                lazylayout.LazyLayoutItemProvider itemProvider =
                        (lazylayout.LazyLayoutItemProvider) ((ZeroArgFunction) owner).invoke();
                lazylayout.LazyLayoutSemanticState state = (lazylayout.LazyLayoutSemanticState) payload;

                float maxValue = state.getCanScrollForward() ?
                        itemProvider.getItemCount() + 1.0f :
                        state.getCurrentPosition();

                return maxValue;
            }

            // Grid counterpart of tag 1, reading the nearest range from the grid state's scroll
            // position.
            case 3: {
                lazygrid.LazyGridIntervalContent intervalContent = (lazygrid.LazyGridIntervalContent) ((State) owner).getValue();
                lazygrid.LazyGridState state = (lazygrid.LazyGridState) payload;

                ranges.IntRange nearestRange = (ranges.IntRange) state.scrollPosition.nearestRangeState.getValue();

                lazylayout.NearestRangeKeyIndexMap keyIndexMap = new lazylayout.NearestRangeKeyIndexMap(nearestRange, intervalContent);

                return new lazygrid.LazyGridItemProviderImpl(state, intervalContent, keyIndexMap);
            }

            // Uses the owner rect when it is not null. Otherwise it builds a rect from the origin
            // with the node's size, or returns null when the node has no layout coordinates.
            case 4: {
                geometry.Rect rect = (geometry.Rect) owner;

                if (rect == null) {
                    layout.LayoutCoordinates coord =
                            ((bringintoview.BringIntoViewNode) payload).getLayoutCoordinates();

                    if (coord != null) {
                        long packed = sizeutil.SizeConversions.toSize(coord.getSize());

                        rect = textgeometry.GeometryHelpers.rectFrom(geometry.Offset.ZERO, packed);
                    } else {
                        rect = null;
                    }
                }

                return rect;
            }

            case 6:
                return invokeForResult();

            // Computes the magnifier center for the dragged handle. The result is
            // Offset.UNSPECIFIED for empty text, no dragged handle, missing layout or coordinates,
            // no drag position, or a drag too far from the line.
            case 7: {
                selection.TextFieldSelectionManager manager = (selection.TextFieldSelectionManager) owner;
                long magnifierSize = ((unit.IntSize) ((runtime.MutableState) payload).getValue()).packedValue;
                kt.Checks.checkNotNullParameter(manager, "manager");
                long center;
                if (manager.getValue().annotatedString.text.length() == 0) {
                    center = geometry.Offset.UNSPECIFIED;
                } else {
                    textfield.Handle handle = (textfield.Handle) manager.draggingHandle.getValue();
                    int handleCase;
                    // A null handle maps to -1. Otherwise the ordinal is looked up in the switch
                    // map: values 1 and 2 read the selection's high 32 bits, 3 reads the low 32
                    // bits, and anything else throws.
                    if (handle == null) {
                        handleCase = -1;
                    } else {
                        handleCase = selection.HandleWhenMappings.$SwitchMap$textfield$Handle[handle.ordinal()];
                    }
                    if (handleCase != -1) {
                        long rawOffset;
                        if (handleCase != 1 && handleCase != 2) {
                            if (handleCase != 3) {
                                throw new errors.NoWhenBranchMatchedException();
                            }
                            long packedSelection = manager.getValue().selection;
                            rawOffset = packedSelection & 0xffffffffL;
                        } else {
                            long packedSelection = manager.getValue().selection;
                            rawOffset = packedSelection >> 32;
                        }
                        int originalOffset = (int) rawOffset;
                        // Maps the original-text offset to the transformed text, since the layout
                        // lookups below use transformed offsets.
                        int offset = manager.offsetMapping.originalToTransformed(originalOffset);
                        textfield.TextFieldState fieldState = manager.state;
                        textfield.TextLayoutResultProxy layoutProxy;
                        text.TextLayoutResult textLayout;
                        if (fieldState != null && (layoutProxy = fieldState.getLayoutResult()) != null
                                && (textLayout = layoutProxy.value) != null) {
                            textfield.TextFieldState delegateState = manager.state;
                            textfield.TextDelegate textDelegate;
                            text.AnnotatedString annotated;
                            if (delegateState != null && (textDelegate = delegateState.textDelegate) != null
                                    && (annotated = textDelegate.text) != null) {
                                Object emptyRange = ranges.IntRange.EMPTY;
                                int lastIndex = annotated.length() - 1;
                                // Clamps the offset into 0..length-1 of the delegate's text. For a
                                // 10-character text, 12 becomes 9 and -1 becomes 0. An empty
                                // delegate text gives 0..-1 and throws IllegalArgumentException.
                                ranges.IntRange bounds = new ranges.IntRange(0, lastIndex, 1);
                                if ((Object) bounds instanceof ranges.ClosedFloatingPointRange) {
                                    offset = ((Number) mathutil.MathUtils.coerceInRange(offset,
                                            (ranges.ClosedFloatingPointRange) (Object) bounds)).intValue();
                                } else {
                                    if (bounds.isEmpty()) {
                                        String message = "Cannot coerce value to an empty range: " + bounds + ".";
                                        throw new IllegalArgumentException(message);
                                    }
                                    if (offset < Integer.valueOf(0).intValue()) {
                                        offset = Integer.valueOf(0).intValue();
                                    } else {
                                        int last = bounds.last;
                                        if (offset > Integer.valueOf(last).intValue()) {
                                            offset = Integer.valueOf(last).intValue();
                                        }
                                    }
                                }
                                // The box center provides the y coordinate. The x coordinate comes
                                // from the drag position clamped to the line.
                                long boxCenter = textLayout.getBoundingBox(offset).getCenter();
                                textfield.TextFieldState coordinatesState = manager.state;
                                layout.LayoutCoordinates fieldCoordinates;
                                if (coordinatesState != null && (fieldCoordinates = coordinatesState.layoutCoordinates) != null) {
                                    textfield.TextLayoutResultProxy innerProxy = coordinatesState.getLayoutResult();
                                    layout.LayoutCoordinates innerCoordinates;
                                    if (innerProxy != null && (innerCoordinates = innerProxy.innerTextFieldCoordinates) != null) {
                                        geometry.Offset dragPosition = (geometry.Offset) manager.currentDragPosition.getValue();
                                        if (dragPosition != null) {
                                            // Converts the drag position from the field's
                                            // coordinates into the inner text field's coordinates,
                                            // so it matches the layout's x values.
                                            float dragX = geometry.Offset.getX(
                                                    innerCoordinates.localPositionOf(fieldCoordinates, dragPosition.packedValue));
                                            int line = textLayout.getLineForOffset(offset);
                                            int lineStart = textLayout.getLineStart(line);
                                            int lineEnd = textLayout.getLineEnd(line, true);
                                            boolean handlesCrossed;
                                            // Handles count as crossed when the selection's high
                                            // half exceeds its low half, for example 8 against 3.
                                            // The flag is passed to both horizontal position
                                            // lookups.
                                            if ((int) (manager.getValue().selection >> 32)
                                                    > (int) (manager.getValue().selection & 0xffffffffL)) {
                                                handlesCrossed = true;
                                            } else {
                                                handlesCrossed = false;
                                            }
                                            float startX = textgeometry.GeometryHelpers.horizontalPosition(textLayout,
                                                    lineStart, true, handlesCrossed);
                                            float endX = textgeometry.GeometryHelpers.horizontalPosition(textLayout,
                                                    lineEnd, false, handlesCrossed);
                                            // startX and endX may come in either order, so min and
                                            // max form the clamp range. With a magnifier 100 wide,
                                            // a drag 60 beyond the clamped x yields UNSPECIFIED,
                                            // while 40 keeps the magnifier.
                                            float clampedX = mathutil.MathUtils.coerceIn(dragX, Math.min(startX, endX),
                                                    Math.max(startX, endX));
                                            // Hide the magnifier once the drag leaves the line by more than half its width
                                            center = Math.abs(dragX - clampedX) > (int) (magnifierSize >> 32) / 2
                                                    ? geometry.Offset.UNSPECIFIED
                                                    : fieldCoordinates.localPositionOf(innerCoordinates,
                                                            mathutil.MathUtils.offsetOf(clampedX, geometry.Offset.getY(boxCenter)));
                                        } else {
                                            center = geometry.Offset.UNSPECIFIED;
                                        }
                                    } else {
                                        center = geometry.Offset.UNSPECIFIED;
                                    }
                                } else {
                                    center = geometry.Offset.UNSPECIFIED;
                                }
                            } else {
                                center = geometry.Offset.UNSPECIFIED;
                            }
                        } else {
                            center = geometry.Offset.UNSPECIFIED;
                        }
                    } else {
                        center = geometry.Offset.UNSPECIFIED;
                    }
                }
                // Boxes the packed center as an Offset, whether it was computed or UNSPECIFIED.
                return new geometry.Offset(center);
            }

            case 8:
                return invokeForResult();

            // Returns the top window inset converted to Dp, plus o5_2.d.
            case 9: {
                float extraHeight = o5_2.d;
                insets.WindowInsets windowInsets = (r3_2) owner;
                unit.Density density = (unit.Density) payload;
                kt.Checks.checkNotNullParameter(windowInsets, "<this>");
                kt.Checks.checkNotNullParameter(density, "density");
                float height = density.toDp(windowInsets.getTop(density)) + extraHeight;
                return new unit.Dp(height);
            }

            // Every tag without a value case here runs its side effect in execute() and returns
            // Unit.INSTANCE.
            default:
                execute();
                return done;
        }
    }
}
