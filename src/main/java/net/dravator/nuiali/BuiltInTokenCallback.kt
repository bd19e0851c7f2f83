/*
 * Pairs a loader with the caller's callback so TokenRequestObserver can reach both the activity
 * and the callback.
 */
package net.dravator.nuiali

class BuiltInTokenCallback(val owner: BuiltInTokenLoad<*>, val callback: TokenLoaderCallBack<Token>) :
    TokenRequestResultBack<Token?>
