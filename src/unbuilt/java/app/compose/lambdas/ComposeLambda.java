/*
 * Implements one single-argument function object whose behaviour is picked by the integer kind
 * given to the constructor, together with three captured objects stored as state, holder and
 * owner. The entry method j casts the argument according to kind. It then either handles it inline
 * or passes it to one of five helpers: invokeDisposable, scrollDelta, layoutContent, onError and
 * applyGraphicsLayer. Each helper switches on kind again to choose its own branch. The three
 * captured objects are cast differently for each kind, so they only fit the kind they were built
 * with. Any throwable raised inside j leaves through rethrow as the same object, without wrapping.
 */
package app.compose.lambdas;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.activity.f0_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.material3.r2_2;
import androidx.compose.material3.v5_2;
import androidx.lifecycle.u_2;

import com.telriro.anime.presentation.screen.search.SearchViewModel;
import com.telriro.videoplayer.VideoPlayerCore;

import d0.i1_2;
import d0.l3_2;
import d0.r0_2;
import d0.s0_2;

import g1.j0_2;
import g1.n0_2;
import g1.x0_2;
import g1.y0_2;

import h9.a0;
import h9.b0_2;
import h9.z0_2;

import java.util.ArrayList;
import java.util.List;

import k.o0_2;
import k.q1_2;

import k8.n_2;

import app.screen.callbacks.k1_2;

import o1.y_2;
import o1.z_2;

import p.c1_2;
import p.e1_2;
import p.f1_2;
import p.g1_2;
import p.v0_2;
import p.w0_2;

import p1.r_2;

import app.flow.e0_2;
import app.flow.h0_2;
import app.flow.p_2;

import s3.i0_2;

import t0.k0_2;
import t0.m0_2;
import t0.u0_2;

import u1.l0_2;

import app.anim.a2_2;
import app.anim.b2_2;
import app.anim.c2_2;
import app.anim.n1_2;

import x0.d0_2;

import z1.q_2;

import z2.t_2;

/**
 * Single-argument lambda shared by several call sites; {@link #kind} selects the body that runs.
 */
public final class ComposeLambda extends x8.j_2 implements w8.c_2 {
    /**
     * The three captured objects have no fixed type. Each branch casts them to what its kind
     * expects, so an instance built with one kind and objects meant for another fails with a
     * ClassCastException on its first call.
     */
    public final Object holder;
    public final Object owner;
    public final Object state;
    /**
     * kind selects the branch in j and again in the helper j calls. j lists 0 to 12 and 14 to 24.
     * Kind 13, negative values and values above 24 fall to j's default, which casts the argument
     * to Throwable and calls onError.
     */
    public final int kind;

