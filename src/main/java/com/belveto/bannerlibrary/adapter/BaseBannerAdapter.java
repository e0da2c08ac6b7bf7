// The banner's page adapter, beside BannerView and used by ui/adapter/ImageViewAdapter and
// HomeTopBannerItemProvider: a RecyclerView adapter over the real
// items with one padding page at each end, so BannerView can loop (0 shows the last item,
// getItemCount() - 1 the first).
package com.belveto.bannerlibrary.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belveto.bannerlibrary.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    private final List<T> list;
    private OnItemClickListener onItemClickListener;

    public BaseBannerAdapter(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
    }

    public abstract VH create(ViewGroup parent, int viewType);

    public abstract void bind(VH holder, int position, T data);

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getRealItemCount() {
        return list.size();
    }

    /** The real items plus a padding page at each end; nothing when there are no items. */
    @Override
    public int getItemCount() {
        int real = getRealItemCount();
        return real == 0 ? 0 : real + 2;
    }

    private int toRealPosition(int position) {
        int real = getRealItemCount();
        return ((position - 1) % real + real) % real;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final int realPosition = toRealPosition(position);
        bind(holder, realPosition, list.get(realPosition));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, realPosition);
                }
            }
        });
    }
}
