/*
 * Keeps the create-task form in step with the task-list spinner: each selection writes the list's
 * title into the category field and its id into the activity.
 */
package `in`.brileren.latomapp

import android.view.View
import android.widget.AdapterView
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.databinding.MainCreateTaskBinding

internal class TaskListSpinnerListener : AdapterView.OnItemSelectedListener {
    private val tskBinding: MainCreateTaskBinding;
    private val activity: MainActivity;
    constructor(tskBinding: MainCreateTaskBinding, activity: MainActivity){
        this.tskBinding = tskBinding
        this.activity = activity
    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val taskList =
            parent!!.adapter.getItem(position) as TasksList?
        tskBinding.maintskcat.setText(taskList?.taskListTitle)
        activity.taskListId = taskList?.taskListId;
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
