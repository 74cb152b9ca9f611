/*
 * Room fills tasks from the parent row and taskData from the TaskData row whose taskDetId equals
 * the task's taskId.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Embedded
import androidx.room.Relation

data class TaskDetails(
    @Embedded var tasks: Tasks? = null,
    @Relation(
        parentColumn = "taskId",
        entityColumn = "taskDetId"
    )
    var taskData: TaskData? = null
)
