// Stand-in for the Freshchat SDK's conversations screen (not served here): a plain screen that
// says no chat runs here.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ConversationsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Conversations: chat is not available here.");
        setContentView(text);
    }
}
