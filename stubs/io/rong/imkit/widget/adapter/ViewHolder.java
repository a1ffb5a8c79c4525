/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): the list row ViewHolder. */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) { super(itemView); }

    public View getConvertView() { return itemView; }

    public Context getContext() { return itemView.getContext(); }
}
