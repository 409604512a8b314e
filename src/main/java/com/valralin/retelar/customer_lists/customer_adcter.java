/*
 * A RecyclerView adapter that shows one row per customer_model and keeps each row in step with its
 * key_store document. On bind, a row subscribes to key_store/{id} and uses Status, device_lock,
 * demo_status and Version_name to choose which box groups are visible and which lock message
 * status_device prints. The row buttons either open other activities with the row id as "doc_id"
 * or call NotificationSender for lock and unlock. Removing a key deletes its key_store document,
 * then refand_key adjusts the retailer counters and logs a key_report entry. Only after that does
 * it drop the model from customerModels, the list shared with the caller.
 */
package com.valralin.retelar.customer_lists;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valralin.retelar.NotificationSender;
import com.valralin.retelar.R;
import com.valralin.retelar.add_device.add_device_activity;
import com.valralin.retelar.add_device.create_emi_activity;
import com.valralin.retelar.add_device.show_qr_code_activity;
import com.valralin.retelar.key_control.Key__control_Activity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class customer_adcter extends RecyclerView.Adapter<customer_adcter.Viewholder> {

    /**
     * The caller's list is stored as is, so removals in refand_key also shrink the list the caller
     * holds.
     */
    ArrayList<customer_model> customerModels;
    Context context;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public customer_adcter(Context context, ArrayList<customer_model> customerModels) {
        this.context = context;
        this.customerModels = customerModels;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.customer_list, parent, false);
        return new customer_adcter.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {

        // A recycled row stops following the key it showed before.
        if (holder.keyListener != null) holder.keyListener.remove();
        // Each callback writes only to this holder's views; because the previous registration is
        // removed first, only the id bound last can change them.
        holder.keyListener = db.collection("key_store").document(customerModels.get(position).id)
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                        // A missing document leaves the row as it was, and an error is only
                        // logged.
                        if (snapshot != null && snapshot.exists()) {
                            Boolean deviceLock = snapshot.getBoolean("device_lock");
                            // Boolean.TRUE.equals turns a missing or null field into false, so an
                            // absent device_lock counts as unlocked and an absent demo_status as
                            // not demo.
                            boolean isLocked = Boolean.TRUE.equals(deviceLock);
                            Boolean demo_status = snapshot.getBoolean("demo_status");
                            boolean isdemo_status = Boolean.TRUE.equals(demo_status);
                            String version = snapshot.getString("Version_name");
                           String status = snapshot.getString("Status");

                            // Only "Ready", "Activate" and "Deactivate" change the boxes. Any
                            // other Status, or none, leaves the visibility set by the holder's
                            // earlier bind.
                            if (Objects.equals(status, "Ready")) {
                                    holder.remove_key.setVisibility(View.VISIBLE);
                                    holder.box2.setVisibility(View.VISIBLE);
                                    holder.box1.setVisibility(View.GONE);
                                    holder.debox3.setVisibility(View.GONE);

                            }
                            else if(Objects.equals(status, "Activate")){

                                holder.box1.setVisibility(View.VISIBLE);
                                holder.box2.setVisibility(View.GONE);
                                holder.debox3.setVisibility(View.GONE);
                                holder.remove_key.setVisibility(View.GONE);

                            }
                            else if (Objects.equals(status, "Deactivate")){
                                holder.box1.setVisibility(View.GONE);
                                holder.box2.setVisibility(View.GONE);
                                holder.remove_key.setVisibility(View.GONE);
                                holder.debox3.setVisibility(View.VISIBLE);
                                holder.deactive.setText("Deactivated");

                            }

                            // For Version_name "1.2" the device_lock value is mapped the other way
                            // round: true prints the unlocked message and false the locked one.
                            // lock_status is not touched in this case, so it keeps its earlier
                            // text. Any other version maps true to locked and also sets
                            // lock_status from demo_status.
                            if (Objects.equals(version, "1.2")) {

                              
                                if(isLocked) {
                                    status_device(holder, true, "unlock");
                                }else{
                                    status_device(holder, true, "lock");

                                }

                            }
                            else {

                                if (isLocked) {
                                    status_device(holder, true, "lock");
                                } else {
                                    status_device(holder, true, "unlock");
                                }
                                if (isdemo_status) {
                                    holder.lock_status.setText("Locked");
                                } else {
                                    holder.lock_status.setText("Unlocked");
                                }

                            }
                            Log.d("VersionInfo", "Version: " + version);

                        } else if (e != null) {
                            Log.e("FirestoreError", "Snapshot error: ", e);
                        }
                    }


                });


        Log.d("keytypey256", "Posion: " +position+"value"+customerModels.get(position).running_key);
        // running_key decides only whether card_runing is shown; the same flag is passed on as
        // "key_type" to the QR screen.
        if (customerModels.get(position).running_key) {
            holder.card_runing.setVisibility(View.VISIBLE);
        } else {
            holder.card_runing.setVisibility(View.GONE);
        }

        holder.name_txt.setText(customerModels.get(position).user_name);
        holder.load_txt.setText(customerModels.get(position).loan_id);
        holder.load_provider_txt.setText(customerModels.get(position).load_provider);
        holder.phone_txt.setText(customerModels.get(position).phone);
        holder.imei1_txt.setText(customerModels.get(position).imei1);
        holder.imei2.setText(customerModels.get(position).imei2);


        // The pattern uses a 12-hour clock with a marker, so an enrolment at hour 14, minute 05,
        // second 09 prints its time as 02:05:09 PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aaa");
        Date date = customerModels.get(position).enrol_date.toDate();
        holder.enrol_date.setText(dateFormat.format(date));


        // These click listeners read customerModels.get(position) when clicked, using the position
        // captured at bind time. The range rebind in refand_key keeps that index in step after a
        // removal.
        holder.imei_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, add_device_activity.class);
                intent.putExtra("imei_edit", true);
                intent.putExtra("doc_id",customerModels.get(position).id  );
                context.startActivity(intent);
            }
        });


        holder.remove_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Permanent Delete");
                builder.setMessage("Are you sure you want to permanently delete this key?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The model is captured at the moment "Yes" is pressed and handed to
                        // refand_key, which finds the row again by indexOf rather than trusting
                        // this position.
                        customer_model model = customerModels.get(position);
                        String docId = model.id;

                        // The key_store document is deleted first, and the refund runs only on
                        // success; a failed delete only shows a toast and leaves the counters and
                        // the list unchanged.
                        db.collection("key_store").document(docId)
                                .delete()
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        refand_key(model);

                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        Toast.makeText(v.getContext(), "Failed to delete: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });


        holder.edit_emi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, create_emi_activity.class);
                intent.putExtra("imei_edit", true);
                intent.putExtra("doc_id",customerModels.get(position).id  );

                context.startActivity(intent);
            }
        });


        // With running_key true the QR screen encodes a link built from this id; with false it
        // loads the Install_QR document instead.
        holder.show_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, show_qr_code_activity.class);
                intent.putExtra("key_type",customerModels.get(position).running_key  );
                intent.putExtra("doc_token",customerModels.get(position).id  );
                context.startActivity(intent);
            }
        });

        holder.lock_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lock and unlock call the same sender with the row id and "device_lock"; they
                // differ only in the title, the boolean (true here, false for unlock) and the
                // success text.
                NotificationSender.Advance_control_sendNotification(context,customerModels.get(position).id,"Lock","This is a test notification",0,"device_lock",true,"Lock Device Successfully");

            }
        });

        holder.unloack_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationSender.Advance_control_sendNotification(context,customerModels.get(position).id,"Unlock","This is a test notification",0,"device_lock",false,"Unlock Device Successfully");

            }
        });

        // Opens the control screen with the id and running_key, while the Deactivated box below
        // passes only the id.
        holder.status_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Key__control_Activity.class);

                intent.putExtra("doc_id",customerModels.get(position).id);
                intent.putExtra("Runing_key",customerModels.get(position).running_key  );

                context.startActivity(intent);
            }
        });

        holder.debox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Key__control_Activity.class);

                intent.putExtra("doc_id",customerModels.get(position).id);

                context.startActivity(intent);
            }
        });

    }


    /**
     * Picks the text and colour for status_txt. isActive true matches msg case-insensitively, so
     * "Lock" becomes "lock" and gives dark red with the locked message. Any other msg gives white
     * with the unknown message, and isActive false gives red with the inactive message.
     */
    private void status_device(Viewholder holder, boolean isActive, String msg) {

        String message;
        int status_color;

        if (isActive) {

            switch (msg.toLowerCase()) {
                case "lock":
                    status_color = Color.parseColor("#A6180B");
                    message = "🔒 This device is currently Locked";

                    break;

                case "unlock":
                    status_color = Color.parseColor("#1FF127");

                    message = "🔓 This device is currently Unlocked";
                    break;

                default:
                    status_color = Color.WHITE;
                    message = "❗ Device status unknown";
            }

        } else {
            status_color = Color.RED;

            message = "⛔ Device is Inactive";
        }
        holder.status_txt.setText(message);
        holder.status_txt.setTextColor(status_color);
    }



    /**
     * Refunds one key to the retailer named in shared preferences. It first adjusts two counters
     * on that Retelar document, then adds a key_report entry, and only when both writes succeed
     * removes the row and shows the toast. Neither write has a failure listener, so a failure
     * shows nothing and the row stays. Both ids default to empty strings when the preferences lack
     * them.
     */
    private void refand_key(customer_model model){

        SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String retailerID = sharedPreferences.getString("retailerID", "");
        String relater_doc_id = sharedPreferences.getString("user_doc_id", "");


        Map<String, Object> userUpdate = new HashMap<>();
        // The server applies these increments atomically: for example, a total_user_key of 10
        // becomes 9 and a keySign of 4 becomes 5, even if another client writes at the same time.
        userUpdate.put("total_user_key", FieldValue.increment(-1));
        userUpdate.put("keySign", FieldValue.increment(1));

        db.collection("Retelar").document(relater_doc_id)
                .update(userUpdate).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {

                        Map<String, Object> transactionUpdaterefand = new HashMap<>();
                        transactionUpdaterefand.put("keys", 1);
                        transactionUpdaterefand.put("name", "Refund Key");
                        transactionUpdaterefand.put("retelar_id", retailerID);
                        transactionUpdaterefand.put("transation_type", true);
                        transactionUpdaterefand.put("key_types", "normal");
                        transactionUpdaterefand.put("doc_id", relater_doc_id);
                        // The date is filled in by Firestore on write rather than from the phone's
                        // clock.
                        transactionUpdaterefand.put("date", FieldValue.serverTimestamp());

                        db.collection("key_report")
                                .add(transactionUpdaterefand)
                                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                    @Override
                                    public void onSuccess(DocumentReference documentReference) {

                                        // The row is found again by its key: removals or a filter's
                                        // reload may have moved it, or already dropped it.
                                        int position = customerModels.indexOf(model);
                                        if (position >= 0) {
                                            customerModels.remove(position);

                                            notifyItemRemoved(position);

                                            // Rebind the following items so their positions stay current
                                            notifyItemRangeChanged(position, customerModels.size());
                                        }

                                        Toast.makeText(context, "Key deleted successfully", Toast.LENGTH_SHORT).show();

                                    }
                                });

                    }
                });

    }


    @Override
    public int getItemCount() {
        // The count follows customerModels directly, so it drops by one as soon as refand_key
        // removes a model and before the removal notification is sent.
        return customerModels.size();
    }

    /**
     * Caches the row's views once per inflated layout and owns the snapshot registration that
     * onBindViewHolder swaps on each rebind.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        TextView load_txt, load_provider_txt, phone_txt, enrol_date, imei1_txt, imei2, name_txt, lock_status;
        LinearLayout lock_button, unloack_button, status_button, box1, box2, debox3,status_lin;
        Button edit_emi;
        Button imei_edit, stats_img;
        Button show_qr_code;
        TextView status_txt,deactive;
        CardView card_runing;

        ImageView remove_key;
        /**
         * Null until the first bind; each bind removes it before attaching a new listener, so a
         * holder follows at most one key_store document at a time.
         */
        ListenerRegistration keyListener;


        public Viewholder(@NonNull View itemView) {
            super(itemView);

            load_txt = itemView.findViewById(R.id.load_tx);
            load_provider_txt = itemView.findViewById(R.id.load_provider_txt);
            phone_txt = itemView.findViewById(R.id.phone_txt);
            enrol_date = itemView.findViewById(R.id.enrol_date);
            lock_status = itemView.findViewById(R.id.lock_status);
            imei1_txt = itemView.findViewById(R.id.imei1_txt);
            imei2 = itemView.findViewById(R.id.imei2);
            lock_button = itemView.findViewById(R.id.lock_lin_button);
            unloack_button = itemView.findViewById(R.id.unloack_button);
            status_button = itemView.findViewById(R.id.status_button);
            name_txt = itemView.findViewById(R.id.name_txtt);
            box1 = itemView.findViewById(R.id.box1);
            box2 = itemView.findViewById(R.id.box2);
            edit_emi = itemView.findViewById(R.id.emi_edit);
            imei_edit = itemView.findViewById(R.id.imei_edit);
            show_qr_code = itemView.findViewById(R.id.qrcode_edit);
            deactive = itemView.findViewById(R.id.dectivity_status);
            debox3 = itemView.findViewById(R.id.box3);
            remove_key = itemView.findViewById(R.id.remove_key);
           status_lin = itemView.findViewById(R.id.status_linnn);
            status_txt = itemView.findViewById(R.id.status_txtt);
            card_runing = itemView.findViewById(R.id.card_runing);


        }
    }

}
