/*
 * Three subclasses mark loading, success or error, each with optional data and message; only
 * SuccessResource has no default for data.
 */
package com.telriro.anime.util

/**
 * 页面数据的加载状态
 */
sealed class Resource<T>(
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
)

class LoadingResource<T>(data: T? = null, message: String? = null) : Resource<T>(data, message)

class SuccessResource<T>(data: T?, message: String? = null) : Resource<T>(data, message)

class ErrorResource<T>(data: T? = null, message: String? = null) : Resource<T>(data, message)
