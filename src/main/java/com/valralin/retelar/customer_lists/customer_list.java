/*
 * Lists the key_store documents whose retailerId matches the retailer ID kept in shared
 * preferences, in three modes that all fill one customerModels list shown in one RecyclerView
 * behind one loading dialog. By default pages of ten arrive newest first: the scroll listener asks
 * for more near the end of the list, and lastVisible is the cursor for the next page. The filter
 * dialog turns a date option and a lock status into a live query of up to thirty documents.
 * Toolbar search runs exact-match queries on five fields and merges the results. Filter and search
 * both set isLastPage so scrolling stops paging, and both drop the previous live query; only the
 * refresh item clears the flag and reloads the first page.
 */
package com.valralin.retelar.customer_lists;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valralin.retelar.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class customer_list extends AppCompatActivity {

    EditText editText_search;
    ImageView search_button, filter_button, refresh_button;
    FirebaseFirestore db;
    RecyclerView recyclerView;
    customer_adcter adapter;
    /**
     * All three loaders clear and refill this one list, and it is the list passed to every adapter
     * they build.
     */
    ArrayList<customer_model> customerModels = new ArrayList<>();
    AlertDialog loadingDialog;
    private static final String TAG = "FirestoreData";
    TextView textView_heder;
    MenuItem filterItem, refreshItem;
    RotateAnimation rotate;
    LinearLayout noContactLayout;

    String retailerID;

    /**
     * Last document of the newest page, used as the startAfter cursor; null means the next load
     * starts from the newest document.
     */
    DocumentSnapshot lastVisible = null;

    /**
     * isLoading stops scroll events that arrive while a page is in flight from starting the same
     * query again. isLastPage stays true after an empty page, or while a filter or search result is
     * shown, until refresh clears it.
     */
    boolean isLoading = false;
    boolean isLastPage = false;

    /** The live query of the last filter applied; a new filter, a search or refresh removes it. */
    ListenerRegistration filterListener;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Toolbar UI
        Window window = getWindow();
        // Without this flag the window ignores setStatusBarColor, so the status bar would keep its
        // default color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        setContentView(R.layout.activity_customer_list2);

        MaterialToolbar toolbar = findViewById(R.id.topAppBardfdfdf);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate the
        // search, filter and refresh items into it.
        setSupportActionBar(toolbar);

        db = FirebaseFirestore.getInstance();
        recyclerView = findViewById(R.id.recycleleview);

        search_button = findViewById(R.id.scrtch_button);
        filter_button = findViewById(R.id.filter_button);
        refresh_button = findViewById(R.id.refesh_button);
        editText_search = findViewById(R.id.search_input);
        textView_heder = findViewById(R.id.textheder);
        SharedPreferences Retaler_Id_data = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // Every query in this activity restricts documents to this retailerId, so the list only
        // ever shows this retailer's records.
        retailerID = Retaler_Id_data.getString("retailerID", "");

        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.back_bttt).setOnClickListener(v -> onBackPressed());

        noContactLayout = findViewById(R.id.noContactLayout);

        // Not cancelable, so the user cannot close it by tapping outside; each loader shows it and
        // its own success or failure callback dismisses it.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder)
                .setCancelable(false)
                .create();

        // The first page is requested before the scroll listener exists; later pages come only
        // from scrolling.
        Page_load_custact_list(true);

        // Load the next page when the list is scrolled near its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Fires when one of the last two rows is visible, e.g. with 10 items size - 2 is
                // 8, so once position 8 is on screen the next page is asked for. Repeated scroll
                // events while a page is loading, or after paging has stopped, are dropped by the
                // isLoading and isLastPage check inside the loader.
                if (lm != null &&
                        lm.findLastVisibleItemPosition() >= customerModels.size() - 2) {

                    Page_load_custact_list(false);
                }
            }
        });
    }


    /**
     * Loads ten documents per call, newest first; isFirstLoad restarts from the top and replaces
     * the list, otherwise the page is appended after lastVisible.
     */
    private void Page_load_custact_list(boolean isFirstLoad) {

        // Both flags gate every call, so a burst of scroll callbacks starts at most one query and
        // nothing runs after the last page or while filter or search results are shown.
        if (isLoading || isLastPage) return;

        isLoading = true;
        loadingDialog.show();

        // The page order must match the cursor: startAfter continues from lastVisible within this
        // same descending timestamp order.
        Query query = db.collection("key_store")
                .whereEqualTo("retailerId", retailerID)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(10);

        // On a first load the cursor is ignored even if it is set, so the query always begins at
        // the newest document.
        if (!isFirstLoad && lastVisible != null) {
            query = query.startAfter(lastVisible);
        }

        query.get()
                .addOnSuccessListener(queryDocumentSnapshots -> {

                    // Cleared before the result is examined, so a following scroll can request the
                    // next page as soon as this one is handled.
                    isLoading = false;
                    loadingDialog.dismiss();

                    // An empty result marks the end. Example: with 23 matching documents the pages
                    // hold 10, 10 and 3; the fourth query returns nothing and sets isLastPage.
                    if (queryDocumentSnapshots != null &&
                            !queryDocumentSnapshots.isEmpty()) {

                        // The list is cleared only once new documents have arrived; an empty first
                        // page leaves the current rows in place.
                        if (isFirstLoad) {
                            customerModels.clear();
                        }

                        for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {

                            // Missing fields fall back to fixed text, and Boolean.TRUE.equals
                            // turns an absent or null boolean into false.
                            customerModels.add(new customer_model(
                                    doc.getId(),
                                    Boolean.TRUE.equals(doc.getBoolean("device_lock")),
                                    Boolean.TRUE.equals(doc.getBoolean("key_type")),
                                    Boolean.TRUE.equals(doc.getBoolean("running_key")),
                                    doc.getString("imei2") != null ? doc.getString("imei2") : "unknown",
                                    doc.getString("lock_status") != null ? doc.getString("lock_status") : "unlocked",
                                    doc.getTimestamp("timestamp"),
                                    doc.getString("imei1") != null ? doc.getString("imei1") : "unknown",
                                    doc.getString("mobile") != null ? doc.getString("mobile") : "0000000000",
                                    doc.getString("loan_provider") != null ? doc.getString("loan_provider") : "Unknown",
                                    doc.getString("name") != null ? doc.getString("name") : "No Name",
                                    doc.getString("loan_id") != null ? doc.getString("loan_id") : "No Name",
                                    doc.getString("Status") != null ? doc.getString("Status") : "Ready",
                                    doc.getString("Version_name") != null ? doc.getString("Version_name") : "0"
                            ));

                        }

                        // The last document of this page becomes the cursor for the next call.
                        lastVisible = queryDocumentSnapshots.getDocuments()
                                .get(queryDocumentSnapshots.size() - 1);

                        // adapter create nahi hua to banao
                        if (adapter == null) {
                            adapter = new customer_adcter(customer_list.this, customerModels);
                        }
                        noContactLayout.setVisibility(View.GONE);

                        // The adapter is built once. Later pages only call notifyDataSetChanged,
                        // unless a filter or search replaced it on the list.
                        if (recyclerView.getAdapter() != adapter) {
                            recyclerView.setAdapter(adapter);

                        } else {

                            adapter.notifyDataSetChanged();

                        }

                    } else {

                        // Once set, scroll-triggered loads stop until refresh clears the flag.
                        isLastPage = true;
                        Log.d(TAG, "No more documents.");
                    }

                })
                .addOnFailureListener(e -> {

                    // isLastPage is left unchanged on failure, so a later scroll near the end
                    // tries the same page again.
                    isLoading = false;
                    loadingDialog.dismiss();

                    Log.e(TAG, "Error getting documents: ", e);
                    showErrorDialog("Error", e.getMessage());

                });
    }

    /**
     * Builds the filter dialog; Apply turns the chosen date option and status into query bounds
     * and hands them to Firebase_Data_fatch.
     */
    public void showFilterDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.filter_dialog, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.show();

        RadioGroup radioDateGroup = view.findViewById(R.id.radioDateGroup);
        RadioGroup radioStatusGroup = view.findViewById(R.id.radioStatusGroup);
        LinearLayout layoutCustomDate = view.findViewById(R.id.layoutCustomDate);
        EditText etFromDate = view.findViewById(R.id.et_from_date);
        EditText etToDate = view.findViewById(R.id.et_to_date);
        Button btnApply = view.findViewById(R.id.btn_apply);
        Button btnReset = view.findViewById(R.id.btn_reset);

        Calendar calendar = Calendar.getInstance();
        // A one-element array lets both click handlers record which field the shared date listener
        // should write into.
        final EditText[] dialogSelectedEditText = new EditText[1];
        // The picked date is stored in the shared calendar at 00:00, so the next picker opens on
        // the date chosen last.
        DatePickerDialog.OnDateSetListener datePickerListener = (view1, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth, 0, 0);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date = sdf.format(calendar.getTime());
            if (dialogSelectedEditText[0] != null) {
                dialogSelectedEditText[0].setText(date);
            }
        };

        etFromDate.setOnClickListener(v -> {
            dialogSelectedEditText[0] = etFromDate;
            new android.app.DatePickerDialog(context, datePickerListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        etToDate.setOnClickListener(v -> {
            dialogSelectedEditText[0] = etToDate;
            new android.app.DatePickerDialog(context, datePickerListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });


        // The custom from and to fields are visible only while the custom option is checked.
        radioDateGroup.setOnCheckedChangeListener((group, checkedId) -> {
            layoutCustomDate.setVisibility(checkedId == R.id.radioCustom ? View.VISIBLE : View.GONE);
        });


        btnApply.setOnClickListener(v -> {
            int dateId = radioDateGroup.getCheckedRadioButtonId();
            int statusId = radioStatusGroup.getCheckedRadioButtonId();

            // With neither status button checked the status stays null, and no device_lock clause
            // is added to the query.
            String selectedStatus = null;
            if (statusId == R.id.radioLocked) selectedStatus = "Locked";
            else if (statusId == R.id.radioUnlocked) selectedStatus = "Unlocked";

            // Both bounds stay null unless a date option fills them; null bounds make the query
            // cover every date.
            Timestamp selectedTimestamp = null;
            Timestamp selectedTimestampStart = null;


            // Today spans from 00:00 today to 00:00 tomorrow; e.g. at 15:40 the end is the next
            // midnight, about 8 hours 20 minutes away.
            if (dateId == R.id.radioToday) {
                Calendar calendar2 = Calendar.getInstance();

                if (dateId == R.id.radioToday) {
                    calendar2.set(Calendar.HOUR_OF_DAY, 0);
                    calendar2.set(Calendar.MINUTE, 0);
                    calendar2.set(Calendar.SECOND, 0);
                    calendar2.set(Calendar.MILLISECOND, 0);
                    selectedTimestampStart = new Timestamp(calendar2.getTime());

                    calendar2.add(Calendar.DATE, 1);
                    selectedTimestamp = new Timestamp(calendar2.getTime());
                }

            } else if (dateId == R.id.radioTomorrow) {
                Calendar calendar2 = Calendar.getInstance();

                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                selectedTimestamp = new Timestamp(calendar2.getTime());

                calendar2.add(Calendar.HOUR_OF_DAY, -24);
                selectedTimestampStart = new Timestamp(calendar2.getTime());

            } else if (dateId == R.id.radioCustom) {
                // Both fields are parsed before either bound is set, so an empty or malformed
                // entry in either throws, leaves both bounds null, and the query then runs with no
                // date limit.
                try {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    java.util.Date fromDate = sdf.parse(etFromDate.getText().toString());
                    java.util.Date toDate = sdf.parse(etToDate.getText().toString());

                    if (fromDate != null && toDate != null) {
                        selectedTimestampStart = new Timestamp(fromDate);

                        Calendar toCal = Calendar.getInstance();
                        toCal.setTime(toDate);
                        // The to date parses to its own midnight; adding a day moves the end to
                        // the next midnight, so the whole last day is inside the range.
                        toCal.add(Calendar.DAY_OF_MONTH, 1); // Full day inclusive
                        selectedTimestamp = new Timestamp(toCal.getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            // The query is started before the label is set, and the label shows the bounds exactly
            // as they were sent.
            Firebase_Data_fatch(selectedTimestampStart, selectedTimestamp, selectedStatus);


            // Looked up in the activity layout, not in the dialog view, so the label stays visible
            // after the dialog closes.
            TextView textView = findViewById(R.id.textView);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss aaa");
            String filterText = "Status: " + selectedStatus;
            if (selectedTimestampStart != null && selectedTimestamp != null) {
                filterText = "From: " + sdf.format(selectedTimestampStart.toDate()) + "\nTo: " + sdf.format(selectedTimestamp.toDate()) + "\n" + filterText;
            }
            textView.setText(filterText);
            dialog.dismiss();
        });

        // Reset only closes the dialog; the list keeps whatever the last query loaded.
        btnReset.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Queries documents whose timestamp lies within [start, end], or of any date when no range was
     * chosen (null bounds, as "All" gives). An optional status filter maps
     * "Locked" to device_lock == true and anything else to false. Results are capped at 30, newest
     * first.
     */
    private void Firebase_Data_fatch(Timestamp startTimeStamp, Timestamp endTimeStamp, String selectedStatus) {

        Log.d(TAG, "retailerID: " + retailerID);

        // isLastPage stops the scroll listener from appending paged results onto the filtered
        // list.
        customerModels.clear();
        isLastPage = true;
        // Dropping the previous listener keeps one live query feeding the list; otherwise two
        // listeners would each clear and refill it.
        if (filterListener != null) filterListener.remove();
        loadingDialog.show();

        Query query = db
                .collection("key_store")
                .whereEqualTo("retailerId", retailerID);
        // A time clause is added only when both bounds exist, so a one-sided range never reaches
        // the query.
        if (startTimeStamp != null && endTimeStamp != null) {
            query = query.whereGreaterThanOrEqualTo("timestamp", startTimeStamp)
                    .whereLessThanOrEqualTo("timestamp", endTimeStamp);
        }

        if (selectedStatus != null && !selectedStatus.isEmpty()) { // selectedStatus se check karein
            Log.d(TAG, "status: " + selectedStatus);
            boolean isLocked = selectedStatus.equals("Locked");
            Log.d(TAG, "isLocked: " + isLocked);
            query = query.whereEqualTo("device_lock", isLocked);
        }

        // Being a snapshot listener, the callback runs once with the first result and again
        // whenever a matching document changes, for as long as the registration is kept.
        filterListener = query.orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(30)
                .addSnapshotListener((qs, e) -> {
                    // Dismissed on every event, including errors and later live updates when the
                    // dialog is no longer showing.
                    loadingDialog.dismiss();
                    if (e != null) {
                        Log.e(TAG, "Listen failed.", e);
                        showErrorDialog("Data_fetch_error", e.getMessage() != null ? e.getMessage().trim() : "Unknown error");
                        return;
                    }

                    // Cleared on each event, so a later snapshot replaces the rows instead of
                    // adding duplicates.
                    customerModels.clear();
                    if (qs != null && !qs.isEmpty()) {
                        noContactLayout.setVisibility(View.GONE);
                        for (DocumentSnapshot doc : qs) {
                            customerModels.add(new customer_model(
                                    doc.getId(),
                                    Boolean.TRUE.equals(doc.getBoolean("device_lock")),
                                    Boolean.TRUE.equals(doc.getBoolean("key_type")),
                                    Boolean.TRUE.equals(doc.getBoolean("running_key")),
                                    doc.getString("imei2") != null ? doc.getString("imei2") : "unknown",
                                    doc.getString("lock_status") != null ? doc.getString("lock_status") : "unlocked",
                                    doc.getTimestamp("timestamp"),
                                    doc.getString("imei1") != null ? doc.getString("imei1") : "unknown",
                                    doc.getString("mobile") != null ? doc.getString("mobile") : "0000000000",
                                    doc.getString("loan_provider") != null ? doc.getString("loan_provider") : "Unknown",
                                    doc.getString("name") != null ? doc.getString("name") : "No Name",
                                    doc.getString("loan_id") != null ? doc.getString("loan_id") : "No Name",
                                    doc.getString("Status") != null ? doc.getString("Status") : "Ready",
                                    doc.getString("Version_name") != null ? doc.getString("Version_name") : "0"
                            ));



                            String docName = doc.getString("name");
                            Log.d(TAG, "Document ID: " + doc.getId());
                            Log.d(TAG, "Name: " + (docName != null ? docName : "No Name"));

                        }
                    } else {
                        Log.d(TAG, "No documents found in this time range.");
                        noContactLayout.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is set even for an empty result, so rows from the previous
                    // query do not stay on screen.
                    recyclerView.setAdapter(new customer_adcter(customer_list.this, customerModels));
                });
    }


    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Sets up search in the action bar; only a submitted query triggers a search, typing alone
     * does nothing.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_bar, menu);
        Log.d("MenuDebug", "Menu inflated.");

        MenuItem searchItem = menu.findItem(R.id.action_search);
        Log.d("MenuDebug", "searchItem: " + searchItem);

        if (searchItem != null) {
            View actionView = searchItem.getActionView();
            Log.d("MenuDebug", "actionView class: " + (actionView != null ? actionView.getClass().getName() : "null"));

            if (actionView instanceof SearchView) {
                SearchView searchView = (SearchView) actionView;
                searchView.setQueryHint("Search here...");

                // The SearchView's inner text field is found by its AppCompat id to recolor its
                // text and hint for the toolbar background.
                EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                if (searchEditText != null) {
                    searchEditText.setTextColor(Color.WHITE);
                    searchEditText.setHintTextColor(Color.LTGRAY);
                }


                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        Firebase_Query(query);

                        Toast.makeText(customer_list.this, "Searching: " + query, Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    // Returning false leaves text changes to the SearchView's default handling, so
                    // no query runs while typing.
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });

                // Filter and refresh are hidden while search is open, so their handlers cannot run
                // against search results.
                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        menu.findItem(R.id.action_filter).setVisible(false);
                        menu.findItem(R.id.action_refresh).setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        menu.findItem(R.id.action_filter).setVisible(true);
                        menu.findItem(R.id.action_refresh).setVisible(true);
                        // Rebuilds the whole menu by running onCreateOptionsMenu again; closing
                        // search does not reload the list, and search results stay until refresh
                        // or a filter.
                        invalidateOptionsMenu();
                        return true;
                    }
                });

            } else {
                Log.e("MenuDebug", "Search item is NOT a SearchView!");
                Toast.makeText(this, "Search item is not a SearchView!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e("MenuDebug", "Search item not found in menu!");
            Toast.makeText(this, "Search item not found!", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Matches are exact equality on each field, so a partial mobile number or IMEI finds nothing.
     */
    private void Firebase_Query(String searchText) {
        customerModels.clear();
        isLastPage = true;
        if (filterListener != null) filterListener.remove();
        loadingDialog.show();

        String[] fieldsToSearch = {"mobile", "email", "loan_id", "imei1", "imei2"};
        List<Task<QuerySnapshot>> tasks = new ArrayList<>();

        // One query per field, five in total, all started at once and each limited to this
        // retailer.
        for (String field : fieldsToSearch) {
            Task<QuerySnapshot> task = db.collection("key_store")
                    .whereEqualTo("retailerId", retailerID)
                    .whereEqualTo(field, searchText)
                    .get();
            tasks.add(task);
        }

        // whenAllSuccess fails as a whole if any one query fails, and then no rows from the others
        // are shown.
        Tasks.whenAllSuccess(tasks)
                .addOnSuccessListener(results -> {
                    // A document may match several fields; keep each one once
                    Set<String> uniqueDocIds = new HashSet<>();
                    // Results come in the order of fieldsToSearch, so mobile matches are listed
                    // before loan_id or IMEI matches.
                    for (Object result : results) {
                        QuerySnapshot qs = (QuerySnapshot) result;
                        for (QueryDocumentSnapshot doc : qs) {
                            // A document that matches, e.g., both imei1 and imei2 appears in two
                            // result sets; the ID set keeps its first row only.
                            if (!uniqueDocIds.contains(doc.getId())) {
                                uniqueDocIds.add(doc.getId());
                                customerModels.add(new customer_model(
                                        doc.getId(),
                                        Boolean.TRUE.equals(doc.getBoolean("device_lock")),
                                        Boolean.TRUE.equals(doc.getBoolean("key_type")),
                                        Boolean.TRUE.equals(doc.getBoolean("running_key")),
                                        doc.getString("imei2") != null ? doc.getString("imei2") : "unknown",
                                        doc.getString("lock_status") != null ? doc.getString("lock_status") : "unlocked",
                                        doc.getTimestamp("timestamp"),
                                        doc.getString("imei1") != null ? doc.getString("imei1") : "unknown",
                                        doc.getString("mobile") != null ? doc.getString("mobile") : "0000000000",
                                        doc.getString("loan_provider") != null ? doc.getString("loan_provider") : "Unknown",
                                        doc.getString("name") != null ? doc.getString("name") : "No Name",
                                        doc.getString("loan_id") != null ? doc.getString("loan_id") : "No Name",
                                        doc.getString("Status") != null ? doc.getString("Status") : "Ready",
                                        doc.getString("Version_name") != null ? doc.getString("Version_name") : "0"
                                ));
                            }
                        }
                    }
                    loadingDialog.dismiss();
                    if (customerModels.isEmpty()) {
                        noContactLayout.setVisibility(View.VISIBLE);
                    } else {
                        noContactLayout.setVisibility(View.GONE);
                    }
                    // Inside this lambda this is the activity, since lambdas do not create their
                    // own this.
                    recyclerView.setAdapter(new customer_adcter(this, customerModels));
                })
                .addOnFailureListener(e -> {
                    // isLastPage stays true after a failed search, so paging stays off until
                    // refresh.
                    loadingDialog.dismiss();
                    Log.e("FirestoreQuery", "Multi-field query failed" + e);
                    showErrorDialog("Query Error", e.getMessage() != null ? e.getMessage() : "Unknown error");
                });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            showFilterDialog(this);
            return true;
        } else if (id == R.id.action_refresh) {
            // Resetting the cursor and flag together is what re-enables paging after a filter or
            // search.
            lastVisible = null;
            isLastPage = false;
            // The live filter query is removed before reloading so later snapshots cannot
            // overwrite the first page.
            if (filterListener != null) filterListener.remove();
            Page_load_custact_list(true);
            // Runs right away while the page load is still pending, so it scrolls the current
            // rows.
            recyclerView.scrollToPosition(0);
            Toast.makeText(this, "Refreshing...", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the live registration stops snapshot callbacks from reaching views of a
        // destroyed activity.
        if (filterListener != null) filterListener.remove();
    }

}
