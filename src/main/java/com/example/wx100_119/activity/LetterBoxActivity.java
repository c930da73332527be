/*
 * Shows stored letters as a swipeable card pager. loadLetters reads every LetterEntity and adds at
 * most four to CardPagerAdapter. When more than four exist it picks four distinct letters at
 * random; otherwise it shows all of them and hides the unused indicator dots. An empty box shows a
 * dialog whose confirm closes the screen. The edit icon shows a tip dialog whose confirm opens
 * WriteActivity. A result with request and result code 100 carrying DELETE_LETTER_ID deletes that
 * letter and rebuilds the cards. Selecting a page moves the highlighted dot in indicatorLayout.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.activity.viewPaveAinm.ShadowTransformer;
import com.example.wx100_119.adapters.CardPagerAdapter;
import com.example.wx100_119.greendaodb.LetterEntityDao;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.dialog.TipDialog;
import com.example.wx100_119.listener.IDialogBtnListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LetterBoxActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IDialogBtnListener, ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public CardPagerAdapter pagerAdapter;
    public ShadowTransformer shadowTransformer;
    public ImageView menuIcon;
    public TextView titleView;
    public LinearLayout indicatorLayout;
    public List<LetterEntity> letters;
    public LetterEntityDao letterDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_box;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        shadowTransformer.setEnabled(isChecked);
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
        menuIcon.setImageResource(R.drawable.edit);
        menuIcon.setVisibility(View.VISIBLE);
        titleView.setText("");

        // The adapter must exist before loadLetters fills it and before ShadowTransformer, which
        // is given both the pager and the adapter.
        pagerAdapter = new CardPagerAdapter(this);
        loadLetters();
        shadowTransformer = new ShadowTransformer(viewPager, pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, shadowTransformer);
        // This keeps up to three pages alive on each side of the current one, so with at most four
        // cards none are destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {
        super.initListener();
        menuIcon.setOnClickListener(this);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        viewPager = findViewById(R.id.viewPager);
        menuIcon = findViewById(R.id.title_menu);
        titleView = findViewById(R.id.message_title);
        indicatorLayout = findViewById(R.id.letter_box_indicator);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 100) {
                if (data != null) {
                    deleteLetter(data);
                }
            }
        }
    }

    public final void deleteLetter(Intent data) {
      long id =   data.getLongExtra("DELETE_LETTER_ID",0);
     // 0 is the default when the extra is missing, so it is treated as having no letter to delete.
     if (id == 0) {
          Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
         return;
      }
      letterDao.deleteByKey(id);
        Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
      // loadLetters draws a fresh random set, so after a delete the cards shown may change, not
      // just lose one.
      loadLetters();
      checkEmptyLetters();
      pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_menu) {
            TipDialog dialog =  new TipDialog(context,0);
            dialog.setTitleText("");
            dialog.setContentText("用心交流才会收到回应，给陌生的朋友写信，每天只有一次机会哦");
            dialog.showDialog(LetterBoxActivity.this);
        }
    }


    @Override
    public void confirm() {
         startActivity(new Intent(context, WriteActivity.class));
    }

    @Override
    public void cancel() {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // Every dot is reset first, so exactly one dot stays highlighted, the one at the selected
        // page's position.
        resetIndicators();
        indicatorLayout.getChildAt(position).setBackground(getDrawable(R.drawable.s));
    }
    public void resetIndicators() {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setBackground(getDrawable(R.drawable.n));
        }
    }

    public final void loadLetters () {
        pagerAdapter.clearCards();
        ArrayList<Integer> pickedIndexes = new ArrayList<>();
        // The DAO is obtained here, so the letterDao field that deleteLetter uses is set by the
        // first load.
        letterDao = DataManager.getINSTANCE().getDaoSession().getLetterEntityDao();
        letters =  letterDao.queryBuilder().list();
        checkEmptyLetters();
        if (letters.size() == 0) {
            return;
        }
        Random random = new Random();
        int idx;
        // For example, with 6 letters each draw is in 0..5. A repeated index decrements i so the
        // same slot draws again, ending with four distinct indexes. Because there are more than
        // four letters, an unused index always remains.
        if (letters.size() > 4) {
            // 随机抽取4封不重复的信
            for (int i = 0; i < 4; i++) {
                idx = random.nextInt(letters.size());
                if (containsIndex(pickedIndexes,idx)) {
                    i--;
                    continue;
                }
                pickedIndexes.add(idx);
                pagerAdapter.addCard(letters.get(idx));
            }
        } else {
            for (int i = 0; i < letters.size(); i++) {
                 pagerAdapter.addCard(letters.get(i));
            }
           // With 2 letters, the dots at positions 2 and 3 are hidden. This requires
           // indicatorLayout to have at least four children.
           for (int j = letters.size(); j < 4; j++) {
               indicatorLayout.getChildAt(j).setVisibility(View.GONE);
           }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    public final void checkEmptyLetters() {
        // Confirm closes the screen. Cancel leaves it open with no cards.
        if (letters.size() == 0) {
            TipDialog dialog = new TipDialog(this,0);
            dialog.setTitleText("");
            dialog.setContentText("");
            dialog.showDialog(new IDialogBtnListener() {
                @Override
                public void confirm() {
                    finish();

                }

                @Override
                public void cancel() {
                }
            });
        }
    }
    public final boolean containsIndex(ArrayList<Integer> indexes, int idx) {
        for (Integer i : indexes) {
            // i is unboxed for the comparison with the int idx, so values are compared rather than
            // Integer identity.
            if (i == idx) {
                return true;
            }
        }
        return false;
    }


}
