/*
 * Pairs a Data payload with the to value it is addressed to.
 */
package `in`.brileren.latomapp.Notifications

class Sender{

    var to : String
    var data : Data
    constructor(data : Data, to : String){
        this.data = data
        this.to = to
    }

}
