package app.network;

import ia.w0_2;

import ja.f_2;
import ja.j_2;
import ja.w_2;
import ja.y_2;

import java.util.Map;

import o8.e_2;

import p9.m0_2;

public interface StreamApi {

    @f_2
    @w_2
    public abstract Object fetchStream(@y_2 String str, @j_2 Map<String, String> map, e_2<? super w0_2<m0_2>> e_22);
}
