/*
 * A single callback for an add action, taking no arguments.
 */
package com.valvato.avon.ui.views;

public interface OnClickView {

    void onClickAdd();
}
