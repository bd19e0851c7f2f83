/*
 * Declares an empty public class with no fields or methods.
 */
package com.altetro.android;

public class DataBindingTriggerClass {
}
