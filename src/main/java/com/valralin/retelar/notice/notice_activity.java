/*
 * Loads the signed-in user's notices from a remote endpoint and shows them in a vertical list. The
 * user id comes from the user_doc_id preference that login stores and is URL-encoded into the
 * query. The JSON reply is mapped into NoticeModel objects for NoticeAdapter, and the not-found
 * label shows when no notice arrives or the request fails.
 */
package com.valralin.retelar.notice;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valralin.retelar.databinding.ActivityNoticeBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class notice_activity extends AppCompatActivity {

    ActivityNoticeBinding binding;
    NoticeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.noticeDiglog.setNavigationOnClickListener(v -> onBackPressed());

        adapter = new NoticeAdapter(new ArrayList<>());
        binding.recyclerNotice.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerNotice.setAdapter(adapter);

        String user_id = getSharedPreferences("MySharedPref", MODE_PRIVATE).getString("user_doc_id", "");
        String url = "https://api.notices.example/send_notice/get_notices.php?user_id=" + Uri.encode(user_id);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    List<NoticeModel> list = new ArrayList<>();
                    // A reply without success true, or without a notices array, gives a null
                    // array. The loop then adds nothing, the list stays empty and the not-found
                    // label is shown.
                    JSONArray notices = response.optBoolean("success") ? response.optJSONArray("notices") : null;
                    for (int i = 0; notices != null && i < notices.length(); i++) {
                        JSONObject n = notices.optJSONObject(i);
                        // Through the opt getters, missing keys become empty strings and a missing
                        // is_read becomes false.
                        list.add(new NoticeModel(n.optString("id"), n.optString("title"), n.optString("message"),
                                n.optString("create_date"), n.optBoolean("is_read"), n.optString("special_use")));
                    }
                    adapter.addMoreNotices(list, this);
                    binding.tvNotFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                },
                error -> binding.tvNotFound.setVisibility(View.VISIBLE));
        Volley.newRequestQueue(this).add(request);
    }
}
