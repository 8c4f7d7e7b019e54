/*
 * Shows a fixed informational text on the about screen and returns to the main menu on request.
 * The text is set in onCreate after the layout is inflated. backToMainAbout launches MainActivity
 * and then closes this screen, so screens replace each other instead of stacking.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    TextView txtAbout;
    Button btnMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        txtAbout = findViewById(R.id.txtAbout);
        btnMain = findViewById(R.id.btnMainAbout);
        txtAbout.setText("Before using this app make sure you downloaded pc version 'RemoteShutdownPCServer'. This app can store only one ip address (your ip address). When you open it for the first time, you need to enter your ip, which is given by previously mentioned app. " +
                "In future versions of the app, you will be able to change port and to cancel the shutdown. You will find my pc app in git repository : https://code.example/sampleuser?tab=repositories. " +
                "\nversion 1.0.0."
                + "\nauthor : Jane Doe");
    }

    /**
     * The layout binds this as a click handler, so it must stay public and take a single View.
     * Request code 0 is passed, but nothing here handles a result.
     */
    public void backToMainAbout(View v){
        Intent intent = new Intent(this,MainActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
}
