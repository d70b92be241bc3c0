/*
 * Extensions that pass results between back-stack entries through their SavedStateHandle and guard
 * navigation on the current destination. setNavigationResult writes into the previous entry, so
 * once the current screen is popped, the screen that becomes current reads it with
 * getNavigationResult or takes it with removeNavigationResult under the same key. Each
 * navigateSafe overload navigates only when the current destination exists and its id equals
 * destinationId, and otherwise does nothing.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

public inline fun <reified T> NavController.getNavigationResult(key: String): T? {
    val destinationId = this.currentBackStackEntry;
    if( destinationId != null ) {
        val savedStateHandle = destinationId.savedStateHandle;
        // Null comes back both when no entry is current and when the key was never set.
        return savedStateHandle.get<T>(key);
    } else {
        return null;
    };
}

public fun NavController.navigateSafe(destinationId: Int, navDirections: NavDirections) {
    val currentDestination = this.currentDestination;
    if( currentDestination != null && currentDestination.id == destinationId ) {
        this.navigate(navDirections);
    } else {
    };
}

public inline fun <reified T> NavController.removeNavigationResult(key: String): T? {
    val destinationId = this.currentBackStackEntry;
    if( destinationId != null ) {
        val savedStateHandle = destinationId.savedStateHandle;
        return savedStateHandle.remove<T>(key);
    } else {
        return null;
    };
}

public inline fun <reified T> NavController.setNavigationResult(key: String, value: T) {
    // With no previous entry, as at the root of the back stack, the value is dropped.
    val destinationId = this.previousBackStackEntry;
    if( destinationId != null ) {
        val savedStateHandle = destinationId.savedStateHandle;
        savedStateHandle.set(key, value);
    } else {
    };
}

public fun NavController.navigateSafe(destinationId: Int, actionId: Int, argument: Bundle) {
    val currentDestination = this.currentDestination;
    if( currentDestination != null && currentDestination.id == destinationId ) {
        this.navigate(actionId, argument);
    } else {
    };
}

public fun NavController.navigateSafe(destinationId: Int, actionId: Int) {
    try {
        val currentDestination = this.currentDestination;
        if( currentDestination != null ) {
            currentDestination.id.toString();
        };
        val currentDestination2 = this.currentDestination;
        if( currentDestination2 != null && currentDestination2.id == destinationId ) {
            this.navigate(actionId);
        } else {
        };
    } catch(exception: java.lang.Exception) {
        val currentDestination3 = this.currentDestination;
        if( currentDestination3 != null ) {
            currentDestination3.id.toString();
        } else {
        };
    };
}
