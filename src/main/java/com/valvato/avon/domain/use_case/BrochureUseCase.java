/*
 * Declares brochure storage operations: read all brochures or one by id as Flowables, store a
 * list, and clear everything.
 */
package com.valvato.avon.domain.use_case;

import com.valvato.avon.data.room.entities.BrochureEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface BrochureUseCase {

    Flowable<List<BrochureEntity>> readBrochureList();

    Flowable<BrochureEntity> readBrochure(String brochureId);

    Flowable<List<BrochureEntity>> createBrochureList(List<BrochureEntity> brochureList);

    void deleteBrochureList();
}
