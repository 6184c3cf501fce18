/*
 * Shows the text from the launching intent's "crash_log" extra on a Compose screen, with a fixed
 * fallback message when that extra is missing.
 */
package com.telriro.anime.presentation.screen.crash;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrashActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Enabled before setContent so the screen can draw behind the system bars.
        EdgeToEdge.enable(this);

        String stringExtra = getIntent().getStringExtra("crash_log");
        // getStringExtra returns null when the extra is absent.
        String crashLog = stringExtra == null ? "No crash log available" : stringExtra;

        // Show the crash log as this activity's content
        Function2<Composer, Integer, Unit> crashContent = (composer, changed) -> {
            CrashScreenKt.CrashScreen(crashLog, composer, 0);
            return Unit.INSTANCE;
        };
        // A null parent means the composition has no parent composition context.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-266594337, true, crashContent));
    }
}
