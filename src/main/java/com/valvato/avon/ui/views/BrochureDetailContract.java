/*
 * Lets a Presenter look up one brochure by its string id and hand the entity to the View for
 * display.
 */
package com.valvato.avon.ui.views;

import com.valvato.avon.data.room.entities.BrochureEntity;

public interface BrochureDetailContract {

    interface View extends LoadingView {

        void showBrochure(BrochureEntity brochure);
    }

    interface Presenter {

        void loadBrochure(String id);
    }
}
