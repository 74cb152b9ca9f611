/*
 * Holds a single success count, zero until assigned.
 */
package `in`.brileren.latomapp.Notifications

class MyResponse{
    var success : Int = 0
}
