/*
 * Builds a video player's controls as composable functions: a clickable box around any content, a
 * text button built on that box, a wrapper that provides a content colour to a dialog body, a row
 * with a back action, title, optional subtitle and trailing card, and a progress panel with a time
 * label, slider and action rows. Each function first merges the caller's changed bits with
 * per-argument checks into a dirty mask of 3-bit slots. It then takes a short branch when all
 * slots pass the mask test and C() is true; otherwise it resolves defaulted arguments and emits
 * its nodes. When w() returns a scope, it stores an object built from all arguments in that
 * scope's d field. TextActionButton and ProgressPanel call ClickableCard, and ProgressPanel calls
 * TextActionButton, by shifting their own dirty slots into the callee's slot positions, so
 * reordering any parameter list means redoing those shift expressions.
 */
package com.telriro.videoplayer;

import androidx.compose.material3.j1_2;
import androidx.compose.material3.l1_2;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.o8_2;
import androidx.compose.material3.p8_2;
import androidx.compose.material3.t1_2;
import androidx.compose.material3.y4_2;

import d0.a2_2;
import d0.m3_2;
import d0.q2_2;
import d0.t0_2;
import d0.u1_2;
import d0.y1_2;

import g1.k0_2;

import app.animedetail.PlayerIcons;

import app.player.ui.o1_2;
import app.player.ui.r1_2;

import label.TextActionContent;

import p.h1_2;
import p.i1_2;

import s3.i0_2;

import app.ui.main.VideoPlayerSlot;

import app.anim.e1_2;

/**
 * Holds only static members: three float constants and five composable functions that call one
 * another.
 */
public abstract class PlayerComposables {
    /**
     * The three constants are passed to c_2.j together with o0.m_2.c: LargePadding for the back
     * control in TitleSubtitleItem, MediumPadding for the trailing card there and for every button
     * in ProgressPanel's action rows, and SmallPadding for the full-screen card.
     */
    public static final float MediumPadding = 42;
    public static final float LargePadding = 52;
    public static final float SmallPadding = 32;


