/*
 * Once the archived status is saved, writes the home screen's task list to the local database and
 * opens the tasks home screen.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.content.Intent

import `in`.brileren.latomapp.Room.AppDatabase

internal class ArchivedProjectHandler(private val home: TaskListHome) : (Void?) -> Unit {

    override fun invoke(it: Void?) {
            AppDatabase.getDatabase(home).TasksListsDao().update(home.tasklist)
            val projectAct = Intent(home, tasksHome::class.java)
            home.startActivity(projectAct)
        }

}
