/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.dravator.basic.dao.model.response.main;

public class AuxiliaryData {

}
