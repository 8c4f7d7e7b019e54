/*
 * Lets the user type an IP address and stores it as the only content of a private app file.
 * onCreate binds the views and clears the status label. saveIP overwrites the file named by
 * fileName and reports success or failure in that label. backToMain starts MainActivity and closes
 * this screen.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

public class EnterIPActivity extends AppCompatActivity {

    /**
     * This is public so other classes can name the same file. MODE_PRIVATE writes replace the
     * earlier content, so only the latest address is kept.
     */
    public static final String fileName = "tempIP.tt";
    EditText txtIP;
    Button btnSave;
    Button btnMenu;
    TextView txtSavedOrN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_ip);

        btnSave = findViewById(R.id.btnSave);
        btnMenu = findViewById(R.id.btnMenu);
        txtIP = findViewById(R.id.txtIP);
        txtSavedOrN = findViewById(R.id.txtSavedOrN);
        txtSavedOrN.setText("");
    }

    public void saveIP(View v){
        // The text is written as typed, using the default charset. On IOException the field keeps
        // its text so the user can try again.
        try (FileOutputStream fos = getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fos.write(txtIP.getText().toString().getBytes());
            fos.close();
            txtIP.setText("");
            txtSavedOrN.setText("Your IP is saved");
        } catch (IOException e) {
            System.out.println("--------------- Desila se greska prilikom upisa vrijednosti u fajl " + e);
            txtSavedOrN.setText("Your IP is not saved, perhaps you should check IP");
        }
    }

    public void backToMain(View v){
        Intent intent = new Intent(this,MainActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
}
