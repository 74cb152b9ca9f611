package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Open and Serializable so subclasses can be passed between components; text fields default to
 * empty strings and not null, so a missing value reads as "".
 */
@Entity(tableName = "contactsdata", indices = [Index(value = ["primaryId"], unique = true)])
open class Contacts : Serializable {
    var id: Int = 0
    var name:String? = ""
    @PrimaryKey(autoGenerate = true)
    var primaryId: Int= 0
    var type: String?= null
    var createdBy: String?= null
    var assignTo: String?= null
    var rawId: String?= null
    var label: String?= null
    var lookupKey: String?= null
    var brilerenId: String?= null
    var mobile_no:String?=""
    var home_no:String? = ""
    var work_no:String? = ""
    var other_no:String? = ""
    var custom_no:String? = ""
    var personal_email:String? = ""
    var work_email:String? = ""
    var other_email:String? = ""
    var custom_email:String? = ""
    var cont_add1:String? = ""
    var cont_add2:String? = ""
    var cont_add3:String? = ""
    var cont_city:String? = ""
    var cont_state:String? = ""
    var cont_country:String? = ""
    var cont_pobox:String? = ""
    var created_at: String? = ""
    var updatedAt:String? = ""
    /**
     * Stored false by default; updatefav changes it by id.
     */
    var favorite:Boolean= false
    var imageUri:String?=null
    var contactId:String? = null
}
