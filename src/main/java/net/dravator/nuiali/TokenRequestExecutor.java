/*
 * A generic interface over Token that declares no methods.
 */
package net.dravator.nuiali;

public interface TokenRequestExecutor<T extends Token> {
}
