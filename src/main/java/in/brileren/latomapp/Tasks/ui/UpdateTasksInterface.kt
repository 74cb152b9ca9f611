/*
 * Declares ways to show tasks by date and to filter them by a status string.
 */
package `in`.brileren.latomapp.Tasks.ui

interface UpdateTasksInterface {
    fun displayTasksByDate()
    fun filterTaskby(taskStatus: String)


}
