/*
 * Shows the exit layout, then closes itself two seconds later through a delayed finish posted on a
 * Handler.
 */
package com.alnotor.mvp.main;

import com.obrinex.bigfont.R;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // The Handler is created in onCreate, so finish runs after 2000 ms on the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
