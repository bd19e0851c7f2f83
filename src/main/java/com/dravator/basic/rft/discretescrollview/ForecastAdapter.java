/*
 * Keeps its own list of ProgramBean and binds each one to an ItemProgramBinding. The small cover
 * is preferred, and the full cover is used when it is empty. The title colour follows the bean's
 * select flag, and a click reports the item at the holder's position at click time. setItems
 * replaces the list without calling any notify method, so callers refresh the view themselves.
 */
package com.dravator.basic.rft.discretescrollview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.ItemProgramBinding;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Program cards of the horizontal picker: cover and name, the selected program's name in the
 * theme's selected colour. A tap reports the program and its position.
 */
public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    /**
     * This is never null, because setItems swaps null for an empty list, so getItemCount and
     * binding need no null check.
     */
    private List<ProgramBean> items = new ArrayList<>();
    private OnItemClick onItemClick;

    /**
     * Returns the held list itself, so changes made through it show up at the next bind.
     */
    public List<ProgramBean> getItems() {
        return items;
    }

    /**
     * A null list shows no cards.
     */
    public void setItems(List<ProgramBean> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProgramBean bean = items.get(position);
        ItemProgramBinding binding = holder.binding;
        SingleConfig.ConfigBuilder builder = ImageLoader.with(binding.getRoot().getContext());
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        // For example, a bean whose small cover is null or empty loads getCover instead.
        builder.model = TextUtils.isEmpty(bean.getCover_s()) ? bean.getCover() : bean.getCover_s();
        builder.load(binding.ivProgramLogo);
        binding.tvProgramTitle.setText(bean.getProgramName());
        // Both branches set the colour because holders are recycled. Without the else, a card
        // could keep a previous card's selected colour.
        if (bean.isSelect()) {
            // Color.parseColor throws IllegalArgumentException if the theme string is not a colour
            // it can parse.
            binding.tvProgramTitle.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getRftSelectTextColor()));
        } else {
            binding.tvProgramTitle.setTextColor(binding.getRoot().getContext().getColor(R.color.common_title));
        }
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time rather than captured from the bind, so it stays
            // correct after items move. A click that gets NO_POSITION, as while the holder is
            // being removed, is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick.onItemClick(items.get(adapterPosition), adapterPosition);
            }
        });
    }

    public interface OnItemClick {
        void onItemClick(ProgramBean bean, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemProgramBinding binding;

        ViewHolder(ItemProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
