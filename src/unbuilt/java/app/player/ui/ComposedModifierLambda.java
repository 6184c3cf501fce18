/*
 * Builds a composed modifier that drives a platform magnifier. During composition it remembers an
 * anchor position state, derives the source center in root coordinates and whether that center is
 * specified, and keeps one shared flow. A LaunchedEffect runs MagnifierEffectLambda over all of
 * these and restarts when the view, density, effective zoom or style changes. The returned
 * modifier chains a layout callback built over the anchor state, a draw-behind step built over the
 * flow, and semantics built from the source center.
 */
package app.player.ui;

import android.view.View;

import androidx.compose.material3.i6_2;

import functions.OneArgFunction;
import functions.ThreeArgFunction;

import internal.KotlinLambda;

import runtime.State;
import runtime.StructuralEqualityPolicy;

import java.util.Arrays;

/**
 * Invoked as the composed-modifier factory with the receiver modifier, the composer and a changed
 * mask.
 */
public final class ComposedModifierLambda extends KotlinLambda implements ThreeArgFunction {

    /**
     * The function-typed captures are wrapped in rememberUpdatedState below, so the running effect
     * reads their latest values without restarting.
     */
    public final OneArgFunction sourceCenter;
    public final OneArgFunction magnifierCenter;
    public final float zoom;
    public final OneArgFunction onSizeChanged;
    public final MagnifierFactory magnifierFactory;
    public final MagnifierStyle style;

