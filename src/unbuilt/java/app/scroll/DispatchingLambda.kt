/*
 * Routes one four-argument lambda to one of several callbacks, chosen by the kind given at
 * construction: a composable content wrapper, a composable that emits a scroll box's effect, a
 * font resolver that remembers unfinished loads, and a SQLite cursor factory. Each branch casts
 * the arguments and target to the types it expects.
 */
package app.scroll

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.kotlin.lambda.KotlinLambda

class DispatchingLambda : KotlinLambda {
    private val target: Any
    private val kind: Int

    /**
     * The arity 4 passed to the base matches the four parameters of invoke.
     */
    constructor(kind: Int, target: Any) : super(4) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as AnimatedContentScope
                p2 as Int
                val p3 = p3 as Composer
                var p4 = p4 as Int
                // When the caller passed no change flags for p1, they are derived here: 4 if the
                // composer reports p1 changed, 2 otherwise.
                if ((p4 and 0xE) == 0) {
                    p4 = p4 or (if (p3.changed(p1)) 4 else 2)
                }
                // The group is skipped without calling target only when the masked flags match
                // this pattern and the composer allows skipping.
                if ((p4 and 0x28B) == 0x82 && p3.skipping) {
                    p3.skipToGroupEnd()
                    return Unit
                }
                @Suppress("UNCHECKED_CAST")
                (target as (AnimatedContentScope, Composer, Int) -> Unit)(p1, p3, p4 and 0xE)
                return Unit
            }
            1 -> {
                p1 as Float
                p2 as Float
                val p3 = p3 as Composer
                val p4 = p4 as Int
                if ((p4 and 0xB) == 2 && p3.skipping) {
                    p3.skipToGroupEnd()
                    return Unit
                }
                val effect = (target as ScrollBox).effect
                ComposeRuntime.emit(effect, null, p3, 0, 2)
                return Unit
            }
            2 -> {
                val p1 = p1 as FontHandle?
                val p2 = p2 as FontWeight
                val p3 = p3 as FontStyleValue
                val styleValue = p3.value
                val p4 = p4 as FontSynthesisValue
                val synthesisValue = p4.value
                val holder = target as FontHolder
                val result = holder.resolver as FontFamilyResolver
                val resultTypeface = result.resolve(p1, p2, styleValue, synthesisValue)
                // A result that is not yet loaded is wrapped with the holder's previous result and
                // stored back on the holder, so the next call sees it; its current value is
                // returned meanwhile.
                if (resultTypeface !is FontLoaded) {
                    val previous = holder.lastResult
                    val retry = FontRetry(resultTypeface, previous)
                    holder.lastResult = retry
                    return retry.value as Typeface
                }
                return resultTypeface.value as Typeface
            }
            else -> {
                val p1 = p1 as SQLiteDatabase?
                val p2 = p2 as SQLiteCursorDriver?
                val p3 = p3 as String?
                val p4 = p4 as SQLiteQuery
                val handler = target as QueryHandler
                // The handler is bound to a logger for this query before the cursor is built.
                handler.bindTo(QueryLogger(p4))
                return SQLiteCursor(p2, p3, p4)
            }
        }
    }
}
