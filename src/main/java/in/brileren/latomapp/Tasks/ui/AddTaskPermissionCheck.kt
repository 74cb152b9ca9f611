package `in`.brileren.latomapp.Tasks.ui

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllmemberListAdapter
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import kotlinx.coroutines.launch

/**
 * Allows adding a task only for the list owner or a member whose role is USER_ROLES[1].
 */
internal class AddTaskPermissionCheck(
    private val tasklist: TasksList, private val task: AddTask, private val title: String,
    private val description: String, private val taskPriority: String, private val db: AppDatabase
) : ((QuerySnapshot) -> Unit) {

    override fun invoke(p1: QuerySnapshot) {
        var isAdminOrOwner = false
        if(!p1.isEmpty){
            //convert the result to members
            val member = p1.toObjects(TeamMember::class.java)
            // Only the first returned member is checked; an empty result leaves isAdminOrOwner
            // false.
            if(member[0].role== AllmemberListAdapter.USER_ROLES[1]){
                //the user is a admin on the project
                isAdminOrOwner = true
            }
        }
        // currentUser is forced non-null, so this throws when no one is signed in.
        if(!(tasklist.userId==FirebaseAuth.getInstance().currentUser!!.uid || isAdminOrOwner)){
            //he is not permitted to add a task cos he is not owner / admin
            AlertDialog.Builder(task)
                .setTitle("Permission denied")
                .setMessage("You need permission to add a task, in this project.")
                .setPositiveButton("Close",null).show()
        }else{
            //user is allowed to create a task, so save the task
            task.lifecycleScope.launch(block = AddTaskSaveCoroutine(
                task,title, description, tasklist, taskPriority,db)
            )
        }
    }
}
