/*
 * Room database over ten entity tables at schema version 12, opened as a process-wide singleton
 * with one accessor per DAO. The accessors are instance methods, so callers obtain the database
 * through getInstance first. The first call builds a database file named after the package, and
 * later calls return the same object.
 */
package com.dravator.basic.dao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravator.basic.dao.db.dao.AttentionDao_Impl;
import com.dravator.basic.dao.db.dao.CommonServiceDao_Impl;
import com.dravator.basic.dao.db.dao.LivePwdVerDao_Impl;
import com.dravator.basic.dao.db.dao.MediaFollowDao_Impl;
import com.dravator.basic.dao.db.dao.NrrPraiseDao_Impl;
import com.dravator.basic.dao.db.dao.PostPraiseDao_Impl;
import com.dravator.basic.dao.db.dao.RecentlyUsedServiceDao_Impl;
import com.dravator.basic.dao.db.dao.XaRecentlyUsedServiceDao_Impl;
import com.dravator.basic.dao.db.entities.AttentionData;
import com.dravator.basic.dao.db.entities.EventFollowData;
import com.dravator.basic.dao.db.entities.LivePwdVerData;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.RewardGiftRecordData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

@Database(entities = {RewardGiftRecordData.class, PostPraiseData.class,
        AttentionData.class, EventFollowData.class, LivePwdVerData.class,
        MediaFollowData.class, ServiceData.class, NRRPraiseData.class, RecentlyUsedServiceData.class,
        XaRecentlyUsedServiceData.class
}, version = 12)
public abstract class AppDataBase extends RoomDatabase {

    // Volatile so that threads checking outside the lock in getInstance see the fully built
    // database.
    public static volatile AppDataBase instance;

    // The second null check inside the lock stops two threads that both saw null from each
    // building a database.
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding the caller.
                    // allowMainThreadQueries lets DAO calls run on the UI thread.
                    // fallbackToDestructiveMigration drops and recreates the tables, losing their
                    // rows, when the version rises without a migration.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, context.getPackageName() + "_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Each accessor returns the concrete DAO class, built with the AppDataBase_Impl subclass that
    // the DAO constructors take.
    public abstract NrrPraiseDao_Impl nrrPraiseDao();

    public abstract AttentionDao_Impl attentionDao();

    public abstract CommonServiceDao_Impl commonServiceDao();

    public abstract LivePwdVerDao_Impl livePwdVerDao();

    public abstract MediaFollowDao_Impl mediaFollowDao();

    public abstract PostPraiseDao_Impl postPraiseDao();

    public abstract RecentlyUsedServiceDao_Impl recentlyUsedServiceDao();

    public abstract XaRecentlyUsedServiceDao_Impl xaRecentlyUsedServiceDao();
}
