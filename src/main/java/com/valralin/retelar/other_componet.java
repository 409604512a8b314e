/*
 * Wraps a success dialog with one message. The constructor inflates the layout, sets the text and
 * wires the close button. Because the dialog is built there once, show() can be called later
 * without rebuilding it.
 */
package com.valralin.retelar;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.valralin.retelar.databinding.DialogSuccessBinding;

public class other_componet {

    private final AlertDialog dialog;

    public other_componet(Context context, String message) {
        DialogSuccessBinding binding = DialogSuccessBinding.inflate(LayoutInflater.from(context));
        binding.tvSuccessMessage.setText(message);
        dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .create();
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
