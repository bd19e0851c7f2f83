/*
 * Empty class with no state, so code that uses it can only tell it apart by its type.
 */
package com.dravator.basic.dao.model;

public class RefreshMainFootEvent {
}
