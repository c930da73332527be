/*
 * Runs the last step of sending, an envelope screen whose send button acts on the mode passed in
 * the launching intent. In mode 2 it stores the CapsuleEntity carried in that same intent and
 * forwards the intent to MyCapsuleActivity. Any other mode, including the default 0, opens
 * SuccessfulActivity. Both paths then close this screen. onCreate runs initViews before
 * setupSendButton because the button is looked up there.
 */
package com.example.wx100_119.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.tanmi.R;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.greendaodb.DaoSession;

import com.example.wx100_119.data.DataManager;

public class EnveloperActivity extends AppCompatActivity {

    public Context context;
    public Button sendButton;
    public int mode ;

    public static int getActivityMode (EnveloperActivity instance) {
        return instance.mode;
    }

    public static Context getActivityContext (EnveloperActivity instance) {
        return instance.context;
    }

    public void readIntentData() {
        Intent intent = getIntent();
        if (intent!= null) {
            // The key comes from WriteActivity. When the extra is missing the mode is 0, which
            // takes the non-capsule path.
            mode = intent.getIntExtra(WriteActivity.LETTER_TYPE_EXTRA,0);
        }
    }

    public final void setupSendButton() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityMode(EnveloperActivity.this) == 2) {
                    Intent intent =  getIntent();
                    if (intent == null) {
                        return;
                    }
                    CapsuleEntity data =  intent.getParcelableExtra("CREATE_CAPSULE_SUCCEED");
                    DaoSession session = DataManager.getINSTANCE().getDaoSession();
                    // The capsule is inserted from the parcel exactly as received.
                    session.getCapsuleEntityDao().insert(data);
                    // The launching intent is reused with only its target class changed, so its
                    // extras, including the capsule, reach MyCapsuleActivity.
                    intent.setClass(getActivityContext(EnveloperActivity.this), MyCapsuleActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }

                Intent intent = new Intent(getActivityContext(EnveloperActivity.this), SuccessfulActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    public void initViews() {
        context = this;
        setContentView(R.layout.activity_enveloper);
        sendButton = findViewById(R.id.enveloper_send_btn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        readIntentData();
        setupSendButton();
    }


}
