package `in`.brileren.latomapp.Login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R

/**
 * Launch screen that waits briefly and then picks the home screen from the saved company id.
 */
class IntroSplashScreen : AppCompatActivity() {

    var companyId: String? = null

    companion object {
        /**
         * Callers use this to restart the app flow with an empty back stack.
         */
        fun getLaunchIntent(from: Context) = Intent(from, IntroSplashScreen::class.java).apply {
            // start in a new task and clear any existing task of the app
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    //This is the constant for timeout
    private val SPLASH_TIME_OUT: Long = 500

    /**
     * Called when the activity is first created.
     * This is where you should do all of your normal static set up:
     * create views, bind data to lists, and so on.
     * This method is passed a Bundle object containing the
     * activity's previous state, if that state was captured.
     * Always followed by onStart().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_intro_splash_screen)

        val sp = getSharedPreferences("Company", Context.MODE_PRIVATE)
        // The "" default makes the no-company case match isNullOrEmpty below.
        companyId = sp.getString("companyId", "")

        // Posted on the main looper. The runnable still runs if the user leaves within the 500 ms,
        // and then opens the next screen anyway.
        Handler().postDelayed({
            // open the company screen when a company id is saved, otherwise the main screen
            if (companyId.isNullOrEmpty()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, CompanyMainActivity::class.java))
            }

            //kills the current activity
            finish()
        }, SPLASH_TIME_OUT)

    }//end of onCreate event

}//end of class
