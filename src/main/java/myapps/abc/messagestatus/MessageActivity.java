/*
 * Reads the category name from the starting intent, loads each line of the UTF-8 asset of that
 * name as a Message into MessageDetails, and only then gives that list to a MessageAdapter on the
 * ListView, so every row exists before the list first draws.
 */
package myapps.abc.messagestatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Lists the messages of the category in the "category" extra, one a line of the asset file
 * named after it, each row with copy and share actions.
 */
public class MessageActivity extends AppCompatActivity {

    ListView listView;
    MessageAdapter messageAdapter;
    ArrayList<Message> MessageDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        String category = getIntent().getStringExtra("category");
        // With no extra, category is null and the asset looked up is "null.txt"; on an IOException
        // the trace is printed, the rows read so far are kept, and the list still shows.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open(category + ".txt"), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips the line ending, so each line, a blank one included, becomes exactly
            // one row.
            while ((line = reader.readLine()) != null) {
                MessageDetails.add(new Message(line));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        listView = findViewById(R.id.listview);
        messageAdapter = new MessageAdapter(this, MessageDetails);
        listView.setAdapter(messageAdapter);
    }
}
