/*
 * Turns each notification token in a database snapshot into a task-assignment push notification
 * sent through the API service. The message names the task and its task list and is addressed with
 * the task list id and the assignee's id. The reply to every request is handled by a callback
 * built around the AddTask screen.
 */
package `in`.brileren.latomapp.Tasks.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.Sender
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R

import org.json.JSONException

class AssignedToTokenListener(private val taskTitle: String,
                              private val taskListTitle: String,
                              private val taskListId:String,
                              private val assignedToId:String,
                              private val apiService:APIService,
                              private val addTask: AddTask) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Each child is read as one stored Token, and a snapshot with no children sends nothing.
        for (dataSnapshot in snapshot.children){
            val token = dataSnapshot.getValue(Token::class.java)
            try {
                val data = Data(
                    taskListId,
                    R.mipmap.ic_launcher,
                    "You have been assigned to the task "+taskTitle+" ,for "+ taskListTitle,
                    "Task assignment",
                    assignedToId
                )
                // The non-null assertion throws if a child cannot be read as a Token, and that
                // NullPointerException is not caught by the JSONException handler below.
                val sender = Sender(data, token!!.token)

                // The reply of every enqueued request goes to the same
                // AddTaskNotificationCallback built around addTask.
                apiService.sendNotification(sender)
                    .enqueue(AddTaskNotificationCallback(addTask))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {

    }
}