    public ComposedModifierLambda(lazylayout.SourceCenterLambda sourceCenter, OneArgFunction magnifierCenter, float zoom,
            OneArgFunction onSizeChanged, MagnifierFactory magnifierFactory, MagnifierStyle style) {
        super(3);
        this.sourceCenter = sourceCenter;
        this.magnifierCenter = magnifierCenter;
        this.zoom = zoom;
        this.onSizeChanged = onSizeChanged;
        this.magnifierFactory = magnifierFactory;
        this.style = style;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        modifier.Modifier receiverModifier = (modifier.Modifier) receiver;
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changed).intValue();
        kt.Checks.checkNotNullParameter(receiverModifier, "$this$composed");
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        // Every startReplaceableGroup below is closed by a matching endGroup, and the last
        // endGroup closes this outer group. The group keys must stay constant across
        // recompositions for the remembered slots to line up.
        composerImpl.startReplaceableGroup(-454877003);
        View view = (View) composerImpl.consume(androidx.compose.ui.platform.q0_2.f);
        unit.Density density = (unit.Density) composerImpl.consume(androidx.compose.ui.platform.i1_2.e);
        composerImpl.startReplaceableGroup(-492369756);
        Object anchorSlot = composerImpl.rememberedValue();
        i6_2 empty = runtime.ComposerCompanion.EMPTY;
        // EMPTY marks a slot with nothing remembered yet. The anchor starts as Offset.UNSPECIFIED
        // and then survives recompositions.
        if (anchorSlot == empty) {
            long unspecified = geometry.Offset.UNSPECIFIED;
            anchorSlot = textfield.StateFactory.mutableStateOf(new geometry.Offset(unspecified),
                    StructuralEqualityPolicy.INSTANCE);
            composerImpl.updateRememberedValue(anchorSlot);
        }
        composerImpl.endGroup(false);
        runtime.MutableState anchorPosition = (runtime.MutableState) anchorSlot;
        runtime.MutableState sourceCenterState = textfield.StateFactory.rememberUpdatedState(sourceCenter, composerImpl);
        runtime.MutableState magnifierCenterState = textfield.StateFactory.rememberUpdatedState(magnifierCenter, composerImpl);
        float zoom = this.zoom;
        runtime.MutableState zoomState = textfield.StateFactory.rememberUpdatedState(zoom, composerImpl);
        runtime.MutableState onSizeChangedState = textfield.StateFactory.rememberUpdatedState(onSizeChanged, composerImpl);
        composerImpl.startReplaceableGroup(-492369756);
        Object sourceCenterSlot = composerImpl.rememberedValue();
        if (sourceCenterSlot == empty) {
            // Created once. The derived state recomputes from the states it reads, so later
            // changes flow through without replacing the slot.
            sourceCenterSlot = textfield.StateFactory.derivedStateOf(
                    new MagnifierSourceLambda(density, sourceCenterState, anchorPosition, 0));
            composerImpl.updateRememberedValue(sourceCenterSlot);
        }
        composerImpl.endGroup(false);
        State sourceCenterInRoot = (State) sourceCenterSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object centerSpecifiedSlot = composerImpl.rememberedValue();
        if (centerSpecifiedSlot == empty) {
            centerSpecifiedSlot = textfield.StateFactory.derivedStateOf(new MagnifierStateLambda(sourceCenterInRoot, 1));
            composerImpl.updateRememberedValue(centerSpecifiedSlot);
        }
        composerImpl.endGroup(false);
        State isCenterSpecified = (State) centerSpecifiedSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object updateFlowSlot = composerImpl.rememberedValue();
        if (updateFlowSlot == empty) {
            // Created once, so the effect and the draw step share the same flow instance.
            updateFlowSlot = flow.SharedFlows.create(1, 0, 2);
            composerImpl.updateRememberedValue(updateFlowSlot);
        }
        composerImpl.endGroup(false);
        flow.MutableSharedFlow onNeedsUpdate = (flow.MutableSharedFlow) updateFlowSlot;
        // When the factory can update zoom in place, zoom is keyed as 0, so a zoom change does not
        // restart the effect. Otherwise every zoom change restarts it.
        float effectZoom = magnifierFactory.getCanUpdateZoom() ? 0.0F : zoom;
        Object[] keys = new Object[5];
        keys[0] = view;
        keys[1] = density;
        keys[2] = effectZoom;
        MagnifierStyle textDefault = MagnifierStyle.TEXT_DEFAULT;
        keys[3] = style;
        // Also keys on whether style equals TEXT_DEFAULT.
        keys[4] = kt.Checks.areEqual(style, textDefault);
        MagnifierEffectLambda effect = new MagnifierEffectLambda(magnifierFactory, style, view, density, this.zoom,
                onNeedsUpdate, onSizeChangedState, isCenterSpecified, sourceCenterInRoot, magnifierCenterState,
                anchorPosition, zoomState, null);
        composerImpl.startReplaceableGroup(-139560008);
        context.CoroutineContext effectContext = composerImpl.parentContext.getEffectCoroutineContext();
        Object[] effectKeys = Arrays.copyOf(keys, 5);
        composerImpl.startReplaceableGroup(-568225417);
        boolean invalid = false;
        // The |= operator does not short-circuit, so changed() runs for every key. Any change
        // replaces the remembered effect.
        for (Object key : effectKeys) {
            invalid |= composerImpl.changed(key);
        }
        Object effectSlot = composerImpl.rememberedValue();
        if (invalid || effectSlot == empty) {
            composerImpl.updateRememberedValue(new runtime.LaunchedEffectImpl(effectContext, effect));
        }
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        composerImpl.startReplaceableGroup(1157296644);
        // The position callback is rebuilt only when the anchor state object changes or the slot
        // is empty.
        boolean anchorChanged = composerImpl.changed(anchorPosition);
        Object positionSlot = composerImpl.rememberedValue();
        if (anchorChanged || positionSlot == empty) {
            positionSlot = new MagnifierPositionLambda(anchorPosition, 0);
            composerImpl.updateRememberedValue(positionSlot);
        }
        composerImpl.endGroup(false);
        modifier.Modifier drawnModifier = androidx.compose.ui.draw.a_2.d(
                androidx.compose.ui.layout.a_2.n(receiverModifier, (OneArgFunction) positionSlot),
                new lambdas.DrawBehindLambda(5, onNeedsUpdate));
        composerImpl.startReplaceableGroup(1157296644);
        boolean centerChanged = composerImpl.changed(sourceCenterInRoot);
        Object semanticsSlot = composerImpl.rememberedValue();
        if (centerChanged || semanticsSlot == empty) {
            semanticsSlot = new lambdas.SemanticsPropertiesLambda(sourceCenterInRoot, 2);
            composerImpl.updateRememberedValue(semanticsSlot);
        }
        composerImpl.endGroup(false);
        modifier.Modifier result = semantics.SemanticsModifiers.semantics(drawnModifier, false,
                (OneArgFunction) semanticsSlot);
        // Closes the outermost group opened at the start of invoke().
        composerImpl.endGroup(false);
        return result;
    }
}
