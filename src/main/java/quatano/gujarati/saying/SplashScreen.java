package quatano.gujarati.saying;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SplashScreen extends Activity {

    ImageView imgLogo;
    RelativeLayout layoutLogo;
    TextView txtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // mContext points at this screen until a later screen replaces it.
        CommonUtilites.mContext = this;

        txtName = (TextView)findViewById(R.id.txtName) ;
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        layoutLogo = (RelativeLayout)findViewById(R.id.layoutLogo) ;


        // The 3000 ms wait runs on its own thread so that onCreate returns and the splash layout
        // can be drawn. Afterwards the grid, AuthorListActivity, starts and this screen finishes, so
        // Back does not return to it.
        Thread background = new Thread() {
            public void run() {

                try {
                    // Start animation on the UI thread, which alone may touch the views
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Animation animFadeIn = AnimationUtils.loadAnimation(SplashScreen.this, R.anim.fade_in);
                            layoutLogo.startAnimation(animFadeIn);
                        }
                    });

                    // Busy-wait for 3 seconds
                    long startTick = System.currentTimeMillis();
                    while((System.currentTimeMillis() - startTick) < 3000){

                    }

                    // After 3 seconds redirect to another intent
                    Intent i = new Intent(SplashScreen.this, AuthorListActivity.class);
                    startActivity(i);

                    //Remove activity
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // start the background thread
        background.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
