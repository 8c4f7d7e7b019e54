/*
 * Reads the saved address file in one pass and returns its content as a string. It returns an
 * empty string if the file is missing or unreadable, so callers cannot tell an absent file from an
 * empty one.
 */
package main.client.android.shutdown.remote.remoteshutdownandroidclient;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ReadFile {

    private Context context;

    public ReadFile(Context context){
        this.context = context;
    }

    public String read(){
        String fileContent = "";
        try {

            // This literal has to match EnterIPActivity.fileName, or the saved address is never
            // found.
            FileInputStream fin = context.openFileInput("tempIP.tt");
            // The buffer is sized from available(), and a single read() call is relied on to fill
            // it.
            byte[] fileBytes = new byte[fin.available()];
            fin.read(fileBytes);
            fin.close();
            fileContent = new String(fileBytes);
            System.out.println("---------------------------------- PROCITANO : " + fileContent);

        } catch (FileNotFoundException e) {
            Log.i("Greska","Desila se greska prilikom citanja fajla, fajl nije pronadjen");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // fileContent is still "" here when either exception was caught.
        return fileContent;
    }
}
