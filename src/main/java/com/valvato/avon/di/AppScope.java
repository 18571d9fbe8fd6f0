/*
 * Plain annotation type with no members or meta-annotations.
 */
package com.valvato.avon.di;

public @interface AppScope {

}
