/*
 * Empty marker interface; OKHttpEngine and XHttp both implement it.
 */
package com.altetro.android.network.http;

public interface IHttpEngine {
}
