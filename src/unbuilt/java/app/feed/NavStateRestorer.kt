/*
 * Implements a one-argument function whose branch is fixed by kind at construction. Kind 0 takes a
 * saved Bundle and returns a controller obtained from the context, filled with the navigator
 * state, back stack, saved back stack states and deep-link flag stored under fixed keys. Every
 * other kind scans a list of work statuses, shows one short toast per failed entry and returns
 * Unit.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavBackStackEntryState
import app.util.StatusHelper
import app.work.WorkStatus
import com.telriro.anime.R
import kotlin.jvm.internal.Lambda

/**
 * Function whose behaviour is chosen by [kind]: kind 0 rebuilds a navigation controller
 * from a saved [Bundle], any other kind shows a toast for each failed download status.
 */
class NavStateRestorer(
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Any?, Lambda<Any?>(1) {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val bundle = arg as Bundle

            val navController = d1.y_2.l(context)
            //region Per-field restoration
            bundle.classLoader = navController.a.classLoader

            // The bundle's class loader was just set to the controller's so that the Parcelable
            // reads here and below can resolve the app's classes.
            navController.d =
                bundle.getBundle("android-support-nav:controller:navigatorState")

            navController.e =
                bundle.getParcelableArray("android-support-nav:controller:backStack")

            val backStackMap = navController.m
            // Cleared first so saved states from an earlier restore do not mix with the ones read
            // below.
            backStackMap.clear()

            val backStackDestIds =
                bundle.getIntArray("android-support-nav:controller:backStackDestIds")
            val backStackIds =
                bundle.getStringArrayList("android-support-nav:controller:backStackIds")

            // Ids are paired with destination ids by position, and only when both were saved. If
            // either is missing, the existing mapping is left untouched.
            if (backStackDestIds != null && backStackIds != null) {
                val destIdToId = navController.l
                for ((i, destId) in backStackDestIds.withIndex()) {
                    destIdToId.put(destId, backStackIds[i])
                }
            }

            val backStackStates =
                bundle.getStringArrayList("android-support-nav:controller:backStackStates")
            if (backStackStates != null) {
                // Each listed id has its own parcelable array under the prefixed key. Ids whose
                // array is absent get no entry, and addLast keeps the saved order.
                for (id in backStackStates) {
                    val entries =
                        bundle.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + id
                        )
                    if (entries != null) {
                        val stateDeque = kotlin.collections.ArrayDeque<NavBackStackEntryState>(entries.size)
                        for (parcelable in entries) {
                            stateDeque.addLast(parcelable as NavBackStackEntryState)
                        }
                        backStackMap[id] = stateDeque
                    }
                }
            }
            //endregion

            //region deepLinkHandled
            navController.f =
                bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            //endregion

            navController
        }
        else -> {
            // State 4 marks a failed download
            val statuses = arg as List<*>?
            if (!statuses.isNullOrEmpty()) {
                for (item in statuses) {
                    // Each matching status triggers its own toast, so three failed entries show
                    // three toasts. A null or empty list shows none.
                    if (StatusHelper.isValid((item as WorkStatus).state) && item.state == 4) {
                        val message = context.getString(R.string.download_software_failed)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Returns Unit so this branch still satisfies the function's Any? result.
            Unit
        }
    }
}
