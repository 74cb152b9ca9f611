/*
 * Holds one notification's user, icon, body, title and sented values; the empty constructor leaves
 * strings empty and icon zero.
 */
package `in`.brileren.latomapp.Notifications

class Data {


    var body: String = ""

    var title: String = ""
    var sented: String = ""
    var user :String = ""
    var icon : Int = 0

    constructor(){

    }

    constructor(user:String,  icon:Int, body: String, title: String, sented:String){
        this.user = user
        this.body = body
        this.title = title
        this.sented = sented
        this.icon = icon
    }



}
