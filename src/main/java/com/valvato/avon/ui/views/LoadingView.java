/*
 * Adds show and hide progress calls to the base error callback.
 */
package com.valvato.avon.ui.views;

public interface LoadingView extends BaseView{

    void showLoading();

    void hideLoading();
}
