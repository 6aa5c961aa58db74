/*
 * Runs the GoodDao operations against my_goods through Room's helper classes. Writes go through
 * one of three entity adapters or two shared delete statements, each inside a transaction that is
 * marked successful only after the statement runs, so a throw rolls it back. Reads bind a pooled
 * query and walk the cursor by column name into GoodInfoDb objects, closing the cursor and
 * releasing the query in finally. All helpers are built in the constructor around the same
 * database, and every method calls assertNotSuspendingTransaction on it before any work.
 */
package goods.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralveza.miaosha.data.bean.GoodInfoDb;
import com.ralveza.miaosha.data.dao.MyDatabase;

import java.util.ArrayList;

/**
 * The list queries fill raw ArrayList objects, which are returned where the interface declares
 * List<GoodInfoDb>; the suppression covers those unchecked adds.
 */
@SuppressWarnings("unchecked")
public final class GoodDaoImpl implements GoodDao {
    /**
     * Shared by every adapter and statement below, and the target of all begin and end transaction
     * calls in this class.
     */
    public final RoomDatabase __db;
    /**
     * Builds and runs the INSERT OR ABORT statement; both insert and insertAndGetId go through it.
     */
    public final GoodInfoInsertAdapter __insertionAdapterOfGoodInfoDb;
    /**
     * Matches rows by id only, so the other fields of the passed object play no part in a delete.
     */
    public final GoodInfoDeleteAdapter __deletionAdapterOfGoodInfoDb;
    /**
     * Overwrites every column of the row that has the same id as the passed object.
     */
    public final GoodInfoUpdateAdapter __updateAdapterOfGoodInfoDb;
    /**
     * One compiled statement reused across calls; each acquire must be paired with a release so
     * later calls can take it again.
     */
    public final DeleteByStatusStatement __preparedStmtOfDeleteByStatus;
    public final DeleteByKillTimeStatement __preparedStmtOfDeleteKilledBefore;

