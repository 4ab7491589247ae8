/*
 * Builds the policy screen in code as a text view above an agree button. Tapping the button stores
 * is_agree_protocol as true and closes the screen; leaving any other way writes nothing.
 */
package com.ymgame.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 隐私政策，同意后记录is_agree_protocol
 */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setText("隐私政策\n\n本游戏接入广告、登录、支付及统计服务，"
                + "会收集设备信息用于广告展示、账号登录、支付和数据统计，不会用于其他用途。"
                + "点击“同意”即表示您已阅读并同意本政策。");
        Button agree = new Button(this);
        agree.setText("同意");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity never gives g a Context, so g.a(Context) must already have run
                // elsewhere.
                b.b.a.a.g.a().b("is_agree_protocol", true);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The text is added first and the button second, which is why AdActivityTest finds the
        // button as child 1.
        layout.addView(policy);
        layout.addView(agree);
        setContentView(layout);
    }
}
