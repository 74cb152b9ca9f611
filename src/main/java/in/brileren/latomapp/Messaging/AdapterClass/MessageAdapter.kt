/*
 * Renders a chat conversation in a RecyclerView, using the right-hand layout for messages whose
 * sender is the signed-in user and the left-hand layout for everyone else. Each bind decides
 * between an image, a file or plain text from the message body and a non-empty url, loads pictures
 * with Picasso and shows a short time label from dateFormatter. Tapping one of the user's own
 * items opens a dialog whose delete option calls deleteSentMessage. That method reads the chat key
 * from ChatList, removes the message under Chats, and then drops the row from the local list. The
 * backing ArrayList comes from the caller and is changed in place by delete, add and addAll.
 */
package `in`.brileren.latomapp.Messaging.AdapterClass

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.MessageList
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.ui.DownloadInterface
import `in`.brileren.latomapp.Messaging.ui.MessageEntity
import `in`.brileren.latomapp.Messaging.ui.ViewFullImageActivity
import `in`.brileren.latomapp.R

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.text.SimpleDateFormat

/**
 * imageUrl is a single profile picture applied to every row whose layout has a profile_image view.
 * The mMessageList instance is shared with the caller, so its contents change whenever this
 * adapter mutates it.
 */
class MessageAdapter(
  val mContext: Context,
  private val activity: MessageActivity,
  private val mMessageList:ArrayList<MessageEntity>,
  private val imageUrl: String,
  private val downloadInterface: DownloadInterface
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

  /**
   * Read once, when the adapter is built. The !! throws if nobody is signed in, so the adapter may
   * only be created after sign-in. Its uid decides both the row side and which rows offer
   * deletion.
   */
  var firebaseUser: FirebaseUser = FirebaseAuth.getInstance().currentUser!!

  /**
   * The views are nullable because findViewById returns null for ids that a layout lacks. Binding
   * uses !! on show_text_message, msg_time and the image view of the row's own side, so both
   * layouts must contain them.
   */
  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var profile_image: ShapeableImageView? = itemView.findViewById(R.id.profile_image)
    var show_text_message: TextView? = itemView.findViewById(R.id.show_text_message)
    var left_image_view: ImageView? = itemView.findViewById(R.id.left_image_view)
    var right_image_view: ImageView? = itemView.findViewById(R.id.right_image_view)
    var text_seen: TextView? = itemView.findViewById(R.id.text_seen)
    var msgtime: TextView? = itemView.findViewById(R.id.msg_time)
  }

  /**
   * viewType comes from getItemViewType; any value other than MSG_TYPE_RIGHT inflates the left
   * layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view: View
    return when (viewType) {
      MSG_TYPE_RIGHT -> {
        view =
          LayoutInflater.from(mContext).inflate(R.layout.messages_list_right, parent, false)
        ViewHolder(view)
      }
      else -> {
        view = LayoutInflater.from(mContext).inflate(R.layout.messages_list_left, parent, false)
        ViewHolder(view)
      }
    }
  }

  override fun getItemCount(): Int {
    return mMessageList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val message: MessageEntity = mMessageList[position]
      // The holder is kept out of the recycle pool. The visibility switches and click listeners
      // set below therefore stay with this one message and never show up on another row.
      holder.setIsRecyclable(false)
      // Skipped when imageUrl is empty or the layout has no profile view, so those rows keep
      // whatever the layout shows by default.
      if (imageUrl.isNotEmpty() && holder.profile_image != null) {
        Picasso.get().load(imageUrl).placeholder(R.drawable.defusericon).fit()
          .centerCrop().into(holder.profile_image)
      }
      // A message counts as an image only when its body is exactly this text and its url is not
      // empty. An image message with an empty url falls through to the text branch and shows the
      // body text.
      if (message.message == "Sent you an image" && message.url != "") {
        if (message.sender == firebaseUser.uid) {
          holder.show_text_message!!.visibility = View.GONE
          holder.right_image_view!!.visibility = View.VISIBLE
          Picasso.get().load(message.url).into(holder.right_image_view)
          // timestamp!! throws if the message has no timestamp.
          val getTimeInMill = dateFormatter(message.timestamp!!)
          // A zero timestamp formats as 01-01-1970 in time zones at or ahead of UTC; this check
          // leaves the time label blank for it.
          if (getTimeInMill == "01-01-1970")
            holder.msgtime!!.text = ""
          else
            holder.msgtime!!.text = getTimeInMill
          // The dialog passes the tapped index, which matches the order of options. Cancel, the
          // last index, has no branch and only closes the dialog.
          holder.right_image_view!!.setOnClickListener {
            val options = arrayOf<CharSequence>("View Full Image", "Delete Image", "Cancel")
            val builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle("What would you like to do?")
            builder.setItems(options) { _, which ->
              when (which) {
                0 -> {
                  // Opens the full-screen viewer, passing the url under the "url" extra.
                  val intent = Intent(mContext, ViewFullImageActivity::class.java)
                  intent.putExtra("url", message.url)
                  mContext.startActivity(intent)
                }
                1 -> {
                  deleteSentMessage(position, holder)
                }
              }
            }
            builder.show()
          }
        } else if (message.sender != firebaseUser.uid) {
          holder.show_text_message!!.visibility = View.GONE
          holder.left_image_view!!.visibility = View.VISIBLE
          Picasso.get().load(message.url).into(holder.left_image_view)
          val getTimeInMill = dateFormatter(message.timestamp!!)
          if (getTimeInMill == "01-01-1970")
            holder.msgtime!!.text = ""
          else
            holder.msgtime!!.text = getTimeInMill
          holder.left_image_view!!.setOnClickListener {
            val options = arrayOf<CharSequence>("View Full Image", "Cancel")
            val builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle("What would you like to do?")
            builder.setItems(options) { _, which ->
              if (which == 0) {
                val intent = Intent(mContext, ViewFullImageActivity::class.java)
                intent.putExtra("url", message.url)
                mContext.startActivity(intent)
              }
            }
            builder.show()
          }
        }
      } else if (message.message == "Sent you a file" && message.url != "") {
        if (message.sender == firebaseUser.uid) {
          holder.show_text_message!!.visibility = View.GONE
          holder.right_image_view!!.visibility = View.VISIBLE
          // Picasso attempts to decode the file url as an image. The placeholder and error
          // drawables make non-image files show a generic file icon instead.
          Picasso.get().load(message.url)
            .placeholder(R.drawable.ic_baseline_insert_drive_file_24)
            .error(R.drawable.ic_baseline_insert_drive_file_24).into(holder.right_image_view)
          val getTimeInMill = dateFormatter(message.timestamp!!)
          if (getTimeInMill == "01-01-1970")
            holder.msgtime!!.text = ""
          else
            holder.msgtime!!.text = getTimeInMill

          holder.right_image_view!!.setOnClickListener {
            // options contains the available menu
            val options = arrayOf<CharSequence>("View File", "Delete File", "Cancel")
            // A constructor class of alert dialog is instantiate
            val builder = AlertDialog.Builder(holder.itemView.context)
            // Set the title
            builder.setTitle("What would you like to do?")
            // Set the items
            builder.setItems(options) { _, which ->
              when (which) {
                // Downloading is delegated to the DownloadInterface supplied by the caller.
                0 -> downloadInterface.download(message.url!!)
                1 -> deleteSentMessage(position, holder)
              }
            }
            builder.show()
          }
        } else if (message.sender != firebaseUser.uid) {
          holder.show_text_message!!.visibility = View.GONE
          holder.left_image_view!!.visibility = View.VISIBLE
          // The receiver side has no placeholder or error drawable, so a file that is not an image
          // leaves the view empty.
          Picasso.get().load(message.url).into(holder.left_image_view)
          val getTimeInMill = dateFormatter(message.timestamp!!)
          if (getTimeInMill == "01-01-1970")
            holder.msgtime!!.text = ""
          else
            holder.msgtime!!.text = getTimeInMill
          holder.left_image_view!!.setOnClickListener {
            val options = arrayOf<CharSequence>("View File", "Cancel")
            val builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle("What would you like to do?")
            builder.setItems(options) { _, which ->
              if (which == 0) {
                downloadInterface.download(message.url!!)
              }
            }
            builder.show()
          }
        }
      } else {
        // This branch covers text and any message that does not match the image or file rules
        // above.
        holder.show_text_message!!.text = message.message
        val getTimeInMill = dateFormatter(message.timestamp!!)
        if (getTimeInMill == "01-01-1970")
          holder.msgtime!!.text = ""
        else
          holder.msgtime!!.text = getTimeInMill

        // delete own message
        if (firebaseUser.uid == message.sender) {
          // Only the sender's own text rows get a listener, so tapping a received text does
          // nothing.
          holder.show_text_message!!.setOnClickListener {
            // options contains the available menu
            val options = arrayOf<CharSequence>("Delete Message", "Cancel")
            // A constructor class of alert dialog is instantiate
            val builder = AlertDialog.Builder(holder.itemView.context)
            // Set the title
            builder.setTitle("What would you like to do?")
            // Set the items
            builder.setItems(options) { _, which ->
              if (which == 0) {
                deleteSentMessage(position, holder)
              }
            }
            builder.show()
          }
        }
      }
  }

  /**
   * Any sender other than the current uid, including null, is drawn on the left.
   */
  override fun getItemViewType(position: Int): Int {
    return if (mMessageList[position].sender == firebaseUser.uid) {
      MSG_TYPE_RIGHT
    } else {
      MSG_TYPE_LEFT
    }
  }

  /**
   * Uses the list index as the id, so an id follows the position and not the message.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  // To Delete Message From Body of Chat
  private fun deleteSentMessage(position: Int, holder: ViewHolder) {
    val user = FirebaseAuth.getInstance().currentUser
    val myUId = user!!.uid
    // receiver is unwrapped with !! when the ChatList path is built, so a message without a
    // receiver throws before any lookup starts.
    val receiverUId: String? = mMessageList[position].receiver
    // messageId!! throws for a message without an id. This key is the child removed under the chat
    // node.
    val messageKeyId: String = mMessageList[position].messageId!!
    var isFirstTime = false
    activity.loadMorereference = null
    activity.retrievereference = null

    // get message before deleting
    val message: MessageEntity = mMessageList[position]
    // chat list entry between the current user and the receiver
    val mChatRef1 = FirebaseDatabase.getInstance().reference.child("ChatList")
      .child(myUId)
      .child(receiverUId!!)
    // This listener reads the ChatList entry once and is then detached.
    // The isFirstTime flag keeps the local removal and toast to one run.
    mChatRef1.addListenerForSingleValueEvent(object : ValueEventListener {
      // The chat key is read from the ChatList entry as a whole. If the entry has no chatKeyId
      // child, nothing is removed and no toast appears.
      override fun onDataChange(snapshot: DataSnapshot) {
        for (dataSnapshot in snapshot.children) {
          val messageList = snapshot.getValue(
            MessageList::class.java
          )
          if (snapshot.hasChild("chatKeyId")) {
            //Get chat primary key
            val chatKeyId = messageList!!.getchatKeyId()

            // remove the message from the chat
            val mChatRef2 = FirebaseDatabase.getInstance().reference.child("Chats").child(
              chatKeyId!!
            ).child(messageKeyId).removeValue()
            // The completion callback runs on the main thread. Success removes the row at the
            // position captured when the dialog was opened; failure only shows a toast.
            mChatRef2.addOnCompleteListener { task: Task<Void?> ->
              if (!isFirstTime) {
                isFirstTime = true
                if (task.isSuccessful) {
                  delete(
                    MessageEntity(
                      sender = message.sender,
                      message = message.message,
                      receiver = message.receiver,
                      isSeen = message.isSeen,
                      url = message.url,
                      messageId = message.messageId,
                      timestamp = message.timestamp
                    ), position )
                  Toast.makeText(mContext, "Message deleted", Toast.LENGTH_SHORT).show()
                } else {
                  Toast.makeText(mContext, "Message was not deleted", Toast.LENGTH_SHORT).show()
                }
              }
            }
          }
        }
      }

      override fun onCancelled(error: DatabaseError) {
        TODO("Not yet implemented")
      }
    })
  }

  /**
   * Removes by index alone, so position must still point at the intended message.
   * notifyDataSetChanged then redraws every row.
   */
  fun delete(messageEntity: MessageEntity, position: Int) {
    mMessageList.removeAt(position)
    notifyDataSetChanged()
  }

  /**
   * Appends at the end, the newest position, and redraws the whole list.
   */
  fun add(messageEntity: MessageEntity) {
    mMessageList.add(messageEntity)
    notifyDataSetChanged()
  }

  /**
   * Replaces all contents while keeping the same list instance, so the caller's reference sees the
   * new messages.
   */
  fun addAll(messageEntity: List<MessageEntity>) {
    mMessageList.clear()
    mMessageList.addAll(messageEntity)
    notifyDataSetChanged()
  }

  /**
   * Compares year, then month, then week of year, then day of month, all in the default time zone.
   * A message from earlier today shows "HH:mm", for example 14:05. One from another day in the
   * same month and week shows the short weekday name. Anything older shows dd-MM-yyyy, for example
   * 03-02-2023.
   */
  private fun dateFormatter(epoch: Long): String{
    val currentTimeInMillis = System.currentTimeMillis()
    val yearFormatter = SimpleDateFormat("yyyy")
    val monthFormatter = SimpleDateFormat("MM")
    val dayFormatter = SimpleDateFormat("dd")
    // Week numbering follows the default locale. Because this check sits inside the month check, a
    // message from the same week but the previous month shows the full date.
    val weekFormatter = SimpleDateFormat("w")
    return if(yearFormatter.format(epoch) == yearFormatter.format(currentTimeInMillis)){
      if(monthFormatter.format(epoch) == monthFormatter.format(currentTimeInMillis)){
        // Same Month
        if(weekFormatter.format(epoch) == weekFormatter.format(currentTimeInMillis)){
          //Same Week Maybe Day Or Today
          if(dayFormatter.format(epoch) == dayFormatter.format(currentTimeInMillis)){
            SimpleDateFormat("HH:mm").format(epoch)
          } else {
            SimpleDateFormat("E").format(epoch)
          }
        } else {
          SimpleDateFormat("dd-MM-yyyy").format(epoch)
        }
      } else {
        SimpleDateFormat("dd-MM-yyyy").format(epoch)
      }
    } else {
      SimpleDateFormat("dd-MM-yyyy").format(epoch)
    }
  }

  /**
   * Downloads the file from the given url to the given outputFile.
   *
   * @param url
   * @param outputFile
   */
  private fun downloadFile(url: String, outputFile: File) {
    try {
      val u = URL(url)
      val conn = FirebasePerfUrlConnection.instrument(u.openConnection()) as URLConnection
      val contentLength = conn.contentLength

      val stream = DataInputStream(FirebasePerfUrlConnection.openStream(u))

      val buffer = ByteArray(contentLength)
      stream.readFully(buffer)
      stream.close()

      val fos = DataOutputStream(FileOutputStream(outputFile))
      fos.write(buffer)
      fos.flush()
      fos.close()
    } catch (e: IOException) {
      return
    }

  }

  /**
   * The view type values that getItemViewType returns and onCreateViewHolder switches on.
   */
  companion object {
    private const val MSG_TYPE_LEFT = 0
    private const val MSG_TYPE_RIGHT = 1
  }
}
