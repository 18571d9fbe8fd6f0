/*
 * Declares the Room database over five entity tables and hands out its four daos. A lazily built
 * static instance is returned to every caller of getInstance.
 */
package com.valvato.avon.data.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.valvato.avon.data.room.dao.BrochureDao;
import com.valvato.avon.data.room.dao.FeedDao;
import com.valvato.avon.data.room.dao.LeadDao;
import com.valvato.avon.data.room.dao.SalesRepDao;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.data.room.entities.SalesRepEntity;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;

/**
 * The app's Room database. One instance serves the whole process, so every screen's Flowables
 * share one invalidation tracker. The app reads and writes on the main thread, which is allowed.
 */
@Database(entities = {FeedEntity.class, BrochureEntity.class, LeadEntity.class, SalesRepEntity.class,
        SalesRepresentativeEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Stays null until the first getInstance call builds it, and is never reset afterwards.
    private static AppDatabase instance;

    public abstract FeedDao feedDao();

    public abstract BrochureDao brochureDao();

    public abstract LeadDao leadDao();

    public abstract SalesRepDao salesRepDao();

    // Because the method is synchronized, two threads making the first call at the same time
    // cannot build two databases. Only the first call's context is used; later callers get the
    // stored instance whatever context they pass.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the stored instance holds no activity. The name
            // avon.db fixes the file on disk. With version 1 and no migration on this builder,
            // Room fails to open a database whose schema version differs.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "avon.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
