/*
 * Room entity holding one task's assignee, priority and reminder fields. It is linked to a task
 * through taskDetId, which TaskDetails matches against the task's taskId.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TaskData {
    /**
     * id defaults to 0, so callers can omit it and let Room generate the key on insert.
     */
    constructor(id: Int = 0,taskDetId: String?, taskAssignedtoId: String?,taskPriority:String?,
                taskReminderDt: Long?,taskRemTag:String?){
        this.id = id
        this.taskDetId = taskDetId
        this.taskAssignedtoId = taskAssignedtoId
        this.taskPriority = taskPriority
        this.taskReminderDt = taskReminderDt
        this.taskRemTag = taskRemTag
    }
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert, and SQLite assigns the next
     * row id.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int=0
    /**
     * Among the stored columns, only id and taskAssignedtoId are var. The rest are fixed once the
     * object is built.
     */
    @ColumnInfo(name = "taskDetId")
    val taskDetId:String?
    @ColumnInfo(name = "taskAssignedtoId")
    var taskAssignedtoId: String?
    @ColumnInfo(name = "taskPriority")
    val taskPriority: String?
    @ColumnInfo(name = "taskReminderDt")
    val taskReminderDt: Long?
    @ColumnInfo(name = "taskRemTag")
    val taskRemTag:String?
}
