/*
 * Turns a GoodInfoDb into the thirteen values of an update that overwrites every column of the
 * my_goods row with the same id; Room runs it for each object passed to handle.
 */
package goods.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralveza.miaosha.data.bean.GoodInfoDb;
import com.ralveza.miaosha.data.dao.MyDatabase;

public final class GoodInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<GoodInfoDb> {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint clash throw and undo the statement. The id appears both in
        // SET and in WHERE.
        return "UPDATE OR ABORT `my_goods` SET `id` = ?,`createTime` = ?,`killTime` = ?,`pic` = ?,`desc` = ?,`skuInfo` = ?,`url` = ?,`sku` = ?,`itemId` = ?,`source` = ?,`count` = ?,`status` = ? WHERE `id` = ?";
    }

    public GoodInfoUpdateAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GoodInfoDb value) {
        // Parameters 1 to 12 fill the SET list in column order, with the text fields binding NULL
        // when null, as in the insert adapter.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getCreateTime());
        statement.bindLong(3, value.getKillTime());
        String text = value.getPic();
        if (text == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, text);
        }

        text = value.getDesc();
        if (text == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, text);
        }

        text = value.getSkuInfo();
        if (text == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, text);
        }

        text = value.getUrl();
        if (text == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, text);
        }

        text = value.getSku();
        if (text == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, text);
        }

        text = value.getItemId();
        if (text == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, text);
        }

        text = value.getSource();
        if (text == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, text);
        }

        statement.bindLong(11, value.getCount());
        statement.bindLong(12, value.getStatus());
        // Parameter 13 is the WHERE id, again from getId, so the key never changes: a good with id
        // 5 binds 5 to both slots and only row 5 is rewritten.
        statement.bindLong(13, value.getId());
    }
}
