/*
 * Lets other code switch the selected bottom-navigation item by its integer id.
 */
package com.valvato.avon.ui.views;

public interface MainView {

    void changeBottomNavigation(int itemID);
}
