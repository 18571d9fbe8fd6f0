/*
 * Defines the prospect (lead) list screen. The Presenter loads, creates, searches and removes
 * leads. The View receives either the full list or a search-filtered list, and then the outcome of
 * a removal.
 */
package com.valvato.avon.ui.views;

import android.support.annotation.NonNull;

import com.valvato.avon.data.room.entities.LeadEntity;

import java.util.List;

public interface ProspectContract {

    interface View extends LoadingView {

        void showLeadList(List<LeadEntity> list);

        void showSearchLeadList(List<LeadEntity> list);

        void createLeadList(List<LeadEntity> list);

        void loadLeadList();

        void finishRemovingLead();

        /**
         * Removal failures arrive here rather than through showError, using the same header and
         * message shape, so the view can handle them apart from other errors.
         */
        void finishErrorRemovingLead(@NonNull String header, String message);
    }

    interface Presenter {

        void loadLeadList();

        void createLeadList(List<LeadEntity> list);

        /**
         * Overload that fetches one representative's leads from the server.
         */
        void loadLeadList(String repId);

        void searchLeadList(String search);

        void removeLead(String id);
    }
}
