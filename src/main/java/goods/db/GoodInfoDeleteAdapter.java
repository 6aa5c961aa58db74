/*
 * Builds the delete-by-id statement for a GoodInfoDb; bind reads only the id, so no other field of
 * the object affects which row goes.
 */
package goods.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralveza.miaosha.data.bean.GoodInfoDb;
import com.ralveza.miaosha.data.dao.MyDatabase;

public final class GoodInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<GoodInfoDb> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `my_goods` WHERE `id` = ?";
    }

    public GoodInfoDeleteAdapter(MyDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GoodInfoDb value) {
        // The only parameter: id 5 deletes row 5, and an id with no row deletes nothing.
        statement.bindLong(1, value.getId());
    }
}
