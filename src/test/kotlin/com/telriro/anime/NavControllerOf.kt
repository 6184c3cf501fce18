/*
 * Reads private members by reflection: first the observer map of the activity's LifecycleRegistry,
 * then the first observer that holds a NavControllerImpl field, whose getNavController result is
 * returned.
 */
package com.telriro.anime

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController

/**
 * MainScreen's NavHostController, which MainScreen keeps to itself: taken from the lifecycle observer the NavHost
 * registers on the activity.
 */
fun ComponentActivity.navController(): NavController {
    // This depends on LifecycleRegistry having a field named observerMap whose value iterates as
    // map entries; a rename makes getDeclaredField throw.
    @Suppress("UNCHECKED_CAST")
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
        .apply { isAccessible = true }.get(lifecycle) as Iterable<Map.Entry<Any, Any>>
    // firstNotNullOf throws NoSuchElementException when no observer has such a field, for example
    // before the NavHost is composed.
    val impl = observers.firstNotNullOf { (observer, _) ->
        observer.javaClass.declaredFields
            .find { it.type.name == "androidx.navigation.internal.NavControllerImpl" }
            ?.apply { isAccessible = true }?.get(observer)
    }
    return impl.javaClass.getMethod("getNavController").invoke(impl) as NavController
}
