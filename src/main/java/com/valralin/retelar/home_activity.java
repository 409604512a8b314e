/*
 * Shows the home menu and binds each button to starting one screen. Seven buttons open their own
 * activities with no extras. Six more all open watch_video and differ only by a requestCode extra.
 */
package com.valralin.retelar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valralin.retelar.add_device.add_device_activity;
import com.valralin.retelar.customer_lists.customer_list;
import com.valralin.retelar.frpaccount.FRP_Account_activity;
import com.valralin.retelar.installaction.watch_video;
import com.valralin.retelar.notice.notice_activity;
import com.valralin.retelar.profile.foreget_password_activity;
import com.valralin.retelar.profile.mpin_activity;
import com.valralin.retelar.profile.profile_activity;

public class home_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        open(R.id.add_device_button, new Intent(this, add_device_activity.class));
        open(R.id.customer_list, new Intent(this, customer_list.class));
        open(R.id.profile, new Intent(this, profile_activity.class));
        open(R.id.change_password, new Intent(this, foreget_password_activity.class));
        open(R.id.change_mpin, new Intent(this, mpin_activity.class));
        open(R.id.frp_account, new Intent(this, FRP_Account_activity.class));
        open(R.id.notice, new Intent(this, notice_activity.class));
        // The array order fixes each page's requestCode as index plus one: video_watch gets 1 and
        // helpfgfg gets 6. Reordering it changes what watch_video receives.
        int[] pages = {R.id.video_watch, R.id.aboutus, R.id.privecy_policy, R.id.Terms, R.id.more, R.id.helpfgfg};
        for (int i = 0; i < pages.length; i++) {
            open(pages[i], new Intent(this, watch_video.class).putExtra("requestCode", i + 1));
        }
    }

    private void open(int viewId, Intent intent) {
        // Each intent is built once in onCreate and reused for every click on that view.
        findViewById(viewId).setOnClickListener(v -> startActivity(intent));
    }
}
