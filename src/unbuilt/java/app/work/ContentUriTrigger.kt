/*
 * Pairs a content URI with a descendants flag, and two triggers are equal only when both fields
 * match.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val contentUri: Uri,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (contentUri != other.contentUri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // Multiplies the URI hash by 31 and adds the flag's hash, using the same two fields as
        // equals.
        return contentUri.hashCode() * 31 + triggerForDescendants.hashCode()
    }
}
