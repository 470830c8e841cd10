/*
 * Room access object for VaccineTable. It inserts a row and aborts on conflict, reads all rows,
 * the rows with a given dueDate, or one row by its _id string, updates a row by its key, and
 * deletes every row.
 */
package com.evtalor.android.room_database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoAccess {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public Long insertTask(VaccineEntity task);

    @Query("Select * from VaccineTable")
    public List<VaccineEntity> getAllData();

    @Query("Select * from VaccineTable where dueDate = :dueDate")
    public List<VaccineEntity> getVacineNotiList(int dueDate);

    @Query("Select * from VaccineTable where _id = :id")
    public VaccineEntity getVaccineEntityWithId(String id);

    @Update
    public void updateVaccineTable(VaccineEntity vaccineEntity);

    @Query("Delete from VaccineTable")
    public void deleteAll();
}
