/*
 * Room DAO for tblTaskLists. Read queries split lists by tlStatus into active (0) and archived
 * (1), with optional tlCompanyId filters. The two default methods forward to the annotated insert
 * and update. Lookups by id match at most one row, since taskListId is the key.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TasksListsDao {

    /**
     * Lists whose teamMember is 'Owner' sort after all others, and each group sorts by title. For
     * example, A (Owner), B and C come back as B, C, A.
     */
    @Query("SELECT * from tblTaskLists where tlStatus = 0 ORDER BY case when teamMember='Owner' then 1 else 0 end,taskListTitle")
    fun getTList():List<TasksList>


    @Query("SELECT * from tblTaskLists where tlStatus = 0 and tlCompanyId=:companyId ORDER BY case when teamMember='Owner' then 1 else 0 end,taskListTitle")
    fun getTListComp(companyId:String):List<TasksList>

    @Query("SELECT distinct(taskListId) from tblTaskLists")
    fun getDistinctTaskList():List<String>

    @Query("SELECT * from tblTaskLists where tlStatus = 1")
    fun getTListArchive():List<TasksList>

    @Query("SELECT * from tblTaskLists where tlStatus = 1 and tlCompanyId=:companyId")
    fun getTListCompArchive(companyId:String):List<TasksList>

    @Query("select * from tblTaskLists where taskListId=:taskListId")
    fun getTskListById(taskListId:String?):TasksList

    /**
     * Every column is selected, so each TasksList is filled in full.
     */
    @Query("Select * from tblTaskLists where taskListTitle LIKE :searchString")
    fun getBySearch(searchString:String):List<TasksList>

    @Query("Select * from tblTaskLists where taskListTitle LIKE :searchString and tlCompanyId=:companyId")
    fun getBySearchComp(searchString:String, companyId:String):List<TasksList>

    @Query("SELECT count(taskListId) from tblTaskLists")
    fun getTListCount():Int

    /**
     * EXISTS gives 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM tblTaskLists WHERE taskListId=:id LIMIT 1)")
    fun tskListExist(id:String):Boolean

    /**
     * With Room's default abort strategy, a taskListId that is already stored makes this throw;
     * tskListExist can tell beforehand.
     */
    @Insert
    fun insert(tasklist:TasksList)

    @Update
    fun update(vararg tasklist:TasksList)

    @Delete
    fun delete(tasklist:TasksList)

    /**
     * Stores a project created in AddTaskList.
     */
    fun addTskList(tasklist:TasksList) = insert(tasklist)

    /**
     * Stores an edited project.
     */
    fun updTSklist(tasklist:TasksList) = update(tasklist)

    @Query("select * from tblTaskLists where taskListId=:taskListId")
    fun getTskListName(taskListId:String?):TasksList


    /**
     * This removes only the list row. Its tasks in tblTasks stay until TasksDao.deltskListTsk
     * removes them.
     */
    @Query("delete from tblTaskLists where taskListId=:taskListId")
    fun delTskList(taskListId:String)

    /**
     * This clears every list, archived ones included.
     */
    @Query("delete from tblTaskLists")
    fun deleteAll()


}
