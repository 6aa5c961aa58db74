/*
 * Turns a GoodInfoDb into the twelve bound values of one insert into my_goods. Room compiles the
 * SQL from createQuery and calls bind to fill its parameters for each object, numbered in the
 * order of the column list.
 */
package goods.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralveza.miaosha.data.bean.GoodInfoDb;
import com.ralveza.miaosha.data.dao.MyDatabase;

public final class GoodInfoInsertAdapter extends EntityInsertionAdapter<GoodInfoDb> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise, so id 0
        // goes in as NULL while id 7 stays 7. OR ABORT makes a constraint clash throw and undo
        // this statement.
        return "INSERT OR ABORT INTO `my_goods` (`id`,`createTime`,`killTime`,`pic`,`desc`,`skuInfo`,`url`,`sku`,`itemId`,`source`,`count`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    public GoodInfoInsertAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GoodInfoDb value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getCreateTime());
        statement.bindLong(3, value.getKillTime());
        // Each nullable text field binds SQL NULL when it is null, since bindString does not take
        // null; the one variable holds a single field at a time.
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

        // count and status are ints widened to long for binding.
        statement.bindLong(11, value.getCount());
        statement.bindLong(12, value.getStatus());
    }
}
