/*
 * Declares the read, delete and write operations on the my_goods table, each with its SQL given in
 * a Room annotation; GoodDaoImpl runs the same statements by hand. Lookups take a status and a
 * time compared against killTime or createTime, and the three entity writes override those
 * inherited from BaseDao.
 */
package goods.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralveza.miaosha.data.bean.GoodInfoDb;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface GoodDao extends BaseDao<GoodInfoDb> {
    /**
     * killTime must be strictly after time here, while getKilledBefore needs strictly before. With
     * time 100, a row at killTime 100 is returned by neither.
     */
    @Nullable
    @Query("select * from my_goods where status = :status and killTime > :time")
    List<GoodInfoDb> getByStatusAfterKillTime(int status, long time);

    @Nullable
    @Query("select * from my_goods where killTime < :time")
    List<GoodInfoDb> getKilledBefore(long time);

    @Nullable
    @Query("select * from my_goods where createTime = :time")
    GoodInfoDb getByCreateTime(long time);

    @Query("delete from my_goods where status = :status")
    void deleteByStatus(int status);

    @Query("delete from my_goods where killTime < :time")
    void deleteKilledBefore(long time);

    /**
     * Unlike insert, this hands back the id of the new row.
     */
    @Insert
    long insertAndGetId(@NotNull GoodInfoDb good);

    @Override
    @Delete
    void delete(GoodInfoDb good);

    @Override
    @Insert
    void insert(GoodInfoDb good);

    @Override
    @Update
    void update(GoodInfoDb good);
}
