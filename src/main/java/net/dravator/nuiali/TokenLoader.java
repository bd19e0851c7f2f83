/*
 * A contract for getting a Token: the token is handed to the callback passed to loadToken instead
 * of being returned.
 */
package net.dravator.nuiali;

public interface TokenLoader<T extends Token> {

    void loadToken(TokenLoaderCallBack<T> back);

}
