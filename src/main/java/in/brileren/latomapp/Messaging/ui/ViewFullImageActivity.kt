package `in`.brileren.latomapp.Messaging.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R

/**
 * Shows an image sent in a chat at full size; its address comes in the "url" extra.
 */
class ViewFullImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_full_image)
        val url = intent.getStringExtra("url")
        val imageViewer = findViewById<ImageView>(R.id.full_image_viewer)
        // A missing or empty extra leaves the viewer blank, because Picasso rejects an empty path.
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).into(imageViewer)
        }
    }
}
