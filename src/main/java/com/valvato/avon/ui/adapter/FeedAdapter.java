/*
 * Shows feed entities as rows whose body depends on the entity type: "video" rows embed a YouTube
 * player in a WebView, "image" rows load a picture with Picasso, and any other type renders the
 * entity's content as HTML text. Every row also shows a title and a date, and passes taps on the
 * row or its share area to a listener. Each holder keeps its own bound views, and since holders
 * are recycled across types, each bind sets the visibility of all three body views.
 */
package com.valvato.avon.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    private List<FeedEntity> feedEntityList;
    private OnItemClickListener onItemClickListener;

    public FeedAdapter (List<FeedEntity> feedEntityList, OnItemClickListener onItemClickListener) {
        this.feedEntityList = feedEntityList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feed, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedEntity feedEntity = feedEntityList.get(position);
        String title = feedEntity.getTitle();
        String date = feedEntity.getCreated_at();

        holder.text_title.setText(title);
        holder.text_date.setText(date);

        // Listeners are replaced on every bind, so the callbacks carry the entity now shown in the
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(feedEntity);
            }
        });

        holder.view_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemShare(feedEntity);
            }
        });

        // This is the embed base; a video id found in the entity's image field is appended, and an
        // empty field leaves the base unchanged.
        String url = "https://www.youtube.com/embed/";

        if (feedEntity.getType().equals("video")) {
            String link_video = feedEntity.getImage();
            String value;

            if (!link_video.isEmpty()) {
                // The id runs from the first "v=" to the next "&", so ".../watch?v=abc123&t=5"
                // gives ".../embed/abc123".
                if (link_video.contains("v=")) {
                    int index = link_video.indexOf("v="); // start of the video id parameter
                    value = link_video.substring(index+2).split("&")[0]; // video id after "v="
                    url += value; // append the video id to the embed url
                } else {
                    // Without a "v=" parameter the last 11 characters are taken as the id, so
                    // ".../youtu.be/abcdefghijk" gives ".../embed/abcdefghijk".
                    value = link_video.substring(link_video.length() - 11);
                    url += value;
                }
            }

            // The url is HTML-escaped so that characters such as & and quotes are written as
            // entities inside the src attribute.
            String html = "<iframe width=\"100%\" " +
                    "height=\"100%\" " +
                    "src=\"" + TextUtils.htmlEncode(url) + "\" " +
                    "frameborder=\"0\" allowfullscreen></iframe>" + "</body></html>";

            // All three body views are set on every branch, since a recycled holder may still show
            // the video, image or text of an earlier row.
            holder.image_feed.setVisibility(View.GONE);
            holder.web_video.setVisibility(View.VISIBLE);
            holder.text_content.setVisibility(View.GONE);

            // The markup is passed in directly rather than as a url, and it relies on the
            // JavaScript setting made once in the holder's constructor.
            holder.web_video.loadData(html, "text/html", "utf-8");
        } else if (feedEntity.getType().equals("image")){
            holder.image_feed.setVisibility(View.VISIBLE);
            holder.web_video.setVisibility(View.GONE);
            holder.text_content.setVisibility(View.GONE);
            Picasso.with(holder.itemView.getContext())
                    .load(feedEntity.getImage())
                    .placeholder(R.drawable.background_gradient)
                    .fit()
                    .error(R.mipmap.ic_launcher).into(holder.image_feed);
        } else {
            holder.image_feed.setVisibility(View.GONE);
            holder.web_video.setVisibility(View.GONE);
            holder.text_content.setVisibility(View.VISIBLE);
            // Any type other than exactly "video" or "image" falls through to this text branch.
            String content = feedEntity.getContent();
            Spanned result = setHtmlTextSupport(content);
            holder.text_content.setText(result);
        }
    }

    @Override
    public int getItemCount() {
        return feedEntityList.size();
    }

    /**
     * On API 24 and up fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY gives the same output
     * as the single-argument form used below 24.
     */
    private Spanned setHtmlTextSupport(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * The holder binds its own views, so each row keeps its own references and a bind can use them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title) TextView text_title;
        @BindView(R.id.text_date) TextView text_date;
        @BindView(R.id.image_feed) ImageView image_feed;
        @BindView(R.id.web_video) WebView web_video;
        @BindView(R.id.view_share) ConstraintLayout view_share;
        @BindView(R.id.text_content) TextView text_content;

        @SuppressLint("SetJavaScriptEnabled")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This is set once per holder at creation, so every recycled holder's WebView keeps
            // JavaScript on and the same chrome client.
            web_video.getSettings().setJavaScriptEnabled(true);
            web_video.setWebChromeClient(new WebChromeClient(){});
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FeedEntity feedEntity);
        void onItemShare(FeedEntity feedEntity);
    }
}
