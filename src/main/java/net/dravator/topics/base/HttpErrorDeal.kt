/*
 * Declares an empty class with no fields, methods or behavior.
 */
package net.dravator.topics.base

class HttpErrorDeal {}
