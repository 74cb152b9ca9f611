/*
 * Inserts the one task list held by this object into the Room database when invoked, ignoring its
 * argument.
 */
package `in`.brileren.latomapp

import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList

class AddTaskListInsert(private val db: AppDatabase, private val tsklst: TasksList) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {

        db.TasksListsDao().insert(tsklst)
    }
}
