/*
 * Lets the signed-in user choose an industry from a spinner and save it to their profile in
 * Firebase Realtime Database. The screen applies the saved light or dark theme, builds a toolbar
 * with a tinted Up arrow, and keeps the current spinner choice in a local variable. Tapping save
 * writes that one value under the user's node and shows a toast on success. The cancel button
 * opens the primary profile screen, and Up acts like Back.
 */
package `in`.brileren.latomapp.Users.UI

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.R
import java.util.HashMap

class EditProfile2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the layout inflates with it; "1" selects
        // dark, "0" or a missing value selects light, and any other value keeps the default theme.
        val shrd = getSharedPreferences("Theme", MODE_PRIVATE)
        val tMode = shrd.getString("thMode", "0")
        if (tMode.equals("1", ignoreCase =true)){
            setTheme(R.style.DarkTheme)
        }else if (tMode.equals("0", ignoreCase =true)){
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_profile2)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_editpro2)
        setSupportActionBar(toolbar)
        // This cannot be null here because setSupportActionBar has just been called.
        val actionbar=supportActionBar!!
        actionbar.setTitle("")
        actionbar.setDisplayHomeAsUpEnabled(true)
        // The Up arrow exists only after home-as-up is enabled, so the null check guards the tint.
        val upArrow = toolbar.navigationIcon
        if (upArrow != null) {
            upArrow.setTint(resources.getColor (R.color.dashText))
        }
        //industry spinner
        var industry=""
        // Spinner positions index straight into this array, so position 2 selects industries[2].
        val industries=resources.getStringArray(R.array.Industries)
        val spinnerindustry= findViewById<Spinner>(R.id.edit_profile_industry)
        spinnerindustry?.adapter= ArrayAdapter(this, android.R.layout.simple_spinner_item,industries)
        spinnerindustry?.onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
            // The view parameter is nullable because Android can pass null here.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Updates the captured variable that the save button reads; it stays empty until a
                // selection is reported.
                industry=industries[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        var fAuth= FirebaseAuth.getInstance()
        // A signed-in user is required; with no current user this throws and the screen does not
        // open.
        val fUser= fAuth.currentUser!!
        var databaseReference=FirebaseDatabase.getInstance().reference.child("Users")
        var userdata: DatabaseReference
        // Profile writes go to the path Users/<uid>.
        userdata = databaseReference.child(fUser.uid)
        val pro=this
        findViewById<ImageView>(R.id.user_profile_save2).setOnClickListener {
            val hashMap=HashMap<String,Any>()
            hashMap.put("userindustry",industry)
            // updateChildren changes only the userindustry key and leaves the user's other fields
            // alone; a failed write shows nothing.
            userdata.updateChildren(hashMap).addOnCompleteListener { task->
                if(task.isSuccessful){
                    Toast.makeText(pro,"Details Updated.",Toast.LENGTH_LONG).show()
                }
            }
        }
        val cancel=findViewById<ImageView>(R.id.editpro2cancel)
        cancel.setOnClickListener{
            // Starts a new profile screen instead of finishing this one.
            startActivity(Intent(pro, MyProfilePrimary::class.java))
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // Up is handled exactly like the Back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
