/*
 * Shows quiz categories as rows with a name, a random colored background and an image decoded from
 * assets under quizImg/. A click passes the bound model to the listener. items is a public var
 * that getItemCount and onBindViewHolder read directly, so replacing or editing it needs a
 * matching RecyclerView notify call.
 */
package app.tuts.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tuts.listeners.QuizCategoryClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel
import java.io.IOException
import java.util.Random

class QuizCategoryAdapter(
    private val context: Context,
    var items: ArrayList<TutsQuizcategorymodel>,
    private val listener: QuizCategoryClickListener
) : RecyclerView.Adapter<QuizCategoryAdapter.QuizViewHolder>() {
    /**
     * Six background choices; the random index below is drawn from exactly this range.
     */
    private val backgroundDrawables = intArrayOf(
        R.drawable.button_square_green_two,
        R.drawable.button_square_red_two,
        R.drawable.button_square_sky_two,
        R.drawable.button_square_blue_two,
        R.drawable.button_square_purple_two,
        R.drawable.button_square_yellow_two
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutsquizstock_layout, parent, false)
        return QuizViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val model = items[position]
        var d: Drawable?
        holder.dataText.text = model.categoryName
        val r = Random()
        // nextInt(6) returns 0 to 5, so the index is always valid. Each bind makes a new draw, so
        // a row that is scrolled away and bound again can show a different color.
        val index = r.nextInt(backgroundDrawables.size)
        val background = backgroundDrawables[index]
        holder.itemView.setBackgroundResource(background)
        try {
            // An asset that cannot be opened throws IOException; the recycled image is then
            // cleared and the row still gets its own click listener.
            val `is` = context.assets.open("quizImg/" + model.image)
            // The asset is decoded inside use, so the stream is closed before Glide receives the
            // drawable. For example, image "rsi.png" is read from quizImg/rsi.png.
            d = `is`.use { Drawable.createFromStream(it, null) }
            Glide.with(context).asDrawable().load(d)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.imageView)
        } catch (e: IOException) {
            Glide.with(context).clear(holder.imageView)
        }
        holder.itemView.setOnClickListener(View.OnClickListener {
            // Unlike the other adapters, this one passes the model itself, so the listener does
            // not depend on the row's position.
            listener.onCategoryClick(model)
        })
    }

    class QuizViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dataText: TextView = itemView.findViewById(R.id.txt_data)
        val imageView: ImageView = itemView.findViewById(R.id.img_quiz)
    }
}
