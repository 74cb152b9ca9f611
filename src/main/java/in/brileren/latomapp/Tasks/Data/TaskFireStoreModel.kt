/*
 * Mutable holder for one task's fields, built either empty through the no-argument primary
 * constructor or filled all at once through the secondary one. Each field has a get and set pair.
 * Some setters accept a nullable argument but force it non-null, so passing null to them throws.
 * The other setters store the value as given.
 */
package `in`.brileren.latomapp.Tasks.Data

class TaskFireStoreModel(){
    /**
     * taskId, taskTitle, taskOwnerId and taskListId are non-null and start as empty strings. The
     * other fields start as null, except taskAssigConfirmed.
     */
    private var taskId=""
    private var taskTitle= ""
    private var taskUpdated:Long?= null
    private var taskParentId:String?= null
    private var taskPosition:String?= null
    private var taskNotes:String?= null
    private var taskStatus:String?= null
    private var taskDue:Long?= null
    private var taskCompleted:Long?= null
    private var taskOwnerId= ""
    private var taskAssignedToId:String?= null
    private var taskPriority:String?= null
    /**
     * taskReminderDt is a String here, while TaskData keeps its reminder as a Long.
     */
    private var taskReminderDt:String?= null
    /**
     * Starts as false, so an empty instance reads as not confirmed.
     */
    private var taskAssigConfirmed=false
    private var taskListId=""
    private var taskCompanyId:String?= null

    /**
     * this() runs first and sets every default, then each field is overwritten. Every parameter
     * except taskCompanyId is non-null, so this constructor cannot leave the nullable fields null.
     */
    constructor( taskId: String, taskTitle: String, taskUpdated: Long,
                 taskParentId: String,taskPosition:String,taskNotes:String,taskStatus:String,taskDue:Long,
                 taskCompleted:Long,taskOwnerId:String,taskAssignedToId:String,taskPriority:String,
                 taskReminderDt: String, taskAssigConfirmed:Boolean, taskListId:String,
                 taskCompanyId:String?) : this() {
            this.taskId = taskId
            this.taskTitle = taskTitle
            this.taskUpdated = taskUpdated
            this.taskParentId=taskParentId
            this.taskPosition=taskPosition
            this.taskNotes=taskNotes
            this.taskStatus =taskStatus
            this.taskDue=taskDue
            this.taskCompleted=taskCompleted
            this.taskOwnerId=taskOwnerId
            this.taskAssignedToId=taskAssignedToId
            this.taskPriority=taskPriority
            this.taskReminderDt=taskReminderDt
            this.taskAssigConfirmed=taskAssigConfirmed
            this.taskListId=taskListId
            this.taskCompanyId=taskCompanyId
    }

    fun gettaskId(): String {
        return taskId
    }
    fun settaskId(taskId: String) {
        this.taskId = taskId
    }
    fun gettaskTitle(): String {
        return taskTitle
    }
    fun settaskTitle(taskTitle: String?) {
        // `!!` throws NullPointerException on null, which keeps the non-null title field from ever
        // holding null.
        this.taskTitle = taskTitle!!
    }
    fun gettaskUpdated(): Long? {
        return taskUpdated
    }
    fun settaskUpdated(taskUpdated: Long?) {
        // The field is nullable and starts as null, but this setter throws on null. After
        // construction it only accepts a value.
        this.taskUpdated = taskUpdated!!
    }
    fun gettaskParentId(): String? {
        return taskParentId
    }
    fun settaskParentId(taskParentId: String?) {
        // This setter has no `!!`, so null is stored as given.
        this.taskParentId = taskParentId
    }
    fun gettaskPosition(): String? {
        return taskPosition
    }
    fun settaskPosition(taskPosition: String?) {
        this.taskPosition = taskPosition
    }
    fun gettaskNotes(): String? {
        return taskNotes
    }
    fun settaskNotes(taskNotes: String?) {
        // Same as settaskUpdated: a null argument throws, so notes can be null only from the
        // default.
        this.taskNotes = taskNotes!!
    }
    fun gettaskStatus(): String? {
        return taskStatus
    }
    fun settaskStatus(taskStatus: String?) {
        // A null status throws here, so the status can be null only before it is first set.
        this.taskStatus = taskStatus!!
    }
    fun gettaskDue(): Long? {
        return taskDue
    }
    fun settaskDue(taskDue: Long?) {
        // A null due value throws, so the field cannot be set back to null.
        this.taskDue = taskDue!!
    }
    fun gettaskCompleted(): Long? {
        return taskCompleted
    }
    fun settaskCompleted(taskCompleted: Long?) {
        // Unlike settaskDue, this setter stores null, so the completed value can be cleared.
        this.taskCompleted = taskCompleted
    }
    fun gettaskOwnerId(): String {
        return taskOwnerId
    }
    fun settaskOwnerId(taskOwnerId: String?) {
        // A null owner id throws, so the field keeps its empty-string default until a real value
        // is set.
        this.taskOwnerId = taskOwnerId!!
    }
    fun gettaskPriority(): String? {
        return taskPriority
    }
    /**
     * The parameter is non-null while the getter returns String?. Priority is null only until the
     * first set.
     */
    fun settaskPriority(taskPriority: String) {
        this.taskPriority = taskPriority
    }
    fun gettaskAssignedToId(): String? {
        return taskAssignedToId
    }
    fun settaskAssignedToId(taskAssignedToId: String?) {
        // Stores null as given, so the assignee can be cleared.
        this.taskAssignedToId = taskAssignedToId
    }
    fun gettaskReminderDt(): String? {
        return taskReminderDt
    }
    /**
     * Non-null parameter: once set, the reminder cannot be cleared through this method.
     */
    fun settaskReminderDt(taskReminderDt: String) {
        this.taskReminderDt = taskReminderDt
    }
    /**
     * The field is non-null, so this never returns null despite the Boolean? return type.
     */
    fun gettaskAssigConfirmed(): Boolean? {
        return taskAssigConfirmed
    }
    fun settaskAssigConfirmed(taskAssigConfirmed: Boolean) {
        this.taskAssigConfirmed = taskAssigConfirmed
    }
    fun gettaskListId(): String {
        return taskListId
    }
    fun settaskListId(taskListId: String) {
        this.taskListId = taskListId
    }
    fun gettaskCompanyId(): String? {
        return taskCompanyId
    }
    fun settaskCompanyId(taskCompanyId: String?) {
        // Company id is nullable in both the getter and the setter, and in the secondary
        // constructor as well.
        this.taskCompanyId = taskCompanyId
    }
}
