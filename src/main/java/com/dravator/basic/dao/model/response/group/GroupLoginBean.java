/*
 * Declares an empty type with no fields or methods.
 */
package com.dravator.basic.dao.model.response.group;

public class GroupLoginBean {

}
