/*
 * Holds one call-log entry, and its lateinit fields must be set before they are read.
 */
package `in`.brileren.latomapp.Contacts.Data

class CallLogsModel {
    private var name:String ?= null
    lateinit var number:String
    lateinit var type:String
    lateinit var date:String
    lateinit var time:String
}
