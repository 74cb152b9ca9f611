/*
 * Room entity for tblTasks, with one row per taskId. Besides the key, the full constructor needs
 * only the title, the update stamp, the owner and the list id. Every other column defaults to
 * null, and the constructor never sets deleted. TasksDao filters and sorts on taskStatus, taskDue,
 * taskCompleted, taskListId and taskCompanyId.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName="tblTasks")
class Tasks {

    constructor()

    constructor(taskId:String, taskTitle:String, taskUpdated:String, taskSelfLink: String?= null, taskParentId:String?=null, taskPosition:String? = null,taskNotes: String? = null,
                taskStatus:String? = null, taskDue:Long? = null, taskCompleted:Long? = null, taskOwnerId:String, taskAssignedToId:String?=null,
                taskPriority:String?=null, taskReminderDt:String?=null, taskAssigConfirmed: Boolean?=null, taskListId:String, taskCompanyId:String?=null ){
        this.taskId=taskId
        this.taskTitle=taskTitle
        this.taskUpdated=taskUpdated
        // The parameter taskSelfLink is stored in the property spelled taskSelflink, which is also
        // the column name Room uses.
        this.taskSelflink=taskSelfLink
        this.taskParentId=taskParentId
        this.taskPosition=taskPosition
        this.taskNotes=taskNotes
        this.taskStatus =taskStatus
        this.taskDue=taskDue
        this.taskCompleted=taskCompleted
        this.taskOwnerId=taskOwnerId
        this.taskAssignedToId=taskAssignedToId
        this.taskPriority=taskPriority
        this.taskReminderDt=taskReminderDt
        this.taskAssigConfirmed=taskAssigConfirmed
        this.taskListId=taskListId
        this.taskCompanyId=taskCompanyId

    }

    @PrimaryKey
    @ColumnInfo(name = "taskId")
    lateinit var taskId:String

    var taskTitle: String?=null
    var taskUpdated: String?=null
    var taskSelflink: String?=null
    var taskParentId: String?=null
    var taskPosition: String?=null
    var taskNotes: String?=null
    var taskStatus: String?=null
    /**
     * The per-date queries in TasksDao compare this value for exact equality, so a stored value
     * must match the queried millisecond value exactly.
     */
    var taskDue: Long?=null
    var taskCompleted: Long?=null
    @ColumnInfo(name = "taskOwnerId")
    var taskOwnerId: String?=null

    @ColumnInfo(name = "taskAssignedToId")
    var taskAssignedToId:String?=null
    var taskPriority:String?=null
    var taskReminderDt:String?=null
    var taskAssigConfirmed: Boolean?=null

    @ColumnInfo(name = "taskListId")
    var taskListId:String?=null
    var taskCompanyId:String?=null
    /**
     * This is not a constructor parameter, so new tasks start false. Room stores true as 1, which
     * gettotaltskCount leaves out.
     */
    var deleted:Boolean=false
}
