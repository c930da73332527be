/*
 * Shows a read-only detail screen for an island. It takes the IslandEntity parcel sent under
 * "ISLAND_ITEM_DETAILS_DATA", as IslandItemDetails does when its island row is tapped, and
 * displays its title, description and person count. initView runs before initData so the text
 * views exist when they are filled.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.IslandEntity;

public class IslandDetailsActivity extends BaseActivity {

    public TextView nameView;
    public TextView personCountView;
    public TextView descView;
    public IslandEntity island;


    @Override
    public int getLayoutId() {
        return R.layout.activity_island_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
      island = intent.getParcelableExtra("ISLAND_ITEM_DETAILS_DATA");
      nameView.setText(island.getIslandTitle());
      descView.setText(island.getIslandDesc());
      // Appending "" turns the count into text. setText given a bare int would look it up as a
      // string resource id instead.
      personCountView.setText(island.getIslandPersonCount() + "");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        TextView messageTitle =  findViewById(R.id.message_title);
        messageTitle.setText("");


        nameView = findViewById(R.id.island_name);
        personCountView = findViewById(R.id.island_person_count);
        descView = findViewById(R.id.island_desc);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
