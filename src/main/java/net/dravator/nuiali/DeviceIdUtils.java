/*
 * An empty class that declares no fields or methods.
 */
package net.dravator.nuiali;

public class DeviceIdUtils {
}
