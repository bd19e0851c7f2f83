package com.dravator.basic.common.http;

/**
 * Base of the per-site HTTP constant holders.
 */
public class HttpConstants {
}
