/*
 * Serves as the menu screen. Each navigation handler starts the enter-IP, shutdown or about screen
 * and finishes itself, while exit ends the whole process.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    Button btnEnterIP;
    Button btnShutdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnEnterIP = findViewById(R.id.btnEnterIP);
        btnShutdown = findViewById(R.id.btnShutdown);
    }

    /**
     * The layout refers to these click handlers by name, so each must stay public with one View
     * parameter. Renaming one breaks its button.
     */
    public void enterIP(View v){
        Intent intent = new Intent(this,EnterIPActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
    public void shutdown(View v){
        Intent intent = new Intent(this,ShutdownActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
    public void exit(View v){
        // This stops the app's own process outright instead of only finishing this screen.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    public void about(View v){
        Intent intent = new Intent(this,AboutActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
}
