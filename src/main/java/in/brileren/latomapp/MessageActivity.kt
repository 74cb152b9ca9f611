/*
 * Runs a one-to-one chat between the signed-in user and the user whose id arrives in the visit_id
 * extra, using Firebase Realtime Database, Firebase Storage and a Room cache. Messages sit under
 * Chats/<chatKeyId>, where the key joins both ids with "&" and puts the greater id first; each
 * side's ChatList entry records that key and a timestamp. Loading waits for the visited user's
 * profile, then for the ChatList entry, then copies Chats children into Room and rebuilds the
 * adapter from Room; scrolling pages further through Room. Text sends write the message, update
 * both ChatList entries and push a notification; picked files are uploaded first and sent the same
 * way without a push. A separate listener marks incoming messages as seen; it is detached in
 * onPause and reattached in onResume.
 */
package `in`.brileren.latomapp

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.Message
import `in`.brileren.latomapp.FireBaseDataStrct.MessageList
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Messaging.AdapterClass.MessageAdapter
import `in`.brileren.latomapp.Messaging.ui.DownloadInterface
import `in`.brileren.latomapp.Messaging.ui.MessageEntity
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.MyResponse
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Notifications.Sender
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.Room.AppDatabase

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private val TAG = "MessageActivity"

/**
 * DownloadInterface's download() is the entry point for attachment downloads; it hands the URL to
 * DownloadManager.
 */
