/*
 * One lead's detail screen: the Presenter loads a lead by id, updates it from a Lead model or from
 * an id plus a JSON body, and removes it. The View shows the entity and is told when an update or
 * a removal ends.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.room.entities.LeadEntity;

public interface ProspectDetailContract {

    interface View extends LoadingView {

        void showLead(LeadEntity lead);

        void saveLead(Lead lead);

        void doneUpdatingLead();

        void finishRemovingLead();
    }

    interface Presenter {

        void loadLead(String id);

        void updateLead(Lead lead);

        void updateLead(String id, JsonObject body);

        void removeLead(String id);
    }
}
