package com.telriro.anime.presentation.screen.crash;

import Z4.a_2;

import android.os.Bundle;

import b.m_2;
import b.o_2;

import c.d_2;

public final class CrashActivity extends m_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        o_2.a(this);

        String stringExtra = getIntent().getStringExtra("crash_log");
        // The extra may be missing, so a fixed message stands in and the screen never gets null
        // text.
        String crashLog = stringExtra == null ? "No crash log available" : stringExtra;

        // Show the crash log as this activity's content
        a_2 crashContent = new a_2(crashLog, this, 1);
        d_2.a(this, new a0.a_2(-266594337, crashContent, true));
    }
}
