/*
 * Declares an empty abstract type with no members, so it cannot be instantiated.
 */
package com.dravator.basic.dao;

public abstract class DaoPlaceholder {
}
