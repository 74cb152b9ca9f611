/*
 * Room DAO for tblTeamMembers, with whole-row insert, update and delete keyed by rowId, plus reads
 * by task list, by name and by member id.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TeamMembersDao {

    @Insert
    fun insert(teamMember:TeamMember)

    @Update
    fun update(teamMember:TeamMember)

    @Delete
    fun delete(teamMember:TeamMember)

    @Query("SELECT * from tblTeamMembers where taskListId=:taskListId")
    fun getTaskListMembers(taskListId:String):List<TeamMember>

    /**
     * All columns are selected; any % wildcards must be inside name.
     */
    @Query("Select * from tblTeamMembers where memberName LIKE :name")
    fun searchTeamMembers(name:String):List<TeamMember>

    /**
     * This counts rows across all task lists, so a member added to three lists gives 3.
     */
    @Query("SELECT count(*) from tblTeamMembers WHERE memberId=:id")
    fun getCountOfMemberById(id:String):Int
}
