/*
 * Room entity for the contUPDt table, with one row per update or activity entry tied to a user and
 * contact, and optionally to a booking. Room generates id when it is left at 0 on insert. The
 * no-argument constructor leaves userId unset and label at "ACCOUNT UPDATE". The full constructor
 * sets every field, including label, which may then be null.
 */
package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

 @Entity(tableName = "contUPDt")
 class ContUPDt: Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
     /**
      * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
      */
     lateinit var userId: String
    var label: String?="ACCOUNT UPDATE"
     var contId: String? = null
     var activityId: String? = null
     var contactId: String? = null
     var timestamp: String? = null
     var createdAt: String? = null
     var createdBy: String? = null
     var title: String? = null
     var update: String? = null
     var fileURI: String? = null
     var actType: String? = null
     var bookingId: String? = null

    // Constructor
    constructor() {
    }

    constructor(
        id: Int,
        userId: String,
        contId: String?,
        activityId: String?,
        contactId: String?,
        timestamp: String?,
        createdAt: String?,
        createdBy: String?,
        title: String?,
        update: String?,
        fileURI: String?,
        label:String?,
        actType:String?,
        bookingId:String?
    ){
        this.id = id
        this.userId = userId
        this.contId = contId
        this.activityId = activityId
        this.contactId = contactId
        this.timestamp = timestamp
        this.createdAt = createdAt
        this.createdBy = createdBy
        this.title = title
        this.update = update
        this.fileURI = fileURI
        this.label = label
        this.actType = actType
        this.bookingId = bookingId
    }

}
