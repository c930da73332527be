/*
 * Shows a bottom-anchored dialog offering three VIP plans, each filled from one entry of items,
 * plus the payment rows enabled by the global pay-type config. Tapping a plan card restyles all
 * three cards through selectTab and records the 1-based choice in selectedIndex. Tapping a payment
 * row dismisses the dialog and hands the chosen plan's item id to the PayCallback. View lookup and
 * text binding happen in initViews, which show calls after super.show so the layout set in
 * onCreate already exists. One click listener serves every clickable view and routes by view id.
 */
package vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.module_vip.R;
import com.miriria.module_vip.model.vo.VipItemVo;

import base.util.ConfigHolder;

import java.math.BigDecimal;
import java.util.List;

public class VipDialog extends Dialog {

    /**
     * Receives the payment and tag callbacks; the click handler calls dismiss() before each of
     * them.
     */
    public PayCallback listener;

    public VipDialog(@NonNull Context context, PayCallback listener, List<VipItemVo> items) {
        super(context);
        this.listener = listener;
        this.items = items;
    }

    /**
     * 1-based number of the highlighted plan. Because it starts at 2, paying without touching a
     * card buys the second item, and a first tap on the second card is ignored by selectTab's
     * guard.
     */
    public int selectedIndex = 2;
    /**
     * Read at fixed positions 0, 1 and 2, so it must hold at least three entries or initViews
     * throws IndexOutOfBoundsException.
     */
    public List<VipItemVo> items;

    public TextView singleTip1;
    public TextView monthTip1;
    public TextView rmb1;
    public TextView detail1;
    public LinearLayout vipLayout1;

    public TextView singleTip2;
    public TextView monthTip2;
    public TextView rmb2;
    public TextView detail2;
    public LinearLayout vipLayout2;

