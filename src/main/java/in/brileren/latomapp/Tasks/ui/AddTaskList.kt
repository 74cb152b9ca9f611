/*
 * Creates a new project (task list) or edits an existing one; the presence of a task list id in
 * the launching intent decides which. The client field uses ClientSelectAdapter and records the
 * chosen contact in clientLkey and clientName. The member field uses TlAssignToAdapter and the
 * item-selected listener: each looks the picked contact up in the UserDirectory node of the
 * Realtime Database and appends a TeamMember to listOfMembers, the same list that memberAdapter
 * displays. On save, the record is written to the Firestore "TaskLists" collection first, and only
 * inside the success callback is it stored in the local Room database and invitations written
 * through sendConfirmationNotification. In edit mode, setupEdit fills the form from the Room row
 * and loadTaskListTeamMembers replaces the member list with Firestore data. Deleting removes the
 * local rows and marks the Firestore document deleted.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllmemberListAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskListNotification
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.showToast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AddTaskList : AppCompatActivity() {
    /**
     * Project title input, read by the save handler and filled by setupEdit in edit mode.
     */
    private var tlTitle: TextView? = null
    private var addtasklisttitle:TextView? = null
    /**
     * Member search field. It is cleared after each pick, and its TextWatcher resets
     * tlAssignedtoId on every edit.
     */
    private var tlAssignTo: AutoCompleteTextView? = null
    private var taskDelete:ImageView? = null
    /**
     * Set together with clientLkey when a client is picked, or by setupEdit when the stored client
     * is found. In edit mode, if it stays null, the save falls back to the stored client name
     * through ?:.
     */
    private var clientName: String? = null
    /**
     * Contact id of the chosen client. Saving is refused while it is null or empty. In edit mode
     * it is seeded from the stored tlClientId, and a null id becomes "".
     */
    private var clientLkey: String? = null
    /**
     * Company id from preferences, or null. setupEdit uses it to choose between the personal and
     * company contact DAOs, and it is stored on every saved record.
     */
    var tlCompanyId: String? = null
    /**
     * Intent extra. Null means create mode, and any value means edit mode for that id.
     */
    var tsklistId: String? = null
    /**
     * Firebase id of the member most recently picked. handleAssign queries UserDirectory with it.
     */
    var tlAssignedtoId = ""
    private var savetlTitle: ImageView? = null
    /**
     * Passed by reference into memberAdapter, so every add or clear on this list must be followed
     * by notifyDataSetChanged to reach the screen.
     */
    var listOfMembers = mutableListOf<TeamMember>()
    private var memberListRv: RecyclerView? = null
    lateinit var memberAdapter: AllmemberListAdapter
    private var memberCount = 0
    private var contact: Contacts? = null
    private var projDescEt: EditText? = null
    /**
     * Room row loaded only in edit mode. In create mode it stays null, and the delete handler and
     * setupEdit dereference it with !!.
     */
    var tasklist: TasksList? = null
    /**
     * Filled field by field and uploaded only on the create path.
     */
    lateinit var taskListFireStore:TasksList
    /**
     * Profile link of the signed-in user, filled asynchronously by the UserDirectory lookup in
     * onCreate.
     */
    private var userProfile: String? = ""
    lateinit var firebaseUser:FirebaseUser
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView so that the inflated views pick up its
        // attributes. Any stored value other than "0" or "1" leaves the manifest theme in place.
        val sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme = sharedPreferences.getString("thMode","0")
        if (theme.equals("1", ignoreCase = true)){
            setTheme(R.style.DarkTheme)
        }
        else if (theme.equals("0", ignoreCase = true)){
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_task_list)

        //custom toolbar
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_edittasklist)
        setSupportActionBar(myToolbar)
        supportActionBar!!.title = ""

        //Change burger icon color
        myToolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        // A stored literal string "null" is treated the same as a missing key, so tlCompanyId ends
        // up either a real id or null.
        val companyPreferences = getSharedPreferences("Company", MODE_PRIVATE)
        var companyId = companyPreferences.getString("companyId", null)
        if (companyId == "null"){companyId = null}
        tlCompanyId = companyId

        //Current user and the Firestore copy of the task list
        firebaseUser = FirebaseAuth.getInstance().currentUser!!
        taskListFireStore = TasksList()

        // Whether this extra is present switches the whole screen between create and edit
        // behaviour.
        tsklistId = intent.getStringExtra("tasklistId")

        tlTitle = findViewById(R.id.tsklistTitle)
        val tlClientName = findViewById<AutoCompleteTextView>(R.id.tlClientName)
        savetlTitle  = findViewById(R.id.savetlTitle)
        taskDelete = findViewById(R.id.taskDelete)

        // One-shot Realtime Database query matching UserDirectory children whose userId equals the
        // current uid. If several children match, the last one with a non-null userId sets
        // userProfile.
        val sUser = FirebaseDatabase.getInstance().getReference("UserDirectory").orderByChild("userId")
        val sQuery = sUser.equalTo(firebaseUser.uid)
        sQuery.addListenerForSingleValueEvent(object:ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    for (useSnapshot in snapshot.children){
                        val user = useSnapshot.getValue(UserDirectory::class.java)!!
                        if (user.getuserId() != null){
                            userProfile = user.getprofileLink()
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }
        })

        memberListRv = findViewById(R.id.membersListRv1)
        // The adapter holds the listOfMembers instance itself, not a copy of its items.
        memberAdapter = AllmemberListAdapter(this, listOfMembers, true, true)
        memberListRv!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        memberListRv!!.adapter = memberAdapter


        // Character count for projDesc text view
        projDescEt = findViewById(R.id.projDesc)
        // Shows the length as "n/300". Because the count is taken in beforeTextChanged, it reads
        // the text as it was before the edit: typing the fifth character displays 4/300. The
        // counter turns colorPrimaryDark once the length exceeds 300.
        projDescEt!!.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                val count = findViewById<EditText>(R.id.projDesc).length()
                val countTextView = "${count}/300"
                findViewById<TextView>(R.id.projDesc_count).text = countTextView
                if (count > 300){
                    findViewById<TextView>(R.id.projDesc_count).setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })

        addtasklisttitle = findViewById(R.id.addtasklisttitle)
        // Edit mode. The row is read from Room before anything else, because the admin flag (true
        // only when the stored owner is the current user), setupEdit and clientLkey all depend on
        // it. clientLkey is seeded from the stored client so the save check passes without picking
        // the client again.
        if (tsklistId != null){
            tasklist = AppDatabase.getDatabase(this).TasksListsDao().getTskListById(tsklistId)
            memberAdapter.setIsAdmin((tasklist!!.userId == firebaseUser.uid))
            addtasklisttitle!!.text = "Edit TaskList/Project"
            taskDelete!!.visibility = View.VISIBLE
            setupEdit()
            loadTaskListTeamMembers(tsklistId!!)
            clientLkey = (tasklist!!.tlClientId ?: "").toString()
        }

        //Client and team member adapters

                val clientAdapter = ClientSelectAdapter(this, R.layout.userlatomcontacts, ArrayList<Contacts>())
                // Starts with an empty list, and a suggestion appears only through the adapter's
                // filter. Threshold 2 means filtering begins at the second typed character.
                tlClientName.setAdapter(clientAdapter)
                tlClientName.threshold = 2
                // Clicking a suggestion copies its name into the field and records both the name
                // and the contact id.
                tlClientName.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, _, position, _ ->
                        val contact = parent.adapter.getItem(position) as Contacts?
                        tlClientName.setText(contact?.name)
                        clientName = (contact?.name).toString()
                        clientLkey = contact?.contactId
                    }

                tlAssignTo = findViewById(R.id.tlAssignTo)
                // Same setup for members: empty at first, filtered from two characters, rows from
                // tasklistlayout.
                val assignToAdapter = TlAssignToAdapter(this, R.layout.tasklistlayout, mutableListOf<tomnetContact>())
                tlAssignTo!!.setAdapter(assignToAdapter)
                tlAssignTo!!.threshold = 2
                // One of two routes for adding a member. The row clicks in
                // TlAssignToAdapter.getView go through handleAssign instead, and unlike
                // handleAssign this route adds the member without checking for duplicates.
                tlAssignTo!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        val selectContact = parent!!.adapter.getItem(position) as tomnetContact?
                       tlAssignTo!!.setText("")
                        // Set after setText("") on purpose. Clearing the text fires the
                        // TextWatcher, which resets tlAssignedtoId to "", so doing this step first
                        // would lose the id.
                        tlAssignedtoId = (selectContact?.firebase_id).toString()

                        // Rejects a pick while the list already holds three or more entries. At
                        // size 2 the pick is accepted and the size becomes 3; at size 3 the toast
                        // shows. Members loaded from Firestore in edit mode count toward this
                        // limit.
                        if (listOfMembers.size > 2){
                            Toast.makeText(this@AddTaskList, "Unable to add more than three members to a project.", Toast.LENGTH_SHORT).show()
                        }else{
                                val sUser = FirebaseDatabase.getInstance().getReference("UserDirectory")
                                    .orderByChild("userId")
                                // Looks the chosen contact up by its Firebase id, and the display
                                // name and image come from the directory entry rather than from
                                // the contact.
                                val sQuery = sUser.equalTo(selectContact!!.firebase_id)
                                sQuery.addListenerForSingleValueEvent(object:ValueEventListener{
                                    override fun onDataChange(snapshot: DataSnapshot) {
                                        if (snapshot.exists()){
                                            for (useSnapshot in snapshot.children){
                                                val user = useSnapshot.getValue(UserDirectory::class.java)!!
                                                if (user.getuserId() != null){
                                                    // Each member gets a random UUID here. Members added
                                                    // through TlAssignToAdapter.handleAssign get an
                                                    // empty rowId instead.
                                                    val memstruct = TeamMember(UUID.randomUUID().toString(),
                                                        taskListId = tsklistId.toString(),
                                                        memberId = selectContact.firebase_id!!,
                                                        memberName = user.getname(),
                                                        memberImg = user.getprofileLink(),
                                                        role = AllmemberListAdapter.USER_ROLES[0],
                                                        addedAt = format.format(Date()), exists = false)
                                                    // Appended to the shared list, then the adapter is
                                                    // told to redraw.
                                                    listOfMembers.add(memstruct)
                                                    memberAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        TODO("Not yet implemented")
                    }

                })
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }

        }

        // Any typing in the member field invalidates the previously picked id.
        tlAssignTo!!.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                tlAssignedtoId = ""
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

                // Checks run in order: title, then client key, then description. The first one
                // that fails shows a toast and nothing is saved.
                savetlTitle!!.setOnClickListener {
                    val chk_title = tlTitle!!.text.toString()
                    if ((chk_title.isEmpty())){
                        Toast.makeText(this@AddTaskList, "Project title can't be empty", Toast.LENGTH_SHORT).show()
                    }else if(clientLkey.isNullOrEmpty()){
                        Toast.makeText(this,"Please select client name from list or add a new client.", Toast.LENGTH_SHORT).show()
                    }else {
                        val projDesc = projDescEt!!.text.toString()
                        if (projDesc == ""){
                            Toast.makeText(this, "Please enter a brief project description.", Toast.LENGTH_SHORT).show()
                        }else {
                            // format belongs to the companion object, so switching it to UTC here
                            // also holds for every later use in the process, including the addedAt
                            // stamps of members picked afterwards.
                            format.timeZone = UTC
                            val c = Calendar.getInstance()

                            //if its a new tasklist update Db and send add info to Firebase
                            if (tsklistId == null) {
                                // This one id serves as both the Firestore document id and the
                                // taskListId of the local row.
                                val uniqueID = IDGenerator(8).nextId().toString()
                                val database = AppDatabase.getDatabase(this)
                                // The positional arguments follow the same order as the properties
                                // assigned on taskListFireStore below. The null in eighth place is
                                // the last-sync timestamp, which a new project does not have yet.
                                val tl = TasksList(firebaseUser.uid,
                                    uniqueID,
                                    tlTitle!!.text.toString(),
                                    format.format(c.time),
                                    clientLkey!!,
                                    c.timeInMillis,
                                    clientName!!,
                                    null, "UserCreated", "", projDesc, tlCompanyId)

                                //addTimeStamps to tasklist
                                taskListFireStore.userId = firebaseUser.uid
                                taskListFireStore.taskListId = uniqueID
                                taskListFireStore.taskListTitle = tl.taskListTitle
                                taskListFireStore.taskListUpdated = format.format(c.time)
                                taskListFireStore.tlClientId = clientLkey
                                taskListFireStore.tlCreatedDt = c.timeInMillis
                                taskListFireStore.tlClientName = clientName
                                taskListFireStore.projectType = "UserCreated"
                                taskListFireStore.teamMember = ""
                                taskListFireStore.projDesc = projDesc
                                taskListFireStore.tlCompanyId = tlCompanyId


                                val db = FirebaseFirestore.getInstance()

                                // The Room insert and the invitations run only after Firestore
                                // accepts the document, so a failed upload leaves no local row. On
                                // failure only a toast appears and the screen stays open, so the
                                // user can save again.
                                db.collection("TaskLists").document(uniqueID)
                                    .set(taskListFireStore)
                                    .addOnSuccessListener {

                                        database.TasksListsDao().addTskList(tl)

                                        //Send invitations to the selected team members
                                        if (listOfMembers.isNotEmpty()) {
                                            for (member in listOfMembers) {
                                                sendConfirmationNotification(member, tl.taskListTitle.toString(), uniqueID)

                                                //Begin to EXIT
                                                val intent = Intent(this, tasksHome::class.java).apply {
                                                    // CLEAR_TOP brings an existing tasksHome instance to
                                                    // the front and removes the activities above it.
                                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                }
                                                startActivity(intent)
                                                finish()
                                            }
                                        }else{
                                            val intent = Intent(this, tasksHome::class.java).apply {
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            }
                                            startActivity(intent)
                                            finish()
                                        }

                                    }
                                    .addOnFailureListener {
                                        Toast.makeText(
                                            this,
                                            "Unable to create project. Please try again later.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }


                            } else {
                                //update the project if call comes from edit task
                                format.timeZone = TimeZone.getTimeZone("UTC")
                                // Edit path. The update timestamp is now, formatted in UTC.
                                val nt = Calendar.getInstance(TimeZone.getDefault()).time
                                val database = AppDatabase.getDatabase(this)

                                // Owner, id, creation time, last-sync timestamp and project type
                                // are copied from the stored row. Title, description and company
                                // come from the form or the current preferences. Client key and
                                // name fall back to the stored values only when they are null.
                                // teamMember is always "".
                                val tl = TasksList(
                                    tasklist!!.userId!!,
                                    tasklist!!.taskListId,
                                    tlTitle!!.text.toString(),
                                    format.format(nt),
                                    clientLkey ?: tasklist!!.tlClientId!!.toString(),
                                    tasklist!!.tlCreatedDt!!,
                                    clientName ?: tasklist!!.tlClientName!!,
                                    tasklist!!.tlLastSyncTimeStamp,
                                    tasklist!!.projectType!!,
                                    "",
                                    projDesc, tlCompanyId
                                )

                                    //Listener to push changes to FB
                                val db = FirebaseFirestore.getInstance()

                                // set() replaces the whole document with tl, so every field of the
                                // stored row is rewritten, not just the ones edited.
                                db.collection("TaskLists").document(tasklist!!.taskListId!!)
                                    .set(tl)
                                    .addOnSuccessListener {

                                        // Local update only after Firestore succeeds, mirroring
                                        // the create path.
                                        database.TasksListsDao().updTSklist(tl)

                                        // Members added in this edit (neither stored nor pending)
                                        // are invited as on create
                                        listOfMembers.filter { !it.exists && !it.isPending }
                                            .forEach { sendConfirmationNotification(it, tl.taskListTitle.toString(), tl.taskListId) }
                                        finish()
                                    }
                                    .addOnFailureListener {
                                        Toast.makeText(this, "Unable to create project. Please try again later.", Toast.LENGTH_SHORT).show()
                                    }
                    }
                }
            }
        }
        // Only the owner stored on the row can delete. Everyone else gets a toast.
        taskDelete!!.setOnClickListener {
            if (tasklist!!.userId!! == firebaseUser.uid) {
                val options = arrayOf<CharSequence>("Yes", "Cancel")

                val builder = AlertDialog.Builder(this)
                builder.setTitle("Delete the project?")
                builder.setItems(options) { dialog, item ->
                    if (options[item] == "Yes") {
                        // The tasks belonging to the list are removed before the list row itself.
                        AppDatabase.getDatabase(this)
                            .TasksDao().deltskListTsk(tasklist!!.taskListId!!)

                        AppDatabase.getDatabase(this)
                            .TasksListsDao().delTskList(tasklist!!.taskListId!!)

                        //update the Firebase Db when the project is deleted
                        format.timeZone = UTC
                        // Firestore is soft-deleted: update() changes only these two fields, and
                        // the document stays with deleted = true. The local rows are already gone,
                        // and navigation does not wait for this call to finish.
                        val tl = HashMap<String, Any>()
                        tl.put("taskListUpdated", format.format(Date()))
                        tl.put("deleted", true)

                                val docUpdte = FirebaseFirestore.getInstance()
                                docUpdte.collection("TaskLists").document(tasklist!!.taskListId!!).update(tl)
                                    .addOnSuccessListener {
                                    }

                        //Go Back to home Screen
                        val intent = Intent(this, tasksHome::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        startActivity(intent)
                        finish()
                        }
                    }
                // The dialog has two entries; choosing "Cancel" just closes it.
                builder.show()
            }else{
                Toast.makeText(this, "Only project owners can delete a project.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Replaces listOfMembers with the TeamMember documents whose taskListId matches, but only when
     * the query returns at least one. An empty result leaves whatever is already in the list. The
     * call is asynchronous, so members picked before the result arrives are dropped when it is
     * non-empty.
     */
    private fun loadTaskListTeamMembers(tsklistId: String) {
        val FBdb = FirebaseFirestore.getInstance()
        FBdb.collection("TaskListsTeamMembers")
            .whereEqualTo("taskListId", tsklistId)
            .get()
            .addOnSuccessListener {
                if (!it.isEmpty){
                    listOfMembers.clear()
                    listOfMembers.addAll(it.toObjects(TeamMember::class.java))
                    memberAdapter.notifyDataSetChanged()
                }
                FirebaseFirestore.getInstance().collection("TaskListNotifications")
                    .whereEqualTo("taskListId", tsklistId)
                    .get()
                    .addOnSuccessListener {
                    }
            }
    }

    /**
     * Writes one invitation document per call, with isApproved false and the sender taken from the
     * signed-in user. It uses its own UTC formatter with the same pattern as format. A failure is
     * only logged, and nothing is retried.
     */
    private fun sendConfirmationNotification(member: TeamMember, taskListTitle: String, taskListId:String){
        val gmtf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        gmtf.timeZone = TimeZone.getTimeZone("UTC")

                // document() with no argument generates a new id on the client before any write,
                // which lets the id be stored inside the document as notifId.
                val FBdb = FirebaseFirestore.getInstance().collection("TaskListNotifications").document()

                val id:String = FBdb.id.toString()
                val fromId:String = firebaseUser.uid
                val toId = member.memberId
                val toImage = member.memberImg
                val toName = member.memberName


                FBdb.set(TaskListNotification(notifId = id, taskListOwner = fromId,
                    teamMember = toId, ownerImg = toImage, teamMemberName = toName,
                    taskListId = taskListId, taskListTitle = taskListTitle,
                    isApproved = false,
                    createdAt = gmtf.format(Calendar.getInstance().time)
                )).addOnSuccessListener {
                }.addOnFailureListener {
                    Log.i("tasklist error", it.message.toString())
                }

    }

    /**
     * Fills the form from tasklist, so it must run after the Room lookup in onCreate.
     */
    private fun setupEdit() {
        tlTitle!!.text = tasklist!!.taskListTitle

        val db = AppDatabase.getDatabase(this)

        //The default project hides the client fields and shows a fixed description
        if (tasklist!!.tlClientId == "799423992"){
            findViewById<AutoCompleteTextView>(R.id.tlClientName).visibility = View.GONE
            findViewById<AutoCompleteTextView>(R.id.clientTitle).visibility = View.GONE
            projDescEt!!.setText("This is the default project for Brileren. It cannot be deleted or edited.")
        }else {

            // The description is restored only when the stored client id is non-null.
            if (tasklist!!.tlClientId != null) {
                val tlClientName = findViewById<AutoCompleteTextView>(R.id.tlClientName)
                if (tasklist!!.tlClientId.toString().isNotEmpty()) {
                    // With no company id the personal contact table is searched; otherwise the
                    // company contact table is.
                    contact = if (tlCompanyId.isNullOrEmpty()) {
                        db.ContactDataDao().getSingleContact(tasklist!!.tlClientId!!.toString())
                    } else {
                        db.CompanyContactDataDao().getSingleContact(tasklist!!.tlClientId!!.toString())
                    }
                    // A found client is shown and locked by disabling the field. If no contact is
                    // found, the field stays empty and editable.
                    if (contact != null) {
                        tlClientName.setText(contact!!.name)
                        clientName = contact!!.name.toString()
                        tlClientName.isEnabled = false
                    }
                }
                projDescEt!!.setText(tasklist!!.projDesc)
            }
        }

    }


    //TlAssignToAdapter
    inner  class TlAssignToAdapter(
       context: Context,
        private val layoutResource: Int,
        var allSyncedContactList: List<tomnetContact>
    ) :
        ArrayAdapter<tomnetContact?>(context, layoutResource, allSyncedContactList), Filterable {
        /**
         * The list the dropdown actually shows. getCount and getItem read this field rather than
         * the ArrayAdapter's own storage, so results change only when the filter replaces it.
         */
        var msyncedContactList: List<tomnetContact>

        init {
            msyncedContactList = allSyncedContactList
        }

        override fun getCount(): Int {
            return msyncedContactList.size
        }

        override fun getItem(position: Int): tomnetContact {
            return msyncedContactList[position]
        }

        /**
         * The position itself serves as the row id.
         */
        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        /**
         * Binds the contact name into a reused task-list row layout and hides its count view. The
         * click listeners are re-attached on every bind, so each one captures the current
         * position.
         */
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertview = convertView
            if (convertview == null) {
                val layoutInflater = LayoutInflater.from(parent.context)
                convertview = layoutInflater.inflate(layoutResource, parent, false)
            }
            val view = convertview!!
            val tlTitleView = view.findViewById<TextView>(R.id.tskListTitle)
            tlTitleView.text = msyncedContactList[position]!!.name
            view.findViewById<TextView>(R.id.tskCount).visibility = View.GONE

            // Adds the contact at row i as a member after a UserDirectory lookup, skipping anyone
            // whose id is already in listOfMembers. Both branches build the same TeamMember; the
            // empty-list branch only skips the duplicate scan.
            fun handleAssign(i: Int) {
                val selectContact = msyncedContactList[i]
                tlAssignTo!!.setText("")
                // Must come after the setText("") above, which fires the watcher that clears this
                // field. A contact without a firebase_id yields the string "null" here.
                tlAssignedtoId = (selectContact?.firebase_id).toString()
                if (listOfMembers.size > 2){
                    Toast.makeText(this@AddTaskList,"Unable to add more than 3 members to a project.",
                        Toast.LENGTH_SHORT).show()
                }else {
                        //on selection match the Id with the listofMembers add only if its a new id

                     val sUser =
                         FirebaseDatabase.getInstance().getReference("UserDirectory")
                            .orderByChild("userId")
                       // Queries with the id just stored, so matches come from the directory entry
                       // of this contact.
                       val sQuery = sUser.equalTo(tlAssignedtoId)
                    sQuery.addListenerForSingleValueEvent(object:ValueEventListener{
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (snapshot.exists()){
                                for (useSnapshot in snapshot.children){
                                    val user = useSnapshot.getValue(UserDirectory::class.java)!!
                                    if (user.getuserId() != null){
                                        if (listOfMembers.isEmpty()){
                                            val memstruct = TeamMember(
                                                taskListId = tsklistId.toString(),
                                                rowId = "",
                                                memberId = selectContact.firebase_id!!,
                                                memberName = user.getname(),
                                                memberImg = user.getprofileLink(),
                                                role = AllmemberListAdapter.USER_ROLES[0],
                                                addedAt = format.format(Date()), exists = false)
                                            listOfMembers.add(memstruct)
                                            memberAdapter.notifyDataSetChanged()
                                        }else{
                                            // Duplicates are detected by comparing memberId with
                                            // the directory's userId.
                                            val alreadyListed = listOfMembers.filter { it.memberId == user.getuserId() }

                                            if (alreadyListed.isEmpty()){
                                                val memstruct = TeamMember(
                                                    taskListId = tsklistId.toString(),
                                                    rowId = "",
                                                    memberId = selectContact.firebase_id!!,
                                                    memberName = user.getname(),
                                                    memberImg = user.getprofileLink(),
                                                    role = AllmemberListAdapter.USER_ROLES[0],
                                                addedAt = format.format(Date()), exists = false)
                                                listOfMembers.add(memstruct)
                                                memberAdapter.notifyDataSetChanged()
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
                // Runs straight away, without waiting for the asynchronous lookup to finish.
                tlAssignTo!!.dismissDropDown()
            }

            // Both the title text and the row layout route taps to handleAssign for this row. The
            // outer view only shows a toast.
            tlTitleView.setOnClickListener { handleAssign(position) }
            val tlLayout= view.findViewById<RelativeLayout>(R.id.taskList)
            tlLayout.setOnClickListener { handleAssign(position) }
            view.setOnClickListener { showToast("click") }

            return view
        }

        /**
         * Each call returns a new TlAssignFilter bound to this adapter and the activity.
         */
        override fun getFilter(): Filter {
            return TlAssignFilter(this, this@AddTaskList)
        }
    }

    /**
     * Client suggestion adapter. mContact is the list currently shown, and allContacts is kept
     * alongside it. Both start as the same list passed in.
     */
    inner class ClientSelectAdapter(
        context: Context,
        private val layoutResource: Int,
        allContacts: List<Contacts?>
    ) : ArrayAdapter<Contacts?>(context, layoutResource, allContacts), Filterable {

        var allContacts: List<Contacts?>
        var mContact: List<Contacts?>

        init {
            mContact = allContacts
            this.allContacts = allContacts
        }

        override fun getFilter(): Filter {
            return ClientFilter(this, this@AddTaskList)
        }

        override fun getCount(): Int {
            return mContact.size
        }

        override fun getItem(pos: Int): Contacts? {
            return mContact[pos]
        }

        /**
         * Uses the contact's own id, so each entry at a requested position must be non-null.
         */
        override fun getItemId(pos: Int): Long {
            return mContact[pos]!!.id.toLong()
        }

        /**
         * Binds the client's name, photo and sales label into a contact row, and makes a tap
         * select that client.
         */
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val tlClientName = this@AddTaskList.findViewById<AutoCompleteTextView>(R.id.tlClientName)
            var converterView = convertView
            if (converterView == null) {
                val inflater = LayoutInflater.from(parent.context)
                converterView = inflater.inflate(layoutResource, parent, false)
            }
            val invClientName = converterView!!.findViewById<TextView>(R.id.invClientName)
            invClientName.text = mContact[position]!!.name
            val profImgView = converterView.findViewById<ShapeableImageView>(R.id.profile_image)
            // A photo is loaded only when the image uri is non-empty, with a placeholder while
            // loading.
            if (mContact[position]!!.imageUri != null && mContact[position]!!.imageUri.toString().isNotEmpty()) {
                Picasso.get().load(mContact[position]!!.imageUri)
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(profImgView)
            }
            val labelText = converterView.findViewById<TextView>(R.id.salesLabelText)

            if (mContact[position]!!.label != null) {
                labelText.text = mContact[position]!!.label
                // Each known label gets its own background colour; "Lead" and "LEAD" share one. An
                // empty label hides the whole label card. Any other label keeps its text, and no
                // background is set here.
                when (mContact[position]!!.label) {
                    "New" -> labelText.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    "Lead", "LEAD" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorPurple))
                    "Qualified" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorBlueNote))
                    "Proposal" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorMaroon))
                    "Client" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorGreen))
                    "Invoiced" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorYellow))
                    "Unpaid" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorRed))
                    "Archived" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorBlack))
                    "Personal" -> labelText.setBackgroundColor(resources.getColor(R.color.blue_grey_500))
                    "" -> converterView.findViewById<CardView>(R.id.salesLabel).visibility = View.GONE
                }
            }else{
                // A null label shows as blank text on white.
                labelText.text = ""
                labelText.setBackgroundColor(resources.getColor(R.color.white))
            }

            // Selecting a client clears and refills the field, records key and name, and closes
            // the dropdown. The next lambda does the same for taps on the whole row.
            val selectClient = {
                val contacts = mContact[position]
                tlClientName.setText("")
                tlClientName.setText(contacts?.name)
                clientLkey = contacts?.contactId
                clientName = (contacts?.name).toString()
                tlClientName.dismissDropDown()
                contact = contacts!!
            }
            val selectClientByName = {testview: View? ->
                val contacts = mContact[position]
                tlClientName.setText("")

                tlClientName.setText(contacts?.name)
                clientName = (contacts?.name).toString()
                clientLkey = contacts?.contactId
                tlClientName.dismissDropDown()
                contact = contacts!!
            }

            invClientName.setOnClickListener{ selectClient() }
            val attendeeLayout = converterView.findViewById<RelativeLayout>(R.id.attendeeLayout)
            attendeeLayout.setOnClickListener { selectClientByName(attendeeLayout) }

            return converterView
        }
    }

    /**
     * Shared formatter with the pattern dd-MM-yyyy HH:mm:ss, for example 05-03-2024 14:07:09.
     * Locale.ENGLISH keeps digits and formatting independent of the device locale. It uses the
     * device time zone until a save or delete switches it to UTC. SimpleDateFormat is mutable and
     * not thread-safe, so every caller shares its state.
     */
    companion object {
        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val UTC: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
