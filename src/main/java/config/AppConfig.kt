/*
 * Keeps one process-wide mutable map of untyped values, so each reader casts what it takes out.
 */
package config

/** Values handed from one part of the app to another, e.g. "downloadUpdateUrl" for UpdateWorker. */
object AppConfig {
    val values = mutableMapOf<String, Any>()
}
