/*
 * Mutable holder for one task list's fields, built either empty through the no-argument primary
 * constructor or filled through the secondary one. Each field has a get and set pair. A few
 * setters take nullable arguments but force them non-null, so passing null to them throws. The
 * rest store the value as given.
 */
package `in`.brileren.latomapp.Tasks.Data

class TaskListFireStoreModel(){
    /**
     * The six String fields start as "", tlClientId as null, the two Long fields as 0L, and the
     * remaining three Strings as null.
     */
    private var taskListId=""
    private var taskListTitle= ""
    private var taskListUpdated=""
    private var userId=""
    private var projectType=""
    private var teamMember=""
    private var tlClientId:Int?=null
    private var tlCreatedDt:Long=0L
    private var tlClientName:String?= null
    private var tlLastSyncTimeStamp: Long = 0L
    private var tlCompanyId:String? = null
    private var tlStatus:String? = null

    /**
     * this() runs first so the defaults exist, then every field is overwritten. tlClientId and
     * tlClientName must be non-null here, while tlCompanyId and tlStatus may be null.
     */
    constructor(userId: String, taskListId: String, taskListTitle: String, taskListUpdated: String,
                tlClientId: Int,tlCreatedDt: Long,tlClientName:String,tlLastSyncTimeStamp: Long,
                projectType:String,teamMember:String,tlCompanyId:String?,tlStatus:String?) : this() {
        this.userId = userId
        this.taskListId = taskListId
        this.taskListTitle = taskListTitle
        this.taskListUpdated = taskListUpdated
        this.tlClientId = tlClientId
        this.tlCreatedDt = tlCreatedDt
        this.tlClientName = tlClientName
        this.tlLastSyncTimeStamp = tlLastSyncTimeStamp
        this.projectType = projectType
        this.teamMember = teamMember
        this.tlCompanyId = tlCompanyId
        this.tlStatus = tlStatus
    }

    fun getuserId(): String {
        return userId
    }
    fun setuserId(userId: String) {
        this.userId = userId
    }
    fun gettaskListId(): String {
        return taskListId
    }
    fun settaskListId(taskListId: String?) {
        // A null argument throws NullPointerException, so the list id never becomes null.
        this.taskListId = taskListId!!
    }
    fun gettaskListTitle(): String {
        return taskListTitle
    }
    fun settaskListTitle(taskListTitle: String?) {
        // The title is guarded the same way: null throws.
        this.taskListTitle = taskListTitle!!
    }
    fun gettaskListUpdated(): String {
        return taskListUpdated
    }
    fun settaskListUpdated(taskListUpdated: String) {
        this.taskListUpdated = taskListUpdated
    }
    /**
     * tlClientId is null only until it is set, because its setter rejects null.
     */
    fun gettlClientId(): Int? {
        return tlClientId
    }
    fun settlClientId(tlClientId: Int?) {
        // The argument is nullable, but `!!` throws on null before the assignment.
        this.tlClientId = tlClientId!!
    }
    /**
     * The field is a non-null Long starting at 0, so this never returns null.
     */
    fun gettlCreatedDt(): Long? {
        return tlCreatedDt
    }
    fun settlCreatedDt(tlCreatedDt: Long?) {
        // A null created date throws.
        this.tlCreatedDt = tlCreatedDt!!
    }
    fun gettlLastSyncTimeStamp(): Long {
        return tlLastSyncTimeStamp
    }
    /**
     * Takes a non-null Long, and the field starts at 0L.
     */
    fun settlLastSyncTimeStamp(tlLastSyncTimeStamp: Long) {
        this.tlLastSyncTimeStamp = tlLastSyncTimeStamp
    }
    fun gettlClientName(): String? {
        return tlClientName
    }
    /**
     * Accepts null, so the client name can be cleared.
     */
    fun settlClientName(tlClientName: String?) {
        this.tlClientName = tlClientName
    }
    fun getprojectType(): String {
        return projectType
    }
    fun setprojectType(projectType: String) {
        this.projectType = projectType
    }
    fun getteamMember(): String {
        return teamMember
    }
    fun setteamMember(teamMember: String) {
        this.teamMember = teamMember
    }
    fun gettlCompanyId(): String? {
        return tlCompanyId
    }
    fun settlCompanyId(tlCompanyId: String?) {
        // Company id and status accept null here, matching their nullable fields.
        this.tlCompanyId = tlCompanyId
    }
    fun gettlStatus(): String? {
        return tlStatus
    }
    fun settlStatus(tlStatus: String?) {
        this.tlStatus = tlStatus
    }
}
