/*
 * Room entity for tblTaskLists, with one row per taskListId. It is also Serializable, so a whole
 * list can be written with Java serialization. TasksListsDao uses tlStatus to split lists into the
 * active view (0) and the archive (1), and orders the active view by teamMember. The nested
 * converter turns the untyped tlClientId into text.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import java.io.Serializable

@Entity(tableName="tblTaskLists")
class TasksList: Serializable{
    constructor()
    /**
     * taskListSelflink, taskListeTag, tlStatus and deleted are not parameters. So tlStatus starts
     * false and the list appears in the active queries.
     */
    constructor(userId:String, taskListId:String, taskListTitle:String, taskListUpdated:String, tlClientId: String?=null,
                tlCreatedDt: Long? = null, tlClientName: String? = null, tlLastSyncTimeStamp: Long? = null, projectType: String,
                teamMember: String?, projDesc: String?, tlCompanyId:String? = null){
        this.userId=userId
        this.taskListId=taskListId
        this.taskListTitle=taskListTitle
        this.taskListUpdated=taskListUpdated
        this.tlClientId=tlClientId
        this.tlCreatedDt=tlCreatedDt
        this.tlClientName=tlClientName
        this.tlLastSyncTimeStamp=tlLastSyncTimeStamp
        this.projectType=projectType
        this.teamMember=teamMember
        this.projDesc=projDesc
        this.tlCompanyId=tlCompanyId
    }

    @ColumnInfo(name = "userId")
    var userId:String?=null
    @PrimaryKey
    lateinit var taskListId:String
    var taskListSelflink: String?=null
    var taskListeTag: String?=null
    /**
     * Room stores false as 0 and true as 1. A null here matches neither the active query nor the
     * archive query.
     */
    var tlStatus: Boolean?=false
    var taskListTitle: String?=null
    var taskListUpdated: String?=null
    /**
     * Because this is typed Any?, Room needs a type converter to store it.
     */
    var tlClientId:Any?=null
    var tlCreatedDt: Long?=null
    var projectType:String?=null
    var teamMember:String?=null
    var projDesc:String?=null
    var tlLastSyncTimeStamp:Long?=null
    var tlClientName:String?=null
    var tlCompanyId:String?=null
    var deleted:Boolean=false
    object TLClientIdConverter {

        @TypeConverter
        fun tlClientToString(tlClientId: String?):String?{
            return tlClientId
        }

        /**
         * Null stays null; any other value, e.g. the Long 42, becomes the text '42'.
         */
        @TypeConverter

        fun tlClientAnyToString(tlClientId: Any?):String?{
            return tlClientId?.toString()
        }

    }
}
