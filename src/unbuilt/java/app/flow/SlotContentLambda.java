/*
 * Two-argument composable callback that keeps three captured objects plus a flags word and, when
 * called, renders one of fifteen branches picked by its tag. invoke only unboxes the changed bits
 * and hands off to compose. Most branches pass the captured objects on to another composable,
 * while tags 4, 10 and 11 open groups and emit layout nodes through the composer themselves, and
 * tag 13 remembers a click action. Before doing any work, tags 4, 7, 10, 11 and 13 can skip when
 * the changed bits and the composer allow it. Each tag casts the captured objects to fixed types,
 * so whoever builds the lambda must match them.
 */
package app.flow;

import androidx.compose.material3.j1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.material3.p4_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.m2_2;
import androidx.compose.ui.platform.o2_2;
import androidx.compose.ui.platform.y0_2;

import com.telriro.anime.R;
import com.telriro.anime.presentation.screen.videoplay.VideoPlayViewModel;
import com.telriro.videoplayer.PlayerState;
import com.telriro.videoplayer.VideoPlayerCore;

import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.State;

import layout.LayoutInfo;

import java.util.List;

import app.anim.Composables;
import app.player.ui.ActionRunner;
import app.player.ui.ScrollState;
import app.screen.callbacks.CallbackLambda;
import app.playback.VideoPlayerPanel;
import app.week.Icons;
import download.ui.DownloadContentLambda;
import download.ui.DownloadItemState;

import arrange.LayoutScope;
import arrange.PaddingValues;

public final class SlotContentLambda extends lambdas.KotlinLambda implements functions.TwoArgFunction {
    /**
     * Selects the branch in compose. The four-argument constructor fixes it at 10, and any value
     * outside 0 to 13 takes the default branch.
     */
    public final int tag;
    /**
     * The captured objects have no fixed type here. Each branch casts first, second and third to
     * what it needs; for example, tag 10 expects a String, a DownloadContentLambda and a String,
     * and a mismatch fails with a ClassCastException.
     */
    public final Object second;
    public final Object third;
    /**
     * Changed bits captured from the enclosing call. Most branches pass flags | 1 through
     * ChangedFlags.update, tag 9 passes flags | 1 as is, and tags 4, 7 and 10 shift and mask it to
     * get the bits for a single argument.
     */
    public final int flags;
    public final Object first;

