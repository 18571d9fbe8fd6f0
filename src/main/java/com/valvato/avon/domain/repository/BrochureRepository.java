/*
 * Serves brochure data to the brochure use case by combining the Room and REST data sources
 * inherited from BaseRepository. Room writes and reads are mapped so that only brochures whose
 * active flag is the string "1" reach subscribers. The paged server read converts each returned
 * Brochure into a BrochureEntity without filtering or storing it. Every Flowable returned here
 * passes through applySchedulers() before it is handed back, while deleteBrochureList() returns
 * nothing to observe.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.Brochure;
import com.valvato.avon.data.rest.model.BrochurePaginated;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.domain.use_case.BrochureUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrochureRepository extends BaseRepository implements BrochureUseCase {

    @Inject
    public BrochureRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<List<BrochureEntity>> createBrochureList(List<BrochureEntity> brochureList) {
        // Filters the list Room emits after the create call, not brochureList itself, so
        // subscribers see only the active rows of what Room hands back.
        return getRoomDataSource().createBrochureList(brochureList).map(new Function<List<BrochureEntity>, List<BrochureEntity>>() {
            @Override
            public List<BrochureEntity> apply(List<BrochureEntity> brochureEntities) throws Exception {
                List<BrochureEntity> items = new ArrayList<>();
                for (BrochureEntity brochureEntity : brochureEntities) {
                    // Keeps an entity only when getIs_active() equals "1" exactly, preserving
                    // order; values such as "0", "true" or " 1" are dropped. For example, flags
                    // ["1","0","1"] produce a list of two items.
                    if (brochureEntity.getIs_active().equals("1")) items.add(brochureEntity);
                }
                return items;
            }
        }).compose(applySchedulers());
    }

    @Override
    public Flowable<BrochureEntity> readBrochure(String brochureId) {
        return getRoomDataSource().readBrochure(brochureId).compose(applySchedulers());
    }

    @Override
    public Flowable<List<BrochureEntity>> readBrochureList() {
        return getRoomDataSource().readBrochureList().map(new Function<List<BrochureEntity>, List<BrochureEntity>>() {
            @Override
            public List<BrochureEntity> apply(List<BrochureEntity> brochureEntities) throws Exception {
                List<BrochureEntity> items = new ArrayList<>();
                for (BrochureEntity brochureEntity : brochureEntities) {
                    // Same active-flag filter as createBrochureList, applied to each list Room
                    // emits, so inactive stored brochures never reach readers.
                    if (brochureEntity.getIs_active().equals("1")) items.add(brochureEntity);
                }
                return items;
            }
        }).compose(applySchedulers());
    }

    @Override
    public void deleteBrochureList() {
        // Calls the Room delete and returns nothing, so callers get no completion signal and no
        // scheduler is applied.
        getRoomDataSource().deleteBrochureList();
    }

    /**
     * Fetches one page of brochures from the server and returns them without writing anything to
     * Room.
     */
    public Flowable<List<BrochureEntity>> readBrochureList(String lastDateSync, int offset, int limit) {
        return getRestDataSource().getBrochureList(lastDateSync, offset, limit)
                .map(new Function<ResponseWrapper<BrochurePaginated>, List<BrochureEntity>>() {
                    @Override
                    public List<BrochureEntity> apply(ResponseWrapper<BrochurePaginated> wrapper) throws Exception {
                        List<BrochureEntity> brochureEntities = new ArrayList<>();
                        // A missing data payload or missing brochure list yields an empty list
                        // instead of an error; inactive brochures are not filtered on this server
                        // path.
                        if (wrapper.getData() != null && wrapper.getData().getBrochureList() != null)
                            for (Brochure brochure : wrapper.getData().getBrochureList())
                                brochureEntities.add(new BrochureEntity(brochure));
                        return brochureEntities;
                    }
                }).compose(applySchedulers());
    }

}
