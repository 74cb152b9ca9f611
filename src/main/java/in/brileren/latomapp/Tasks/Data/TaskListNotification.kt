/*
 * Room entity for tblTaskListNotification. Each row is keyed by notifId and ties a task list and
 * its owner to one team member, with an isApproved flag for that member.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tblTaskListNotification")
class TaskListNotification {

    /**
     * This constructor leaves every lateinit field unset, and reading one before it is assigned
     * throws.
     */
    constructor()

    constructor(notifId:String, taskListOwner:String, teamMember:String, teamMemberName:String,  ownerImg:String, taskListId:String,
                taskListTitle:String, isApproved:Boolean, createdAt:String){

        this.notifId=notifId; this.taskListOwner=taskListOwner; this.teamMember=teamMember; this.teamMemberName=teamMemberName;
        this.ownerImg=ownerImg; this.taskListId=taskListId; this.taskListTitle=taskListTitle; this.isApproved=isApproved; this.createdAt=createdAt
    }

    @PrimaryKey
    lateinit  var notifId:String

    lateinit var taskListOwner:String
    lateinit var teamMember:String
    lateinit var teamMemberName:String
    lateinit var ownerImg:String
    lateinit var taskListId:String
    lateinit var taskListTitle:String
    var isApproved:Boolean=false
    lateinit var createdAt:String
}
