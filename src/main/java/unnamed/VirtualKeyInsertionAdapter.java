/*
 * Writes VirtualKey objects into the VirtualKey table through Room. createQuery supplies an INSERT
 * OR REPLACE statement with 21 placeholders, and bind fills them from one entity. Room calls bind
 * for each inserted entity, so the parameter indexes must follow the column list order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import fr.pelderio.sop.vk.VirtualKey;

public final class VirtualKeyInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Indexes start at 1, as SQLite placeholders do. Null String and byte[] fields are bound as
     * SQL NULL, while the numeric fields always go through bindLong.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        VirtualKey objVk = (VirtualKey) entity;
        statement.bindLong(1, objVk.id);
        statement.bindLong(2, objVk.rev);
        if (objVk.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, objVk.name);
        }
        if (objVk.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, objVk.description);
        }
        if (objVk.token == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, objVk.token);
        }
        if (objVk.jti == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, objVk.jti);
        }
        if (objVk.carId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, objVk.carId);
        }
        if (objVk.rightId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, objVk.rightId);
        }
        if (objVk.right == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, objVk.right);
        }
        statement.bindLong(10, objVk.nbf);
        statement.bindLong(11, objVk.exp);
        statement.bindLong(12, objVk.endRight);
        if (objVk.carPublicKeyJwk == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, objVk.carPublicKeyJwk);
        }
        statement.bindLong(14, objVk.userKeyId);
        statement.bindLong(15, objVk.identityKeyStartTime);
        statement.bindLong(16, objVk.identityKeyPeriod);
        // The two identity-key arrays are bound as BLOBs, the only binary values here.
        byte[] vkCalculator = objVk.identityKeys;
        if (vkCalculator == null) {
            statement.bindNull(17);
        } else {
            statement.bindBlob(17, vkCalculator);
        }
        byte[] vkCalculator2 = objVk.identityKeyFirst;
        if (vkCalculator2 == null) {
            statement.bindNull(18);
        } else {
            statement.bindBlob(18, vkCalculator2);
        }
        if (objVk.logToken == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, objVk.logToken);
        }
        statement.bindLong(20, objVk.flags);
        statement.bindLong(21, objVk.spConfigFlags);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a unique or primary-key
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `VirtualKey` (`id`,`rev`,`name`,`description`,`token`,`jti`,`carId`,`rightId`,`right`,`nbf`,`exp`,`endRight`,`carPublicKeyJwk`,`userKeyId`,`identityKeyStartTime`,`identityKeyPeriod`,`identityKeys`,`identityKeyFirst`,`logToken`,`flags`,`spConfigFlags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public VirtualKeyInsertionAdapter(RoomDatabase arg) {
        super(arg);
    }
}