    /**
     * The arguments arrive as state, holder, owner, kind, which is not the order the fields are
     * declared in, so call sites must follow this signature rather than the field list.
     */
    public ComposeLambda(Object state, Object holder, Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final Object j(Object argument) {
        // The whole dispatch sits inside this try, so any throwable, checked or not, is passed to
        // rethrow and leaves j as the same object.
        try {
            // unit is what every branch returns when it produces no value of its own.
            n_2 unit = n_2.a;
            int kind = this.kind;
            // result starts null. Case 16 fills it and returns it. The undo and redo commands
            // inside case 12 use it to hold the restored value. A branch that finds nothing
            // therefore returns null, or skips publishing.
            Object result = null;
            Object owner = this.owner;
            Object holder = this.holder;
            Object state = this.state;
            // Kinds that share a helper keep their own kind, so the helper's switch picks the
            // matching branch. The pairs are 0 and 17 for invokeDisposable, 1 and 14 for
            // applyGraphicsLayer, and 2 and 15 for scrollDelta. Kinds 3 to 7 share layoutContent.
            // Kinds 21, 24 and j's default share onError.
            switch (kind) {
                case 0:
                    return invokeDisposable((s0_2) argument);
                case 1:
                    applyGraphicsLayer((k0_2) argument);
                    return unit;
                case 2:
                    scrollDelta(((Number) argument).floatValue());
                    return unit;
                // Kinds 3 to 7 all call layoutContent, which switches on kind again. Kinds 3 to 6
                // have their own branches there, and kind 7 reaches its default branch.
                case 3:
                    layoutContent((x0_2) argument);
                    return unit;
                case 4:
                    layoutContent((x0_2) argument);
                    return unit;
                case 5:
                    layoutContent((x0_2) argument);
                    return unit;
                case 6:
                    layoutContent((x0_2) argument);
                    return unit;
                case 7:
                    layoutContent((x0_2) argument);
                    return unit;
                case 8:
                    {
                        // The argument is an item index. The item provider is fetched from state
                        // through n() on every call, so the bounds check uses the count available
                        // at the moment of the call.
                        int index = ((Number) argument).intValue();
                        p_2 itemProvider = (p_2) ((w8.a_2) state).n();
                        // Valid indices run from 0 to count minus 1. With a count of 5, both 5 and
                        // -1 throw IllegalArgumentException. The message ends with the count and a
                        // closing parenthesis, giving "Can't scroll to index 5, it is out of
                        // bounds [0, 5)".
                        if (index < 0 || index >= itemProvider.a()) {
                            String message = androidx.activity.b_2.p(
                                            "Can't scroll to index ",
                                            index,
                                            ", it is out of bounds [0, ")
                                    .append(itemProvider.a())
                                    .append(')')
                                    .toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Only after the bounds check passes is u0 called on holder with a new
                        // h0_2 carrying owner and the index. TRUE is returned as soon as u0
                        // returns.
                        v7.f_2.u0(
                                (a0) holder,
                                null,
                                0,
                                new h0_2((e0_2) owner, index, null),
                                3);
                        return Boolean.TRUE;
                    }
                case 9:
                    {
                        // The whole new value is stored in holder first. Only then is its text
                        // copied into owner. The callback in state receives the new text only when
                        // hasChanged holds.
                        u1.e0_2 newTextFieldValueState = (u1.e0_2) argument;
                        v7.e_2.f0(newTextFieldValueState, "newTextFieldValueState");
                        ((i1_2) holder).setValue(newTextFieldValueState);
                        i1_2 textState = (i1_2) owner;
                        String oldValue = (String) textState.getValue();
                        o1.e_2 annotatedText = newTextFieldValueState.a;
                        // The comparison runs before owner is overwritten on the next lines, so Q
                        // sees the previously stored text next to the incoming text. For example,
                        // old "ab" and new "abc" make the callback receive "abc".
                        boolean hasChanged = !v7.e_2.Q(oldValue, annotatedText.a);
                        String newValue = annotatedText.a;
                        textState.setValue(newValue);
                        if (hasChanged) {
                            ((w8.c_2) state).j(newValue);
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Draws the selection highlight, then the text, clipped when it overflows.
                        v0.h_2 drawScope = (v0.h_2) argument;
                        v7.e_2.f0(drawScope, "$this$drawBehind");
                        a2_2 textFieldState = (a2_2) state;
                        // Drawing waits for a layout result. When c() returns null, this branch
                        // draws nothing and returns unit.
                        b2_2 layoutResult = textFieldState.c();
                        if (layoutResult != null) {
                            u1.e0_2 value = (u1.e0_2) holder;
                            u1.p_2 offsetMapping = (u1.p_2) owner;
                            // The selection path and the text go onto the same canvas. The
                            // selection is drawn first, so the glyphs are painted over the
                            // highlight.
                            t0.p_2 canvas = drawScope.b0().a();
                            v7.e_2.f0(canvas, "canvas");
                            v7.e_2.f0(value, "value");
                            v7.e_2.f0(offsetMapping, "offsetMapping");
                            z_2 textLayoutResult = layoutResult.a;
                            v7.e_2.f0(textLayoutResult, "textLayoutResult");
                            t0.e_2 selectionPaint = textFieldState.t;
                            v7.e_2.f0(selectionPaint, "selectionPaint");
                            long selection = value.b;
                            // When collapsed holds, the highlight step is skipped entirely and
                            // only the text is drawn.
                            boolean collapsed = o1.a0.b(selection);
                            o1.i_2 multiParagraph = textLayoutResult.b;
                            if (!collapsed) {
                                // Both ends of the selection pass through offsetMapping.b. The
                                // mapped values, not the raw ones, are checked and used for the
                                // path. If mapping makes them equal, no highlight is drawn.
                                int start = offsetMapping.b(o1.a0.d(selection));
                                int end = offsetMapping.b(o1.a0.c(selection));
                                if (start != end) {
                                    o1.k_2 layoutInput = multiParagraph.a;
                                    // The mapped range must satisfy 0 <= start <= end <= text
                                    // length. With 10 characters, start 3 and end 12 throws
                                    // "Start(3) or End(12) is out of range [0..10), or start >
                                    // end!".
                                    if (start < 0 || start > end || end > layoutInput.a.a.length()) {
                                        String message = "Start(" + start + ") or End(" + end
                                                + ") is out of range [0.." + layoutInput.a.a.length()
                                                + "), or start > end!";
                                        throw new IllegalArgumentException(message);
                                    }
                                    t0.g_2 selectionPath;
                                    if (start != end) {
                                        ArrayList paragraphs = multiParagraph.h;
                                        // The walk begins at the paragraph index that x0.b_2.p
                                        // returns for start and the paragraph list. From there it
                                        // moves forward one paragraph at a time.
                                        int paragraphIndex = x0.b_2.p(start, paragraphs);
                                        selectionPath = androidx.compose.ui.graphics.a_2.h();
                                        int paragraphCount = paragraphs.size();
                                        for (; paragraphIndex < paragraphCount; paragraphIndex++) {
                                            o1.l_2 paragraphInfo = (o1.l_2) paragraphs.get(paragraphIndex);
                                            int paragraphStart = paragraphInfo.b;
                                            // The walk stops at the first visited paragraph whose
                                            // start is at or past end. With end 12, a paragraph
                                            // whose start is 12 ends the loop, and later
                                            // paragraphs are never examined.
                                            if (paragraphStart >= end) {
                                                break;
                                            }
                                            // A paragraph whose start equals its c field
                                            // contributes nothing and is passed over.
                                            if (paragraphStart != paragraphInfo.c) {
                                                // The global offsets are turned into paragraph-local
                                                // ones through paragraphInfo.a. They must then
                                                // satisfy 0 <= localStart <= localEnd <= length of
                                                // this paragraph's text, or an AssertionError
                                                // reports both values.
                                                int localStart = paragraphInfo.a(start);
                                                int localEnd = paragraphInfo.a(end);
                                                o1.a_2 paragraph = paragraphInfo.a;
                                                CharSequence paragraphText = paragraph.e;
                                                if (localStart < 0
                                                        || localStart > localEnd
                                                        || localEnd > paragraphText.length()) {
                                                    throw new AssertionError("Start(" + localStart + ") or End("
                                                            + localEnd + ") is out of Range(0.."
                                                            + paragraphText.length() + "), or start > end!");
                                                }
                                                Path path = new Path();
                                                r_2 textLayout = paragraph.d;
                                                textLayout.getClass();
                                                // getSelectionPath fills path with the highlight
                                                // shape between the two local offsets of this
                                                // paragraph's layout.
                                                textLayout.d_2.getSelectionPath(localStart, localEnd, path);
                                                // A non-zero f moves the shape down by that amount;
                                                // for example, an f of 4 shifts the path by (0, 4).
                                                // An empty path is left as it is.
                                                int topPadding = textLayout.f;
                                                if (topPadding != 0 && !path.isEmpty()) {
                                                    path.offset(0.0F, topPadding);
                                                }
                                                new RectF();
                                                // The matrix is reset, then set to the translation
                                                // built from 0 and paragraphInfo.f, and applied to
                                                // path. Each paragraph's piece is therefore placed
                                                // before it joins the shared selection path.
                                                Matrix matrix = new Matrix();
                                                long translation = i0_2.o(0.0F, paragraphInfo.f);
                                                matrix.reset();
                                                matrix.setTranslate(s0.c_2.d(translation), s0.c_2.e(translation));
                                                path.transform(matrix);
                                                long zeroOffset = s0.c_2.b;
                                                float offsetX = s0.c_2.d(zeroOffset);
                                                float offsetY = s0.c_2.e(zeroOffset);
                                                // Pieces from every visited paragraph accumulate in
                                                // selectionPath.a. That path is drawn once with the
                                                // selection paint after the loop.
                                                selectionPath.a.addPath(path, offsetX, offsetY);
                                            }
                                        }
                                    } else {
                                        selectionPath = androidx.compose.ui.graphics.a_2.h();
                                    }
                                    canvas.s(selectionPath, selectionPaint);
                                }
                            }
                            long layoutSize = textLayoutResult.c;
                            // layoutSize packs two ints: the high 32 bits are compared with
                            // multiParagraph.d and the low 32 bits with multiParagraph.e. For
                            // (200L << 32) | 40 and a d of 250, the first test already sets
                            // hasVisualOverflow. A set multiParagraph.c also sets it.
                            boolean hasVisualOverflow = ((int) (layoutSize >> 32)) < multiParagraph.d
                                    || multiParagraph.c
                                    || ((int) (layoutSize & 0xffffffffL)) < multiParagraph.e;
                            y_2 layoutInput = textLayoutResult.a;
                            // Overflow alone does not clip. shouldClip also requires
                            // VideoPlayerCore.valuesEqual(layoutInput.f, 3) to be false.
                            boolean shouldClip = hasVisualOverflow
                                    && !VideoPlayerCore.valuesEqual(layoutInput.f, 3);
                            if (shouldClip) {
                                // The clip rectangle starts at s0.c_2.b and takes its two sizes
                                // from the high and low halves of layoutSize. canvas.g() runs
                                // before the clip is applied.
                                s0.d clipRect = a4.f_2.g(
                                        s0.c_2.b, b0_2.i((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL)));
                                canvas.g();
                                t0.p_2.a(canvas, clipRect);
                            }
                            // Missing decoration, shadow and draw style are replaced by z1.m_2.b,
                            // m0_2.d and v0.k_2.a, so the paragraph draw calls below never receive
                            // null for them.
                            o1.w_2 style = layoutInput.b.a;
                            z1.m_2 textDecoration = style.m;
                            q_2 brush = style.a;
                            if (textDecoration == null) {
                                textDecoration = z1.m_2.b;
                            }
                            m0_2 shadow = style.n;
                            if (shadow == null) {
                                shadow = m0_2.d;
                            }
                            v0.i_2 drawStyle = style.p;
                            if (drawStyle == null) {
                                drawStyle = v0.k_2.a;
                            }
                            try {
                                // If the brush yields a shader, the text is drawn with it and an
                                // alpha from brush.c(), or 1.0 when brush is z1.p_2.a. Otherwise
                                // it is drawn with a single colour from brush.a(), or t0.r_2.b
                                // when brush is z1.p_2.a.
                                t0.n_2 shader = brush.b();
                                z1.p_2 unspecified = z1.p_2.a;
                                if (shader != null) {
                                    float alpha = brush != unspecified ? brush.c() : 1.0F;
                                    o1.i_2.b(textLayoutResult.b, canvas, shader, alpha, shadow, textDecoration, drawStyle);
                                } else {
                                    long brushColor = brush != unspecified ? brush.a() : t0.r_2.b;
                                    o1.i_2.a(textLayoutResult.b, canvas, brushColor, shadow, textDecoration, drawStyle);
                                }
                            } finally {
                                // This call is guarded by the same shouldClip as canvas.g() above,
                                // so the two always run as a pair, even when a draw call throws.
                                if (shouldClip) {
                                    canvas.b();
                                }
                            }
                            return unit;
                        }
                        return unit;
                    }
                case 11:
                    {
                        // The list is passed to a.a_2.d together with state, the callback in
                        // holder, and owner's s field cast to l0_2.
                        List list = (List) argument;
                        v7.e_2.f0(list, "it");
                        a.a_2.d(
                                list,
                                (u1.h_2) state,
                                (w8.c_2) holder,
                                (l0_2) ((x8.u_2) owner).s);
                        return unit;
                    }
                case 12:
                    {
                        // Runs one editing command. The ordinal of the value in state picks the
                        // branch, and most branches read or move the selection through the
                        // context. Ordinals above 46 reach the default branch and do nothing.
                        z.v_2 context = (z.v_2) argument;
                        v7.e_2.f0(context, "$this$commandExecutionContext");
                        int ordinal = ((x.o0_2) state).ordinal();
                        // textLayout and layoutResult may be null. Branches that need one of them
                        // check it first and do nothing when it is absent.
                        z_2 textLayout = context.c;
                        b2_2 layoutResult = context.i;
                        // Within this switch, branches 0 to 3, 8, 9, 14, 15, 25 to 27, 32 to 35
                        // and 40 to 42 clear pending.a before anything else, even when the text is
                        // empty. The remaining branches leave it untouched here.
                        z.e0_2 pending = context.e;
                        switch (ordinal) {
                            // For non-empty text: when the selection is collapsed, action
                            // x.q_2.x_3 runs on the context. Otherwise the selection collapses to
                            // start when context.f() holds and to end when it does not, so a range
                            // of 2 to 7 becomes 2,2 or 7,7.
                            case 0:
                                {
                                    x.q_2 action = x.q_2.x_3;
                                    pending.a = null;
                                    if (context.g.a.length() > 0) {
                                        if (o1.a0.b(context.f)) {
                                            action.j(context);
                                        } else if (context.f()) {
                                            int start = o1.a0.d(context.f);
                                            context.n(start, start);
                                        } else {
                                            int end = o1.a0.c(context.f);
                                            context.n(end, end);
                                        }
                                    }
                                    return unit;
                                }
                            // Mirror of branch 0, using x.q_2.y and the opposite end for the same
                            // result of context.f().
                            case 1:
                                {
                                    x.q_2 action = x.q_2.y;
                                    pending.a = null;
                                    if (context.g.a.length() > 0) {
                                        if (o1.a0.b(context.f)) {
                                            action.j(context);
                                        } else if (context.f()) {
                                            int end = o1.a0.c(context.f);
                                            context.n(end, end);
                                        } else {
                                            int start = o1.a0.d(context.f);
                                            context.n(start, start);
                                        }
                                    }
                                    return unit;
                                }
                            // For non-empty text, the cursor collapses to context.d() when f()
                            // holds and to context.e() otherwise. A null from either leaves the
                            // selection as it was. Branch 3 swaps the pairing.
                            case 2:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.d();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.e();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    }
                                }
                                return unit;
                            case 3:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.e();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.d();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    }
                                }
                                return unit;
                            // Branches 4 to 7 each call one context method, with no text-length
                            // check in this switch.
                            case 4:
                                context.i();
                                return unit;
                            case 5:
                                context.j();
                                return unit;
                            case 6:
                                context.l();
                                return unit;
                            case 7:
                                context.k();
                                return unit;
                            // Non-empty text picks l() when context.f() holds and k() otherwise.
                            // Branch 9 swaps the pairing.
                            case 8:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        context.l();
                                    } else {
                                        context.k();
                                    }
                                }
                                return unit;
                            case 9:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        context.k();
                                    } else {
                                        context.l();
                                    }
                                }
                                return unit;
                            // Moves the cursor to context.g(textLayout, -1), and branch 11 to
                            // context.g(textLayout, 1). Branches 12 and 13 do the same through
                            // context.h with layoutResult. Each needs non-empty text and its
                            // layout, otherwise nothing moves.
                            case 10:
                                if (context.g.a.length() > 0 && textLayout != null) {
                                    int target = context.g(textLayout, -1);
                                    context.n(target, target);
                                }
                                return unit;
                            case 11:
                                if (context.g.a.length() > 0 && textLayout != null) {
                                    int target = context.g(textLayout, 1);
                                    context.n(target, target);
                                }
                                return unit;
                            case 12:
                                if (context.g.a.length() > 0 && layoutResult != null) {
                                    int target = context.h(layoutResult, -1);
                                    context.n(target, target);
                                }
                                return unit;
                            case 13:
                                if (context.g.a.length() > 0 && layoutResult != null) {
                                    int target = context.h(layoutResult, 1);
                                    context.n(target, target);
                                }
                                return unit;
                            // Branch 14 places the cursor at 0, and branch 15 places it at the
                            // text length, so 8 characters give 8,8. Empty text leaves the
                            // selection untouched in both.
                            case 14:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    context.n(0, 0);
                                }
                                return unit;
                            case 15:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    int length = context.g.a.length();
                                    context.n(length, length);
                                }
                                return unit;
                            // Branches 16 to 18 act on holder's b field instead of the context.
                            // Branch 16 passes false to d.
                            case 16:
                                ((n1_2) holder).b.d(false);
                                return unit;
                            case 17:
                                ((n1_2) holder).b.l();
                                return unit;
                            case 18:
                                ((n1_2) holder).b.f();
                                return unit;
                            // Branches 19 to 24 each ask the context for a command list for one
                            // x.q_2 constant. A non-null list is handed to holder.a. A null list
                            // means nothing is sent.
                            case 19:
                                {
                                    List commands = context.a(x.q_2.z);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            case 20:
                                {
                                    List commands = context.a(x.q_2.A);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            case 21:
                                {
                                    List commands = context.a(x.q_2.B);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            case 22:
                                {
                                    List commands = context.a(x.q_2.C);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            case 23:
                                {
                                    List commands = context.a(x.q_2.D);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            case 24:
                                {
                                    List commands = context.a(x.q_2.E);
                                    if (commands != null) {
                                        ((n1_2) holder).a(commands);
                                    }
                                    return unit;
                                }
                            // Selects from 0 to the text length, so "hello" gives 0 to 5. Empty
                            // text changes nothing.
                            case 25:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    context.n(0, context.g.a.length());
                                }
                                return unit;
                            // The low 32 bits of context.f go with the text to b0_2.p when f()
                            // holds and to b0_2.o otherwise; for (3L << 32) | 7 that is 7. A
                            // result of -1 leaves the selection alone. context.m() runs afterwards
                            // in every case, even for empty text.
                            case 26:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            String text = context.g.a;
                                            long textRange = context.f;
                                            int rangeMarker = o1.a0.c;
                                            int target = b0_2.p((int) (0xffffffffL & textRange), text);
                                            if (target != -1) {
                                                context.n(target, target);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            String text = context.g.a;
                                            long textRange = context.f;
                                            int rangeMarker = o1.a0.c;
                                            int target = b0_2.o((int) (0xffffffffL & textRange), text);
                                            if (target != -1) {
                                                context.n(target, target);
                                            }
                                        }
                                    }
                                }
                                context.m();
                                return unit;
                            // Same as branch 26 with b0_2.o and b0_2.p swapped for each outcome of
                            // f(), again ending with context.m().
                            case 27:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            String text = context.g.a;
                                            long textRange = context.f;
                                            int rangeMarker = o1.a0.c;
                                            int target = b0_2.o((int) (0xffffffffL & textRange), text);
                                            if (target != -1) {
                                                context.n(target, target);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            String text = context.g.a;
                                            long textRange = context.f;
                                            int rangeMarker = o1.a0.c;
                                            int target = b0_2.p((int) (0xffffffffL & textRange), text);
                                            if (target != -1) {
                                                context.n(target, target);
                                            }
                                        }
                                    }
                                }
                                context.m();
                                return unit;
                            // Branches 28 to 41 repeat earlier ones and then call context.m(). 28
                            // to 31 repeat 10 to 13, 32 and 33 repeat 14 and 15, 34 and 35 repeat
                            // 3 and 2, 36 to 39 repeat 4 to 7, and 40 and 41 repeat 8 and 9.
                            case 28:
                                if (context.g.a.length() > 0 && textLayout != null) {
                                    int target = context.g(textLayout, -1);
                                    context.n(target, target);
                                }
                                context.m();
                                return unit;
                            case 29:
                                if (context.g.a.length() > 0 && textLayout != null) {
                                    int target = context.g(textLayout, 1);
                                    context.n(target, target);
                                }
                                context.m();
                                return unit;
                            case 30:
                                if (context.g.a.length() > 0 && layoutResult != null) {
                                    int target = context.h(layoutResult, -1);
                                    context.n(target, target);
                                }
                                context.m();
                                return unit;
                            case 31:
                                if (context.g.a.length() > 0 && layoutResult != null) {
                                    int target = context.h(layoutResult, 1);
                                    context.n(target, target);
                                }
                                context.m();
                                return unit;
                            case 32:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    context.n(0, 0);
                                }
                                context.m();
                                return unit;
                            case 33:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    int length = context.g.a.length();
                                    context.n(length, length);
                                }
                                context.m();
                                return unit;
                            case 34:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.e();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.d();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    }
                                }
                                context.m();
                                return unit;
                            case 35:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.d();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    } else {
                                        pending.a = null;
                                        if (context.g.a.length() > 0) {
                                            Number target = context.e();
                                            if (target != null) {
                                                int position = target.intValue();
                                                context.n(position, position);
                                            }
                                        }
                                    }
                                }
                                context.m();
                                return unit;
                            case 36:
                                context.i();
                                context.m();
                                return unit;
                            case 37:
                                context.j();
                                context.m();
                                return unit;
                            case 38:
                                context.l();
                                context.m();
                                return unit;
                            case 39:
                                context.k();
                                context.m();
                                return unit;
                            case 40:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        context.l();
                                    } else {
                                        context.k();
                                    }
                                }
                                context.m();
                                return unit;
                            case 41:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    if (context.f()) {
                                        context.k();
                                    } else {
                                        context.l();
                                    }
                                }
                                context.m();
                                return unit;
                            // Collapses the selection onto the low 32 bits of context.f. A range
                            // packed as (2L << 32) | 9 puts the cursor at 9,9. Unlike the branches
                            // above, context.m() is not called here.
                            case 42:
                                pending.a = null;
                                if (context.g.a.length() > 0) {
                                    long textRange = context.f;
                                    int rangeMarker = o1.a0.c;
                                    int cursorIndex = (int) (textRange & 0xffffffffL);
                                    context.n(cursorIndex, cursorIndex);
                                }
                                return unit;
                            // When holder.e is set, a new u1.l_2 built from holder.l is passed to
                            // holder.a.s.j. Otherwise a one-element list holding a u1.c_2 with 1
                            // and "\n" is sent through holder.a.
                            case 43:
                                {
                                    n1_2 keyInput = (n1_2) holder;
                                    if (keyInput.e) {
                                        keyInput.a.s.j(new u1.l_2(keyInput.l));
                                    } else {
                                        keyInput.a(VideoPlayerCore.listOf(new u1.c_2(1, "\n")));
                                    }
                                    return unit;
                                }
                            // When holder.e is set, owner's s flag is set to false and nothing is
                            // sent. Otherwise a command carrying 1 and "\t" is sent through
                            // holder.a.
                            case 44:
                                {
                                    n1_2 keyInput = (n1_2) holder;
                                    if (keyInput.e) {
                                        ((x8.q_2) owner).s = false;
                                    } else {
                                        keyInput.a(VideoPlayerCore.listOf(new u1.c_2(1, "\t")));
                                    }
                                    return unit;
                                }
                            // History in holder.h is a chain of entries linked through s, each
                            // carrying a value in t. The current text and range are first recorded
                            // through u1.e0_2.a(context.h, text, range, 4). Then a top entry with
                            // a predecessor is replaced by that predecessor, and the old top is
                            // pushed onto chain c.
                            case 45:
                                {
                                    n1_2 keyInput = (n1_2) holder;
                                    c2_2 undoManager = keyInput.h;
                                    if (undoManager != null) {
                                        o1.e_2 text = context.g;
                                        long textRange = context.f;
                                        undoManager.a(u1.e0_2.a(context.h, text, textRange, 4));
                                    }
                                    c2_2 history = keyInput.h;
                                    if (history != null) {
                                        a4.c_2 current = history.b;
                                        if (current != null) {
                                            a4.c_2 previous = (a4.c_2) current.s;
                                            if (previous != null) {
                                                history.b = previous;
                                                // history.d drops by the text length of the entry
                                                // leaving the top; an entry holding 12 characters
                                                // lowers it by 12. The redo branch adds the length
                                                // back when that entry returns.
                                                history.d -= ((u1.e0_2) current.t).a.a.length();
                                                u1.e0_2 currentValue = (u1.e0_2) current.t;
                                                a4.c_2 redoStack = history.c;
                                                history.c = new a4.c_2(redoStack, currentValue);
                                                result = (u1.e0_2) previous.t;
                                            }
                                        }
                                        // keyInput.k.j is called only when a value was restored. A
                                        // missing history, an empty chain or a top without a
                                        // predecessor leaves result null, and nothing is
                                        // published.
                                        if (result != null) {
                                            keyInput.k.j(result);
                                        }
                                    }
                                    return unit;
                                }
                            case 46:
                                {
                                    // Redo takes the first entry off chain c, pushes its value
                                    // onto chain b as a new entry, adds its text length to
                                    // history.d and publishes it through holder.k. Nothing is
                                    // recorded first, and an empty chain c does nothing.
                                    n1_2 keyInput = (n1_2) holder;
                                    c2_2 history = keyInput.h;
                                    if (history != null) {
                                        a4.c_2 next = history.c;
                                        if (next != null) {
                                            history.c = (a4.c_2) next.s;
                                            u1.e0_2 nextValue = (u1.e0_2) next.t;
                                            a4.c_2 undoStack = history.b;
                                            history.b = new a4.c_2(undoStack, nextValue);
                                            int size = history.d;
                                            history.d = ((u1.e0_2) next.t).a.a.length() + size;
                                            result = (u1.e0_2) next.t;
                                        }
                                        if (result != null) {
                                            keyInput.k.j(result);
                                        }
                                    }
                                    return unit;
                                }
                            default:
                                return unit;
                        }
                    }
                case 14:
                    applyGraphicsLayer((k0_2) argument);
                    return unit;
                case 15:
                    scrollDelta(((Number) argument).floatValue());
                    return unit;
                case 16:
                    {
                        // Only t_2 destinations are handled; any other destination leads to
                        // returning null. When navigator.c returns null, so does this branch.
                        z2.i_2 backStackEntry = (z2.i_2) argument;
                        v7.e_2.f0(backStackEntry, "backStackEntry");
                        t_2 destination = backStackEntry.t;
                        if (!(destination instanceof t_2)) {
                            destination = null;
                        }
                        if (destination != null) {
                            z2.f0_2 navigator = (z2.f0_2) state;
                            androidx.activity.b_2.z(owner);
                            t_2 navigated = navigator.c(destination);
                            if (navigated != null) {
                                // When Q holds for navigated and destination, the incoming entry
                                // is returned as is. Otherwise a new entry is built through
                                // a2.i_2.N for navigated. Its arguments come from navigated.c
                                // applied to the entry's u field, with values read from the
                                // navigator state's controller h.
                                if (v7.e_2.Q(navigated, destination)) {
                                    result = backStackEntry;
                                } else {
                                    z2.l_2 navigatorState = navigator.b();
                                    Bundle bundle = navigated.c(backStackEntry.u);
                                    z2.n_2 controller = navigatorState.h;
                                    result = a2.i_2.N(controller.a, navigated, bundle, controller.f(), controller.p);
                                }
                            }
                        }
                        return result;
                    }
                case 17:
                    return invokeDisposable((s0_2) argument);
                case 18:
                    {
                        // Delegates to d0_2.e with state as receiver, the argument, and holder and
                        // owner as the two b3.n0_2 values, returning its result unchanged.
                        b3.q_2 combinedLoadStatesCollection = (b3.q_2) argument;
                        return d0_2.e(
                                (d0_2) state,
                                combinedLoadStatesCollection,
                                (b3.n0_2) holder,
                                (b3.n0_2) owner);
                    }
                case 19:
                    {
                        // Sends the image state to one of three optional callbacks by its class:
                        // g4.j_2 to state, g4.k_2 to holder and g4.i_2 to owner. A null callback,
                        // or a state of any other class, produces no call.
                        g4.l_2 imageState = (g4.l_2) argument;
                        if (imageState instanceof g4.j_2) {
                            w8.c_2 callback = (w8.c_2) state;
                            if (callback != null) {
                                callback.j(imageState);
                            }
                        } else if (imageState instanceof g4.k_2) {
                            w8.c_2 callback = (w8.c_2) holder;
                            if (callback != null) {
                                callback.j(imageState);
                            }
                        } else if (imageState instanceof g4.i_2) {
                            w8.c_2 callback = (w8.c_2) owner;
                            if (callback != null) {
                                callback.j(imageState);
                            }
                        } else {
                            boolean isOtherState = imageState instanceof g4.h_2;
                        }
                        return unit;
                    }
                case 20:
                    {
                        // A g4.j_2 is rebuilt around the painter in state. A g4.i_2 is rebuilt
                        // around holder's painter when the c field of its result is a q4.l_2, and
                        // around owner's painter otherwise. A null painter, or any other state
                        // class, returns the argument unchanged.
                        g4.l_2 imageState = (g4.l_2) argument;
                        if (imageState instanceof g4.j_2) {
                            w0.c_2 painter = (w0.c_2) state;
                            imageState = (g4.j_2) imageState;
                            if (painter != null) {
                                imageState = new g4.j_2(painter);
                            }
                        } else if (imageState instanceof g4.i_2) {
                            g4.i_2 errorState = (g4.i_2) imageState;
                            imageState = errorState;
                            q4.d errorResult = errorState.b;
                            if (errorResult.c instanceof q4.l_2) {
                                w0.c_2 painter = (w0.c_2) holder;
                                if (painter != null) {
                                    imageState = new g4.i_2(painter, errorResult);
                                }
                            } else {
                                w0.c_2 painter = (w0.c_2) owner;
                                if (painter != null) {
                                    imageState = new g4.i_2(painter, errorResult);
                                }
                            }
                        }
                        return imageState;
                    }
                case 21:
                    onError((Throwable) argument);
                    return unit;
                case 22:
                    {
                        // Adds grid content through r.f0_2.b, using b() of pagingItems.c's current
                        // value and a SearchResultItem over pagingItems, holder and owner wrapped
                        // by i0_2.M. It then adds a footer spanning SearchGridSpan.fullLine with
                        // SearchFooterContent.
                        r.f0_2 gridScope = (r.f0_2) argument;
                        v7.e_2.f0(gridScope, "$this$LazyVerticalGrid");
                        c3.c_2 pagingItems = (c3.c_2) state;
                        r.f0_2.b(
                                gridScope,
                                ((b3.i0_2) pagingItems.c.getValue()).b(),
                                i0_2.M(
                                        1778233425,
                                        new search.SearchResultItem(pagingItems, (w8.e_2) holder, (SearchViewModel) owner),
                                        true));
                        r.f0_2.a(
                                gridScope,
                                search.SearchGridSpan.fullLine,
                                i0_2.M(
                                        -314537960,
                                        new search.SearchFooterContent(pagingItems, 1),
                                        true));
                        return unit;
                    }
                case 23:
                    {
                        // Sets the flag in state to TRUE, then passes holder s0.c_2.d of the
                        // offset divided by the high 32 bits of owner's L field. For example,
                        // 150.0 over 300 gives 0.5. The division is in float, so a high half of 0
                        // yields infinity or NaN instead of throwing.
                        long targetOffset = ((s0.c_2) argument).a;
                        ((i1_2) state).setValue(Boolean.TRUE);
                        ((w8.c_2) holder).j(
                                s0.c_2.d(targetOffset) / (int) (((d1.u0_2) (d1.f0_2) owner).L >> 32));
                        return unit;
                    }
                case 24:
                    onError((Throwable) argument);
                    return unit;
                default:
                    onError((Throwable) argument);
                    return unit;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For kind 0, a callback is registered and a disposer that holds it is returned. For every
     * other kind, pending entries are flushed when a flag is set, and a disposer built from holder
     * and owner is returned.
     */
    public final r0_2 invokeDisposable(s0_2 $this$DisposableEffect) {
        int kind = this.kind;
        Object holder = this.holder;
        Object owner = this.owner;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    // The dispatcher in state registers owner's callback against the lifecycle
                    // owner in holder. The returned EffectDisposer(1, callback) is what runs when
                    // the effect leaves.
                    f0_2 dispatcher = (f0_2) state;
                    u_2 lifecycleOwner = (u_2) holder;
                    BackPressCallback callback = (BackPressCallback) owner;
                    dispatcher.a(lifecycleOwner, callback);
                    return new EffectDisposer(1, callback);
                }
            default:
                {
                    v7.e_2.f0($this$DisposableEffect, "$this$DisposableEffect");
                    i1_2 pendingFlag = (i1_2) state;
                    // Only when the flag in state is TRUE is every entry in holder's current list
                    // passed to navigator.b().b. The flag is then reset to FALSE, so later runs do
                    // not repeat the flush. The o0_2 is returned in either case.
                    if ((Boolean) pendingFlag.getValue()) {
                        Iterable entries = (List) ((l3_2) holder).getValue();
                        z2.f0_2 navigator = (a3.f_2) owner;
                        for (z2.i_2 entry : (Iterable<z2.i_2>) entries) {
                            navigator.getClass();
                            v7.e_2.f0(entry, "entry");
                            navigator.b().b(entry);
                        }
                        pendingFlag.setValue(Boolean.FALSE);
                    }
                    return new o0_2((l3_2) holder, 10, (a3.f_2) owner);
                }
        }
    }

    /**
     * Throws the given throwable unchanged as an unchecked type by relying on generic erasure. The
     * declared return type only lets callers write throw rethrow(...). The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void scrollDelta(float delta) {
        int kind = this.kind;
        Object owner = this.owner;
        Object holder = this.holder;
        Object state = this.state;
        switch (kind) {
            case 2:
                // The delta is flipped when state's f flag is false, handed to holder.a, and the
                // consumed amount is flipped back, so consumed and delta share one sign. With f
                // false and delta 10, holder receives -10; a return of -6 gives a consumed value
                // of 6.
                float directionMultiplier = ((m.f_2) state).f ? 1.0f : -1.0f;
                float deltaWithDirection = directionMultiplier * delta;
                float consumed = ((k1_2) holder).a(deltaWithDirection) * directionMultiplier;
                // Any shortfall cancels through owner with a message. For example, a delta of 10.0
                // with 6.0 consumed reports "(6.0 < 10.0)". The comparison is on absolute values, so
                // a delta of -10.0 with -6.0 consumed fires too.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    sb.append(consumed);
                    sb.append(" < ");
                    sb.append(delta);
                    sb.append(')');
                    ((z0_2) owner).a(v7.e_2.i(sb.toString(), null));
                    return;
                }
                return;
            default:
                // Launches h3_2 with the sheet state in holder and the delta through v7.f_2.u0 on
                // state. It then passes a g3_2, built from the sheet state and owner, to U on the
                // value u0 returns.
                v5_2 sheetState;
                v7.f_2.u0(
                        (a0) state,
                        null,
                        0,
                        new h3_2(sheetState = (v5_2) holder, delta, null),
                        3).U(new g3_2(sheetState, (w8.a_2) owner, 1));
                return;
        }
    }

    public final void layoutContent(x0_2 $this$layout) {
        int kind = this.kind;
        Object owner = this.owner;
        Object holder = this.holder;
        Object state = this.state;
        switch (kind) {
            case 3:
                {
                    // Places holder at state's F and G, each converted through the density in
                    // owner with l. When H is set, x0_2.d is used; otherwise x0_2.b is used with a
                    // final 0.
                    v7.e_2.f0($this$layout, "$this$layout");
                    v0_2 modifier = (v0_2) state;
                    a2.b_2 density = (n0_2) owner;
                    if (modifier.H) {
                        x0_2.d($this$layout, (y0_2) holder, density.l(modifier.F), density.l(modifier.G));
                    } else {
                        x0_2.b((y0_2) holder, density.l(modifier.F), density.l(modifier.G), 0.0f);
                    }
                    return;
                }
            case 4:
                {
                    v7.e_2.f0($this$layout, "$this$layout");
                    w0_2 modifier = (w0_2) state;
                    // state's F is applied to holder to get a packed offset. Its high 32 bits are
                    // the first coordinate and its low 32 bits the second, so (5L << 32) | 8
                    // places at 5 and 8. G chooses x0_2.e over x0_2.g.
                    long intOffset = ((a2.g_2) modifier.F.j((n0_2) holder)).a;
                    if (modifier.G) {
                        x0_2.e(
                                $this$layout, (y0_2) owner,
                                (int) (intOffset >> 32),
                                (int) (intOffset & 0xffffffffL));
                    } else {
                        x0_2.g(
                                $this$layout, (y0_2) owner,
                                (int) (intOffset >> 32),
                                (int) (intOffset & 0xffffffffL),
                                null,
                                12);
                    }
                    return;
                }
            case 5:
                {
                    // Same placement as kind 3, with the J flag choosing between x0_2.d and
                    // x0_2.b.
                    v7.e_2.f0($this$layout, "$this$layout");
                    p.z0_2 modifier = (p.z0_2) state;
                    a2.b_2 density = (n0_2) owner;
                    if (modifier.J) {
                        x0_2.d($this$layout, (y0_2) holder, density.l(modifier.F), density.l(modifier.G));
                    } else {
                        x0_2.b((y0_2) holder, density.l(modifier.F), density.l(modifier.G), 0.0f);
                    }
                    return;
                }
            case 6:
                {
                    // Places state's node at owner's F.b for the current layout direction and at
                    // owner's F.d(), both converted through measureScope.l.
                    v7.e_2.f0($this$layout, "$this$layout");
                    y0_2 node = (y0_2) state;
                    n0_2 measureScope = (n0_2) holder;
                    c1_2 modifier = (c1_2) owner;
                    x0_2.b(
                            node,
                            measureScope.l(modifier.F.b(measureScope.getLayoutDirection())),
                            measureScope.l(modifier.F.d()),
                            0.0f);
                    return;
                }
            default:
                {
                    v7.e_2.f0($this$layout, "$this$layout");
                    f1_2 measurePolicy = (f1_2) state;
                    e1_2 measureResult = (e1_2) holder;
                    a2.k_2 layoutDirection = ((n0_2) owner).getLayoutDirection();
                    measurePolicy.getClass();
                    v7.e_2.f0(measureResult, "measureResult");
                    v7.e_2.f0(layoutDirection, "layoutDirection");
                    // Places each child from measureResult.b up to, but not including,
                    // measureResult.c. Main positions come from measureResult.d indexed relative
                    // to b, so with b at 2, child 3 reads entry 1.
                    int startIndex = measureResult.b;
                    for (int index = startIndex; index < measureResult.c; index++) {
                        y0_2 placeable = measurePolicy.g[index];
                        v7.e_2.c0(placeable);
                        int[] mainPositions = (int[]) measureResult.d;
                        Object parentData = ((j0_2) measurePolicy.f.get(index)).a();
                        g1_2 childData = parentData instanceof g1_2 ? (g1_2) parentData : null;
                        v7.f_2 alignment;
                        // A child's own alignment, the c field of its g1_2 parent data, takes
                        // priority. Without parent data of that type, or with a null c,
                        // measurePolicy.e is used.
                        if (childData == null || (alignment = childData.c) == null) {
                            alignment = measurePolicy.e;
                        }
                        int crossSize = measurePolicy.a(placeable);
                        // The space handed to alignment.m is measureResult.a minus the child's
                        // size from measurePolicy.a. For example, 100 and 30 leave 70 to position
                        // within.
                        int availableSpace = measureResult.a - crossSize;
                        int orientation = measurePolicy.a;
                        int crossPosition = alignment.m(
                                availableSpace, orientation == 1 ? a2.k_2.Ltr : layoutDirection, placeable);
                        // When orientation is 1, alignment always receives Ltr and its result
                        // becomes the second coordinate. Otherwise it receives the real layout
                        // direction and its result becomes the first coordinate.
                        if (orientation == 1) {
                            x0_2.b(placeable, mainPositions[index - startIndex], crossPosition, 0.0f);
                        } else {
                            x0_2.b(placeable, crossPosition, mainPositions[index - startIndex], 0.0f);
                        }
                    }
                    return;
                }
        }
    }

    public final void onError(Throwable cause) {
        int kind = this.kind;
        Object holder = this.holder;
        Object owner = this.owner;
        Object state = this.state;
        switch (kind) {
            case 21:
                {
                    r4.e_2 target = (r4.e_2) state;
                    ViewTreeObserver observer = (ViewTreeObserver) holder;
                    r4.h_2 listener = (r4.h_2) owner;
                    // While the observer in holder is alive, the listener is removed from it. Once
                    // it is dead, removal goes through a fresh getViewTreeObserver() on target.c
                    // instead, because a dead ViewTreeObserver throws IllegalStateException for
                    // calls other than isAlive.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(listener);
                    } else {
                        target.c.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return;
                }
            case 24:
                if (state != j9.i_2.l) {
                    w8.c_2 handler = ((j9.g_2) holder).t;
                    androidx.activity.b_2.z(owner);
                    throw null;
                }
                return;
            default:
                {
                    // Calls v7.e_2.X with the callback in state and holder. A non-null result is
                    // reported to VideoPlayerCore.handleCoroutineException together with owner.
                    w8.c_2 onCollect = (w8.c_2) state;
                    o8.j_2 $this$launchInScope = (o8.j_2) owner;
                    ia.u_2 immediateJob = v7.e_2.X(onCollect, holder, null);
                    if (immediateJob != null) {
                        VideoPlayerCore.handleCoroutineException($this$launchInScope, immediateJob);
                    }
                    return;
                }
        }
    }

    public final void applyGraphicsLayer(k0_2 $this$graphicsLayer) {
        int kind = this.kind;
        Object state = this.state;
        Object owner = this.owner;
        Object holder = this.holder;
        switch (kind) {
            case 1:
                {
                    // The value in state goes to u, and holder's one value feeds both s and t, so
                    // the two always match. The a field of owner's value goes to E. Each call
                    // reads the current values, so a new call picks up changed state.
                    v7.e_2.f0($this$graphicsLayer, "$this$graphicsLayer");
                    l3_2 alphaState = (l3_2) state;
                    q1_2 defaultSpec = j.a0.a;
                    $this$graphicsLayer.u = ((Number) alphaState.getValue()).floatValue();
                    l3_2 scaleState = (l3_2) holder;
                    $this$graphicsLayer.s = ((Number) scaleState.getValue()).floatValue();
                    $this$graphicsLayer.t = ((Number) scaleState.getValue()).floatValue();
                    $this$graphicsLayer.E = ((u0_2) ((l3_2) owner).getValue()).a;
                    return;
                }
            default:
                {
                    // Kind 14 fills the same four fields with the roles moved: holder still feeds
                    // s and t, owner feeds u, and E comes from the i1_2 in state.
                    v7.e_2.f0($this$graphicsLayer, "$this$graphicsLayer");
                    l3_2 scaleState = (l3_2) holder;
                    float tokenValue = r2_2.a;
                    $this$graphicsLayer.s = ((Number) scaleState.getValue()).floatValue();
                    $this$graphicsLayer.t = ((Number) scaleState.getValue()).floatValue();
                    $this$graphicsLayer.u = ((Number) ((l3_2) owner).getValue()).floatValue();
                    long transformOrigin = ((u0_2) ((i1_2) state).getValue()).a;
                    $this$graphicsLayer.E = transformOrigin;
                    return;
                }
        }
    }
}