    /**
     * A constraint clash under OR ABORT throws out of the try, so endTransaction runs without
     * setTransactionSuccessful and the insert is rolled back.
     */
    @Override
    public void insert(GoodInfoDb obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfGoodInfoDb.insert(obj);
            // Reached only when the insert did not throw; without this call endTransaction would
            // roll the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is never left open.
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row whose id equals obj's id. An id with no row deletes nothing and raises no
     * error, because the row count returned by handle is discarded.
     */
    @Override
    public void delete(GoodInfoDb obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfGoodInfoDb.handle(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites the row with obj's id. If no row has that id nothing changes, and the zero count
     * from handle is ignored.
     */
    @Override
    public void update(GoodInfoDb obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfGoodInfoDb.handle(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns rows with the given status whose killTime is strictly after time; with time 100, a
     * row at killTime 100 is left out. No match yields an empty list, not null, despite the
     * Nullable on the interface.
     */
    @Override
    public ArrayList getByStatusAfterKillTime(int status, long time) {
        // Takes a query object from Room's pool sized for 2 arguments; it is given back by release
        // in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from my_goods where status = ? and killTime > ?", 2);
        // Arguments are 1-based and follow the order of the ? marks: status first, then time. The
        // int status is widened to long.
        _statement.bindLong(1, status);
        _statement.bindLong(2, time);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal; the cursor is closed in finally whatever
        // happens below.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Columns are found by name, so a renamed or dropped column throws here instead of
            // reading the wrong field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfKillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "killTime");
            int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            int _cursorIndexOfSkuInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "skuInfo");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Presized to the cursor's row count, so the list does not grow while rows are added.
            ArrayList _result = new ArrayList(_cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits each row once, the
            // first included, and stops false after the last.
            while(_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                long _tmpKillTime = _cursor.getLong(_cursorIndexOfKillTime);
                // Text columns check isNull so a SQL NULL becomes a Java null; the long and int
                // columns are read without that check.
                String _tmpPic = _cursor.isNull(_cursorIndexOfPic) ? null : _cursor.getString(_cursorIndexOfPic);
                String _tmpDesc = _cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc);
                String _tmpSkuInfo = _cursor.isNull(_cursorIndexOfSkuInfo) ? null : _cursor.getString(_cursorIndexOfSkuInfo);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
                String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                // Argument order matches the column list in the insert adapter's query, id first
                // and status last.
                GoodInfoDb _item = new GoodInfoDb(_tmpId, _tmpCreateTime, _tmpKillTime, _tmpPic, _tmpDesc, _tmpSkuInfo, _tmpUrl, _tmpSku, _tmpItemId, _tmpSource, _tmpCount, _tmpStatus);
                _result.add(_item);
            }

            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even when mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps rows exactly as getByStatusAfterKillTime does, but keeps every status and needs
     * killTime strictly below time. For the same time it selects the rows deleteKilledBefore would
     * remove.
     */
    @Override
    public ArrayList getKilledBefore(long time) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from my_goods where killTime < ?", 1);
        _statement.bindLong(1, time);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfKillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "killTime");
            int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            int _cursorIndexOfSkuInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "skuInfo");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                long _tmpKillTime = _cursor.getLong(_cursorIndexOfKillTime);
                String _tmpPic = _cursor.isNull(_cursorIndexOfPic) ? null : _cursor.getString(_cursorIndexOfPic);
                String _tmpDesc = _cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc);
                String _tmpSkuInfo = _cursor.isNull(_cursorIndexOfSkuInfo) ? null : _cursor.getString(_cursorIndexOfSkuInfo);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
                String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                GoodInfoDb _item = new GoodInfoDb(_tmpId, _tmpCreateTime, _tmpKillTime, _tmpPic, _tmpDesc, _tmpSkuInfo, _tmpUrl, _tmpSku, _tmpItemId, _tmpSource, _tmpCount, _tmpStatus);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GoodInfoDb getByCreateTime(long time) {
        // Same pooled-query pattern with one argument, the createTime to match exactly.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from my_goods where createTime = ?", 1);
        _statement.bindLong(1, time);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfKillTime = CursorUtil.getColumnIndexOrThrow(_cursor, "killTime");
            int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            int _cursorIndexOfSkuInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "skuInfo");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            GoodInfoDb _result;
            // Only the first matching row is mapped; further rows with the same createTime are
            // ignored. An empty result makes moveToFirst false and the method returns null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                long _tmpKillTime = _cursor.getLong(_cursorIndexOfKillTime);
                String _tmpPic = _cursor.isNull(_cursorIndexOfPic) ? null : _cursor.getString(_cursorIndexOfPic);
                String _tmpDesc = _cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc);
                String _tmpSkuInfo = _cursor.isNull(_cursorIndexOfSkuInfo) ? null : _cursor.getString(_cursorIndexOfSkuInfo);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
                String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result = new GoodInfoDb(_tmpId, _tmpCreateTime, _tmpKillTime, _tmpPic, _tmpDesc, _tmpSkuInfo, _tmpUrl, _tmpSku, _tmpItemId, _tmpSource, _tmpCount, _tmpStatus);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByStatus(int status) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled delete; its matching release sits in finally after
        // endTransaction.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByStatus.acquire();
        // The single ? is bound on each call, since the same statement object serves every call.
        _stmt.bindLong(1, status);
        this.__db.beginTransaction();

        try {
            // The number of deleted rows is discarded; deleting zero rows is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Gives the shared statement back for reuse even when the delete throws.
            this.__preparedStmtOfDeleteByStatus.release(_stmt);
        }

    }

    @Override
    public void deleteKilledBefore(long time) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteKilledBefore.acquire();
        _stmt.bindLong(1, time);
        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteKilledBefore.release(_stmt);
        }

    }

    /**
     * Returns the id of the new row as reported by the insert adapter. With OR ABORT, a constraint
     * clash throws instead and the transaction rolls back.
     */
    @Override
    public long insertAndGetId(GoodInfoDb good) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long _result;
        try {
            // Assigned only if the insert succeeds; a throw leaves the method before the return
            // below.
            _result = this.__insertionAdapterOfGoodInfoDb.insertAndReturnId(good);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return _result;
    }

    /**
     * Every helper is built on the same database, so all their statements run inside the
     * transactions this class opens on __db.
     */
    public GoodDaoImpl(MyDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoodInfoDb = new GoodInfoInsertAdapter(__db);
        this.__deletionAdapterOfGoodInfoDb = new GoodInfoDeleteAdapter(__db);
        this.__updateAdapterOfGoodInfoDb = new GoodInfoUpdateAdapter(__db);
        this.__preparedStmtOfDeleteByStatus = new DeleteByStatusStatement(__db);
        this.__preparedStmtOfDeleteKilledBefore = new DeleteByKillTimeStatement(__db);
    }
}
