/*
 * Shows a success layout whose single button opens YardActivity and closes this screen. initViews
 * must run first because it sets the layout, context and button that bindClickListeners uses. The
 * back key does nothing here.
 */
package com.example.wx100_119.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.tanmi.R;

public class SuccessfulActivity extends AppCompatActivity {
    public Context context;
    public Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        bindClickListeners();
    }

    public void initViews(){
        setContentView(R.layout.activity_successful);
        // context is set here because the click listener's Intent needs it.
        context =this;
        confirmButton = findViewById(R.id.text_determine);
    }

    public void initData(){

    }

    public final void bindClickListeners(){
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YardActivity.class);
                startActivity(intent);
                // finish after starting YardActivity removes this screen from the back stack.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
