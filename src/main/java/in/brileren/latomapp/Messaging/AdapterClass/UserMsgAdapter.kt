package `in`.brileren.latomapp.Messaging.AdapterClass

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.FireBaseDataStrct.Message
import `in`.brileren.latomapp.FireBaseDataStrct.MessageList
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows of the chat list: the other user of each chat with the last message, its time and the
 * count of messages not yet seen. A tap opens the conversation. The peer's profile is read from
 * Users/<peer>, and each user read is kept in mUsers.
 */
class UserMsgAdapter(
    private val mContext: Context,
    private val mMsgList: ArrayList<MessageList>,
    private val mUsers: MutableList<Users>,
    private val isChat: Boolean
) : RecyclerView.Adapter<UserMsgAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userNameText: TextView = itemView.findViewById(R.id.username)
        var lastMessage: TextView = itemView.findViewById(R.id.last_message)
        var timeStamp: TextView = itemView.findViewById(R.id.time_stamp)
        var tagline: TextView = itemView.findViewById(R.id.tagline_status)
        var newMessageCount: TextView = itemView.findViewById(R.id.new_message_count)
        var profileImage: ShapeableImageView = itemView.findViewById(R.id.profile_image)
        var salesLabelCard: CardView = itemView.findViewById(R.id.salesLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.user_search_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mMsgList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = mMsgList[position]
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val peerId = peerOf(chat.getchatKeyId(), uid)
        holder.tagline.visibility = View.GONE
        holder.salesLabelCard.visibility = View.GONE
        holder.lastMessage.visibility = if (isChat) View.VISIBLE else View.GONE
        holder.lastMessage.text = chat.gettagLastMsg()
        val time = chat.getChattimeStmp() ?: 0
        holder.timeStamp.text = if (time > 0) SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(time) else ""

        FirebaseDatabase.getInstance().reference.child("Users").child(peerId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val user = snapshot.getValue(Users::class.java) ?: return
                    mUsers.add(user)
                    holder.userNameText.text = user.getFirstName() + " " + user.getSurName()
                    if (user.profile.isNotEmpty()) {
                        Picasso.get().load(user.profile).placeholder(R.drawable.defusericon).fit().centerCrop()
                            .into(holder.profileImage)
                    } else {
                        Picasso.get().load(R.drawable.defusericon).into(holder.profileImage)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })

        // Messages sent to this user that are not yet marked seen.
        FirebaseDatabase.getInstance().reference.child("Chats").child(chat.getchatKeyId())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val unseen = snapshot.children.count {
                        val message = it.getValue(Message::class.java)
                        message != null && message.getReceiver() == uid && !message.isIsSeen()
                    }
                    holder.newMessageCount.text = unseen.toString()
                    holder.newMessageCount.visibility = if (unseen > 0) View.VISIBLE else View.GONE
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, MessageActivity::class.java)
            intent.putExtra("visit_id", peerId)
            mContext.startActivity(intent)
        }
    }

    companion object {
        /**
         * The other user of a chat: chat keys join the two uids with "&".
         */
        @JvmStatic
        fun peerOf(chatKeyId: String, uid: String): String {
            return chatKeyId.split("&").firstOrNull { it != uid } ?: uid
        }
    }
}
