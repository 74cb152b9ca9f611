/*
 * Shows one row per task list with its title and a count label, and opens TaskListHome for that
 * list when the row or its title is tapped. Holder looks up the three row views once,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from tasksList at the
 * given position. Each bind reads two counts for the list from TasksDao through AppDatabase, using
 * the list's taskListId. The label is hidden when the second count is zero.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.ui.TaskListHome

import java.util.ArrayList

class AlltaskListAdapter(private val context: Context, private val tasksList: ArrayList<TasksList>) :
    RecyclerView.Adapter<AlltaskListAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tskListTitle)
        val tskcount: TextView = itemView.findViewById(R.id.tskCount)
        val taskListLayout: RelativeLayout = itemView.findViewById(R.id.taskList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val view = layoutInflater.inflate(R.layout.tasklistlayout, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val list = tasksList[position]
        holder.title.text = list.taskListTitle
        val database = AppDatabase.getDatabase(context)

        // The label reads "first/second": for example, 3 and 5 give "3/5".
        val taskcount = database.TasksDao().gettaskIncCount(list.taskListId)
        val totalcount = database.TasksDao().gettotaltskCount(list.taskListId)
        // Both branches set visibility because a recycled holder may still carry GONE from a row
        // bound earlier.
        if(totalcount!= 0) {
            var task = "$taskcount/$totalcount"
            holder.tskcount.text = task
            holder.tskcount.visibility=View.VISIBLE
        }
        else{
            holder.tskcount.visibility=View.GONE
        }
        holder.itemView.setOnClickListener {
            val intent=Intent(context,TaskListHome::class.java)
            intent.putExtra("tasklistId",list.taskListId)
            context.startActivity(intent)
        }
        // The title gets its own listener with the same intent and the same "tasklistId" extra, so
        // a tap on the title also opens the list.
        holder.title.setOnClickListener {
            val intent=Intent(context,TaskListHome::class.java)
            intent.putExtra("tasklistId",list.taskListId)
            context.startActivity(intent)
        }

    }
    override fun getItemCount(): Int {
        return tasksList.size
    }
}
