package net.dravator.miniprogram.bridge

import android.content.Context

import com.google.gson.JsonElement

import java.util.concurrent.ConcurrentHashMap

import net.dravator.miniprogram.bridge.actions.MiniProgramAction

/**
 * A singleton registry to hold all available MiniProgramActions.
 * The action name acts as the key.
 */
object BridgeActions {

    /**
     * A concurrent map, so registration and dispatch may run on different threads; registering a
     * name again replaces the earlier action.
     */
    val actions = ConcurrentHashMap<String, MiniProgramAction>()

    /**
     * The central dispatch point for all actions.
     */
    fun dispatch(
        context: Context,
        actionName: String,
        parameters: JsonElement?,
        callback: BridgeCallback
    ) {
        val action = actions[actionName]
        if (action == null) {
            // The action was not found in our registry.
            callback.error("Action '$actionName' not found or not registered.")
            return
        }

        // Execute the action
        try {
            // Only exceptions thrown before execute returns are caught; failures on other threads
            // must report through the callback themselves.
            action.execute(context, parameters, callback)
        } catch (e: Exception) {
            // Catch any unexpected exceptions from within an action's execute method.
            callback.error("Error executing action '$actionName': ${e.message}")
        }
    }
}
