/*
 * Builds and shows Material alert dialogs from a caller's Context: a two-button message dialog, a
 * yes/cancel confirmation, a progress dialog that only the caller can close, and a country area
 * picker. The picker marks section headers on the given entities and shows them in a RecyclerView.
 * A letter side bar jumps the list to a header. Tapping a row writes that entity's phone prefix
 * into the supplied TextView and closes the dialog.
 */
package com.ralsavan.school.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsavan.school.R
import com.ralsavan.school.databinding.DialogAreaBinding
import com.ralsavan.school.entity.CountryRegionEntity
import com.ralsavan.school.ui.adapter.AreaDialogAdapter
import com.ralsavan.school.ui.widget.SideBarView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    /**
     * Each listener goes straight to the builder, so the caller decides what each button does.
     */
    fun showMessageDialog(context: Context, message: String, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context)
                .setTitle(ResourceUtils.getString(R.string.OK))
                .setMessage(message)
                .setNegativeButton(ResourceUtils.getString(R.string.cancel), negativeListener)
                .setPositiveButton(ResourceUtils.getString(R.string.OK), positiveListener)
                .show()
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later; setCancelable(false) keeps back
     * presses and outside taps from closing it.
     */
    fun showProgressDialog(context: Context, title: String): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        return MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setCancelable(false)
                .setView(view)
                .show()
    }

    fun showPromptDialog(context: Context, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context)
                .setTitle(ResourceUtils.getString(R.string.change_confirm))
                .setMessage(ResourceUtils.getString(R.string.change_confirm_deliver))
                .setNegativeButton(ResourceUtils.getString(R.string.cancel), negativeListener)
                .setPositiveButton(ResourceUtils.getString(R.string.yes), positiveListener)
                .show()
    }

    /**
     * Does nothing when list is null. Each regionNameEn must be non-empty, since substring(0, 1)
     * throws on an empty name.
     */
    fun showAreaPicker(context: Context, list: List<CountryRegionEntity>?, currentCountry: TextView?) {
        list ?: return
        val layout: View = LayoutInflater.from(context).inflate(R.layout.dialog_area, null)
        val binding = DialogAreaBinding.bind(layout)

        // Mark the first entry of each initial letter as a section header
        var prefix = ""
        // Writes title onto the passed entity objects and never clears it, comparing
        // case-sensitively. With Albania, Algeria, Belgium, index 0 gets "A" and index 2 gets "B",
        // while Algeria keeps whatever title it had. Only a list grouped by first letter gets one
        // header per letter.
        list.forEachIndexed { index, entity ->
            val c = entity.regionNameEn.substring(0, 1)
            if (prefix != c) {
                entity.title = c
                prefix = c
            }
        }

        val builder = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.area)
                .setView(binding.root)

        // Shown before the adapter is set so the row click listener below can capture this dialog
        // and cancel it.
        val dialog = builder.show()

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = AreaDialogAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            currentCountry?.text = list[position].phonePrefix
            dialog.cancel()
        }

        binding.sideBar.setOnTouchSideBarChangedListener(object : SideBarView.OnTouchSideBarChangedListener {
            override fun onTouchingLetterChanged(s: String?, isColorChange: Boolean) {
                if (isColorChange) {
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = s
                    // Every entity whose title equals the touched letter triggers a scroll, so if
                    // a letter was marked twice the last match wins; a letter with no header
                    // leaves the list where it is.
                    list.forEachIndexed { index, cRegionEntity ->
                        if (s == cRegionEntity.title) {
                            binding.recyclerView.scrollToPosition(index)
                        }
                    }
                } else {
                    binding.title.visibility = View.GONE
                }
            }
        })
    }
}
