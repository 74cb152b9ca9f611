package `in`.brileren.latomapp.Tasks.ui

import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AddTaskPermissionCheck launches once the user may add to the project: it saves
 * the task through AddTask.saveTask.
 */
internal class AddTaskSaveCoroutine(
    private val task: AddTask, private val title: String, private val description: String,
    private val tasklist: TasksList, private val taskPriority: String, private val db: AppDatabase
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in is the one launching this coroutine, so the save runs on that scope's
     * dispatcher.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // All five captured values go to saveTask in a single call, in the order it declares them.
        task.saveTask(title, description, tasklist, taskPriority, db)
    }
}
