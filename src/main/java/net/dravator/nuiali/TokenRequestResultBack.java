/*
 * A generic interface over Token with no declared methods.
 */
package net.dravator.nuiali;

public interface TokenRequestResultBack<T extends Token> {
}
