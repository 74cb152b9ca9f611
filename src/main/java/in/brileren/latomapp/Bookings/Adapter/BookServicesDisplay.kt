/*
 * Binds UserServices entries into bookserviceslayout rows showing only title, service type and a
 * formatted duration, with no price, rating or click handling. getHrsMins writes the adapter-level
 * durhrs and durmins fields, which onBindViewHolder reads straight after within the same bind. The
 * list must be non-null, because both binding and getItemCount dereference it with !!.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R

class BookServicesDisplay(private val context: Context, private val servicesList: MutableList<UserServices>?):
    RecyclerView.Adapter<BookServicesDisplay.Holder>(){
    /**
     * Only three views of the layout are looked up, so the rest of the layout keeps its inflated
     * state.
     */
    class Holder(itemView: View):RecyclerView.ViewHolder(itemView){
        val title:TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceDescDur:TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca:TextView = itemView.findViewById(R.id.serviceLoca)
    }


    private var durhrs:Int = 0
    private var durmins:Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.bookserviceslayout,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val services:UserServices = servicesList!![position]
        // A null, empty or non-numeric duration is treated as 0, which leaves the duration
        // text blank.
        getHrsMins(services.getduration()?.toIntOrNull() ?: 0)

        // The unit rules match the booking adapter: 1 gives "1 min", 120 gives "2 hrs" and 61
        // gives "1 hr 1 min".
        if (durhrs == 0 && durmins == 0){
            holder.serviceDescDur.text = ""
        }else if (durhrs == 0 && durmins !=0){
            if (durmins == 1){
                holder.serviceDescDur.text= "$durmins min"
            }
            else{
                holder.serviceDescDur.text = "$durmins mins"

            }
        }else if (durhrs > 1 && durmins == 0){
            holder.serviceDescDur.text= "$durhrs hrs"

        }else if (durhrs>1 && durmins == 1){
            holder.serviceDescDur.text= "$durhrs hrs $durmins min"

        }else if (durhrs>1 && durmins >1){
            holder.serviceDescDur.text= "$durhrs hrs $durmins mins"

        }else if (durhrs == 1 && durmins == 0){
            holder.serviceDescDur.text= "$durhrs hr"

        }
        else if (durhrs == 1 && durmins == 1){
            holder.serviceDescDur.text= "$durhrs hr $durmins min"

        }
        else if (durhrs == 1 && durmins > 1) {
            holder.serviceDescDur.text= "$durhrs hr $durmins mins"

        }

        holder.serviceLoca.text = services.getserviceType()
        holder.title.text = services.getserviceTitle()

    }

    override fun getItemCount(): Int {
        return servicesList!!.size
    }



    /**
     * Returns text instead of writing fields. 30 gives "30 mins", and 1500 minutes or more keeps
     * "0 mins" because 1500 / 60 = 25, which exceeds 24.
     */
    private fun displayDur(servDuration:Int):String {
        var dispDur = "0 mins"
        if (servDuration == 0){
            // keeps the default
        }else if (servDuration <60){
            dispDur="$servDuration mins"
        }else if (servDuration >59){

            val durHr = servDuration/60
            if (durHr >24){
                // longer than a day keeps the default
            }
            else{
                val durMin = servDuration - (durHr*60)
                if (durHr >1){
                    dispDur = "${durHr} hrs"+"${durMin} mins"
                }else{
                    dispDur = "${durHr} hr"+"${durMin} mins"
                }

            }
        }

        return  dispDur
    }

    // Removes the item at the given position and notifies the adapter
    fun removeItem(position: Int,serviceId:String){
        // position must index an existing element, and the removal happens in the list passed to
        // the constructor.
        servicesList!!.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * For example, 200 minutes gives durhrs 3 and durmins 20 through integer division and the
     * remainder.
     */
    private fun getHrsMins(servDuration:Int) {
        if (servDuration == 0){
            durhrs = 0
            durmins = 0
        }else if (servDuration <60){
            durmins=servDuration
            durhrs = 0
        }else if (servDuration >59){

            durhrs = servDuration/60
            durmins = servDuration - (durhrs*60)



        }
    }




}
