package com.telriro.anime.util

import android.content.Context
import android.content.SharedPreferences

/** 应用的默认偏好设置 */
fun getPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
