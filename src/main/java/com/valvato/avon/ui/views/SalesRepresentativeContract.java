/*
 * Read, update and delete calls for the sales representative. Read takes a rep id and update takes
 * a JSON body plus an account number. The View gets the entity back after a read or an update, but
 * nothing after a delete.
 */
package com.valvato.avon.ui.views;

import com.google.gson.JsonObject;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;

public interface SalesRepresentativeContract {

    interface View extends LoadingView {

        void onDeleteRepresentativeSuccess();

        void onUpdateRepresentativeSuccess(SalesRepresentativeEntity representative);

        void onReadSalesRepresentativeSuccess(SalesRepresentativeEntity representative);
    }

    interface Presenter {

        void updateSalesRep(JsonObject body, String accountNumber);

        /**
         * Unlike the update and read calls, delete takes no id.
         */
        void deleteSalesRep();

        void readSalesRep(String repId);
    }
}
