/*
 * Supplies Room a reusable compiled statement that deletes every my_goods row whose status equals
 * the one bound value.
 */
package goods.db;

import androidx.room.SharedSQLiteStatement;

import com.ralveza.miaosha.data.dao.MyDatabase;

public final class DeleteByStatusStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from my_goods where status = ?";
    }

    public DeleteByStatusStatement(MyDatabase database) {
        super(database);
    }
}