    public TextView singleTip3;
    public TextView monthTip3;
    public TextView rmb3;
    public TextView detail3;
    /**
     * Extra note bound from the second item; selectTab shows it only while plan 2 is selected.
     */
    public TextView tip;
    public LinearLayout vipLayout3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_open_vip);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Turns the window into a bottom sheet: transparent background so the layout's own shape
        // shows, full screen width, height fitting the content, anchored to the bottom edge.
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, which inflates the layout; before that
        // findViewById would return null, so initViews must come after it. Every show rebinds the
        // texts and listeners but does not reset selectedIndex.
        super.show();
        initViews();
    }

    public void initViews() {
        singleTip1 = (TextView) findViewById(R.id.singleTipTv1);
        singleTip2 = (TextView) findViewById(R.id.singleTipTv2);
        singleTip3 = (TextView) findViewById(R.id.singleTipTv3);

        monthTip1 = (TextView) findViewById(R.id.monthTip1);
        monthTip2 = (TextView) findViewById(R.id.monthTip2);
        monthTip3 = (TextView) findViewById(R.id.monthTip3);

        rmb1 = (TextView) findViewById(R.id.rmbTv1);
        rmb2 = (TextView) findViewById(R.id.rmbTv2);
        rmb3 = (TextView) findViewById(R.id.rmbTv3);

        detail1 = (TextView) findViewById(R.id.detailTv1);
        detail2 = (TextView) findViewById(R.id.detailTv2);
        detail3 = (TextView) findViewById(R.id.detailTv3);

        tip = (TextView) findViewById(R.id.tipTv);


        vipLayout1 = (LinearLayout) findViewById(R.id.vipLl1);
        vipLayout2 = (LinearLayout) findViewById(R.id.vipLl2);
        vipLayout3 = (LinearLayout) findViewById(R.id.vipLl3);
        singleTip1.setText(items.get(0).getSingleTip());
        singleTip2.setText(items.get(1).getSingleTip());
        singleTip3.setText(items.get(2).getSingleTip());
        monthTip1.setText(items.get(0).getMonthTip());
        monthTip2.setText(items.get(1).getMonthTip());
        monthTip3.setText(items.get(2).getMonthTip());
        // ROUND_UP rounds away from zero to a whole unit before intValue, so a price of 29.10
        // shows as 30 and 29.00 as 29; any fraction is never displayed.
        rmb1.setText(items.get(0).getRmb().setScale(0, BigDecimal.ROUND_UP).intValue() + "");
        rmb2.setText(items.get(1).getRmb().setScale(0, BigDecimal.ROUND_UP).intValue() + "");
        rmb3.setText(items.get(2).getRmb().setScale(0, BigDecimal.ROUND_UP).intValue() + "");
        detail1.setText(items.get(0).getDetail());
        detail2.setText(items.get(1).getDetail());
        detail3.setText(items.get(2).getDetail());
        // The shared tip text always comes from the second item, matching selectTab showing it
        // only for plan 2.
        tip.setText(items.get(1).getTip());

        vipLayout1.setOnClickListener(clickListener);
        vipLayout2.setOnClickListener(clickListener);
        vipLayout3.setOnClickListener(clickListener);

        findViewById(R.id.ll_wechat).setOnClickListener(clickListener);
        findViewById(R.id.ll_ali).setOnClickListener(clickListener);
        findViewById(R.id.tv_tag).setOnClickListener(clickListener);

        View view=findViewById(R.id.view_tag);

        LinearLayout llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        LinearLayout llAli = (LinearLayout) findViewById(R.id.ll_ali);
        // Pay type 0 reveals the Alipay row and 1 the WeChat row; other values are ignored.
        // Nothing here hides a row, so a row not listed keeps the visibility it already had.
        for (int i=0;i<ConfigHolder.getInstance().getConfigVo().getPayTypes().size();i++){
            if (ConfigHolder.getInstance().getConfigVo().getPayTypes().get(i) ==0){
                // 支付宝
                llAli.setVisibility(View.VISIBLE);
            } else if (ConfigHolder.getInstance().getConfigVo().getPayTypes().get(i) ==1){
                // 微信
                llWechat.setVisibility(View.VISIBLE);
            }
        }
        // The separator is shown only when both payment rows ended up visible.
        if (llWechat.getVisibility()==View.VISIBLE && llAli.getVisibility()==View.VISIBLE){
            view.setVisibility(View.VISIBLE);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Plan taps call selectTab before updating selectedIndex because selectTab compares
            // against the old value; assigning first would make its guard return every time.
            if (v.getId() == R.id.vipLl1) {
                selectTab(1);
                selectedIndex = 1;
            } else if (v.getId() == R.id.vipLl2) {
                selectTab(2);
                selectedIndex = 2;
            } else if (v.getId() == R.id.vipLl3) {
                selectTab(3);
                selectedIndex = 3;
            } else if (v.getId() == R.id.ll_wechat) {
                dismiss();
                // selectedIndex - 1 converts the 1-based plan number to a list position, e.g.
                // third card selected gives items.get(2).
                listener.onWechatPay(items.get(selectedIndex - 1).getItemId());
            } else if (v.getId() == R.id.ll_ali) {
                dismiss();
                listener.onAliPay(items.get(selectedIndex - 1).getItemId());
            } else if (v.getId() == R.id.tv_tag) {
                // The tag tap closes the dialog and reports without any item id.
                dismiss();
                listener.onTagClick();
            }
        }
    };

    /**
     * Restyles all three cards so only the chosen one gets the pressed backgrounds and highlight
     * text colors, while the others get the normal ones. Returns early when index equals
     * selectedIndex, so repeated taps on the active card do nothing. Any index other than 1 or 2
     * falls to the last branch and is styled as the third card.
     */
    public final void selectTab(int index) {
        if (index == selectedIndex) return;
        if (index == 1) {
            vipLayout1.setBackgroundResource(R.drawable.bg_vip_p);
            vipLayout2.setBackgroundResource(R.drawable.bg_vip_n);
            vipLayout3.setBackgroundResource(R.drawable.bg_vip_n);

            detail1.setBackgroundResource(R.drawable.bg_tip_p);
            detail2.setBackgroundResource(R.drawable.bg_tip_n);
            detail3.setBackgroundResource(R.drawable.bg_tip_n);

            tip.setVisibility(View.GONE);
            singleTip1.setTextColor(Color.parseColor("#ff2A4D7F"));
            singleTip2.setTextColor(Color.parseColor("#333333"));
            singleTip3.setTextColor(Color.parseColor("#333333"));

            monthTip1.setTextColor(Color.parseColor("#ff2A4D7F"));
            monthTip2.setTextColor(Color.parseColor("#666666"));
            monthTip3.setTextColor(Color.parseColor("#666666"));
            rmb1.setTextColor(Color.parseColor("#ff2A4D7F"));
            rmb2.setTextColor(Color.parseColor("#333333"));
            rmb3.setTextColor(Color.parseColor("#333333"));

            detail1.setTextColor(Color.parseColor("#FFFFFF"));
            detail2.setTextColor(Color.parseColor("#999999"));
            detail3.setTextColor(Color.parseColor("#999999"));
        } else if (index == 2) {
            vipLayout2.setBackgroundResource(R.drawable.bg_vip_p);
            vipLayout1.setBackgroundResource(R.drawable.bg_vip_n);
            vipLayout3.setBackgroundResource(R.drawable.bg_vip_n);

            detail2.setBackgroundResource(R.drawable.bg_tip_p);
            detail1.setBackgroundResource(R.drawable.bg_tip_n);
            detail3.setBackgroundResource(R.drawable.bg_tip_n);

            // The extra tip is visible only with plan 2 selected.
            tip.setVisibility(View.VISIBLE);
            singleTip1.setTextColor(Color.parseColor("#333333"));
            singleTip2.setTextColor(Color.parseColor("#ff2A4D7F"));
            singleTip3.setTextColor(Color.parseColor("#333333"));

            monthTip1.setTextColor(Color.parseColor("#666666"));
            monthTip2.setTextColor(Color.parseColor("#ff2A4D7F"));
            monthTip3.setTextColor(Color.parseColor("#666666"));

            rmb1.setTextColor(Color.parseColor("#333333"));
            rmb2.setTextColor(Color.parseColor("#ff2A4D7F"));
            rmb3.setTextColor(Color.parseColor("#333333"));

            detail1.setTextColor(Color.parseColor("#999999"));
            detail2.setTextColor(Color.parseColor("#FFFFFF"));
            detail3.setTextColor(Color.parseColor("#999999"));
        } else {
            vipLayout3.setBackgroundResource(R.drawable.bg_vip_p);
            vipLayout2.setBackgroundResource(R.drawable.bg_vip_n);
            vipLayout1.setBackgroundResource(R.drawable.bg_vip_n);

            detail3.setBackgroundResource(R.drawable.bg_tip_p);
            detail2.setBackgroundResource(R.drawable.bg_tip_n);
            detail1.setBackgroundResource(R.drawable.bg_tip_n);

            tip.setVisibility(View.GONE);
            singleTip1.setTextColor(Color.parseColor("#333333"));
            singleTip2.setTextColor(Color.parseColor("#333333"));
            singleTip3.setTextColor(Color.parseColor("#ff2A4D7F"));

            monthTip1.setTextColor(Color.parseColor("#666666"));
            monthTip2.setTextColor(Color.parseColor("#666666"));
            monthTip3.setTextColor(Color.parseColor("#ff2A4D7F"));

            rmb1.setTextColor(Color.parseColor("#333333"));
            rmb2.setTextColor(Color.parseColor("#333333"));
            rmb3.setTextColor(Color.parseColor("#ff2A4D7F"));

            detail1.setTextColor(Color.parseColor("#999999"));
            detail2.setTextColor(Color.parseColor("#999999"));
            detail3.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Implemented by the dialog's owner; the item ids passed are those of the chosen VipItemVo.
     */
    public interface PayCallback {
        void onWechatPay(long itemId);

        void onAliPay(long itemId);

        void onTagClick();
    }

}