    /**
     * General constructor for every tag; the caller must choose objects whose types match the
     * casts made for that tag.
     */
    public SlotContentLambda(Object first, Object second, Object third, int flags, int tag) {
        super(2);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Shortcut for the tag-10 download row. The title comes last in the argument list but is
     * stored as third, after the header and the item lambda.
     */
    public SlotContentLambda(String header, DownloadContentLambda downloadItem, int flags, String title) {
        super(2);
        this.tag = 10;
        this.first = header;
        this.second = downloadItem;
        this.flags = flags;
        this.third = title;
    }

    /**
     * Every tag takes the same path: cast the composer, unbox the boxed changed value to an int,
     * and let compose do the tag dispatch. The result is always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 8:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 9:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 10:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 11:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 12:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 13:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Dispatches on tag. The empty modifier is the base for the modifiers built in tags 4, 10 and
     * 11, and the changed argument is read only by the tags that can skip.
     */
    public final void compose(runtime.Composer composer, int changed) {
        ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
        int tag = this.tag;
        Object third = this.third;
        switch (tag) {
            case 0:
                // Tags 0, 1, 2, 3, 6, 8, 12 and the default branch only forward the three captured
                // objects to another composable, with flags | 1 passed through
                // ChangedFlags.update.
                VideoPlayerCore.itemContent((ItemProvider) this.first, (ItemScope) this.second, (LayoutInfo) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 1:
                ((SaveableStateStore) this.first).provide(this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 2:
                Composables.container((ui.Modifier) this.first, (containers.ContainerState) this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 3:
                components.Layouts.render((functions.NoArgFunction) this.first, (LayoutScope) this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 4: {
                // When changed & 11 equals 2 and the composer reports it is skipping, the whole
                // group is skipped and its earlier output kept. For example, changed values 2 and
                // 6 both give 2 here, while 3 gives 3 and always recomposes.
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ui.Modifier containerModifier = androidx.compose.ui.layout.a_2.k(emptyModifier, "Container");
                State labelSize = (State) this.first;
                // The packed label size is read from the State once per composition and handed,
                // with the padding values, to the DrawLambda in the modifier.
                long packedSize = ((geometry.PackedSize) labelSize.getValue()).value;
                PaddingValues paddingValues = (PaddingValues) this.second;
                float outlineOffset = p4_2.a;
                util.Common.checkNotNull(containerModifier, "$this$outlineCutout");
                util.Common.checkNotNull(paddingValues, "paddingValues");
                ui.Modifier outlined = androidx.compose.ui.draw.a_2.f(containerModifier, new drawing.DrawLambda(packedSize, paddingValues, 3));
                functions.TwoArgFunction innerContent = (functions.TwoArgFunction) third;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                // Three replaceable groups and one reusable node are opened in this branch, and
                // the four end calls at its close shut them in reverse order, with end(true)
                // closing the node. Starts and ends must stay balanced or the composer's group
                // structure is corrupted.
                impl.startReplaceableGroup(733328855);
                layout.MeasurePolicy measurePolicy = arrange.Box.measurePolicy(ui.Alignments.TOP_START, true, composer);
                impl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here, before the node exists, and written to it after it is created or
                // reused.
                metrics.Density density = (metrics.Density) impl.consume(androidx.compose.ui.platform.i1_2.e);
                metrics.LayoutDirection layoutDirection = (metrics.LayoutDirection) impl.consume(androidx.compose.ui.platform.i1_2.k);
                o2_2 viewConfiguration = (o2_2) impl.consume(androidx.compose.ui.platform.i1_2.p);
                node.ComposeUiNode.Companion.getClass();
                node.NodeFactory factory = node.NodeOps.CONSTRUCTOR;
                composable.ComposableLambda skippableContent = androidx.compose.ui.layout.a_2.l(outlined);
                // Nodes can be emitted only through the expected applier type; any other applier
                // goes to invalidApplier before a node is started.
                if (!(impl.applier instanceof runtime.Applier)) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                // When inserting, as on first composition, a new node is built from the factory;
                // otherwise the node already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                impl.reusing = false;
                // Measure policy, density and layout direction are each applied to the current
                // node through its matching setter.
                Composables.set(composer, measurePolicy, node.NodeOps.SET_MEASURE_POLICY);
                Composables.set(composer, density, node.NodeOps.SET_DENSITY);
                Composables.set(composer, layoutDirection, node.NodeOps.SET_LAYOUT_DIRECTION);
                skippableContent.invoke(androidx.activity.b_2.g(composer, viewConfiguration, node.NodeOps.SET_VIEW_CONFIGURATION, impl, composer), composer, 0);
                impl.startReplaceableGroup(2058660585);
                // The inner content gets flags >> 21 & 14 as its changed bits, which are flags
                // bits 22 to 24 moved to bits 1 to 3. For example, flags with only bit 22 set
                // gives 2.
                innerContent.invoke(composer, this.flags >> 21 & 14);
                impl.end(false);
                impl.end(true);
                impl.end(false);
                impl.end(false);
                return;
            }
            case 5:
                // The composer must be non-null. Here the 1 is ORed after ChangedFlags.update
                // instead of before it, unlike the other forwarding tags.
                util.Common.checkNotNull(composer, "nc");
                ((composable.ComposableLambda) this.first).call(this.second, third, composer, 1 | misc.ChangedFlags.update(this.flags));
                return;
            case 6:
                ((saveable.SaveableStateHost) this.first).provide(this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 7:
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The flags are shifted left by 3 and masked with 896, keeping bits 7 to 9, then
                // 72 is ORed in. For example, flags 16 becomes 128, giving 200.
                androidx.compose.ui.platform.i1_2.a((AndroidComposeView) this.first, (y0_2) this.second, (functions.TwoArgFunction) third, composer, (this.flags << 3 & 896) | 72);
                return;
            case 8:
                androidx.compose.ui.platform.i1_2.a((node.Owner) this.first, (m2_2) this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 9:
                // Unlike the other forwarding tags, flags | 1 is passed straight through without
                // ChangedFlags.update.
                res.ResourceHelpers.host((popup.PopupConfig) this.first, (saveable.SaveableState) this.second, (functions.TwoArgFunction) third, composer, this.flags | 1);
                return;
            case 10: {
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The small_padding dimension resource is resolved three times: twice for the
                // row's modifier and once for the spacing between row children.
                ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.n(), res.ResourceHelpers.dimension(R.dimen.small_padding, composer), res.ResourceHelpers.dimension(R.dimen.small_padding, composer));
                arrange.Horizontal start = arrange.Arrangement.START;
                arrange.SpacedArrangement spacing = arrange.Arrangement.spacedBy(res.ResourceHelpers.dimension(R.dimen.small_padding, composer));
                String header = (String) this.first;
                DownloadContentLambda downloadContentLambda = (DownloadContentLambda) this.second;
                String title = (String) this.third;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                impl.startReplaceableGroup(693286680);
                // The row lays its children out with that spacing and centres them vertically.
                layout.MeasurePolicy rowPolicy = arrange.Row.measurePolicy(spacing, ui.Alignments.CENTER_VERTICALLY, composer);
                impl.startReplaceableGroup(-1323940314);
                // The compound key hash and the current composition locals are captured here and
                // written to the row node once it is started.
                int rowHash = impl.compoundKeyHash;
                CompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
                node.ComposeUiNode.Companion.getClass();
                node.NodeFactory factory = node.NodeOps.CONSTRUCTOR;
                composable.ComposableLambda rowContent = androidx.compose.ui.layout.a_2.m(paddedModifier);
                // The applier check is done once and reused for the nested column node below.
                boolean validApplier = impl.applier instanceof runtime.Applier;
                if (!validApplier) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                Composables.set(composer, rowPolicy, setMeasurePolicy);
                node.NodeSetter setLocalMap = node.NodeOps.SET_LOCAL_MAP;
                Composables.set(composer, rowLocals, setLocalMap);
                node.NodeSetter setHash = node.NodeOps.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when inserting or when the value remembered at this
                // slot no longer equals it, so an unchanged hash skips the write.
                if (impl.inserting || !util.Common.areEqual(impl.rememberedValue(), Integer.valueOf(rowHash))) {
                    androidx.activity.b_2.t(rowHash, impl, rowHash, setHash);
                }
                // The modifier-derived content runs with a SkippableUpdater over this composer
                // before any row children are emitted.
                rowContent.invoke(new SkippableUpdater(composer), composer, 0);
                impl.startReplaceableGroup(2058660585);
                // The item lambda is cast to DownloadItemState to reach its expanded state; an
                // instance of another subtype would fail this cast.
                DownloadItemState downloadItemState = (DownloadItemState) downloadContentLambda;
                // The header gets flags >> 6 & 14, which are flags bits 7 to 9, as its changed
                // bits, together with the expanded value at this moment.
                rows.DownloadRows.header(header, (Boolean) downloadItemState.expanded.getValue(), composer, (this.flags >> 6) & 14);
                ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier);
                arrange.Vertical center = arrange.Arrangement.CENTER;
                // A vertically centred column nested in the row holds the title and the body. It
                // is built with the same group, node and setter steps as the row and reuses the
                // row's setters and factory.
                impl.startReplaceableGroup(-483455358);
                layout.MeasurePolicy columnPolicy = arrange.Column.measurePolicy(center, ui.Alignments.START, composer);
                impl.startReplaceableGroup(-1323940314);
                int columnHash = impl.compoundKeyHash;
                CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
                composable.ComposableLambda columnContent = androidx.compose.ui.layout.a_2.m(fillModifier);
                if (!validApplier) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Composables.set(composer, columnPolicy, setMeasurePolicy);
                Composables.set(composer, columnLocals, setLocalMap);
                if (impl.inserting || !util.Common.areEqual(impl.rememberedValue(), Integer.valueOf(columnHash))) {
                    androidx.activity.b_2.t(columnHash, impl, columnHash, setHash);
                }
                columnContent.invoke(new SkippableUpdater(composer), composer, 0);
                impl.startReplaceableGroup(2058660585);
                // The title's changed bits are flags bits 4 to 6, taken with flags >> 3 & 14.
                rows.DownloadRows.title(this.flags >> 3 & 14, composer, title);
                // Expanded state is read again to choose the body. Each choice opens its own group
                // key, so switching between collapsed and expanded replaces the group instead of
                // reusing it. Both get flags bits 10 to 12 through flags >> 9 & 14.
                if (!(Boolean) downloadItemState.expanded.getValue()) {
                    impl.startReplaceableGroup(-1045850168);
                    rows.DownloadRows.collapsedContent(downloadContentLambda, composer, (this.flags >> 9) & 14);
                    impl.end(false);
                } else {
                    impl.startReplaceableGroup(-1045850095);
                    rows.DownloadRows.expandedContent(downloadContentLambda, composer, (this.flags >> 9) & 14);
                    impl.end(false);
                }
                androidx.activity.b_2.y(impl, false, true, false, false);
                androidx.activity.b_2.y(impl, false, true, false, false);
                return;
            }
            case 11: {
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Tag 11 builds a scrollable box that holds a scrollbar and nested columns of
                // sections. first is the scroll state, second holds the section list, and third is
                // the action callback handed to every section.
                ScrollState scrollState = (ScrollState) this.first;
                ui.Modifier scrollModifier = androidx.compose.foundation.a_2.m(emptyModifier, scrollState);
                util.ValueHolder sectionsHolder = (util.ValueHolder) this.second;
                functions.TwoArgFunction onAction = (functions.TwoArgFunction) third;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                impl.startReplaceableGroup(733328855);
                layout.MeasurePolicy boxPolicy = arrange.Box.measurePolicy(ui.Alignments.TOP_START, false, impl);
                impl.startReplaceableGroup(-1323940314);
                int boxHash = impl.compoundKeyHash;
                CompositionLocalMap boxLocals = impl.currentCompositionLocalMap();
                node.ComposeUiNode.Companion.getClass();
                node.NodeFactory factory = node.NodeOps.CONSTRUCTOR;
                composable.ComposableLambda boxContent = androidx.compose.ui.layout.a_2.m(scrollModifier);
                // This single applier check guards all four nodes opened in this branch.
                boolean validApplier = impl.applier instanceof runtime.Applier;
                if (!validApplier) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                Composables.set(impl, boxPolicy, setMeasurePolicy);
                node.NodeSetter setLocalMap = node.NodeOps.SET_LOCAL_MAP;
                Composables.set(impl, boxLocals, setLocalMap);
                node.NodeSetter setHash = node.NodeOps.SET_COMPOSITE_KEY_HASH;
                if (impl.inserting || !util.Common.areEqual(impl.rememberedValue(), Integer.valueOf(boxHash))) {
                    androidx.activity.b_2.t(boxHash, impl, boxHash, setHash);
                }
                boxContent.invoke(new SkippableUpdater(impl), impl, 0);
                impl.startReplaceableGroup(2058660585);
                // The scrollbar is emitted inside the box ahead of the content column and uses the
                // same scroll state as the box's modifier.
                util.Common.scrollbar(scrollState, impl, 0);
                arrange.Vertical top = arrange.Arrangement.TOP;
                impl.startReplaceableGroup(-483455358);
                layout.MeasurePolicy outerColumnPolicy = arrange.Column.measurePolicy(top, ui.Alignments.START, impl);
                impl.startReplaceableGroup(-1323940314);
                int outerHash = impl.compoundKeyHash;
                CompositionLocalMap outerLocals = impl.currentCompositionLocalMap();
                composable.ComposableLambda outerContent = androidx.compose.ui.layout.a_2.m(emptyModifier);
                if (!validApplier) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Composables.set(impl, outerColumnPolicy, setMeasurePolicy);
                Composables.set(impl, outerLocals, setLocalMap);
                if (impl.inserting || !util.Common.areEqual(impl.rememberedValue(), Integer.valueOf(outerHash))) {
                    androidx.activity.b_2.t(outerHash, impl, outerHash, setHash);
                }
                outerContent.invoke(new SkippableUpdater(impl), impl, 0);
                impl.startReplaceableGroup(2058660585);
                // The outer column's first child is built from the banner_height dimension
                // resource, before the padded inner column.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(emptyModifier, res.ResourceHelpers.dimension(R.dimen.banner_height, impl)), impl, 0);
                // The background uses a value read from a composition local and a rectangle shape.
                // large_padding is then resolved twice, once for the modifier and once for the
                // spacing between sections.
                ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.d(emptyModifier, ((j1_2) impl.consume(l1_2.a)).a(), graphics.Shapes.RECTANGLE);
                ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.u(backgroundModifier, 0.0f, res.ResourceHelpers.dimension(R.dimen.large_padding, impl), 1);
                arrange.SpacedArrangement spacing = arrange.Arrangement.spacedBy(res.ResourceHelpers.dimension(R.dimen.large_padding, impl));
                impl.startReplaceableGroup(-483455358);
                layout.MeasurePolicy innerColumnPolicy = arrange.Column.measurePolicy(spacing, ui.Alignments.START, impl);
                impl.startReplaceableGroup(-1323940314);
                int innerHash = impl.compoundKeyHash;
                CompositionLocalMap innerLocals = impl.currentCompositionLocalMap();
                composable.ComposableLambda innerContent = androidx.compose.ui.layout.a_2.m(paddedModifier);
                if (!validApplier) {
                    errors.Errors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Composables.set(impl, innerColumnPolicy, setMeasurePolicy);
                Composables.set(impl, innerLocals, setLocalMap);
                if (impl.inserting || !util.Common.areEqual(impl.rememberedValue(), Integer.valueOf(innerHash))) {
                    androidx.activity.b_2.t(innerHash, impl, innerHash, setHash);
                }
                innerContent.invoke(new SkippableUpdater(impl), impl, 0);
                impl.startReplaceableGroup(2058660585);
                // The section list is read from the holder on each composition; a null list emits
                // no sections.
                Iterable itemsData = (List) sectionsHolder.value;
                impl.startReplaceableGroup(-1737999901);
                if (itemsData != null) {
                    java.util.Iterator it = itemsData.iterator();
                    while (it.hasNext()) {
                        v4.Section section = (v4.Section) it.next();
                        List items = section.items;
                        String titleKey = section.title;
                        // For each section, the wrapper around onAction is remembered and rebuilt
                        // only when onAction changes or nothing has been remembered yet, so
                        // recompositions with the same callback reuse it.
                        impl.startReplaceableGroup(1157296644);
                        boolean actionChanged = impl.changed(onAction);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == runtime.ComposerConstants.EMPTY) {
                            remembered = new CallbackLambda(2, onAction);
                            impl.updateRememberedValue(remembered);
                        }
                        impl.end(false);

                        // Each section renders its own items and title, with the remembered
                        // wrapper as its action.
                        util.Common.itemSection(items, titleKey, (functions.OneArgFunction) remembered, null, impl, 8, 8);

                    }
                }
                androidx.activity.b_2.y(impl, false, false, true, false);
                androidx.activity.b_2.y(impl, false, false, true, false);
                androidx.activity.b_2.y(impl, false, false, true, false);
                impl.end(false);
                return;
            }
            case 12:
                VideoPlayerPanel.content((video.VideoInfo) this.first, (PlayerState) this.second, (VideoPlayViewModel) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
            case 13: {
                if ((changed & 11) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                State playerState = (State) this.first;
                State videoPlayTheme = (State) this.second;
                functions.OneArgFunction onAction = (functions.OneArgFunction) third;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                // Remembers an ActionRunner keyed on both states and the callback. The
                // non-short-circuit | is needed because each changed call also records its
                // argument in the slot table, so all three must run even after one reports a
                // change.
                impl.startReplaceableGroup(1618982084);
                boolean inputsChanged = impl.changed(playerState) | impl.changed(videoPlayTheme) | impl.changed(onAction);
                Object remembered = impl.rememberedValue();
                if (inputsChanged || remembered == runtime.ComposerConstants.EMPTY) {
                    remembered = new ActionRunner(onAction, playerState, videoPlayTheme);
                    impl.updateRememberedValue(remembered);
                }
                impl.end(false);
                // The remembered runner becomes the icon button's click action with the fixed
                // button icon; the nulls and false fill the remaining parameters.
                Composables.iconButton((functions.NoArgFunction) remembered, null, false, null, null,
                        null, null, null, null, Icons.BUTTON_ICON, impl, 805306368, 510);
                return;
            }

            default:
                // Tag 14 and any value outside 0 to 13 render the video frame from the modifier,
                // player state and content lambda.
                VideoPlayerCore.frame((ui.Modifier) this.first, (PlayerState) this.second, (functions.TwoArgFunction) third, composer, misc.ChangedFlags.update(this.flags | 1));
                return;
        }
    }
}
