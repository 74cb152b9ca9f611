package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A contact who is also a user of the app (table tomnetContact): tomnetContact_id points at the
 * local contact row and firebase_id at the user.
 */
@Entity(tableName = "tomnetContact", indices = [Index(value = ["id"], unique = true)])
class tomnetContact {
    /**
     * 0 on a new object; insert binds 0 as NULL, so SQLite assigns the next id instead.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var tomnetContact_id: String? = null
    var firebase_id: String? = null
    var company_id: String? = null
    var name: String? = null
    var profileLink: String? = null
}
