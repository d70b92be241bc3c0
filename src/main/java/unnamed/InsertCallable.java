/*
 * Callable that inserts one entity through a Room DAO inside a transaction and returns
 * UnitResult.INSTANCE. kind 0 uses AssociatedCarDaoImpl with an AssociatedCarEntity2, and any
 * other kind uses TokenAndCarIdDaoImpl with a TokenAndCarId, so dao and entity must match the kind
 * or the casts fail. In both paths the transaction is marked successful only after insert returns,
 * so an exception from insert leaves it unmarked when endTransaction runs and Room rolls it back.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable {
    public final int kind;
    public final Object entity;
    public final Object dao;

    public InsertCallable(int kind, Object dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AssociatedCarDaoImpl associatedCarDaoImpl = (AssociatedCarDaoImpl) this.dao;
                RoomDatabase roomDatabase = associatedCarDaoImpl.database;
                RoomDatabase roomDatabase2 = ((AssociatedCarDaoImpl) this.dao).database;
                // beginTransaction sits before the try, so the finally only ends a transaction
                // that actually began.
                roomDatabase.beginTransaction();
                try {
                    ((AssociatedCarDaoImpl) this.dao).insertionAdapter.insert((AssociatedCarEntity2) this.entity);
                    ((AssociatedCarDaoImpl) this.dao).database.setTransactionSuccessful();
                    return UnitResult.INSTANCE;
                } finally {
                    // Runs on both success and exception, closing the transaction either way.
                    roomDatabase2.endTransaction();
                }
            // Every kind other than 0 lands here, so an unexpected kind is handled as the token
            // DAO.
            default:
                TokenAndCarIdDaoImpl tokenDao = (TokenAndCarIdDaoImpl) this.dao;
                RoomDatabase roomDatabase3 = tokenDao.database;
                RoomDatabase roomDatabase4 = ((TokenAndCarIdDaoImpl) this.dao).database;
                // Same begin, insert, mark, end order as case 0.
                roomDatabase3.beginTransaction();
                try {
                    ((TokenAndCarIdDaoImpl) this.dao).insertionAdapter.insert((TokenAndCarId) this.entity);
                    ((TokenAndCarIdDaoImpl) this.dao).database.setTransactionSuccessful();
                    return UnitResult.INSTANCE;
                } finally {
                    roomDatabase4.endTransaction();
                }
        }
    }
}
