/*
 * Lists blog entries, each showing a title, a type label and a 180x180 thumbnail, and reports taps
 * on the thumbnail through BlogAdapterListner. The label background comes from a palette that
 * createBlogColor builds in the constructor. A map from blog type to palette entry fills up as
 * rows are bound. The map lives as long as the adapter, so a type keeps the colour it first got
 * even when its rows are recycled and rebound.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.data.models.home.Blogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.Holder> {

    BlogAdapterListner blogAdapterListner;
    List<Blogs> blogsList;
    String topFeature;

    /**
     * Seven rounded drawables, indexed in the order createBlogColor adds them;
     * blogColorHashMap.size() picks the next index to hand out.
     */
    public ArrayList<Integer> blogColor = new ArrayList<>();
    /**
     * Maps blog type to drawable id. Entries are only added, never removed, so the first seven
     * distinct types bound claim the palette in bind order. Example: types bound as Diet, Sleep,
     * Diet get green, purple, green.
     */
    public HashMap<String,Integer> blogColorHashMap = new HashMap<>();

    public BlogAdapter(BlogAdapterListner blogAdapterListner, List<Blogs> blogsList) {
        this.blogAdapterListner = blogAdapterListner;
        this.blogsList = blogsList;
        createBlogColor();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.blog_item_layout,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Blogs blogs = blogsList.get(position);

        holder.tv_title.setText(blogs.title);
        holder.tv_lable.setText(blogs.type);

        // Each new blog type takes the next colour of the palette; types beyond it get none
        if(!blogColorHashMap.containsKey(blogs.type)){
            // With seven types already mapped, get(7) throws IndexOutOfBoundsException, which is
            // swallowed here, leaving that type unmapped.
            try {
                blogColorHashMap.put(blogs.type,blogColor.get(blogColorHashMap.size()));
            }catch (Exception e){

            }
        }
        try {
            // An unmapped type gives null, so the label's background is cleared instead.
            Integer color = blogColorHashMap.get(blogs.type);
            holder.tv_lable.setBackgroundResource(color != null ? color : 0);
        }
        catch (Exception e){

        }

        // overrideOf(180,180) makes Glide decode the image at 180 by 180 pixels rather than at the
        // size of the target view.
        Glide.with(NapsNibbleApp.getContext())
                .load(Constants.getAbsoluteUrl(blogs.image))
                .apply(new RequestOptions().apply(RequestOptions.overrideOf(180,180)))
                .into(holder.iv_title);

    }

    @Override
    public int getItemCount() {
        return blogsList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        CardView card_parent;
        TextView tv_title,tv_lable;
        ImageView iv_title;

        public Holder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_lable = itemView.findViewById(R.id.tv_lable);
            iv_title = itemView.findViewById(R.id.iv_title);

            // Only the thumbnail gets a click listener, so taps elsewhere on the row are not
            // reported.
            iv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    blogAdapterListner.onBlogClicked(blogsList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }

    public interface BlogAdapterListner{
        void onBlogClicked(Blogs blogs,int pos);
    }

    public void createBlogColor(){
        blogColor.clear();
        blogColor.add(R.drawable.blog_rounded_green);
        blogColor.add(R.drawable.blog_rounded_purple);
        blogColor.add(R.drawable.blog_rounded_pink);
        blogColor.add(R.drawable.blog_rounded_good_to_watch);
        blogColor.add(R.drawable.blog_rounded_tag_blue);
        blogColor.add(R.drawable.blog_rounded_tag_hint);
        blogColor.add(R.drawable.blog_rounded_red);
    }

}
