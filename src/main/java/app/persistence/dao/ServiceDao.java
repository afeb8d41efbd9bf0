/*
 * Stores common service entries in common_service_table. getAll reads every row, insertAll writes
 * a list and replaces rows that clash, and deleteById and deleteAll remove one row or all of them.
 * ServiceDaoImpl carries out these queries.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.List;

/**
 * 常用服务（common_service_table）。
 */
@Dao
public interface ServiceDao {

    @Query("SELECT * FROM common_service_table")
    List<ServiceData> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceData> list);

    @Query("DELETE FROM common_service_table WHERE id = :id")
    void deleteById(String id);

    @Query("DELETE FROM common_service_table")
    void deleteAll();
}
