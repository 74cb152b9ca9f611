/*
 * Room DAO over tblTasks, with list, filter, count, search and delete queries plus insert, update
 * and delete of whole Tasks rows. Most filters treat a task as open when taskStatus is null, empty
 * or '2'. Several sorts place taskDue 0 after dated tasks. Counts use count(taskTitle), so a row
 * with a null title is never counted. None of the methods suspend, so they run on the caller's
 * thread, which Room rejects on the main thread unless main-thread queries are allowed.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TasksDao {

    /**
     * Example: rows (completed 0, due 100), (completed 0, due 0) and (completed 5, due 50) come
     * back in that order. The first key puts completed 0 first, then dated tasks come before
     * undated ones, then tasks sort by due. A null taskCompleted makes the first key null, which
     * SQLite sorts last under DESC.
     */
    @Query("SELECT * from tblTasks ORDER BY (taskCompleted = 0) DESC,CASE WHEN taskDue=0 THEN 1 ELSE 0 END,taskDue ASC")
    fun getTasks():List<TaskDetails>

    @Query("select*from tblTasks where taskId=:taskId")
    fun getTasksById(taskId:String):TaskDetails

    @Query("select*from tblTasks where taskListId=:tlId")
    fun getTasksbytlId(tlId:String):List<TaskDetails>


   /**
    * Open tasks of the list tlId; taskStatus is not used in this query. A status of null, empty or
    * '2' counts as open here.
    */
   @Query("select * from tblTasks where (taskStatus IS NULL OR taskStatus = '' OR taskStatus = '2' OR taskStatus = '') and taskListId=:tlId ORDER BY CASE WHEN taskDue=0 THEN 1 ELSE 0 END,taskDue ASC")
    fun getFilterTasksById(taskStatus:String, tlId:String):List<TaskDetails>

   /**
    * Unlike getFilterTasksById, this query does not move a due of 0 last, so undated tasks come
    * first. The query never reads the taskStatus parameter.
    */
   @Query("select * from tblTasks where (taskStatus IS NULL OR taskStatus = '' OR taskStatus = '2') and taskOwnerId=:timeInMillis  ORDER BY taskDue ASC")
    fun getFilterTasks(taskStatus:String, timeInMillis:Long):List<TaskDetails>

    @Query("select * from tblTasks where (taskStatus IS NULL OR taskStatus = '' OR taskStatus = '2') and taskOwnerId=:timeInMillis and taskCompanyId=:companyId ORDER BY taskDue ASC")
   fun getFilterTasksByCompany(taskStatus:String, timeInMillis:Long, companyId:String):List<TaskDetails>

   /**
    * With Room's default abort strategy, inserting a taskId that is already stored throws a
    * constraint exception instead of replacing the row.
    */
   @Insert
    fun insert(task:Tasks)

    /**
     * Rows are matched by taskId; a Tasks whose id is not stored changes nothing.
     */
    @Update
    fun update(vararg task:Tasks)

    @Delete
    fun delete(task:Tasks)

    /**
     * Wildcards must be inside searchString, e.g. '%call%'. SQLite LIKE ignores case for ASCII
     * letters.
     */
    @Query("Select taskTitle from tblTasks where taskTitle LIKE :searchString")
    fun getBySearch(searchString:String):List<TaskDetails>

    @Query("Select taskTitle from tblTasks where taskTitle LIKE :searchString and taskListId=:tlid")
    fun getBytlSearch(searchString:String, tlid:String):List<TaskDetails>

    @Query("Select taskTitle from tblTasks where taskTitle LIKE :searchString and taskCompanyId=:companyId")
    fun getBySearchComp(searchString:String, companyId:String):List<TaskDetails>

    /**
     * This matches taskDue exactly, so date must equal the stored value to the millisecond.
     */
    @Query("Select count(taskTitle) from tblTasks where taskDue=:date")
    fun getTasksCount(date:Long):Int

    @Query("Select count(taskTitle) from tblTasks where (taskStatus IS NULL OR taskStatus = '' OR taskStatus = '2') and taskListId=:tlId")
    fun gettltasksPendingCount(tlId:String):Int

    /**
     * A task due below timeInMillis counts as overdue; a due of 0 means no due date and never does.
     */
    @Query("Select count(taskTitle) from tblTasks where (taskStatus IS NULL OR taskStatus = '' OR taskStatus = '2') and taskListId=:tlId and taskDue!=0 and taskDue< :timeInMillis")
   fun gettltasksOverdueCount(tlId:String, timeInMillis:Long):Int

    @Query("Select count(taskTitle) from tblTasks where taskListId=:tlId")
    fun gettltasksTotalCount(tlId:String):Int

    /**
     * GROUP BY gives one row for each task list that has a task due at timeInMillis. SQLite
     * chooses which task of that list is returned.
     */
    @Query("Select * from tblTasks where taskDue=:timeInMillis GROUP BY taskListId")
    fun getTasksbyDate(timeInMillis:Long):List<TaskDetails>

    @Query("Select * from tblTasks where taskDue=:timeInMillis and taskCompanyId=:companyId GROUP BY taskListId")
    fun getTasksbyDateCompany(timeInMillis:Long, companyId:String):List<TaskDetails>

    @Query("Select count(taskTitle) from tblTasks where taskListId=:taskListId")
    fun gettaskIncCount(taskListId:String):Int

    /**
     * This compares id against taskTitle, so the result is the number of tasks with exactly that
     * title.
     */
    @Query("SELECT Count(taskTitle) FROM tblTasks where taskTitle=:id")
    fun chkTskExist(id:String):Int


    /**
     * A task counts here unless its status is 2 or it is marked deleted; a null status (open) counts.
     */
    @Query("Select count(taskTitle) from tblTasks where taskListId=:taskListId and taskStatus IS NOT 2 and deleted!=1")
    fun gettotaltskCount(taskListId:String):Int

    /**
     * This removes every task of one list and leaves the list row in tblTaskLists in place.
     */
    @Query("delete from tblTasks where taskListId=:taskListId")
    fun deltskListTsk(taskListId:String)

    @Query("delete from tblTasks where taskId=:tsksId")
    fun deleteTaskById(tsksId:String)

    /**
     * This writes only the status column; a taskId that is not stored affects no row.
     */
    @Query("update tblTasks set taskStatus=:taskStatus where taskId=:taskId")
    fun updatetaskStatus(taskId:String, taskStatus:String)
}
