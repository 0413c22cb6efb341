/*
 * Counts down a trade on the stock chart screen, showing the remaining time each second and, when
 * time runs out, settling the trade against the activity's state. Settlement reads
 * totalPredictions, userBalance, priceChange and the direction label, adjusts the balance and
 * correct-prediction count, fills the notification views, then saves the balance through the
 * activity's editor. It then plays a sound, slides the notification in, and two seconds later
 * slides it out, with HideOnAnimationEndListener hiding it when that ends. All state touched here
 * lives on the activity.
 */
package app.tuts.listeners

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.Config
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity

import java.util.concurrent.TimeUnit

/**
 * Ticks every 1000 ms; millisInFuture sets the trade length, and onFinish runs once when it
 * elapses unless the timer is cancelled.
 */
class TutsStockChartTimer(    private val activity: TutsStockChartActivity,  millisInFuture: Long ) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {


        // Splits the remaining time into whole minutes and leftover seconds: for 75000 ms, minutes
        // is 1 and seconds is 75 - 60 = 15, shown as 01:15 Sec.
        activity.binding.txtTime.text = String.format(
            "%02d:%02d Sec.",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
    }

    override fun onFinish() {
        // The active flag is cleared first, so the activity sees no running trade while the result
        // is applied.
        activity.tradeActive = false
        TutsStockChartActivity.hideLoadingViews(activity)


        // With two or fewer predictions the trade is scored as a win whatever priceChange is; only
        // the arrow, colour and sign follow the direction label.
        if (activity.totalPredictions <= 2) {
            if (activity.binding.txtDirection.text == "Put") {
                activity.binding.txtCurrent.text =
                    "-" + String.format("%.2f", Math.abs(activity.priceChange))
                activity.binding.txtCurrent.setTextColor(activity.resources.getColor(R.color.coloTextRed))
                Glide.with(activity).load(R.drawable.arrow_down).into(activity.binding.imgSignal)
            } else {
                activity.binding.txtCurrent.text =
                    "+" + String.format("%.2f", Math.abs(activity.priceChange))
                activity.binding.txtCurrent.setTextColor(activity.resources.getColor(R.color.coloTextGreen))
                Glide.with(activity).load(R.drawable.arrow_up).into(activity.binding.imgSignal)
            }

            // A win always adds 0.5 to the balance, while a loss further down subtracts 0.25.
            activity.userBalance += 0.5f
            activity.binding.amountText.text = "+$" + String.format(
                "%.2f",
                0.5f
            )

            activity.binding.walletStatusText.visibility = View.VISIBLE
            // The status label is kept encoded and decoded at display time; every win branch uses
            // this same encoded value.
            activity.binding.walletStatusText.text = BaseTutsActivity.decodeBase64("QWRkIHRvIHdhbGxldA==".toByteArray())
            activity.binding.notificationLayout.background =
                activity.resources.getDrawable(R.drawable.button_square_green_notif)

            // Only wins increment this count, and each increment is saved at once through the
            // activity's helper.
            activity.correctPredictions++
            TutsStockChartActivity.saveCorrectPredictions(activity)

            // Exact float comparison: reached when the balance sums to exactly 1.0, for example
            // 0.5 + 0.5; any other total skips the dialog.
            if (activity.userBalance == 1.0f) {

                val mylayout =
                    LayoutInflater.from(activity).inflate(R.layout.dailog_tutsnotify, null)
                // Stored on the activity rather than locally, replacing any earlier dialog
                // reference.
                activity.dialogInfo = AlertDialog.Builder(activity)
                    .setView(mylayout)
                    .create()


                val btnRetry = mylayout.findViewById<TextView>(R.id.btn_retry)
                btnRetry.setOnClickListener(EntryOrReviewClickListener(activity,1))

                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                activity.dialogInfo.window?.setBackgroundDrawableResource(
                    R.color.colorTransparent
                )
                activity.dialogInfo.show()
            }
        } else if (activity.userBalance <= -1.0f) {
            if (activity.binding.txtDirection.text == "Put") {
                activity.binding.txtCurrent.text =
                    "-" + String.format("%.2f", Math.abs(activity.priceChange))
                activity.binding.txtCurrent.setTextColor(activity.resources.getColor(R.color.coloTextRed))
                Glide.with(activity).load(R.drawable.arrow_down)
                    .into(activity.binding.imgSignal)
            } else {
                activity.binding.txtCurrent.text =
                    "+" + String.format("%.2f", Math.abs(activity.priceChange))
                activity.binding.txtCurrent.setTextColor(activity.resources.getColor(R.color.coloTextGreen))
                Glide.with(activity).load(R.drawable.arrow_up).into(activity.binding.imgSignal)
            }

            activity.userBalance += 0.5f
            activity.binding.amountText.text = "+$" + String.format(
                "%.2f",
                0.5f
            )

            activity.binding.walletStatusText.visibility = View.VISIBLE
            activity.binding.walletStatusText.text = BaseTutsActivity.decodeBase64("QWRkIHRvIHdhbGxldA==".toByteArray())
            activity.binding.notificationLayout.background =
                activity.resources.getDrawable(R.drawable.button_square_green_notif)

            activity.correctPredictions++
            TutsStockChartActivity.saveCorrectPredictions(activity)
        } else {

            // Only here does the outcome depend on price: a Put wins when priceChange is zero or
            // negative, any other direction text wins when it is zero or positive, so a change of
            // exactly 0.0 wins either way.
            if (activity.binding.txtDirection.text == "Put") {
                if (activity.priceChange <= 0.0f) {
                    activity.userBalance += 0.5f
                    activity.binding.amountText.text = "+$" + String.format(
                        "%.2f",
                        0.5f
                    )

                    activity.binding.walletStatusText.visibility = View.VISIBLE
                    activity.binding.walletStatusText.text =
                        BaseTutsActivity.decodeBase64("QWRkIHRvIHdhbGxldA==".toByteArray())
                    activity.binding.notificationLayout.background =
                        activity.resources.getDrawable(R.drawable.button_square_green_notif)
                    activity.correctPredictions++
                    TutsStockChartActivity.saveCorrectPredictions(activity)
                } else {
                    // Loss: from a balance of 0.0 this leaves -0.25, and four losses in a row
                    // reach -1.0, sending later trades into the branch above; losses leave
                    // correctPredictions unchanged.
                    activity.userBalance -= 0.25f
                    activity.binding.amountText.text = "-$" + String.format(
                        "%.2f",
                        0.25f
                    )

                    activity.binding.walletStatusText.visibility = View.VISIBLE
                    activity.binding.walletStatusText.text =
                        BaseTutsActivity.decodeBase64("RGVkdWN0ZWQgZnJvbSB3YWxsZXQ=".toByteArray())
                    activity.binding.notificationLayout.background =
                        activity.resources.getDrawable(R.drawable.button_square_red_notif)
                }
            } else if (activity.priceChange >= 0.0f) {
                activity.userBalance += 0.5f
                activity.binding.amountText.text = "+$" + String.format(
                    "%.2f",
                    0.5f
                )

                activity.binding.walletStatusText.visibility = View.VISIBLE
                activity.binding.walletStatusText.text = BaseTutsActivity.decodeBase64("QWRkIHRvIHdhbGxldA==".toByteArray())
                activity.binding.notificationLayout.background =
                    activity.resources.getDrawable(R.drawable.button_square_green_notif)
                activity.correctPredictions++
                TutsStockChartActivity.saveCorrectPredictions(activity)
            } else {
                activity.userBalance -= 0.25f
                activity.binding.amountText.text = "-$" + String.format(
                    "%.2f",
                    0.25f
                )

                activity.binding.walletStatusText.visibility = View.VISIBLE
                activity.binding.walletStatusText.text =
                    BaseTutsActivity.decodeBase64("RGVkdWN0ZWQgZnJvbSB3YWxsZXQ=".toByteArray())
                activity.binding.notificationLayout.background =
                    activity.resources.getDrawable(R.drawable.button_square_red_notif)
            }
        }


        // The balance is saved after every outcome; apply() updates memory at once and writes to
        // disk asynchronously.
        activity.editor.putFloat("user_balance", activity.userBalance)
        activity.editor.apply()

        // When the flag is off the notification keeps whatever visibility it had, though the
        // animations below are still started on it.
        if (Config.SECTION_ENABLED) {
            activity.binding.notificationLayout.visibility = View.VISIBLE
        }


        // Moves from one full own height above down to the resting position over one second.
        val slideUp: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideUp.duration = 1000

        // Moves from rest up by one full height, the reverse of slideUp.
        val slideDown: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
        slideDown.duration = 1000

        // A new player is created on every finish and replaces the previous reference; create can
        // return null, hence the safe calls.
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.button_sound)
        activity.mediaPlayer?.start()
        activity.mediaPlayer?.setOnCompletionListener(ChartMediaCompletionListener(activity))

        activity.binding.notificationLayout.startAnimation(slideUp)

        // The slide-out is posted 2000 ms after the 1000 ms slide-in starts, leaving the
        // notification fully shown for about one second.
        activity.binding.notificationLayout.postDelayed(
            { activity.binding.notificationLayout.startAnimation(slideDown) },
            2000L
        )

        // The listener is attached before the posted slide-out can run, since that runs 2000 ms
        // later on the main thread; its end sets the notification to GONE.
        slideDown.setAnimationListener(HideOnAnimationEndListener(activity))
        // Refreshes the timer label through the activity once the result has been shown.
        TutsStockChartActivity.updateTimerLabel(activity)
    }
}
