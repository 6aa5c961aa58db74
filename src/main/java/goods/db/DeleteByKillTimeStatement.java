/*
 * Supplies Room a reusable compiled statement that deletes every my_goods row whose killTime is
 * strictly below the one bound value.
 */
package goods.db;

import androidx.room.SharedSQLiteStatement;

import com.ralveza.miaosha.data.dao.MyDatabase;

public final class DeleteByKillTimeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "delete from my_goods where killTime < ?";
    }

    public DeleteByKillTimeStatement(MyDatabase database) {
        super(database);
    }
}