class MessageActivity : AppCompatActivity(),DownloadInterface {
    lateinit var recyler_view_messageact: RecyclerView
    private var user: Users? = null
    var reference: DatabaseReference? = null
    var firebaseUser: FirebaseUser? = null
    var seenListener: ValueEventListener? = null
    var seenRef: DatabaseReference? = null
    /**
     * Id of the other user, taken from the visit_id extra. It names the watched Users node and the
     * ChatList child, and it forms one half of every chat key.
     */
    var userIdvisit: String = ""
    private lateinit var progressBar: ProgressDialog
    var chatKeyIdR: String? = null
    /**
     * senderIdMain and receiverIdMain stay null until retrieveMessages finds a ChatList entry.
     * Until then the scroll listener skips paging and the Room reads have no pair to query.
     */
    var senderIdMain: String? = null
    var receiverIdMain: String? = null
    private var previousKey: String = ""
    var mMessageList: MutableList<Message>?  =  mutableListOf()
    var messageAdapter: MessageAdapter? = null
    private val VISIBLE_TRESHOLD = 1
    /**
     * Page size for Room paging. Page n asks getAllChatPage for n * 10, and the scroll check
     * compares MCURRENTPAGE * 10 with the cached message count.
     */
    private val MAX_LOAD_ITEMS = 10
    private val hasMoreItems: Boolean = true
    /**
     * getAllMessageFromRoom resets this to 0 on every added message, so paging starts over after
     * each arrival.
     */
    var MCURRENTPAGE: Int = 0
    private var lastMessageKey: String? = null
    var retrievereference: Query? = null
    var loadMorereference: Query? = null
    var  notify = false
    var  apiService: APIService? = null
    private var isFirstime: Boolean = true
    /**
     * Becomes false only once a chatKeyId is found, so retrieveMessageListener is attached at most
     * once per activity instance.
     */
    var isFirstTime: Boolean = true
    var isFirstTimeRetrieveMsg: Boolean = true
    private var totalItemCount = 0
    private var lastVisibleItem: Int = 0
    lateinit var appDatabase: AppDatabase
    /**
     * Companion values are shared by every MessageActivity instance rather than held per screen.
     */
    companion object {

        var isPagination = false
        var itemPostion=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView to take effect. "1" picks dark, "0" picks
        // light, and any other value keeps the theme the activity already has.
        val pref = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val them: String = pref.getString("thMode", "0").toString()
        if (them.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (them.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_message)
        appDatabase = AppDatabase.getDatabase(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar_messageact)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        if (toolbar.navigationIcon != null) {
            toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        }
        toolbar.setNavigationOnClickListener { finish() }
        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        // Builds the APIService that sendNotification posts through, with the FCM host as the base
        // URL.
        apiService = NotiClient.Client.getClient("https://fcm.googleapis.com/")!!.create(APIService::class.java)
        intent = intent
        userIdvisit = getIntent().getStringExtra("visit_id").toString()
        firebaseUser = FirebaseAuth.getInstance().currentUser
        recyler_view_messageact = findViewById(R.id.recyler_view_messageact)
        recyler_view_messageact.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(applicationContext)
        linearLayoutManager.setStackFromEnd(false)
        // Reverse layout puts adapter position 0 at the bottom, so higher positions sit further up
        // the screen.
        linearLayoutManager.setReverseLayout(true)
        recyler_view_messageact.setLayoutManager(linearLayoutManager)
        reference = FirebaseDatabase.getInstance().reference.child("Users").child(userIdvisit)
        // A continuous listener: every change to the visited user's node reloads the header and
        // calls retrieveMessages again.
        reference!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                user = snapshot.getValue(Users::class.java)
                val userName = user!!.getFirstName() + " " + user!!.getSurName()
                findViewById<TextView>(R.id.username_messageact).setText(userName)
                // A null profile leaves the image view untouched, and an empty one shows the
                // default icon.
                if (user!!.profile != null) {
                    if (user!!.profile!!.isNotEmpty()) {
                        Picasso.get().load(user!!.profile).placeholder(R.drawable.defusericon).fit().centerCrop()
                                .into(findViewById<ImageView>(R.id.profileimage_messageact))
                    } else {
                        Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon)
                                .into(findViewById<ImageView>(R.id.profileimage_messageact))
                    }
                }
                retrieveMessages(firebaseUser!!.uid, userIdvisit, user!!.profile)
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
        findViewById<ImageView>(R.id.send_messageact_btn).setOnClickListener {
            // The flag tells the Users read in sendMessageToUser to push one notification; the read
            // is one-shot, so each send pushes once.
            notify = true
            val message = findViewById<TextView>(R.id.text_messageact).getText().toString()
            // Only the exact empty string is rejected; text made only of spaces is still sent.
            if (message == "") {
                Toast.makeText(this, "Can't send empty message", Toast.LENGTH_LONG).show()
            } else {
                sendMessageToUser(firebaseUser!!.uid, userIdvisit, message)
            }
            // The input is cleared in both branches, including after the empty-message toast.
            findViewById<TextView>(R.id.text_messageact).setText("")
        }

        // Offers camera, gallery and document choices. Each one launches through
        // galleryLauncherHandler and then dismisses the dialog, so all three results arrive in the
        // same callback.
        findViewById<ImageView>(R.id.attach_file_btn).setOnClickListener {
            notify = true
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_select_file, null)
            val customTitleView: View = inflater.inflate(R.layout.alertcustomtitle, null)
            val alertDialog: AlertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.title_choose_image_provider)
                    .setCustomTitle(customTitleView)
                    .setView(view)
                    .setCancelable(true)
                    .show()
            view.findViewById<View>(R.id.lytCameraPick).setOnClickListener {
                // createIntent hands the built picker intent to the lambda instead of starting it,
                // so the cropped image returns through galleryLauncherHandler.
                ImagePicker.with(this)
                        .crop()
                        .provider(ImageProvider.CAMERA)	//User can only select image from Camera
                        .compress(612)
                        .maxResultSize(1080, 1080)
                        .createIntent { galleryLauncherHandler.launch(it) }
                alertDialog.dismiss()
            }
            view.findViewById<View>(R.id.lytGalleryPick).setOnClickListener {
                ImagePicker.with(this)
                        .crop()
                        .provider(ImageProvider.GALLERY)	//User can only select image from Gallery
                        .compress(612)
                        .maxResultSize(1080, 1080)
                        .createIntent { galleryLauncherHandler.launch(it) }
                alertDialog.dismiss()
            }
            view.findViewById<View>(R.id.lytFilePick).setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.type ="application/*"
                galleryLauncherHandler.launch(Intent.createChooser(intent, "Select File"))
                alertDialog.dismiss()
            }
        }
        // Starts marking incoming messages as seen. This also sets the seenRef and seenListener
        // that onPause and onResume rely on.
        seenMessage(userIdvisit)
        recyler_view_messageact.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Set on every scroll event; because it lives in the companion, every instance
                // sees the same value.
                isPagination = true
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val pos = linearLayoutManager.findLastVisibleItemPosition()
                // Paging needs the pair that retrievemessages records, so scrolling before the
                // chat is found does nothing.
                if(senderIdMain!=null&&receiverIdMain!=null) {
                    val chatCount = appDatabase.MessageDao().getChatCount(senderIdMain!!,receiverIdMain!!)
                    try {
                        // Pages only when the last adapter item is visible, at least 9 items are
                        // loaded, and earlier pages have not covered the cached count. With
                        // chatCount 25, pages 0, 1 and 2 pass (0, 10 and 20 are below 25) and load
                        // pages 1, 2 and 3; at page 3, 30 is not below 25, so paging stops.
                        if (pos == totalItemCount - 1 &&
                            totalItemCount <= lastVisibleItem + VISIBLE_TRESHOLD && totalItemCount>=MAX_LOAD_ITEMS-1&&
                            MCURRENTPAGE*MAX_LOAD_ITEMS<chatCount
                        ) {
                            // The page is incremented before the load, so the first scroll to the
                            // end requests page 1.
                            MCURRENTPAGE += 1
                            loadMoreMessage(
                                senderIdMain!!, receiverIdMain,
                                "", MCURRENTPAGE)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }})
    }
    /**
     * Writes one text message under Chats/<chatKeyId>/<messageId> and, once that write succeeds,
     * updates both users' ChatList entries. Alongside this, it reads the sender's Users node once
     * to push a notification.
     */
    private fun sendMessageToUser(senderId: String, receiverId: String?, message: String) {
        var isFirst= true
        val reference = FirebaseDatabase.getInstance().reference
        var chatKeyId = ""
        // The lexicographically greater id goes first, so both users derive the same key; for ids
        // "b1" and "a9", either sender gets "b1&a9".
        if (senderId.compareTo(receiverId.toString()) > 0) {
            chatKeyId = "$senderId&$receiverId"
        } else {
            chatKeyId = "$receiverId&$senderId"
        }
        // push().key creates a new unique key on the client without writing anything. It becomes
        // both the child name and the messageId field.
        val messageId =reference.push().key
        // TIMESTAMP is a placeholder that the server replaces with its own time on write. The same
        // placeholder is reused for both ChatList entries.
        val  serverTime = ServerValue.TIMESTAMP
        //  EVENT MAPS
        val messageMap = HashMap<String,Any?>()
        messageMap["sender"] = senderId
        messageMap["message"] = message
        messageMap["receiver"] = receiverId
        messageMap["isSeen"] = false
        messageMap["url"] = ""
        messageMap["messageId"] = messageId!!
        messageMap["timestamp"] = serverTime
        reference.child("Chats").child(chatKeyId).child(messageId).setValue(messageMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful)
                {
                    if(isFirst){
                        isFirst = false
                        val message = MessageEntity(sender = senderId, message = message, receiver = receiverId, isSeen = false, url = "", messageId = messageId, timestamp = System.currentTimeMillis())
                    }
                    val chatListRef = FirebaseDatabase.getInstance().reference.child("ChatList")
                        .child(firebaseUser!!.uid).child(userIdvisit)
                    // The receiver's list holds the same chat, so it shows on both sides.
                    FirebaseDatabase.getInstance().reference.child("ChatList").child(userIdvisit)
                        .child(firebaseUser!!.uid).updateChildren(mapOf("chatKeyId" to chatKeyId, "chattimeStmp" to serverTime))
                    // The sender's own entry is read once. If it has no chatKeyId child, it is
                    // created whole; otherwise its two children are overwritten separately.
                    chatListRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {

                        if(!snapshot.hasChild("chatKeyId"))
                        {
                            val chatListMap = HashMap<String,Any>()
                            chatListMap["chatKeyId"] = chatKeyId
                            chatListMap["chattimeStmp"] = serverTime
                            chatListRef.setValue(chatListMap)
                        }
                        else
                        {
                            chatListRef.child("chatKeyId").setValue(chatKeyId)
                            chatListRef.child("chattimeStmp").setValue(serverTime)
                        }

                    }

                    override fun onCancelled(error: DatabaseError) {

                    }

                })}
            }

        // This read starts as soon as the message write is issued and does not wait for the write
        // to finish or succeed.
        val currentUserRef = FirebaseDatabase.getInstance().reference.child("Users")
            .child(firebaseUser!!.uid)
        currentUserRef.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val users = snapshot.getValue(Users::class.java)
                // The sender's user node is read once per send. The
                // notify flag limits the push to the first callback after a send.
                if(notify){
                    sendNotification(receiverId,users!!.getFirstName(),message)
                }
                notify = false
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }
    /**
     * Looks up the receiver's token under Tokens with orderByKey().equalTo(receiverId), which
     * matches at most the one child keyed by that id. If no token is stored, the loop body never
     * runs and nothing is sent.
     */
    internal fun sendNotification(receiverId:String?,userName:String?,message:String?){
        val tokens :DatabaseReference= FirebaseDatabase.getInstance().reference.child("Tokens")
        val query : Query = tokens.orderByKey().equalTo(receiverId)
        query.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(datasnapshot: DataSnapshot)
            {
                for (dataSnapshot in datasnapshot.children){
                    val token : Token = dataSnapshot.getValue(Token::class.java)!!
                    // Data carries the sender's uid, the launcher icon, the text "<first name>:
                    // <message>", the string "Message" and userIdvisit.
                    val data = Data(firebaseUser!!.uid,R.mipmap.ic_launcher,"$userName: $message","Message",userIdvisit)
                    val sender = Sender(data,token.token.toString())
                    FirebaseDatabase.getInstance().reference.child("Tokens")
                            .child(FirebaseAuth.getInstance().currentUser!!.uid)
                            .addListenerForSingleValueEvent(object : ValueEventListener{
                                override fun onDataChange(datasnapshot: DataSnapshot)
                                {
                                }

                                override fun onCancelled(error: DatabaseError) {

                                }

                            })
                    // enqueue sends asynchronously, and both callbacks are empty, so a failed push
                    // is not reported here.
                    apiService!!.sendNotification(sender).enqueue(object : Callback<MyResponse?> {
                        override fun onResponse(call: Call<MyResponse?>, response: Response<MyResponse?>) {
                        }
                        override fun onFailure(call: Call<MyResponse?>, t: Throwable) {

                        }

                    })
                }

            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }
    /**
     * Watches the signed-in user's ChatList entry for the visited user. The first time that entry
     * holds a chatKeyId, it records the key and both ids, runs chatdelete for the pair, and
     * attaches retrieveMessageListener to Chats/<chatKeyId>. If no entry exists yet, the listener
     * waits until one is written, for example by the first send.
     */
    fun retrieveMessages(senderId: String, receiverId: String?, receiverImageUrl: String?) {
        mMessageList!!.clear()
        // itemPostion lives in the companion, so this reset is seen by every instance.
        itemPostion = 0
        val chatListRef = FirebaseDatabase.getInstance().reference.child("ChatList").child(firebaseUser!!.uid).child(receiverId!!)
        chatListRef.addValueEventListener(object : ValueEventListener{

            override fun onDataChange(snapshot: DataSnapshot) {
                if(isFirstTime) {
                    val chatListResult = snapshot.getValue(MessageList::class.java)
                    if (snapshot.hasChild("chatKeyId")) {
                        isFirstTime = false
                        chatKeyIdR=chatListResult!!.getchatKeyId()
                        senderIdMain = senderId
                        receiverIdMain = receiverId

                        retrievereference = FirebaseDatabase.getInstance().reference.child("Chats").child(chatKeyIdR!!)
                        // chatdelete runs before the child listener is attached, so whatever it
                        // removes is gone before onChildAdded starts inserting the existing
                        // messages.
                        appDatabase.MessageDao().chatdelete(senderId,receiverId)
                        // A child listener first reports every existing message through
                        // onChildAdded, then reports each new one.
                        retrievereference!!.addChildEventListener(retrieveMessageListener)
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }

    /**
     * Mirrors the Chats node into Room: additions are inserted and removals deleted. Every
     * addition then rebuilds the shown list from Room.
     */
    val retrieveMessageListener = object : ChildEventListener{

        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            val message = snapshot.getValue(Message::class.java)!!
            // && binds tighter than ||, so this reads as (A and B) or (C and D). A message is kept
            // when it went either way between the two ids.
            if (message.getReceiver().equals(senderIdMain) && message.getSender().equals(receiverIdMain)||
                message.getReceiver().equals(receiverIdMain) && message.getSender().equals(senderIdMain)) {
                val newMessage = MessageEntity(sender = message.getSender(), message = message.getMessage(), receiver = message.getReceiver(), isSeen = message.isIsSeen(), url = message.getUrl(), messageId = message.getMessageId(), timestamp = message.getTimestamp())
                appDatabase.MessageDao().insert(newMessage)
            }
            // Runs for every added child, including ones the filter rejected, so opening a chat
            // with 30 messages rebuilds the adapter 30 times.
            getAllMessageFromRoom(senderIdMain, receiverIdMain)
        }
        // Changed children, such as isSeen updates made by seenMessage, are not copied into Room.
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }
        override fun onChildRemoved(snapshot: DataSnapshot) {
            val message = snapshot.getValue(Message::class.java)!!
            // Rebuilds an entity from the removed child's fields and passes it to delete. The
            // adapter is not rebuilt here, so the removal shows only after the next rebuild.
            val newMessage = MessageEntity(sender = message.getSender(), message = message.getMessage(), receiver = message.getReceiver(), isSeen = message.isIsSeen(), url = message.getUrl(), messageId = message.getMessageId(), timestamp = message.getTimestamp())
            appDatabase.MessageDao().delete(newMessage)
        }
        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }
        override fun onCancelled(error: DatabaseError) {
        }
    }
    /**
     * Reads the whole cached chat for the pair, drops repeated ids and installs a fresh adapter.
     * It resets MCURRENTPAGE to 0 first, so the next paging starts again from page 1.
     */
    private fun getAllMessageFromRoom(senderIdMain: String?, receiverIdMain: String?) {
        MCURRENTPAGE = 0
        val chatlist = appDatabase.MessageDao().getAllChat(senderIdMain!!, receiverIdMain!!)
        // Keep only the first entry for each id
         val noDuplicateMessageList = mutableSetOf<Any?>()
        val messageList = ArrayList<MessageEntity>()
            for(message in chatlist){
                if (noDuplicateMessageList.add(message.id)){
                    messageList.add(message)
                }
            }
            // user!!.profile!! requires the visited user to have been loaded with a non-null
            // profile; otherwise this line throws.
            messageAdapter = MessageAdapter(this@MessageActivity, this, messageList, user!!.profile!!,this)
            recyler_view_messageact.adapter = messageAdapter
    }

    /**
     * Does the same rebuild as getAllMessageFromRoom, but the Room query gets page * 10 (for
     * example 20 for page 2), and MCURRENTPAGE is left as the scroll listener set it.
     */
    fun loadMoreMessage(senderId: String, receiverId: String?, receiverImageUrl: String?, page: Int) {
        val chatlist = appDatabase.MessageDao().getAllChatPage(senderId, receiverId!!,page*MAX_LOAD_ITEMS)
        // Keep only the first entry for each id
        val noDuplicateMessageList = mutableSetOf<Any?>()
        val messageList = ArrayList<MessageEntity>()
        for(message in chatlist){
            if (noDuplicateMessageList.add(message.id)){
                messageList.add(message)
            }
        }
        messageAdapter = MessageAdapter(this@MessageActivity, this, messageList, user!!.profile!!,this)
        recyler_view_messageact.adapter = messageAdapter
        // Scrolls to ten positions before the end; with 30 items that is position 20, which the
        // reversed layout places near the top.
        recyler_view_messageact.layoutManager!!.scrollToPosition(messageList.size -10)
    }
    /**
     * Registered in a property initializer, which runs while the activity is constructed;
     * registerForActivityResult must be called before the activity is started.
     */
    val galleryLauncherHandler: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val resultCode = result.resultCode
                val data = result.data

                when (resultCode) {
                    // Both the document chooser and ImagePicker report their results through this
                    // launcher's result codes. The progress dialog cannot be cancelled, and it is
                    // dismissed after the ChatList entry has been written or when sending fails.
                    Activity.RESULT_OK -> {
                        // A RESULT_OK without a URI is reported as cancelled.
                        if(data!=null&&data.data!=null){
                            progressBar.show()
                            var fileData: Uri? = null
                            fileData = data.data as Uri
                            val shareStorageRef: StorageReference =
                                    FirebaseStorage.getInstance().reference.child("Shared User Files")
                            val rootRef = FirebaseDatabase.getInstance().reference
                            // A picked picture goes as an image, which the chat shows and opens full size
                            val isImage = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(this, fileData))?.startsWith("image/") == true
                            // For example, a .jpg maps to image/jpeg and is sent as "Sent you an
                            // image", while a .pdf maps to application/pdf and is sent as "Sent
                            // you a file".
                            val message = if (isImage) "Sent you an image" else "Sent you a file"
                            val userId=firebaseUser!!.uid
                            val receiverId=userIdvisit
                            // Uses the same key rule as sendMessageToUser, so file messages land
                            // in the same Chats node as text.
                            val chatKeyId = if (userId.compareTo(receiverId) > 0) {
                                userId+"&"+receiverId
                            } else {
                                receiverId+"&"+userId
                            }
                            val messageId = rootRef.push().key
                            val  serverTime = ServerValue.TIMESTAMP
                            // Files are stored under the message id plus the extension returned by
                            // getFileExtension. Because each message id is unique, uploads never
                            // overwrite each other.
                            val filePath: StorageReference = shareStorageRef.child(messageId + "." +  getFileExtension(context = this,uri = fileData!!))
                            // putFile uploads the picked URI, and continueWithTask chains the
                            // download-URL request onto the upload.
                            filePath.putFile(fileData!!)
                                    .continueWithTask(Continuation<UploadTask.TaskSnapshot?, Task<Uri?>?> { task->
                                        if (!task.isSuccessful) {
                                            task.exception?.let {
                                                throw it
                                            }
                                        }
                                        // The download URL is fetched only after the upload has
                                        // finished, and it becomes the message's url field.
                                        return@Continuation filePath.downloadUrl
                                    }).addOnCompleteListener { task: Task<Uri?> ->
                                        if (task.isSuccessful) {
                                            val downloadUrl: Uri? = task.result
                                            val url: String =downloadUrl.toString()
                                            val  messageMap = HashMap<String,Any?>()
                                            messageMap["sender"] = firebaseUser!!.uid
                                            messageMap["message"] = message
                                            messageMap["receiver"] = userIdvisit
                                            messageMap["isSeen"] = false
                                            messageMap["url"] = url
                                            messageMap["messageId"] = messageId
                                            messageMap["timestamp"] = serverTime
                                            // The message is written only after the URL is known,
                                            // so a failed upload writes no message.
                                            rootRef.child("Chats").child(chatKeyId)
                                                    .child(messageId!!)
                                                    .setValue(messageMap)
                                                    .addOnCompleteListener { task->
                                                        if(task.isSuccessful){
                                                            val message = MessageEntity(sender = userId, message = message, receiver = userIdvisit, isSeen = false, url = url, messageId = messageId, timestamp = System.currentTimeMillis())
                                                            val chatListRef = FirebaseDatabase.getInstance().reference.child("ChatList")
                                                            .child(firebaseUser!!.uid).child(userIdvisit)
                                                            // The receiver's entry gets the key and the time but
                                                            // not tagLastMsg; only the sender's entry gets
                                                            // tagLastMsg.
                                                            FirebaseDatabase.getInstance().reference.child("ChatList").child(userIdvisit)
                                                            .child(userId).updateChildren(mapOf("chatKeyId" to chatKeyId, "chattimeStmp" to serverTime))
                                                            chatListRef.addListenerForSingleValueEvent(object :
                                                                ValueEventListener {
                                                                override fun onDataChange(snapshot: DataSnapshot) {

                                                                    if(!snapshot.hasChild("chatKeyId"))
                                                                    {
                                                                        val chatListMap = HashMap<String,Any>()
                                                                        chatListMap["chatKeyId"] = chatKeyId

                                                                        chatListMap["tagLastMsg"] = "You sent a file"
                                                                        chatListMap["chattimeStmp"] = serverTime
                                                                        // In this branch the dialog is dismissed only when
                                                                        // the new entry is written successfully.
                                                                        chatListRef.setValue(chatListMap)?.addOnCompleteListener{task->
                                                                            if (task.isSuccessful){
                                                                                progressBar.dismiss()
                                                                            }
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        chatListRef.child("chatKeyId").setValue(chatKeyId)
                                                                        chatListRef.child("tagLastMsg").setValue("You sent a file")
                                                                        chatListRef.child("chattimeStmp").setValue(serverTime)
                                                                        // In this branch the dialog is dismissed right after
                                                                        // the three writes are issued, without waiting for
                                                                        // them.
                                                                        progressBar.dismiss()
                                                                    }

                                                                }

                                                                override fun onCancelled(error: DatabaseError) {

                                                                }

                                                            })
                                                        } else {
                                                            progressBar.dismiss()
                                                            Toast.makeText(this, "Could not send the file", Toast.LENGTH_SHORT).show()
                                                        }
                                                    }
                                        } else {
                                            // A failed upload and a failed message write both
                                            // dismiss the dialog and show the same toast.
                                            progressBar.dismiss()
                                            Toast.makeText(this, "Could not send the file", Toast.LENGTH_SHORT).show()
                                        }
                                    }

                        } else {
                            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                        }
                    }
                    ImagePicker.RESULT_ERROR -> {
                        // ImagePicker.getError reads the error text out of the result intent.
                        Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // Any other code, such as RESULT_CANCELED from backing out of a picker,
                        // shows the cancel toast.
                        Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                    }
                }
            }

    /**
     * Keeps a listener on the whole chat and, on every change, sets isSeen to true on each message
     * that userID sent to the signed-in user. Because updateChildren changes the chat, the
     * listener runs again after each pass, and by then the flags it writes are already true.
     */
    private fun seenMessage(userID: String) {
        var chatKeyId =""
        // Uses the same key rule as sendMessageToUser, so this watches the node that messages are
        // written to.
        chatKeyId =  if(firebaseUser!!.uid.compareTo(userIdvisit)>0){
            firebaseUser!!.uid+"&"+userIdvisit
        }else{
            userIdvisit+"&"+firebaseUser!!.uid
        }
        val chatRef = FirebaseDatabase.getInstance().reference.child("Chats").child(chatKeyId)
        seenRef = chatRef
        // addValueEventListener returns the listener it was given. Keeping it with seenRef lets
        // onPause detach exactly this one.
        seenListener = chatRef.addValueEventListener(object : ValueEventListener{
            override fun onDataChange(data: DataSnapshot) {
                for (postSnapshot in data.children){
                    val message : Message? = postSnapshot.getValue(Message::class.java)
                    if(message!!.getReceiver().equals(firebaseUser!!.uid) && message!!.getSender().equals(userID)){
                        val hashMap = HashMap<String, Any>()
                        hashMap["isSeen"] = true
                        postSnapshot.ref.updateChildren(hashMap)
                    }
                }
            }

            override fun onCancelled(p0: DatabaseError) {

            }

        })
    }

    /**
     * Records whether onPause detached the seen listener, so onResume only reattaches a listener
     * that was actually removed.
     */
    private var seenPaused = false

    override fun onPause() {
        super.onPause()
        // seenMessage sets seenRef and seenListener in onCreate, so both exist by the time onPause
        // runs.
        seenRef!!.removeEventListener(seenListener!!)
        seenPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The onResume that follows onCreate finds this false, so the listener added in
        // seenMessage is not added a second time.
        if (seenPaused) {
            seenRef?.addValueEventListener(seenListener!!)
            seenPaused = false
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button arrives as android.R.id.home and acts like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Returns the file extension (for example "pdf"), not a MIME type. Content URIs are resolved
     * through the ContentResolver's type, and other URIs through the path's extension.
     */
    fun getFileExtension(context: Context, uri : Uri): String? {
        //Check uri format to avoid null
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            // getType returns null for an unknown type, and a type with no registered extension
            // also yields null.
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())

        }
    }

    /**
     * The local file name is the text after the URL's last slash, with any query string included.
     */
    override fun download(url: String) {
       downloadFile(this@MessageActivity,url,File(url).name)
    }
    private fun downloadFile(activity: Activity, url: String?, fileName: String) {
        try {
            // A null or empty URL does nothing.
            if (url == null || url.length == 0) {
                return
            }
            val uri: Uri = Uri.parse(url)

            // A completion receiver is registered for each download, so the finished file is
            // opened when DownloadManager broadcasts.
            activity.registerReceiver(attachmentDownloadCompleteReceive, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            val request = DownloadManager.Request(uri)
            // The MIME type comes from the extension that getFileExtension reads from the URL
            // path.
            request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(this,uri)))
            request.setTitle(fileName)
            request.setDescription("Downloading file..")
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // setDestinationInExternalPublicDir throws IllegalStateException when the public
            // Downloads directory cannot be found or created, and the catch below reports that as
            // a missing SD card.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = activity.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        } catch (e: IllegalStateException) {
            Toast.makeText(activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show()
        }
    }
    var attachmentDownloadCompleteReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // A missing id extra falls back to 0.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                openDownloadedAttachment(context!!, downloadId)
            }
        }
    }

    /**
     * Looks up the download by id and opens it only if its status is successful. If no row
     * matches, moveToFirst is false and nothing opens.
     */
    private fun openDownloadedAttachment(context: Context, downloadId: Long) {
        val downloadManager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val query: DownloadManager.Query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor: Cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val downloadStatus = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val downloadLocalUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val downloadMimeType = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
            // getColumnIndex returns -1 for a missing column, so all three columns must exist
            // before their values are read.
            if (downloadStatus > -1 && downloadLocalUri > -1 && downloadMimeType > -1) {
                val status = cursor.getInt(downloadStatus)
                val localUri: String = cursor.getString(downloadLocalUri)
                val mimeType: String = cursor.getString(downloadMimeType)
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    openDownloadedAttachment(context, Uri.parse(localUri), mimeType)
                }
            }
        }
        // The cursor is closed whether or not a row was found.
        cursor.close()
    }
    private fun openDownloadedAttachment( context: Context, attachmentUri: Uri?, attachmentMimeType: String) {
        var attachmentUri: Uri? = attachmentUri
        if (attachmentUri != null) {
            // Get Content Uri.
            if (ContentResolver.SCHEME_FILE == attachmentUri.scheme) {
                // FileUri - Convert it to contentUri.
                val file = File(attachmentUri.path)
                // getUriForFile needs a FileProvider declared under this authority whose paths
                // cover the file; otherwise it throws IllegalArgumentException.
                attachmentUri = FileProvider.getUriForFile(context, "in.brileren.provider", file)
            }
            val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType)
            // Grants the viewing app read access to the content URI for this intent.
            openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                context.startActivity(openAttachmentIntent)
            } catch (e: ActivityNotFoundException) {
                // If no installed app handles this MIME type, the user sees a toast instead.
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show()
            }
        }
    }
}
