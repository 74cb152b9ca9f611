/*
 * Handles the reply to the assignee notification request: only an HTTP 200 whose body has success
 * other than 1 shows a failure toast, other status codes pass silently, and transport failures are
 * only printed.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.widget.Toast
import `in`.brileren.latomapp.Notifications.MyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddTaskNotificationCallback(private val task: AddTask): Callback<MyResponse> {
    override fun onResponse(call: Call<MyResponse>, response: Response<MyResponse>) {
        if(response.code()==200){
            if(response.body()!!.success!=1){
                Toast.makeText(task, "Failed, notification not sent.",
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onFailure(call: Call<MyResponse>, t: Throwable) {
        println("error "+t.message)
    }
}
