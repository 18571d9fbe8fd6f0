/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvato.avon.data.rest;

public class RestLocalJsonApi {
}
