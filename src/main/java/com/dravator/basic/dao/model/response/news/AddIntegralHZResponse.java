/*
 * An empty class with no fields, no methods and no superclass beyond Object.
 */
package com.dravator.basic.dao.model.response.news;

public class AddIntegralHZResponse {

}
