/*
 * Builds a shutdown request from a saved host, a typed amount and a chosen time unit, and sends it
 * as an HTTP GET on port 6800. shut swaps the button image for two seconds as feedback and reads
 * the host text, then appends the port. It then adds the number from editText and the unit letter
 * held in unit, which onRadioButtonClicked updates. The request is sent asynchronously, and the
 * amount field is reset to 0 afterwards.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

public class ShutdownActivity extends AppCompatActivity {

    EditText editText;
    String value;
    String address;
    File filesDir;
    File[] files;
    /**
     * A single-letter suffix at the end of the URL: h, m or s.
     */
    String unit = "m";
    ImageButton btnShut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shutdown);
        btnShut = findViewById(R.id.btnShut);
        editText = findViewById(R.id.editText);
        btnShut.setImageResource(R.drawable.shutdown1);
    }

    public void shut(View v) {
        btnShut.setImageResource(R.drawable.shutdown2);
        // The timer runs 2000 ms in 1000 ms ticks. onTick does nothing, and onFinish restores the
        // idle image two seconds after the press.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                btnShut.setImageResource(R.drawable.shutdown1);
            }
        };
        countDownTimer.start();

        filesDir = getFilesDir();
        files = filesDir.listFiles();

        if (files != null) {
            address = new ReadFile(getApplicationContext()).read();
            address += ":6800/";
        }
        if (editText.getText() != null) {
            value = editText.getText().toString();
        }
        if (value != null && !value.isEmpty()) {
            System.out.println("----------------------------------------------------------- ZA POSLATI " + address + value + unit);
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // unit is minutes, checked in the layout, until onRadioButtonClicked changes it. The response
        // is ignored in both callbacks.
        client.get("http://" + address + value + unit, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // called when response HTTP status is "200 OK"
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
            }
        });

        // The field is reset as soon as the request is queued, without waiting for the response.
        editText.setText("0");
    }

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which RadioButton was clicked
        switch (view.getId()) {
            case R.id.radioH:
                if (checked)
                    unit = "h";
                break;
            case R.id.radioM:
                if (checked)
                    unit = "m";
                break;
            case R.id.radioS:
                if (checked)
                    unit = "s";
                break;
        }
    }

    public void backToMainShut(View v){
        Intent intent = new Intent(this,MainActivity.class);
        startActivityForResult(intent,0);
        finish();
    }

}
