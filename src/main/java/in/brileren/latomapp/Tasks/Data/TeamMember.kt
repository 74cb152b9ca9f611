/*
 * Room entity for tblTeamMembers. Each row is keyed by rowId and records one member's name, id,
 * image and role within one task list, plus exists, pending and deleted flags. Because rowId is
 * the key, the same memberId can appear once for each list.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tblTeamMembers")
class TeamMember {

    constructor()

    /**
     * exists and isPending default to false. This constructor never sets deleted, so it starts
     * false.
     */
    constructor(rowId:String, taskListId:String, memberName: String, memberId: String,
                memberImg: String, role: String, addedAt:String, exists: Boolean=false, isPending:Boolean=false){

        this.rowId=rowId; this.taskListId=taskListId; this.memberName=memberName; this.memberId=memberId;
        this.memberImg=memberImg; this.role=role; this.addedAt=addedAt; this.exists=exists; this.isPending=isPending
    }

    @PrimaryKey
    lateinit var rowId:String

    lateinit var taskListId:String
    lateinit var memberName:String
    lateinit var memberId:String
    lateinit var memberImg:String
    lateinit var role:String
    lateinit var addedAt:String
    var exists:Boolean=false
    var isPending:Boolean=false
    var deleted:Boolean=false
}
