/*
 * Shows a grid of picked image paths with a trailing camera tile while fewer than maxImgCount
 * images are held. setImages copies the caller's list and appends the "default" placeholder,
 * recording this in isAdded. getItemCount and bind both treat the placeholder as the last row.
 * Each image row loads its path with Glide and has a delete button that removes the row from the
 * adapter's list and reports the position through OnItemDelete. Item clicks go to the optional
 * click listener with the row position, or -1 for the camera tile.
 */
package com.telrelor.defangdriver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telrelor.defangdriver.R;

import java.util.ArrayList;
import java.util.List;

public class QueueImageAdapter extends RecyclerView.Adapter<QueueImageAdapter.ImageViewHolder>{
    private Context context;
    private List<String> list;
    private OnRecyclerViewItemClickListener listener;
    private OnItemDelete onItemDelete;
    /**
     * Upper limit on real images; the camera tile is shown only while the count is below it.
     */
    private int maxImgCount;
    /**
     * True when the last list entry is the placeholder rather than a real path; getImages and bind
     * rely on it to skip that entry.
     */
    private boolean isAdded ;

    public QueueImageAdapter(Context context, List<String> list, OnItemDelete onItemDelete, int maxImgCount) {
        this.context = context;
        this.list = list;
        this.onItemDelete = onItemDelete;
        this.maxImgCount = maxImgCount;
        // Replaces the list just assigned with a copy that may carry the placeholder, so later
        // deletions change the copy and not the caller's list.
        setImages(list);
    }

    //RecyclerView的点击事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener=listener;
    }

    public void setImages(List<String> list) {
        this.list = new ArrayList(list);
        // Runs before the placeholder is added, so it counts real images only. With maxImgCount 3
        // and 2 paths, 2 < 3, so the list becomes [a, b, default] and three rows show; 3 paths add
        // nothing.
        if (getItemCount() < maxImgCount) {
            this.list.add("default");
            isAdded = true;
        }else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        if (isAdded) {
            // Drops the placeholder so callers get real paths only; when there is no placeholder,
            // the adapter's own list is returned.
            return new ArrayList<String>(list.subList(0, list.size()-1));
        }
        return list;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_image,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemDelete {
        void onItemDelete(int pos);
    }
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView reOrderImg;
        private int clickPosition;
        private ImageView reOrderImgDelete;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            reOrderImg = itemView.findViewById(R.id.reOrderImg);

            reOrderImgDelete = itemView.findViewById(R.id.reOrderImgDelete);
        }

        public void bind(int position){
            String item = list.get(position);
            if (isAdded && position == getItemCount()-1) {
                reOrderImg.setImageResource(R.mipmap.camer);
                // -1 tells the click listener that the camera tile was tapped rather than an
                // image.
                clickPosition = -1;
                reOrderImgDelete.setVisibility(View.GONE);
            }else {
                Glide.with(context)
                        .load(item)
                        .fitCenter()
                        .into(reOrderImg);
                clickPosition = position;
                reOrderImgDelete.setVisibility(View.VISIBLE);

                reOrderImgDelete.setOnClickListener(v -> {

                    // The position captured at bind time is removed from the adapter's list, and
                    // the whole list is redrawn before the owner is told which index went.
                    list.remove(position);
                    notifyDataSetChanged();
                    onItemDelete.onItemDelete(position);
                });
            }


            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (listener!=null){
                listener.onItemClick(v,clickPosition);
            }
        }
    }

}
