/*
 * Declares Room access to recently_used_service_table. getAll returns every row, deleteById
 * removes rows with the given id, and insert replaces any row that conflicts on a unique
 * constraint.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

import java.util.List;

/**
 * 最近使用的服务（recently_used_service_table）。
 */
@Dao
public interface RecentlyUsedServiceDao {

    @Query("SELECT * FROM recently_used_service_table")
    List<RecentlyUsedServiceData> getAll();

    @Query("DELETE FROM recently_used_service_table WHERE id = :id")
    void deleteById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlyUsedServiceData data);
}
