/*
 * Shows a list of chat messages as RecyclerView rows, with a right-side layout for messages sent
 * by the signed-in Firebase user and a left-side layout for everyone else's. onBindViewHolder
 * sorts each message into image, file or text by its message text and url. It then fills the
 * views, formats the timestamp through dateFormatter, and attaches tap dialogs, of which only the
 * sender's own rows offer deletion. deleteSentMessage reads the user's ChatList entry once and
 * removes the message under Chats at the stored chat key. After that it either resets
 * MessageActivity's pagination position or asks the activity to reload, after clearing two
 * reference fields the activity and adapter share.
 */
package `in`.brileren.latomapp.Messaging.AdapterClass

import android.annotation.SuppressLint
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
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.FireBaseDataStrct.Message
import `in`.brileren.latomapp.FireBaseDataStrct.MessageList
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.ui.DownloadInterface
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
 * mContext inflates rows, starts activities and shows toasts; activity is called back after a
 * deletion; imageUrl is the one profile picture loaded into every row; downloadInterface handles
 * opening files.
 */
class MessageAdapterOld(internal val mContext: Context, internal val activity: MessageActivity, private val mMessageList: ArrayList<Message>, internal val imageUrl:String,
    private val downloadInterface: DownloadInterface)
    : RecyclerView.Adapter<MessageAdapterOld.ViewHolder>() {

    /**
     * currentUser!! is read once when the adapter is built and throws if nobody is signed in; its
     * uid decides both the view type and which rows may be deleted.
     */
    var firebaseUser = FirebaseAuth.getInstance().currentUser!!

    /**
     * The second parameter receives the value returned by getItemViewType, so 1 (sender is the
     * current user) inflates the right layout and any other value the left one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return if (position==1) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.messages_list_right, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.messages_list_left, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mMessageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = mMessageList[position]
        // The same imageUrl is loaded for every row, whoever sent the message.
        Picasso.get().load(imageUrl).into(holder.profile_image)
        // An image message needs both the exact text "Sent you an image" and a non-empty url; a
        // message that fails either test, such as "Sent you a file" with an empty url, falls
        // through to the text branch and shows its text as-is.
        if (message.message=="Sent you an image" && message.url!=""){
            if (message.sender==firebaseUser.uid){
                holder.show_text_message!!.visibility=View.GONE
                holder.right_image_view!!.visibility=View.VISIBLE
                Picasso.get().load(message.url).into(holder.right_image_view)
                // timestamp!! throws for a message without a timestamp; a timestamp that formats
                // as the start-of-epoch date, as zero does in zones at or east of UTC, is shown as
                // an empty time.
                val s=dateFormatter(message.timestamp!!)
                if (s=="01-01-1970")
                holder.msgtime!!.text=""
                else
                    holder.msgtime!!.text=s
                holder.right_image_view!!.setOnClickListener{
                    // Index 0 opens the viewer, 1 deletes, and 2 (Cancel) matches no branch, so
                    // the dialog just closes.
                    val options= arrayOf<CharSequence>("View Full Image","Delete Image","Cancel")
                    val builder=AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("What would you like to do?")
                    builder.setItems(options){_, which ->
                        if (which==0){
                            val intent=Intent(mContext, ViewFullImageActivity::class.java)
                            intent.putExtra("url",message.url)
                            mContext.startActivity(intent)
                        }
                        else if(which==1){
                            // position is the one captured at bind time and is used again inside
                            // deleteSentMessage to index mMessageList.
                            deleteSentMessage(position,holder)
                        }
                    }
                    builder.show()
                }
            }
            else if (message.sender!=firebaseUser.uid){
                holder.show_text_message!!.visibility=View.GONE
                holder.left_image_view!!.visibility=View.VISIBLE
                Picasso.get().load(message.url).into(holder.left_image_view)
                val s=dateFormatter(message.timestamp!!)
                if (s=="01-01-1970")
                    holder.msgtime!!.text=""
                else
                    holder.msgtime!!.text=s
                holder.left_image_view!!.setOnClickListener{
                    // Received images offer only viewing; choosing Cancel (index 1) does nothing.
                    val options= arrayOf<CharSequence>("View Full Image","Cancel")
                    val builder=AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("What would you like to do?")
                    builder.setItems(options){ dialog, which ->
                       if (which==0){
                           val intent=Intent(mContext, ViewFullImageActivity::class.java)
                           intent.putExtra("url",message.url)
                           mContext.startActivity(intent)
                       }
                    }
                    builder.show()
                }
            }
        }
        else if(message.message=="Sent you a file" && message.url!=""){
            if (message.sender==firebaseUser.uid){
                holder.show_text_message!!.visibility=View.GONE
                holder.right_image_view!!.visibility=View.VISIBLE
                // The file icon serves as placeholder and error image, so a url that is not a
                // loadable picture still shows an icon; the received-file branch below loads
                // without it.
                Picasso.get().load(message.url).placeholder(R.drawable.ic_baseline_insert_drive_file_24).error(R.drawable.ic_baseline_insert_drive_file_24).into(holder.right_image_view)
                val s=dateFormatter(message.timestamp!!)
                if (s=="01-01-1970")
                    holder.msgtime!!.text=""
                else
                    holder.msgtime!!.text=s
                holder.right_image_view!!.setOnClickListener {
                    val options= arrayOf<CharSequence>("View File","Delete File","Cancel")
                    val builder=AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("What would you like to do?")
                    builder.setItems(options){_, which ->
                        if (which==0){
                            // Opening a file is handed to downloadInterface with the message url
                            // rather than handled in this class.
                            downloadInterface.download(message.url!!)
                        }
                        else if(which==1){
                            deleteSentMessage(position,holder)
                        }
                    }
                    builder.show()
                }
            }
            else if (message.sender!=firebaseUser.uid){
                holder.show_text_message!!.visibility=View.GONE
                holder.left_image_view!!.visibility=View.VISIBLE
                Picasso.get().load(message.url).into(holder.left_image_view)
                val s=dateFormatter(message.timestamp!!)
                if (s=="01-01-1970")
                    holder.msgtime!!.text=""
                else
                    holder.msgtime!!.text=s
                holder.left_image_view!!.setOnClickListener {
                    val options= arrayOf<CharSequence>("View File","Cancel")
                    val builder=AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("What would you like to do?")
                    builder.setItems(options){ dialog, which ->
                        if (which==0){
                            downloadInterface.download(message.url!!)
                        }
                    }
                    builder.show()
                }
            }
        }
        else{
            holder.show_text_message!!.visibility=View.VISIBLE
            // Safe calls here tolerate a layout that has no view with that id, where findViewById
            // left the field null.
            holder.left_image_view?.visibility=View.GONE
            holder.right_image_view?.visibility=View.GONE
            holder.show_text_message!!.text = message.message
            val s=dateFormatter(message.timestamp!!)
            if (s=="01-01-1970")
                holder.msgtime!!.text=""
            else
                holder.msgtime!!.text=s
            // Only the sender's own text bubbles get a delete dialog; received text rows get no
            // click listener in this branch.
            if(firebaseUser.uid==message.sender){
                holder.show_text_message!!.setOnClickListener{
                    val options= arrayOf<CharSequence>("Delete Message","Cancel")
                    val builder=AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("What would you like to do?")
                    builder.setItems(options){_, which ->
                        if (which==0){

                            deleteSentMessage(position,holder)

                        }
                    }
                    builder.show()
                }
            }

        }
    }

    /**
     * Views are looked up once per holder; every field is nullable because findViewById returns
     * null when the inflated layout lacks that id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var profile_image: ShapeableImageView?
        var show_text_message: TextView?
        var left_image_view: ImageView?
        var right_image_view: ImageView?
        var text_seen: TextView?
        var msgtime:TextView?

        init {
                profile_image = itemView.findViewById(R.id.profile_image)
                show_text_message = itemView.findViewById(R.id.show_text_message)
                left_image_view = itemView.findViewById(R.id.left_image_view)
                right_image_view = itemView.findViewById(R.id.right_image_view)
                text_seen = itemView.findViewById(R.id.text_seen)
                msgtime=itemView.findViewById(R.id.msg_time)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for the current user's own messages and 0 otherwise; onCreateViewHolder maps
        // these to the right and left layouts.
        return if (mMessageList[position].sender == firebaseUser.uid) {
            1
        } else {
            0
        }
    }

    private fun deleteSentMessage(position: Int, holder: ViewHolder) {

        // receiver!! and messageId!! throw if the message at position lacks either value. The
        // activity's two references are cleared before the database read starts.
        val MyID=FirebaseAuth.getInstance().currentUser!!.uid
        val receiver= mMessageList[position].receiver
        val messageId= mMessageList[position].messageId!!
        var isFirstTime=false
        activity.loadMorereference = null
        activity.retrievereference = null
        // Path is ChatList/<own uid>/<receiver>; the entry stored there is expected to hold the
        // chatKeyId that names the conversation under Chats.
        val messageRef=FirebaseDatabase.getInstance().reference.child("ChatList").child(MyID).child(receiver!!)
        // This listener reads the ChatList entry once and is then detached.
        // isFirstTime keeps the toast and the refresh to a single run.
        messageRef.addListenerForSingleValueEvent(object:ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {

                // The loop runs once per child of the entry, but each pass reads the whole entry,
                // so an entry with three children issues three identical removals of
                // Chats/<chatKeyId>/<messageId>, and only the first completion reaches the toast.
                for (data1 in snapshot.children){
                   val messageUser=snapshot.getValue(MessageList::class.java)
                    if (snapshot.hasChild("chatKeyId")){
                        val sentToKey=messageUser!!.getchatKeyId()
                        val messageRef1=FirebaseDatabase.getInstance().reference.child("Chats")
                        messageRef1.child(sentToKey!!).child(messageId).removeValue().addOnCompleteListener { task ->
                            // Only react to the first completed removal
                            if (!isFirstTime) {
                                isFirstTime = true
                                if (task.isSuccessful) {
                                    Toast.makeText(mContext, "Message deleted", Toast.LENGTH_SHORT).show()
                                    // While MessageActivity is paginating, the deletion only
                                    // resets the static itemPostion to 0; otherwise the activity
                                    // reloads the whole conversation with both ids and the profile
                                    // image url.
                                    if (MessageActivity.isPagination){
                                        MessageActivity.itemPostion = 0
                                    }
                                    else{
                                        activity.retrieveMessages(MyID, receiver, imageUrl)
                                    }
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

    // Time for today, weekday within the current week, full date otherwise
    @SuppressLint("SimpleDateFormat")
    private fun dateFormatter(epoch:Long):String {
        // Compares the year, month, week-of-year and day fields of both times as formatted in the
        // default time zone and locale. A message from earlier today gives "HH:mm", such as
        // "14:05". One from another day of the same week gives the short weekday name. Anything
        // else gives dd-MM-yyyy. Because the month is checked before the week, a message from the
        // last day of the previous month that falls in the current week still gets the full date.
        val currentTimestamp: Long = System.currentTimeMillis()
        val currentYear = SimpleDateFormat("yyyy")
        val currentMonth = SimpleDateFormat("MM")
        val currentDay = SimpleDateFormat("dd")
        val currentWeek = SimpleDateFormat("w")
        return if (currentYear.format(epoch) == currentYear.format(currentTimestamp)) {
            if (currentMonth.format(epoch) == currentMonth.format(currentTimestamp)) {
                if (currentWeek.format(epoch) == currentWeek.format(currentTimestamp)) {
                    if (currentDay.format(epoch) == currentDay.format(currentTimestamp)) {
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
        }
        else {
            SimpleDateFormat("dd-MM-yyyy").format(epoch)
        }
    }

    /**
     * Writes the downloaded bytes to the File passed as directory, treating it as the target file
     * path; any IOException is caught and dropped, so the caller gets no result either way.
     */
    private fun downloadFile(fileurl: String, directory: File){
        try {
            val url = URL(fileurl)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            // The buffer is sized from the reported content length, and readFully then needs
            // exactly that many bytes from a second, separately opened instrumented stream; a
            // shorter body raises an EOFException, which the catch below absorbs.
            val totalSize: Int = urlConnection.getContentLength()
            val inputStream = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                val buffer = ByteArray(totalSize)
            inputStream.readFully(buffer)
            inputStream.close()
            val fos = DataOutputStream(FileOutputStream(directory))
            fos.write(buffer)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
        }
    }
}
