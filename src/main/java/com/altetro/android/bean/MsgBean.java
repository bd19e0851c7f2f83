/*
 * Declares an empty message type with no fields or methods.
 */
package com.altetro.android.bean;

public class MsgBean {
}
