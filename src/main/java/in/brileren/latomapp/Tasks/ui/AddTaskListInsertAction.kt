/*
 * When invoked, inserts the given task list into Room through TasksListsDao, ignoring its Void?
 * argument.
 */
package `in`.brileren.latomapp.Tasks.ui

import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList

internal class AddTaskListInsertAction(private val db: AppDatabase, private val tasklist: TasksList)
    : ((Void?) -> Unit) {

    override fun invoke(p1: Void?) {
        db.TasksListsDao().insert(tasklist)
    }
}
