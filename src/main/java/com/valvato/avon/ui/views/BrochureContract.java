/*
 * Defines the brochure list screen's View and Presenter. Both sides declare loadBrochureList and
 * createBrochureList. The Presenter adds a paged overload that takes a last sync time, an offset
 * and a limit.
 */
package com.valvato.avon.ui.views;

import com.valvato.avon.data.room.entities.BrochureEntity;

import java.util.List;

public interface BrochureContract {

    interface View extends LoadingView {

        void showBrochureList(List<BrochureEntity> list);

        void createBrochureList(List<BrochureEntity> list);

        void loadBrochureList();
    }

    interface Presenter {

        void loadBrochureList();

        void createBrochureList(List<BrochureEntity> list);

        void loadBrochureList(String lastDateSync, int offset, int limit);
    }
}
