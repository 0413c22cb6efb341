/*
 * Shows a list of candle-pattern models as rows, each with a name and a thumbnail decoded from the
 * app's assets under patterns/. Clicks are reported to the listener by row position. The adapter
 * keeps a reference to the caller's list, so a change to that list only shows once RecyclerView is
 * notified.
 */
package app.tuts.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.tuts.listeners.PatternClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsPatterncandlemodel
import java.io.IOException

/**
 * Provide views to RecyclerView with data from Pojo.
 */
class PatternCandleAdapter(
    private val context: Context,
    private val patternCandleModels: ArrayList<TutsPatterncandlemodel>,
    private val listener: PatternClickListener
) : RecyclerView.Adapter<PatternCandleAdapter.PatternViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder {
        // The parent is passed so the row gets its layout params; attachToRoot is false because
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutscandle_image_layout, parent, false)
        return PatternViewHolder(view)
    }

    override fun getItemCount(): Int {
        return patternCandleModels.size
    }

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val model = patternCandleModels[position]
        var d: Drawable?
        holder.nameText.text = model.name
        try {
            // The path is the folder plus the model's file name, so imagethumb "doji.png" opens
            // patterns/doji.png.
            val `is` = context.assets.open("patterns/" + model.imagethumb)
            // use closes the asset stream once the drawable is decoded, including when decoding
            // throws.
            d = `is`.use { Drawable.createFromStream(it, null) }
            Glide.with(context).asDrawable().load(d)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.thumbImage)
        } catch (e: IOException) {
            // A missing or unreadable asset clears the recycled image; the row still gets its own
            // click listener below.
            Glide.with(context).clear(holder.thumbImage)
        }
        // The listener receives the position captured when this row was bound, not the model.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener.onPatternClickListener(position)
        })
    }

    class PatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: AppCompatTextView = itemView.findViewById(R.id.txt_candle_name)
        /**
         * Both views are looked up once per inflated row and reused on every later bind.
         */
        val thumbImage: AppCompatImageView = itemView.findViewById(R.id.img_thumb)
    }
}
