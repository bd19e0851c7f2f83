/*
 * Empty class whose type is the only thing a receiver can inspect.
 */
package com.dravator.basic.dao.model.events;

public class PhotoLongClickEvent {
}
