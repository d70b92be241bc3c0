/*
 * Turns each CarEntity into one row of the Car table. createQuery supplies the insert SQL, and
 * bind fills its seven placeholders from the entity's getters. The base adapter repeats this once
 * per entity when CarDaoImpl inserts a list.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.pelderio.carrepo.data.entity.CarEntity;

public final class CarInsertionAdapter extends EntityInsertionAdapter<CarEntity> {
    @Override
    public void bind(SupportSQLiteStatement statement, CarEntity value) {
        // Indexes 1 to 7 follow the column order written in createQuery. A null getter value binds
        // SQL NULL instead of going through bindString.
        if (value.getVin() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getVin());
        }
        if (value.getBrand() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getBrand());
        }
        if (value.getModelLabel() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getModelLabel());
        }
        if (value.getVersion() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getVersion());
        }
        if (value.getRegistrationNumber() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getRegistrationNumber());
        }
        if (value.getImageUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getImageUrl());
        }
        if (value.getVehicleVisualUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getVehicleVisualUrl());
        }
    }

    public CarInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint on Car replaces the existing
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Car` (`vin`,`brand`,`modelLabel`,`version`,`registrationNumber`,`imageUrl`,`vehicleVisualUrl`) VALUES (?,?,?,?,?,?,?)";
    }
}
