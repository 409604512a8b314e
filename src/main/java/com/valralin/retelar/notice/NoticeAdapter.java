/*
 * Shows a list of notices in a RecyclerView, each row with a title, a date, an HTML body rendered
 * in a WebView, and a card that is visible while the notice is unread. Tapping that card posts the
 * notice id and the user id from the "MySharedPref" preferences as JSON through Volley, and hides
 * the card when the reply reports success. The list is shared with the caller and grows through
 * addMoreNotices. That method also supplies the Context that the mark-read request and its lazily
 * built queue depend on, so it must run before any card is tapped.
 */
package com.valralin.retelar.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valralin.retelar.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    /**
     * Caller's list, appended to in place, so it must be a mutable list for addMoreNotices to
     * work.
     */
    private final List<NoticeModel> noticeList;
    /**
     * Assigned only by addMoreNotices and read by mark_notice_read for the preferences and the
     * request queue.
     */
    Context context;
    /**
     * Created on the first mark-read request and reused for every later one.
     */
    RequestQueue requestQueue;
    public NoticeAdapter(List<NoticeModel> noticeList) {
        this.noticeList = noticeList;
    }


    public void addMoreNotices(List<NoticeModel> notices,Context context) {
        // The old size is the adapter position of the first new row; for example, 10 existing
        // notices plus 5 new ones notify positions 10 to 14.
        int startPosition = noticeList.size();
        noticeList.addAll(notices);
        // Each call replaces the stored context with the one passed in most recently.
        this.context = context;
        notifyItemRangeInserted(startPosition, notices.size());
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        NoticeModel notice = noticeList.get(position);
        holder.txtTitle.setText(notice.title);

        holder.txtDate.setText(notice.createDate);

        // Both branches set visibility because a recycled holder keeps whatever state it had for
        // the row it showed before.
        if(!notice.isRead) {
            holder.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.GONE);
        }
        // The listener captures this row's notice and card, and a later rebind replaces it with
        // one for the new item.
        holder.cardView.setOnClickListener(view -> {
            mark_notice_read(notice.id,notice.special_use,holder.cardView);
        });


        WebView webview = holder.webview;
        webview.requestFocus();
        webview.getSettings().setLightTouchEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.setSoundEffectsEnabled(true);
        // With no base URL and no history URL, the message is loaded as a standalone UTF-8 HTML
        // document.
        webview.loadDataWithBaseURL(
                null,
                notice.message,
                "text/html",
                "UTF-8",
                null
        );
         webview.setWebChromeClient(new WebChromeClient() {
             @Override
             public void onProgressChanged(WebView view, int progress) {

             }
         });
    }

    private void mark_notice_read(String notice_id,String certangry,CardView cardView){
        SharedPreferences prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String user_id = prefs.getString("user_doc_id", "");

        // Stops only when a specific notice id is given and no user id is stored; an id of "all",
        // or a null id, is still sent even when the user id is empty.
        if (notice_id != null && !notice_id.equals("all") && (user_id == null || user_id.isEmpty())) {
            Log.e("NoticeRead", "Invalid user ID");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("user_id", user_id);
            json.put("notice_id", notice_id);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }


        // Volley runs both callbacks on the main thread, so the card can be hidden directly in the
        // success branch.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                "https://api.notices.example/send_notice/mark_notice_read.php",
                json,
                response -> {
                    try {
                        // getBoolean throws if "success" is missing or not a boolean; the catch
                        // below handles that, and the card stays shown.
                        if (response.getBoolean("success")) {
                            Log.d("NoticeRead", "Notice marked as read successfully");
                            cardView.setVisibility(View.GONE);
                        } else {
                            Log.e("NoticeRead", "Failed to mark read: " + response.optString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Log.e("NoticeRead", "Volley error: " + error.getMessage())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // Built lazily from the stored context, which addMoreNotices must already have set.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }
    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        WebView webview;
        TextView txtDate;
        CardView cardView;


        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.notice_title);
            webview = itemView.findViewById(R.id.webview_idd);
            txtDate = itemView.findViewById(R.id.notice_date);
            cardView = itemView.findViewById(R.id.make_read);
        }
    }


}
