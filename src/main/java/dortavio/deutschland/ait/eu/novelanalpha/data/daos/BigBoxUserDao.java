/*
 * Declares the Room queries for the big_box_users table: replace-on-conflict insert, delete-all,
 * row count and first row. The two reads return Flowables that stream fresh results as the table
 * changes.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;

@Dao
public interface BigBoxUserDao {

    /**
     * A row with the same primary key is overwritten rather than causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBigBoxUser(BigBoxUser user);

    @Query("DELETE FROM big_box_users")
    void deleteBigBoxUser();

    @Query("SELECT COUNT(*) FROM big_box_users")
    Flowable<Integer> selectBigBoxUsersCount();

    /**
     * Only the first row is read, whatever the table holds.
     */
    @Query("SELECT * FROM big_box_users LIMIT 1")
    Flowable<BigBoxUser> selectBigBoxUser();
}
