/*
 * Shows the signed-in user's chat list from Firebase. A live listener on the user's `ChatList`
 * node, ordered by `chattimeStmp`, rebuilds the `MessageList` items on every change, hands them to
 * `UserMsgAdapter` and toggles an empty-state text. The query and listener are stored together so
 * `onDestroyView` can detach exactly that registration. Creating the view also saves the current
 * FCM registration token under `Tokens/<uid>`.
 */
package `in`.brileren.latomapp.Messaging.Fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import `in`.brileren.latomapp.FireBaseDataStrct.MessageList
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Messaging.AdapterClass.UserMsgAdapter
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R

class MessagesFragment : Fragment() {

    private var firebaseUser: FirebaseUser? = null
    lateinit var recycler_view_msgList: RecyclerView
    private var userMsgAdapter: UserMsgAdapter? = null
    private var usersMsgList: ArrayList<MessageList>? = null
    private var mUsers: MutableList<Users>? = null
    /**
     * `removeEventListener` needs the same query and listener instances that were registered, so
     * both are kept.
     */
    private var chatListQuery: Query? = null
    private var chatListListener: ValueEventListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.fragment_messages, container, false)

        recycler_view_msgList = view.findViewById(R.id.recycler_view_msglist)
        //recycler view for chats
        val linearLayoutManager = LinearLayoutManager(context)
        // With a reversed layout the last item in timestamp order is drawn at the top.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        recycler_view_msgList!!.setHasFixedSize(true)
        recycler_view_msgList!!.layoutManager = linearLayoutManager

        // `firebaseUser` is asserted non-null when building the query and in the token callback,
        // so this screen expects a signed-in user.
        firebaseUser = FirebaseAuth.getInstance().currentUser
        usersMsgList = ArrayList<MessageList>()
        mUsers = ArrayList<Users>()


        // `orderByChild` returns children in ascending `chattimeStmp` order, and the snapshot's
        // children are iterated in that order.
        val chatList = FirebaseDatabase.getInstance().reference.child("ChatList").child(firebaseUser!!.uid).orderByChild("chattimeStmp")


        // The listener is removed in onDestroyView, so it does not fire after the view is gone.
        chatListQuery = chatList
        chatListListener = chatList.addValueEventListener(object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A snapshot that arrives while the fragment is detached is ignored, so no adapter
                // is built without a context.
                val ctx = context ?: return

                // Clearing first makes each snapshot replace the list instead of appending to it.
                usersMsgList!!.clear()

                for (snapshot in dataSnapshot.children){
                    val msgList = snapshot.getValue(MessageList::class.java)
                    usersMsgList!!.add(msgList!!)
                    // The adapter is rebuilt over the shared `usersMsgList` for each child, so
                    // after the loop the attached one covers every entry. With no children, no new
                    // adapter is set.
                    userMsgAdapter = UserMsgAdapter(ctx, usersMsgList!!, mUsers!!, true)
                    recycler_view_msgList.adapter = userMsgAdapter
                }
                // `view` is the root inflated in `onCreateView`, captured by this listener.
                val noItem: TextView = view.findViewById(R.id.messages_none)
                if (usersMsgList!!.isEmpty()) {
                    // No new adapter was attached in the empty case, so the earlier one is
                    // notified to drop rows left from a previous snapshot.
                    userMsgAdapter?.notifyDataSetChanged()
                    noItem.visibility = View.VISIBLE
                } else{
                    noItem.visibility = View.GONE
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }

        })

        //create FCM token
        val token: Task<String> = FirebaseMessaging.getInstance().token
        updateToken(token)
        return view
    }

    /**
     * Requests the token asynchronously. On failure it logs a warning and writes nothing. On
     * success it stores a `Token` wrapper at `Tokens/<uid>`, replacing any earlier value.
     */
    private fun updateToken(token: Task<String>){
        val mRef = FirebaseDatabase.getInstance().reference.child("Tokens")
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token1 = task.result

            val tokenString = Token(token1)
            mRef.child(firebaseUser!!.uid).setValue(tokenString)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, `onDataChange` would keep firing after the view is destroyed and touch
        // views that no longer exist.
        chatListListener?.let { chatListQuery?.removeEventListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
