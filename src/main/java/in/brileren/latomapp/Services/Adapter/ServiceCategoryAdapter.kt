/*
 * Shows each UserCategory as a row with its title and image, and opens the AddCategory screen for
 * the tapped category. RecyclerView calls onCreateViewHolder to inflate the servicecategorylist
 * row. It then calls onBindViewHolder to fill that row from categoryList at the given position.
 */
package `in`.brileren.latomapp.Services.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.AddCategory


class ServiceCategoryAdapter(private val context: Context, private val categoryList: List<UserCategory>) : RecyclerView.Adapter<ServiceCategoryAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.catTitle)
        val catImagePro: ShapeableImageView = itemView.findViewById(R.id.catImagePro)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.servicecategorylist, parent, false)

        return Holder(view)
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = categoryList[position]

        holder.title.setText(item.getcatTitle())
        // Tapping the title or the whole row starts AddCategory with the bound item under the
        // "category" extra. AddCategory must read the category it edits from that key.
        holder.title.setOnClickListener {
            val intent = Intent(context,AddCategory::class.java)
            intent.putExtra("category",item)
            context.startActivity(intent)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context,AddCategory::class.java)
            intent.putExtra("category",item)
            context.startActivity(intent)
        }
        // Picasso loads only a non-empty link, showing ic_category while it loads and cropping the
        // image to fill the view. With a null or empty link, the image view is not set.
        if(!item.getcatImg().isNullOrEmpty()){
            Picasso.get().load(item.getcatImg()).placeholder(R.drawable.ic_category).fit().centerCrop().into(holder.catImagePro)
        }


    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