    /**
     * Lays content out in a single box whose modifier carries the click handling. Defaults bits 1,
     * 2, 4, 8, 16 and 32 mark onClick, modifier, enabled, interactionSource, showRipple and
     * content as defaulted. Only modifier, enabled, interactionSource and showRipple get
     * replacement values; a defaulted onClick or content is still used exactly as passed.
     */
    public static final void ClickableCard(w8.a_2 onClick, o0.p_2 modifier, boolean enabled, o.m_2 interactionSource,
            boolean showRipple, w8.e_2 content, d0.k_2 composer, int changed, int defaults) {
        d0.y_2 composerImpl = (d0.y_2) composer;
        composerImpl.b0(295704820);
        int dirty;
        // Slot 0 (mask 0xe) belongs to onClick. A defaulted argument gets 6, a slot the caller
        // already filled in changed keeps its value, and otherwise h(onClick) picks 4 for true or
        // 2 for false. The same three-way pattern repeats for each later argument, with the slot
        // moved three bits left for each position: 0x70, 0x380, 0x1c00 and so on.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        o0.p_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = defaults & 8;
        o.m_2 interactionSource2;
        if (interactionSourceDefault != 0) {
            dirty |= 0xc00;
            interactionSource2 = interactionSource;
        } else if ((changed & 0x1c00) == 0) {
            interactionSource2 = interactionSource;
            dirty |= composerImpl.f(interactionSource) ? 2048 : 1024;
        } else {
            interactionSource2 = interactionSource;
        }
        int showRippleDefault = defaults & 0x10;
        if (showRippleDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(showRipple) ? 16384 : 8192;
        }
        // 196608 is 0x30000, which is the value 6 placed in slot 5 (mask 0x70000). The 131072 and
        // 65536 alternatives are 4 and 2 in that same slot.
        int contentBits;
        if ((defaults & 0x20) != 0) {
            contentBits = 196608;
            dirty |= contentBits;
        } else if ((0x70000 & changed) == 0) {
            contentBits = composerImpl.h(content) ? 131072 : 65536;
            dirty |= contentBits;
        }
        // The test checks six slots at once. In slot 0 the mask is 0xa and the target is 2, so a
        // slot holding 2 or 6 passes, 4 gives 0 and fails, and any value with bit 8 set fails. For
        // example, if only h(onClick) returned true, slot 0 holds 4 and the full branch runs.
        if ((0x5b6db & dirty) == 74898 && composerImpl.C()) {
            composerImpl.V();
        } else {
            // Defaults are resolved only on this branch. On the short branch, modifier2, enabled,
            // interactionSource2 and showRipple keep the values passed in, and those are what the
            // scope object built at the end receives.
            if (modifierDefault != 0) {
                modifier2 = o0.m_2.c;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (interactionSourceDefault != 0) {
                // A defaulted interactionSource comes from F(). When F() returns the sentinel
                // d0.j_2.s, a new source is made with androidx.activity.b_2.r; otherwise the
                // returned object is cast and used as is.
                composerImpl.a0(-492369756);
                Object remembered = composerImpl.F();
                Object source = remembered == d0.j_2.s ? androidx.activity.b_2.r(composerImpl) : remembered;
                composerImpl.u(false);
                interactionSource2 = (o.m_2) source;
            }
            if (showRippleDefault != 0) {
                showRipple = true;
            }
            // The indication is read from r1_2.a on every full pass, but it is handed on only when
            // showRipple is true; with false, null goes in its place.
            o1_2 indication = (o1_2) composerImpl.l(r1_2.a);
            // The chain starts from modifier2 passed through androidx.compose.ui.draw.a_2.b with
            // w.g_2.a, then through androidx.compose.foundation.a_2.g with the source, indication,
            // enabled flag, a null and onClick; the final 24 goes to that call unchanged.
            o0.p_2 clickableModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(modifier2, w.g_2.a), interactionSource2,
                    showRipple ? indication : null, enabled, null, onClick, 24);
            o0.g_2 alignment = o0.a_2.w;
            composerImpl.a0(733328855);
            // The box's measure policy comes from p.s_2.c with alignment o0.a_2.w and false.
            k0_2 measurePolicy = p.s_2.c(alignment, false, composerImpl);
            composerImpl.a0(-1323940314);
            int compositeKey = composerImpl.N;
            u1_2 localMap = composerImpl.o();
            i1.m_2.h.getClass();
            i1.k_2 constructor = i1.l_2.b;
            k0.b_2 skippableContent = androidx.compose.ui.layout.a_2.m(clickableModifier);
            // Applier guard: if field a is not a d0.c_2, a4.f_2.O() runs, and should it return,
            // throw null raises a NullPointerException. The same guard comes before every node
            // emitted in this file.
            if (!(composerImpl.a instanceof d0.c_2)) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            // Field M chooses between n(constructor) and o0(). After that, e1_2.h0 sets the
            // measure policy and the map from o(), and the composite key N is written through
            // androidx.activity.b_2.t only when M is set or v7.e_2.Q finds F() differing from it.
            if (composerImpl.M) {
                composerImpl.n(constructor);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, measurePolicy, i1.l_2.f);
            e1_2.h0(composerImpl, localMap, i1.l_2.e);
            i1.j_2 setCompositeKey = i1.l_2.i;
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), compositeKey)) {
                androidx.activity.b_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            androidx.activity.b_2.w(0, skippableContent, new q2_2(composerImpl), composerImpl, 2058660585);
            // dirty >> 15 & 0xe moves the content slot (bits 16 to 18) into slot 0 for q4.a_2.i.
            // For example, content recorded as 4, stored as 0x20000, arrives as 4.
            q4.a_2.i(dirty >> 15 & 0xe, content, composerImpl, false, true);
            composerImpl.u(false);
            composerImpl.u(false);
        }
        // w() may return null, and then nothing is stored. Otherwise field d gets a y4_2 holding
        // the values chosen above together with the original changed and defaults, not dirty.
        a2_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new y4_2(onClick, modifier2, enabled, interactionSource2, showRipple, content, changed, defaults);
        }
    }


    /**
     * Wraps TextActionContent(text, color, textStyle2, dirty) in a ClickableCard. The card gets
     * literal false for enabled and showRipple, and defaults 12 marks only enabled and
     * interactionSource as defaulted. ClickableCard therefore turns enabled into true and builds
     * its own source, but showRipple stays false, so no indication is passed.
     */
    public static final void TextActionButton(String text, o0.p_2 modifier, w8.a_2 onClick, long color,
            o1.b0_2 textStyle, d0.k_2 composer, int changed, int defaults) {
        v7.e_2.f0(text, "text");
        v7.e_2.f0(onClick, "onClick");
        d0.y_2 composerImpl = (d0.y_2) composer;
        composerImpl.b0(-616212729);
        int dirty;
        // Slots run text 0, modifier 1, onClick 2, color 3 and textStyle 4, matching the 0xb6db
        // mask used below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        o0.p_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        // Unlike the slots before them, a defaulted color or textStyle gets 2 (1024 or 8192)
        // rather than 6, and the e() or f() check is not evaluated for it, because && and the
        // defaults branch short-circuit it.
        if ((changed & 0x1c00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composerImpl.e(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        o1.b0_2 textStyle2;
        if ((0xe000 & changed) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                textStyle2 = textStyle;
                if (composerImpl.f(textStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                textStyle2 = textStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            textStyle2 = textStyle;
        }
        // 9362 is 0x2492, the passing pattern for five slots, so all five arguments must hold 2 or
        // 6 for the short branch.
        if ((0xb6db & dirty) == 9362 && composerImpl.C()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            // When bit 1 of changed is set and B() returns false, no defaults are resolved. Only
            // the slot bits of a defaulted color and textStyle are cleared, so color and
            // textStyle2 keep the values passed in.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = o0.m_2.c;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted color is field a of the t0.r_2 read from t1_2.a, the same key
                    // PlayerDialog uses to provide its onBackground colour.
                    color = ((t0.r_2) composerImpl.l(t1_2.a)).a;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted style is field k of the o8_2 read from p8_2.a, the same field
                    // TitleSubtitleItem uses for its subtitle text.
                    textStyle2 = ((o8_2) composerImpl.l(p8_2.a)).k;
                    dirty &= ~0xe000;
                }
            }
            composerImpl.v();
            // dirty >> 6 & 0xe moves onClick from slot 2 into ClickableCard's slot 0, and dirty &
            // 0x70 keeps modifier in slot 1. 0x36000 sets showRipple (0x6000) and content
            // (0x30000) to 6. The content lambda from i0_2.L carries key -660600262 and the
            // TextActionContent, which also receives dirty.
            ClickableCard(onClick, modifier2, false, null, false,
                    i0_2.L(composerImpl, -660600262, new TextActionContent(text, color, textStyle2, dirty)),
                    composerImpl, dirty >> 6 & 0xe | 0x36000 | dirty & 0x70, 12);
        }
        a2_2 scope = composerImpl.w();
        if (scope != null) {
            // On the short branch TextActionRestart gets color and textStyle as passed; on the
            // full branch it gets the resolved values.
            scope.d = new TextActionRestart(text, modifier2, onClick, color, textStyle2, changed, defaults);
        }
    }

    /**
     * Provides onBackground as a t0.r_2 under t1_2.a and composes a VideoPlayerContent inside
     * that. VideoPlayerContent receives background, state, title, subtitle, the three callbacks,
     * outline and the whole dirty mask. Nine argument slots, state through onListClick, fill the
     * 27 bits from 0xe to 0xe000000.
     */
    public static final void PlayerDialog(PlayerDialogState state, String title, String subtitle, long background,
            long onBackground, long outline, w8.a_2 onPreviousClick, w8.a_2 onNextClick, w8.a_2 onListClick,
            d0.k_2 composer, int changed, int defaults) {
        v7.e_2.f0(state, "state");
        v7.e_2.f0(title, "title");
        v7.e_2.f0(onNextClick, "onNextClick");
        d0.y_2 composerImpl = (d0.y_2) composer;
        composerImpl.b0(1686047608);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(subtitle) ? 256 : 128;
        }
        int backgroundDefault = defaults & 8;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.e(background) ? 2048 : 1024;
        }
        int onBackgroundDefault = defaults & 0x10;
        if (onBackgroundDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.e(onBackground) ? 16384 : 8192;
        }
        // outline follows the same rule as color in TextActionButton: when defaulted it gets 2
        // (65536) instead of 6, and e(outline) is not called.
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.e(outline) ? 131072 : 65536;
        }
        int onPreviousClickDefault = defaults & 0x40;
        if (onPreviousClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.h(onPreviousClick) ? 1048576 : 524288;
        }
        // 12582912 is 0xc00000, the value 6 in slot 7 (mask 0x1c00000) where onNextClick sits.
        int onNextClickBits;
        if ((defaults & 0x80) != 0) {
            onNextClickBits = 12582912;
            dirty |= onNextClickBits;
        } else if ((0x1c00000 & changed) == 0) {
            onNextClickBits = composerImpl.h(onNextClick) ? 8388608 : 4194304;
            dirty |= onNextClickBits;
        }
        int onListClickDefault = defaults & 0x100;
        if (onListClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.h(onListClick) ? 67108864 : 33554432;
        }
        String subtitle2;
        w8.a_2 onPreviousClick2;
        w8.a_2 onListClick2;
        // 38347922 is 0x2492492, the passing pattern under mask 0xb6db6db for slots 0 to 8. A
        // single 4, for example from a changed title, sends control to the full branch.
        if ((0xb6db6db & dirty) == 38347922 && composerImpl.C()) {
            composerImpl.V();
            subtitle2 = subtitle;
            onPreviousClick2 = onPreviousClick;
            onListClick2 = onListClick;
        } else {
            composerImpl.X();
            // When bit 1 of changed is set and B() returns false, subtitle and both optional
            // callbacks stay as passed, and only a defaulted outline's slot bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                subtitle2 = subtitle;
                onPreviousClick2 = onPreviousClick;
                onListClick2 = onListClick;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults: subtitle becomes null, background becomes t0.r_2.b applied to t0.r_2.b
                // with 0.2F, onBackground becomes t0.r_2.c, outline becomes b() of the j1_2 read
                // from l1_2.a, onPreviousClick becomes PlayerDialogDefaults.defaultPreviousClick,
                // and onListClick becomes null. background and onBackground are reassigned in
                // place, so the scope object built at the end holds the resolved colours.
                if (subtitleDefault != 0) {
                    subtitle2 = null;
                } else {
                    subtitle2 = subtitle;
                }
                if (backgroundDefault != 0) {
                    background = t0.r_2.b(t0.r_2.b, 0.2F);
                }
                onBackground = onBackgroundDefault != 0 ? t0.r_2.c : onBackground;
                if ((defaults & 0x20) != 0) {
                    outline = ((j1_2) composerImpl.l(l1_2.a)).b();
                    dirty &= ~0x70000;
                }
                if (onPreviousClickDefault != 0) {
                    onPreviousClick2 = PlayerDialogDefaults.defaultPreviousClick;
                } else {
                    onPreviousClick2 = onPreviousClick;
                }
                if (onListClickDefault != 0) {
                    onListClick2 = null;
                } else {
                    onListClick2 = onListClick;
                }
            }
            composerImpl.v();
            // Only one value is provided: onBackground wrapped in a new t0.r_2 and bound to
            // t1_2.a. Reads of t1_2.a inside the content, such as TitleSubtitleItem's title colour
            // or TextActionButton's default colour, would get this colour.
            y1_2[] providedValues = {t1_2.a.b(new t0.r_2(onBackground))};
            VideoPlayerContent content = new VideoPlayerContent(background, state, title, subtitle2, onPreviousClick2,
                    onListClick2, dirty, outline, onNextClick);
            x8.i_2.c(providedValues, i0_2.L(composerImpl, -1319616840, content), composerImpl, 56);
        }
        a2_2 scope = composerImpl.w();
        if (scope != null) {
            // onNextClick is stored as passed, since no branch replaces it even when defaults bit
            // 0x80 marks its slot as 6.
            scope.d = new PlayerOverlayContent(state, title, subtitle2, background, onBackground, outline,
                    onPreviousClick2, onNextClick, onListClick2, changed, defaults);
        }
    }

    /**
     * Renders a row with a back control, a column holding the title and an optional subtitle, and
     * an optional trailing card. The parameter list starts with changed, defaults and composer,
     * but the slots follow a different order: modifier 0, title 1, subtitle 2, hidden 3, onClick 4
     * and trailingAction 5.
     */
    public static final void TitleSubtitleItem(int changed, int defaults, d0.k_2 composer, o0.p_2 modifier,
            String title, String subtitle, w8.a_2 onClick, w8.a_2 trailingAction, boolean hidden) {
        d0.y_2 composerImpl = (d0.y_2) composer;
        composerImpl.b0(632180504);
        // Defaults bit 1 is the modifier and 0x20 is trailingAction. The bits for title, subtitle,
        // hidden and onClick only set their slots to 6 and never replace a value.
        int modifierDefault = defaults & 1;
        int dirty;
        o0.p_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(hidden) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 0x20;
        w8.a_2 trailingAction2;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingAction2 = trailingAction;
        } else if ((0x70000 & changed) == 0) {
            trailingAction2 = trailingAction;
            dirty |= composerImpl.h(trailingAction) ? 131072 : 65536;
        } else {
            trailingAction2 = trailingAction;
        }
        // Same six-slot test as ClickableCard: each slot must hold 2 or 6 and C() must return
        // true.
        if ((0x5b6db & dirty) == 74898 && composerImpl.C()) {
            composerImpl.V();
        } else {
            // companion is the default for modifier2 and also the base for the back control, the
            // column and the trailing card. Because of that, a caller's modifier reaches only the
            // outer row.
            o0.m_2 companion = o0.m_2.c;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // A defaulted trailingAction becomes null, and then the trailing card below is left
            // out.
            if (trailingDefault != 0) {
                trailingAction2 = null;
            }
            // A hidden item emits nothing and only registers its restart scope.
            if (hidden) {
                // The object stored here differs from the one stored at the end only in its last
                // argument, 1 instead of 2. It already holds the resolved modifier2 and
                // trailingAction2.
                a2_2 hiddenScope = composerImpl.w();
                if (hiddenScope == null) {
                    return;
                }
                hiddenScope.d = new VideoPlayerSlot(modifier2, title, subtitle, hidden, onClick, trailingAction2,
                        changed, defaults, 1);
                return;
            }
            // The same arrangement, p.i_2.g, is used for this row and for the inner column; the
            // row aligns its children vertically with o0.a_2.C.
            p.d arrangement = p.i_2.g;
            o0.f_2 verticalAlignment = o0.a_2.C;
            composerImpl.a0(693286680);
            k0_2 rowPolicy = h1_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.a0(-1323940314);
            int rowKey = composerImpl.N;
            u1_2 rowLocals = composerImpl.o();
            i1.m_2.h.getClass();
            i1.k_2 constructor = i1.l_2.b;
            k0.b_2 rowContent = androidx.compose.ui.layout.a_2.m(modifier2);
            // The expression always comes to 6. The slot bits end up at bits 13 to 15 before the &
            // 0x1c00 clears them, so rowFlags >> 3 & 0x70 passes 0.
            int rowFlags = ((dirty & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composerImpl.a instanceof d0.c_2;
            if (!validApplier) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(constructor);
            } else {
                composerImpl.o0();
            }
            i1.j_2 setMeasurePolicy = i1.l_2.f;
            e1_2.h0(composerImpl, rowPolicy, setMeasurePolicy);
            i1.j_2 setLocals = i1.l_2.e;
            e1_2.h0(composerImpl, rowLocals, setLocals);
            i1.j_2 setCompositeKey = i1.l_2.i;
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), rowKey)) {
                androidx.activity.b_2.t(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            androidx.activity.b_2.w(rowFlags >> 3 & 0x70, rowContent, new q2_2(composerImpl), composerImpl,
                    2058660585);
            p.j1_2 rowScope = p.j1_2.a;
            // The back control's modifier is companion passed through c_2.j with LargePadding
            // (52).
            o0.p_2 backModifier = androidx.compose.foundation.layout.c_2.j(companion, PlayerComposables.LargePadding);
            // The ActionLambda wrapping onClick is stored through m0. It is rebuilt only when
            // f(onClick) returns true or F() returns the sentinel d0.j_2.s; otherwise the stored
            // instance is reused.
            composerImpl.a0(1157296644);
            boolean clickChanged = composerImpl.f(onClick);
            Object backAction = composerImpl.F();
            if (clickChanged || backAction == d0.j_2.s) {
                backAction = new ActionLambda(0, onClick);
                composerImpl.m0(backAction);
            }
            composerImpl.u(false);
            h9.b0_2.f((w8.a_2) backAction, backModifier, false, null, null, ComposableCache.arrowBackLambda,
                    composerImpl, 196656, 28);
            // The column's modifier comes from i1_2.a applied to the row scope p.j1_2.a and
            // companion, not from the caller's modifier.
            o0.p_2 columnModifier = i1_2.a(rowScope, companion);
            composerImpl.a0(-483455358);
            k0_2 columnPolicy = p.y_2.a(arrangement, o0.a_2.E, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKey = composerImpl.N;
            u1_2 columnLocals = composerImpl.o();
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
            if (!validApplier) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(constructor);
            } else {
                composerImpl.o0();
            }
            e1_2.h0(composerImpl, columnPolicy, setMeasurePolicy);
            e1_2.h0(composerImpl, columnLocals, setLocals);
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), columnKey)) {
                androidx.activity.b_2.t(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            androidx.activity.b_2.w(0, columnContent, new q2_2(composerImpl), composerImpl, 2058660585);
            t0_2 contentColor = t1_2.a;
            // The title colour is field a of the t0.r_2 read from t1_2.a. The subtitle reads the
            // same value and passes it through t0.r_2.b with 0.8F.
            long titleColor = ((t0.r_2) composerImpl.l(contentColor)).a;
            m3_2 typography = p8_2.a;
            // dirty >> 3 & 0xe moves title from slot 1 into slot 0 of l8_2.b, and the subtitle
            // call below uses dirty >> 6 & 0xe for slot 2. The title uses typography field h and
            // the subtitle field k.
            l8_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((o8_2) composerImpl.l(typography)).h, composerImpl, dirty >> 3 & 0xe, 3120, 55290);
            composerImpl.a0(480755857);
            // A null subtitle, whether passed or set by no branch at all, skips the second text; a
            // defaulted subtitle is not replaced, so it shows whatever was passed.
            if (subtitle != null) {
                l8_2.b(subtitle, null, t0.r_2.b(((t0.r_2) composerImpl.l(contentColor)).a, 0.8F), 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, ((o8_2) composerImpl.l(typography)).k,
                        composerImpl, dirty >> 6 & 0xe, 3120, 55290);
            }
            androidx.activity.b_2.y(composerImpl, false, false, true, false);
            composerImpl.u(false);
            composerImpl.a0(1176568528);
            // dirty >> 15 & 0xe moves trailingAction from slot 5 into slot 0. 0x30030 sets
            // ClickableCard's modifier and content slots to 6, and defaults 28 works as in
            // ProgressPanel's full-screen card. The card's content is
            // ComposableCache.secondaryLambda.
            if (trailingAction2 != null) {
                ClickableCard(trailingAction2, androidx.compose.foundation.layout.c_2.j(companion, MediumPadding),
                        false, null, false, ComposableCache.secondaryLambda, composerImpl,
                        dirty >> 15 & 0xe | 0x30030, 28);
            }
            androidx.activity.b_2.y(composerImpl, false, false, true, false);
            composerImpl.u(false);
        }
        a2_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new VideoPlayerSlot(modifier2, title, subtitle, hidden, onClick, trailingAction2, changed,
                    defaults, 2);
        }
    }

    /**
     * Twenty arguments need two dirty words. dirty covers modifier through playbackToggle (slots 0
     * to 9), and dirty2 covers onProgressChanged through onTrailingClick. The parameter named
     * defaults serves only as the caller's changed bits for that second group; no argument here is
     * ever replaced, so all are used as passed.
     */
    public static final void ProgressPanel(o0.p_2 modifier, long sliderColor, boolean isFullScreen, long duration,
            long position, float progress, float bufferedProgress, boolean compact, boolean isPlaying,
            PlaybackToggle playbackToggle, w8.c_2 onProgressChanged, w8.c_2 onProgressFinished, w8.a_2 onInteractionStart,
            w8.a_2 onFullScreenClick, String leftLabel, String rightLabel, w8.a_2 onLeftClick, w8.a_2 onRightClick,
            w8.a_2 onEpisodesClick, w8.a_2 onTrailingClick, d0.k_2 composer, int changed, int defaults) {
        d0.y_2 composerImpl = (d0.y_2) composer;
        composerImpl.b0(-393576228);
        int dirty;
        // The first word's slots run modifier 0, sliderColor 1, isFullScreen 2, duration 3,
        // position 4, progress 5, bufferedProgress 6, compact 7, isPlaying 8 and playbackToggle 9
        // (mask 0x70000000).
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(sliderColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(isFullScreen) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.e(duration) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.e(position) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.c(progress) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.c(bufferedProgress) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.g(compact) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.g(isPlaying) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.f(playbackToggle) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 starts from defaults, so slots the caller filled are kept. Then the slots run
        // onProgressChanged 0, onProgressFinished 1, onInteractionStart 2, onFullScreenClick 3,
        // leftLabel 4, rightLabel 5, onLeftClick 6, onRightClick 7, onEpisodesClick 8 and
        // onTrailingClick 9.
        if ((defaults & 0xe) == 0) {
            dirty1 = defaults | (composerImpl.h(onProgressChanged) ? 4 : 2);
        } else {
            dirty1 = defaults;
        }
        if ((defaults & 0x70) == 0) {
            dirty1 |= !composerImpl.h(onProgressFinished) ? 16 : 32;
        }
        if ((defaults & 0x380) == 0) {
            dirty1 |= composerImpl.h(onInteractionStart) ? 256 : 128;
        }
        if ((defaults & 0x1c00) == 0) {
            dirty1 |= composerImpl.h(onFullScreenClick) ? 2048 : 1024;
        }
        if ((defaults & 0xe000) == 0) {
            dirty1 |= composerImpl.f(leftLabel) ? 16384 : 8192;
        }
        if ((defaults & 0x70000) == 0) {
            dirty1 |= composerImpl.f(rightLabel) ? 131072 : 65536;
        }
        if ((defaults & 0x380000) == 0) {
            dirty1 |= composerImpl.h(onLeftClick) ? 1048576 : 524288;
        }
        if ((defaults & 0x1c00000) == 0) {
            dirty1 |= composerImpl.h(onRightClick) ? 8388608 : 4194304;
        }
        if ((defaults & 0xe000000) == 0) {
            dirty1 |= composerImpl.h(onEpisodesClick) ? 67108864 : 33554432;
        }
        int dirty2 = (defaults & 0x70000000) == 0
                ? dirty1 | (composerImpl.h(onTrailingClick) ? 536870912 : 268435456)
                : dirty1;
        // 306783378 is 0x12492492, the passing pattern for ten slots under 0x5b6db6db. Both words
        // must pass before C() is consulted.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty2 & 0x5b6db6db) == 306783378 && composerImpl.C()) {
            composerImpl.V();
        } else {
            Long durationKey = duration;
            int durationMarker = g9.a_2.u;
            g9.c_2 millis = g9.c_2.MILLISECONDS;
            Long positionSeconds = g9.a_2.c(androidx.activity.result.c_2.S(position, millis), g9.c_2.SECONDS);
            // Elapsed/total label, rebuilt when the duration or the elapsed second changes.
            composerImpl.a0(511388516);
            boolean invalid = composerImpl.f(durationKey) | composerImpl.f(positionSeconds);
            Object timeText = composerImpl.F();
            if (invalid || timeText == d0.j_2.s) {
                // The label is the elapsed value, a slash, then the total, each appended through
                // v7.e_2.N after S(…, millis). The resulting String is stored through m0 and
                // reused while F() returns it and neither key reports a change.
                long elapsed = androidx.activity.result.c_2.S(position, millis);
                long total = androidx.activity.result.c_2.S(duration, millis);
                StringBuilder builder = new StringBuilder();
                v7.e_2.N(builder, elapsed);
                builder.append("/");
                v7.e_2.N(builder, total);
                timeText = builder.toString();
                v7.e_2.e0(timeText, "StringBuilder().apply(builderAction).toString()");
                composerImpl.m0(timeText);
            }
            composerImpl.u(false);
            String timeLabel = (String) timeText;
            composerImpl.a0(-483455358);
            k0_2 columnPolicy = p.y_2.a(p.i_2.c, o0.a_2.E, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKey = composerImpl.N;
            u1_2 columnLocals = composerImpl.o();
            i1.m_2.h.getClass();
            i1.k_2 constructor = i1.l_2.b;
            k0.b_2 columnContent = androidx.compose.ui.layout.a_2.m(modifier);
            // As in TitleSubtitleItem, this comes to 6, so the first argument passed to w below is
            // 0.
            int columnFlags = ((dirty & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composerImpl.a instanceof d0.c_2;
            if (!validApplier) {
                a4.f_2.O();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(constructor);
            } else {
                composerImpl.o0();
            }
            i1.j_2 setMeasurePolicy = i1.l_2.f;
            e1_2.h0(composerImpl, columnPolicy, setMeasurePolicy);
            i1.j_2 setLocals = i1.l_2.e;
            e1_2.h0(composerImpl, columnLocals, setLocals);
            i1.j_2 setCompositeKey = i1.l_2.i;
            if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), columnKey)) {
                androidx.activity.b_2.t(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            androidx.activity.b_2.w(columnFlags >> 3 & 0x70, columnContent, new q2_2(composerImpl), composerImpl,
                    2058660585);
            composerImpl.a0(-792902281);
            o0.f_2 centerVertically = o0.a_2.C;
            o0.m_2 companion = o0.m_2.c;
            // In compact mode the time label and the onFullScreenClick card are left out entirely.
            if (!compact) {
                // The top row is full width through c_2.e(companion, 1.0F) with arrangement
                // p.i_2.g(16). It holds the time label, an a_2.d given the i1_2.a row-scope
                // modifier, and the full-screen card.
                o0.p_2 topRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                p.f_2 topRowArrangement = p.i_2.g(16);
                composerImpl.a0(693286680);
                k0_2 topRowPolicy = h1_2.a(topRowArrangement, centerVertically, composerImpl);
                composerImpl.a0(-1323940314);
                int topRowKey = composerImpl.N;
                u1_2 topRowLocals = composerImpl.o();
                k0.b_2 topRowContent = androidx.compose.ui.layout.a_2.m(topRowModifier);
                if (!validApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(constructor);
                } else {
                    composerImpl.o0();
                }
                e1_2.h0(composerImpl, topRowPolicy, setMeasurePolicy);
                e1_2.h0(composerImpl, topRowLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), topRowKey)) {
                    androidx.activity.b_2.t(topRowKey, composerImpl, topRowKey, setCompositeKey);
                }
                androidx.activity.b_2.w(0, topRowContent, new q2_2(composerImpl), composerImpl, 2058660585);
                p.j1_2 rowScope = p.j1_2.a;
                // The time label uses typography field l and otherwise passes zeros and nulls,
                // with 65534 as the final int.
                l8_2.b(timeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((o8_2) composerImpl.l(p8_2.a)).l, composerImpl, 0, 0, 65534);
                androidx.compose.foundation.layout.a_2.d(i1_2.a(rowScope, companion), composerImpl, 0);
                // dirty2 >> 9 & 0xe moves onFullScreenClick from slot 3 of the second word into the onClick
                // slot. defaults 28 turns the false, null, false passed here into true, a source
                // from the stored slot, and true.
                ClickableCard(onFullScreenClick, androidx.compose.foundation.layout.c_2.j(companion, SmallPadding), false, null,
                        false, i0_2.L(composerImpl, 2061610548, new PlayerIcons(1, isFullScreen)), composerImpl,
                        dirty2 >> 9 & 0xe | 0x30030, 28);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
            }
            composerImpl.u(false);
            // A NaN progress or bufferedProgress becomes 0.0F. Any other value, including one
            // outside 0 to 1, goes through unchanged.
            float sliderValue = Float.isNaN(progress) ? 0.0F : progress;
            float secondaryValue = !Float.isNaN(bufferedProgress) ? bufferedProgress : 0.0F;
            // The slider's modifier is companion made full width with c_2.e(…, 1.0F) and then
            // passed through c_2.f with 30.
            o0.p_2 progressModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 30);
            // Shifting dirty2 left by 9 moves its slots 0, 1 and 2 to the slider's slots 3, 4 and
            // 5 (0x1c00, 0xe000, 0x70000), the three callbacks. 0x180 sets slot 2,
            // progressModifier, to 6. dirty << 15 & 0x380000 moves sliderColor from slot 1 to slot
            // 6, and dirty << 6 & 0x70000000 moves compact from slot 7 to slot 9.
            int shiftedDirty = dirty2 << 9;
            // The two values come first and keep slots 0 and 1 at 0, so their own checks run in
            // the callee. The final 384 is 0x180, bits 7 and 8, which line up with the eighth and
            // ninth arguments, the two 0L values.
            v7.f_2.i(sliderValue, secondaryValue, progressModifier, onProgressChanged, onProgressFinished,
                    onInteractionStart, sliderColor, 0L, 0L, compact, composerImpl,
                    shiftedDirty & 0x70000 | (shiftedDirty & 0x1c00 | 0x180 | shiftedDirty & 0xe000)
                            | dirty << 15 & 0x380000 | dirty << 6 & 0x70000000,
                    384);
            // buttonSize is MediumPadding, 42, and every card and text button in the action rows
            // uses it through c_2.j.
            float buttonSize = MediumPadding;
            // In compact mode both action rows are replaced by a single a_2.d given
            // c_2.j(companion, 42).
            if (compact) {
                composerImpl.a0(-792900957);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(companion, buttonSize),
                        composerImpl, 6);
                composerImpl.u(false);
            } else {
                composerImpl.a0(-792900873);
                o0.p_2 actionsRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                p.d spaceBetween = p.i_2.g;
                composerImpl.a0(693286680);
                k0_2 actionsRowPolicy = h1_2.a(spaceBetween, centerVertically, composerImpl);
                composerImpl.a0(-1323940314);
                int actionsRowKey = composerImpl.N;
                u1_2 actionsRowLocals = composerImpl.o();
                k0.b_2 actionsRowContent = androidx.compose.ui.layout.a_2.m(actionsRowModifier);
                if (!validApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(constructor);
                } else {
                    composerImpl.o0();
                }
                e1_2.h0(composerImpl, actionsRowPolicy, setMeasurePolicy);
                e1_2.h0(composerImpl, actionsRowLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), actionsRowKey)) {
                    androidx.activity.b_2.t(actionsRowKey, composerImpl, actionsRowKey, setCompositeKey);
                }
                androidx.activity.b_2.w(0, actionsRowContent, new q2_2(composerImpl), composerImpl, 2058660585);
                // The playback row uses p.i_2.g(8) and holds the play/pause card followed by the
                // onTrailingClick card.
                p.f_2 playbackArrangement = p.i_2.g(8);
                composerImpl.a0(693286680);
                k0_2 playbackRowPolicy = h1_2.a(playbackArrangement, centerVertically, composerImpl);
                composerImpl.a0(-1323940314);
                int playbackRowKey = composerImpl.N;
                u1_2 playbackRowLocals = composerImpl.o();
                k0.b_2 playbackRowContent = androidx.compose.ui.layout.a_2.m(companion);
                if (!validApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(constructor);
                } else {
                    composerImpl.o0();
                }
                e1_2.h0(composerImpl, playbackRowPolicy, setMeasurePolicy);
                e1_2.h0(composerImpl, playbackRowLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), playbackRowKey)) {
                    androidx.activity.b_2.t(playbackRowKey, composerImpl, playbackRowKey, setCompositeKey);
                }
                androidx.activity.b_2.w(0, playbackRowContent, new q2_2(composerImpl), composerImpl, 2058660585);
                o0.p_2 playPauseModifier = androidx.compose.foundation.layout.c_2.j(companion, buttonSize);
                // A new PlayPauseLambda built from isPlaying and playbackToggle is created on
                // every full pass. 196656 (0x30030) leaves slot 0 at 0, so ClickableCard runs its
                // own h() check on it; the icon content is PlayerIcons(2, isPlaying).
                ClickableCard(new PlayPauseLambda(isPlaying, playbackToggle), playPauseModifier, false, null, false,
                        i0_2.L(composerImpl, -938698992, new PlayerIcons(2, isPlaying)), composerImpl, 196656, 28);
                // dirty2 >> 27 & 0xe moves onTrailingClick from slot 9 (bits 28 to 30) into the
                // card's onClick slot. The card's content is ComposableCache.nextLambda.
                ClickableCard(onTrailingClick, androidx.compose.foundation.layout.c_2.j(companion, buttonSize), false,
                        null, false, ComposableCache.nextLambda, composerImpl, dirty2 >> 27 & 0xe | 0x30030, 28);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                p.f_2 labelsArrangement = p.i_2.g(16);
                composerImpl.a0(693286680);
                // The labels row uses p.i_2.g(16) and alignment o0.a_2.B, and holds three
                // TextActionButtons, each with color and textStyle left to their defaults.
                k0_2 labelsRowPolicy = h1_2.a(labelsArrangement, o0.a_2.B, composerImpl);
                composerImpl.a0(-1323940314);
                int labelsRowKey = composerImpl.N;
                u1_2 labelsRowLocals = composerImpl.o();
                k0.b_2 labelsRowContent = androidx.compose.ui.layout.a_2.m(companion);
                if (!validApplier) {
                    a4.f_2.O();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(constructor);
                } else {
                    composerImpl.o0();
                }
                e1_2.h0(composerImpl, labelsRowPolicy, setMeasurePolicy);
                e1_2.h0(composerImpl, labelsRowLocals, setLocals);
                if (composerImpl.M || !v7.e_2.Q(composerImpl.F(), labelsRowKey)) {
                    androidx.activity.b_2.t(labelsRowKey, composerImpl, labelsRowKey, setCompositeKey);
                }
                androidx.activity.b_2.w(0, labelsRowContent, new q2_2(composerImpl), composerImpl, 2058660585);
                // The label here is a fixed string. 0x36 sets text and modifier to 6, and dirty2
                // >> 18 & 0x380 moves onEpisodesClick from slot 8 into TextActionButton's onClick
                // slot 2. Defaults 24 marks color and textStyle, so the 0L and null passed are
                // replaced.
                TextActionButton("选集", androidx.compose.foundation.layout.c_2.j(companion, buttonSize),
                        onEpisodesClick, 0L, null, composerImpl, dirty2 >> 18 & 0x380 | 0x36, 24);
                o0.p_2 leftLabelModifier = androidx.compose.foundation.layout.c_2.j(companion, buttonSize);
                // dirty2 >> 12 moves leftLabel from slot 4 to slot 0 (& 0xe) and onLeftClick from
                // slot 6 to slot 2 (& 0x380). For example, a changed leftLabel (0x8000) becomes
                // 0x8.
                int leftShifted = dirty2 >> 12;
                TextActionButton(leftLabel, leftLabelModifier, onLeftClick, 0L, null, composerImpl,
                        leftShifted & 0xe | 0x30 | leftShifted & 0x380, 24);
                o0.p_2 rightLabelModifier = androidx.compose.foundation.layout.c_2.j(companion, buttonSize);
                // The same scheme shifted by 15: rightLabel moves from slot 5 to slot 0 and
                // onRightClick from slot 7 to slot 2.
                int rightShifted = dirty2 >> 15;
                TextActionButton(rightLabel, rightLabelModifier, onRightClick, 0L, null, composerImpl,
                        rightShifted & 0xe | 0x30 | rightShifted & 0x380, 24);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                androidx.activity.b_2.y(composerImpl, false, true, false, false);
                composerImpl.u(false);
            }
            androidx.activity.b_2.y(composerImpl, false, true, false, false);
        }
        a2_2 scope = composerImpl.w();
        if (scope != null) {
            // PlayerOverlayLambda gets every argument as passed, together with changed and the
            // second-word bits that travel in defaults.
            scope.d = new PlayerOverlayLambda(modifier, sliderColor, isFullScreen, duration, position, progress,
                    bufferedProgress, compact, isPlaying, playbackToggle, onProgressChanged, onProgressFinished,
                    onInteractionStart, onFullScreenClick, leftLabel, rightLabel, onLeftClick, onRightClick, onEpisodesClick,
                    onTrailingClick, changed, defaults);
        }
    }

}
