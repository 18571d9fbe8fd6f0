/*
 * Pairs the add-prospect screen's View, which gets the saved lead back, with a Presenter that
 * takes either a lead entity for local storage or a JSON body.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.room.entities.LeadEntity;

public interface AddProspectContract {

    interface View extends LoadingView {

        void onAddProspectSuccess(LeadEntity lead);
    }

    interface Presenter {

        void addProspectToDatabase(LeadEntity lead);

        void addProspect(JsonObject body);
    }
}
